// Stand-in for the language runtime's initial entry of a structured value.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
