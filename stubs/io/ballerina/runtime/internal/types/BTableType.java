// Stand-in for the language runtime's table type: the row type and the key fields.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTableType extends BType {
    public final Type constraint;
    public final String[] fieldNames;
    public final boolean readonly;

    public BTableType(Type constraint, String[] fieldNames, boolean readonly) {
        super("table", null);
        this.constraint = constraint;
        this.fieldNames = fieldNames;
        this.readonly = readonly;
    }
}
