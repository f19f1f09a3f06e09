// Stand-in for the language runtime's object value; this module declares no objects.
package io.ballerina.runtime.api.values;

public interface BObject {
}
