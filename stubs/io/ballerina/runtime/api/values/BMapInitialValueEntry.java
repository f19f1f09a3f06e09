// Stand-in for the language runtime's initial entry of a mapping value: a key and its value.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
    Object key();

    Object value();

    /**
     * One field given when a record is created.
     */
    record KeyValueEntry(Object key, Object value) implements BMapInitialValueEntry {
    }
}
