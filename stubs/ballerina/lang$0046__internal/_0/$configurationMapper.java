// Stand-in for the configuration mapper of module ballerina/lang.__internal, a dependency of the log module: it has no configurable variables.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() {
        return new VariableKey[0];
    }
}
