// Stand-in for the language runtime's function parameter; this module's function types take none.
package io.ballerina.runtime.api.types;

public class Parameter {
}
