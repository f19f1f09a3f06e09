// Stand-in for the language runtime's type interface.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();

    void setImmutableType(Type immutableType);
}
