// Stand-in for the language runtime's handle value (a Java object held by the language); only a frame names it.
package io.ballerina.runtime.internal.values;

public class HandleValue {
}
