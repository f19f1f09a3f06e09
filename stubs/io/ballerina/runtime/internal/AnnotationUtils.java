// Stand-in for the language runtime's annotation helpers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    private AnnotationUtils() { }

    /**
     * Attaches to the type the annotations that the module's data holds under the type's name.
     */
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        ((BType) type).annotations = (MapValue) globalAnnotMap.get(StringUtils.fromString(type.getName()));
    }
}
