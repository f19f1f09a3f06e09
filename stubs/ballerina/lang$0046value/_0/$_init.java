// Stand-in for the init class of module ballerina/lang.value, a dependency of the log module: its name and the type the log module reads.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "lang.value", "0");
    public static final Type $type$Cloneable = new BType("Cloneable", $moduleName);
}
