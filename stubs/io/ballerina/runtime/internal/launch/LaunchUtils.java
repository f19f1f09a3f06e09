// Stand-in for the language runtime's launcher: reads configurable values from -C arguments and TOML.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LaunchUtils {
    private LaunchUtils() { }

    /**
     * Sets each key's value: a -C{org}.{module}.{name}={value} argument (the last one given) wins
     * over the TOML of the paths, then of the config text; a key found nowhere is left unset.
     */
    public static void initConfigurableVariables(Module rootModule, Map<Module, VariableKey[]> configurationData,
                                                 String[] args, Path[] paths, String configContent) {
        // The rootModule argument goes unused in this stub.
        List<TomlParseResult> tomls = new ArrayList<>();
        try {
            for (Path path : paths) {
                tomls.add(Toml.parse(path));
            }
        } catch (IOException e) {
            throw new ErrorValue(StringUtils.fromString(e.toString()));
        }
        if (configContent != null) {
            tomls.add(Toml.parse(configContent));
        }
        for (TomlParseResult toml : tomls) {
            if (toml.hasErrors()) {
                throw new ErrorValue(StringUtils.fromString("invalid TOML: " + toml.errors().get(0)));
            }
        }
        for (VariableKey[] keys : configurationData.values()) {
            for (VariableKey key : keys) {
                List<String> path = List.of(key.module.org(), key.module.name(), key.variable);
                String prefix = "-C" + String.join(".", path) + "=";
                Object value = null;
                for (String arg : args) {
                    if (arg.startsWith(prefix)) {
                        // A -C value stays a string whatever the variable's declared type, unlike
                        // the runtime, which converts it to that type.
                        value = StringUtils.fromString(arg.substring(prefix.length()));
                    }
                }
                for (TomlParseResult toml : tomls) {
                    if (value == null) {
                        value = toValue(toml.get(path));
                    }
                }
                // This stub stores the value without checking the key's type or required flag, so
                // a required variable found nowhere is left null. The runtime reports an error for
                // that case.
                ConfigMap.put(key, value);
            }
        }
    }

    /**
     * Strings become string values, tables maps and arrays Object arrays; numbers and booleans stay.
     */
    private static Object toValue(Object toml) {
        if (toml instanceof String text) {
            return StringUtils.fromString(text);
        }
        if (toml instanceof TomlArray array) {
            Object[] values = new Object[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = toValue(array.get(i));
            }
            return values;
        }
        if (toml instanceof TomlTable table) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(PredefinedTypes.TYPE_ANYDATA);
            for (String name : table.keySet()) {
                map.put(StringUtils.fromString(name), toValue(table.get(List.of(name))));
            }
            return map;
        }
        return toml;
    }
}
