// Stand-in for the language runtime's key of a configurable variable.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Objects;

/**
 * A configurable variable, known by its module and name.
 */
public class VariableKey {
    public final Module module;
    public final String variable;

    public VariableKey(Module module, String variable, Type type, String location, boolean isRequired) {
        // Type, location and isRequired are dropped here, unlike the runtime's key.
        this.module = module;
        this.variable = variable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VariableKey key && module.equals(key.module) && variable.equals(key.variable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(module, variable);
    }
}
