// Stand-in for the language runtime's error value: a message, its error type and an optional cause.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends RuntimeException {
    public final Type type;

    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null);
    }

    public ErrorValue(Type type, BString message, ErrorValue cause) {
        super(message.getValue(), cause);
        this.type = type;
    }
}
