/*
 * Plain holder of public fields, strings, handles, objects, a flag and an int state, with no
 * behaviour; values are set and read directly.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.HandleValue;

public class escapeFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public HandleValue _2;
    public HandleValue _4;
    public BString _5;
    public HandleValue _6;
    public HandleValue _8;
    public Object _40;
    public Object _43;
    public int state;
}
