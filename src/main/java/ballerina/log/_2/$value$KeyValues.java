/*
 * Stores a KeyValues record as a map whose msg and error entries live in dedicated fields, each
 * with a presence flag, while every other key falls through to the inherited MapValueImpl storage.
 * Each map operation first matches the key's string value against those two names and only then
 * delegates to super. The listing methods emit msg, then error, then the inherited entries, and
 * size adds one per present field.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Value class for the {@code KeyValues} record, storing the known fields
 * {@code msg} and {@code error} directly.
 */
public class $value$KeyValues<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A presence flag sits beside each field, so an absent entry can be told apart from one stored
     * as null; get returns null for both, but containsKey and size do not.
     */
    Object msg;
    boolean msgPresent;
    Object error;
    boolean errorPresent;

    /**
     * Throws at once if the strand was cancelled; when strand.resumeIndex is above zero it pops
     * the top saved frame and restores result, self and state from it. A fresh call has state 0
     * and returns null; states 0 to 3 all end by returning result, and any other state pushes a
     * new frame before returning.
     */
    public static Object KeyValues$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the topmost frame; it pairs with the post-increment in the
            // default branch that pushes one.
            KeyValues$gen$$0046$0060init$0062Frame frame = (KeyValues$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Unknown state: save the frame so the strand can resume here
                KeyValues$gen$$0046$0060init$0062Frame frame = new KeyValues$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // Keys must be BString, or the cast throws ClassCastException; both the string form and
        // the original key are passed on so unknown names reach super with the original key.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "msg":
                if (!msgPresent) {
                    return null;
                }
                return msg;
            case "error":
                if (!errorPresent) {
                    return null;
                }
                return error;
        }
        // Any name other than msg or error is looked up in the inherited storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value, which is null both when the field was never set and when
     * null was stored; for example, storing x under msg on a fresh value returns null and raises
     * size by one.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "msg":
                Object oldMsg = msg;
                msg = value;
                msgPresent = true;
                return oldMsg;
            case "error":
                Object oldError = error;
                error = value;
                errorPresent = true;
                return oldError;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps msg, then error, then the inherited entries in that order; the two
        // named entries are new SimpleEntry objects, so calling setValue on them does not change
        // the fields.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        if (msgPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("msg"), msg));
        }
        if (errorPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("error"), error));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "msg":
                return msgPresent;
            case "error":
                return errorPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        if (msgPresent) {
            values.add((V) msg);
        }
        if (errorPresent) {
            values.add((V) error);
        }
    }

    @Override
    public int size() {
        // Example: one inherited key plus msg present and error absent gives 1 + 1 = 2.
        int size = super.size();
        if (msgPresent) {
            size++;
        }
        if (errorPresent) {
            size++;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing is always refused, whatever the map holds.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before either a named field or an inherited entry is touched, so a
        // frozen value is checked before any removal.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Drops the flag and nulls the field, returning the old value, which is null if the field was
     * absent.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "msg":
                msgPresent = false;
                Object oldMsg = msg;
                msg = null;
                return oldMsg;
            case "error":
                errorPresent = false;
                Object oldError = error;
                error = null;
                return oldError;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The result is built as a BString array ordered msg, error, then inherited keys;
        // inherited keys of any other class would make toArray throw ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keys) {
        if (msgPresent) {
            keys.add(StringUtils.fromString("msg"));
        }
        if (errorPresent) {
            keys.add(StringUtils.fromString("error"));
        }
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$KeyValues(TypedescValue type) {
        super(type);
    }

    public $value$KeyValues(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        KeyValues$gen$$0046$0060init$0062(strand, self);
    }
}
