// Stand-in for the init class of module ballerina/jballerina.java, a dependency of the log module: its name.
package ballerina.jballerina$0046java._0;

import io.ballerina.runtime.api.Module;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "jballerina.java", "0");
}
