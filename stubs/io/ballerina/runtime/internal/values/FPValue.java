// Stand-in for the language runtime's function value: called with the strand as its first argument.
package io.ballerina.runtime.internal.values;

import java.util.function.Function;

public class FPValue {
    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function) {
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
