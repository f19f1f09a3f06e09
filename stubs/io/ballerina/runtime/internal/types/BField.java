// Stand-in for the language runtime's record field.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public record BField(Type fieldType, String fieldName, long flags) {
}
