// Stand-in for the init class of module ballerina/observe, a dependency of the log module: its name.
package ballerina.observe._1;

import io.ballerina.runtime.api.Module;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "observe", "1");
}
