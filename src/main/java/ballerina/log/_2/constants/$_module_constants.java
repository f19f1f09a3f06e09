/*
 * Creates two Module descriptors once, when the class loads: log at version 2 and io at version 1.
 * The union type constants use them as owners.
 */
package ballerina.log._2.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static Module $module0;
    public static Module $module1;

    private $_module_constants() {}

    static void initModules0() {
        $module0 = new Module("ballerina", "log", "2");
        $module1 = new Module("ballerina", "io", "1");
    }

    static {
        initModules0();
    }
}
