/*
 * Saves the init routine's result, self map and state for later resumption.
 */
package ballerina.log._2;

import io.ballerina.runtime.internal.values.MapValue;

public class _ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
