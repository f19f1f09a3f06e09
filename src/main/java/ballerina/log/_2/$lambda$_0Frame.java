/*
 * Holds public slots, including two MapValue slots and two boolean flags, plus an int state; it
 * has no behaviour of its own.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Frame class for lambda function.
 */
public class $lambda$_0Frame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public BString _5;
    public BString _7;
    public boolean _8;
    public int state;
}
