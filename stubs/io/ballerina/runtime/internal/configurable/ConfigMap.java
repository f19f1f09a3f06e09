// Stand-in for the language runtime's store of configured values, filled by the launcher.
package io.ballerina.runtime.internal.configurable;

import java.util.HashMap;
import java.util.Map;

public class ConfigMap {
    private static final Map<VariableKey, Object> VALUES = new HashMap<>();

    private ConfigMap() { }

    /**
     * A null value means the variable was not configured.
     */
    public static void put(VariableKey key, Object value) {
        VALUES.put(key, value);
    }

    public static Object get(VariableKey key) {
        return VALUES.get(key);
    }
}
