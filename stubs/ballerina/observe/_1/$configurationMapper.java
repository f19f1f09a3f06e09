// Stand-in for the configuration mapper of module ballerina/observe, a dependency of the log module: it has no configurable variables.
package ballerina.observe._1;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[0];
    }
}
