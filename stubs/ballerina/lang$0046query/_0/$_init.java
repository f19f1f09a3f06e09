// Stand-in for the init class of module ballerina/lang.query, a dependency of the log module: its name.
package ballerina.lang$0046query._0;

import io.ballerina.runtime.api.Module;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.query", "0");
}
