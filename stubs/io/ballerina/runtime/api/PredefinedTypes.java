// Stand-in for the language runtime's built-in types, each known by its name.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/**
 * Each type here is a bare BType with a null module, while the runtime uses type-specific classes.
 */
public class PredefinedTypes {
    public static final Type TYPE_STRING = new BType("string", null);
    public static final Type TYPE_READONLY = new BType("readonly", null);
    public static final Type TYPE_ANYDATA = new BType("anydata", null);
    public static final Type TYPE_ANY = new BType("any", null);
    public static final Type TYPE_ERROR = new BType("error", null);
    public static final Type TYPE_NEVER = new BType("never", null);
    public static final Type TYPE_READONLY_ANYDATA = new BType("(anydata & readonly)", null);

    private PredefinedTypes() { }
}
