// Stand-in for the language runtime's module identity: organisation, name and major version.
package io.ballerina.runtime.api;

/**
 * A module as org, name and version; two modules with the same three are the same key.
 */
public record Module(String org, String name, String version) {
}
