// Stand-in for the init class of module ballerina/lang.string, a dependency of the log module: its name.
package ballerina.lang$0046string._0;

import io.ballerina.runtime.api.Module;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.string", "0");
}
