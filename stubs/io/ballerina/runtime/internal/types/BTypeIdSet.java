// Stand-in for the language runtime's set of type ids that name a distinct type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

public class BTypeIdSet {
    public final List<TypeId> ids = new ArrayList<>();

    public void add(Module pkg, String name, boolean isPrimary) {
        ids.add(new TypeId(pkg, name, isPrimary));
    }

    /**
     * One type id: the module that declares it and its name.
     */
    public record TypeId(Module pkg, String name, boolean isPrimary) {
    }
}
