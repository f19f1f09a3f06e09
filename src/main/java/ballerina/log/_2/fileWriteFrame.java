/*
 * Public-field holder with no behaviour: strings, general objects, flags, error values, a map and
 * an int state, all read and written directly by the code that saves or restores it.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class fileWriteFrame {

    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public Object _4;
    public Object _6;
    public Object _7;
    public boolean _9;
    public Object _11;
    public BString _12;
    public BString _15;
    public BString _16;
    public Object _17;
    public ErrorValue _23;
    public MapValue _26;
    public ErrorValue _31;
    public int state;
}
