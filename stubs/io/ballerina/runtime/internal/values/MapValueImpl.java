// Stand-in for the language runtime's mapping value: an insertion-ordered map of a type, that can be frozen.
package io.ballerina.runtime.internal.values;

import com.google.gson.JsonPrimitive;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;
import java.util.StringJoiner;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public Type getType() {
        return type;
    }

    /**
     * Every write goes through putValue, which record values override for their declared fields.
     */
    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    /**
     * Makes the value read-only: from then on every write and removal fails.
     */
    public void freezeDirect() {
        // Members stay writable here; the runtime also freezes the nested values.
        frozen = true;
    }

    /**
     * The value's text as the language writes it: {"key":value,...}, a string member quoted.
     */
    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        for (Entry<K, V> field : entrySet()) {
            Object value = field.getValue();
            text.add(new JsonPrimitive(String.valueOf(field.getKey())) + ":"
                     + (value instanceof BString ? new JsonPrimitive(value.toString()) : value));
        }
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            put((K) entry.key(), (V) entry.value());
        }
    }
}
