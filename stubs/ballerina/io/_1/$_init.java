// Stand-in for the init class of module ballerina/io, a dependency of the log module: its name and the type the log module reads.
package ballerina.io._1;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "io", "1");
    public static final Type $type$PrintableRawTemplate = new BType("PrintableRawTemplate", $moduleName);
}
