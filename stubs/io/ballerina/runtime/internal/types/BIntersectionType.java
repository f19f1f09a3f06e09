// Stand-in for the language runtime's intersection type: its parts and the type it stands for.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {
    public final Type[] constituentTypes;
    public final Type effectiveType;

    public BIntersectionType(Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags,
                             boolean readonly) {
        super(effectiveType.getName(), pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }
}
