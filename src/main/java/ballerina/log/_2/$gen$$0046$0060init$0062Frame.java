/*
 * Holds public slots of several types plus an int state and has no behaviour of its own, so any
 * code that saves or restores it must agree on which slot holds what and which state values mean
 * what.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Frame class for init function.
 */
public class $gen$$0046$0060init$0062Frame {

    public Object _0;
    public BString _3;
    public BString _4;
    public BString _5;
    public BString _6;
    public TypedescValue _7;
    public TypedescValue _8;
    public boolean _9;
    public TypedescValue _15;
    public Object _17;
    public TypedescValue _25;
    public TypedescValue _42;
    public long _55;
    public Object _60;
    public Object _61;
    public Object _66;
    public ErrorValue _71;
    public int state;
}
