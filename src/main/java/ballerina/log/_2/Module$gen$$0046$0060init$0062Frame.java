package ballerina.log._2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved state for the Module initializer, popped when a strand resumes it.
 */
public class Module$gen$$0046$0060init$0062Frame {
    /**
     * Locals of the Module initializer; state tells where to resume.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
