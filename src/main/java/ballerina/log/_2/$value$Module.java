/*
 * Ballerina map value with two string fields, name and level, held in Java fields while any other
 * key lives in the inherited MapValueImpl map. Lookups, puts, membership tests and removals cast
 * the key to BString and switch on its text: name and level are served from the fields, anything
 * else goes to the superclass with the original key. Listings are rebuilt on each call with name
 * and level first. The two fields cannot be removed, clear always throws, and the init routine may
 * save or restore a frame on the calling Strand.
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
 * Generated record value class to represent a log module.
 */

public class $value$Module<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Both start as null; containsKey still answers true for them and size counts them.
     */
    BString name;
    BString level;

    /**
     * A cancelled strand throws first; with strand.resumeIndex at zero, state starts at 0, the
     * result is cleared, the switch ends and null is returned.
     */
    public static Object Module$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved by an earlier yield
        if (strand.resumeIndex > 0) {
            // Decrements resumeIndex before reading, so the frame taken is the one most recently
            // pushed, and the state it carries picks the switch branch.
            Module$gen$$0046$0060init$0062Frame frame = (Module$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only with a restored state outside 0 to 3; the current values are pushed as
            // a new frame and resumeIndex grows by one.
            default:
                {
                    Module$gen$$0046$0060init$0062Frame frame = new Module$gen$$0046$0060init$0062Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // Non-BString keys fail the cast and a null key fails on getValue.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object accessKey) {
        switch (fieldName) {
            case "name":
                return name;
            case "level":
                return level;
            default:
                break;
        }
        return super.get(accessKey);
    }

    @Override
    protected V putValue(K fieldName, V value) {
        return (V) putValue(((BString) fieldName).getValue(), fieldName, value);
    }

    /**
     * Returns the previous field value; for example putting "name" twice returns null the first
     * time and the first value the second time, with the superclass map never involved.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "name":
                BString oldModuleName = name;
                name = (BString) value;
                return oldModuleName;
            case "level":
                BString oldModuleLevel = level;
                level = (BString) value;
                return oldModuleLevel;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Name and level are copied into detached SimpleEntry objects, so changing an entry's
        // value leaves the fields as they were.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"), (V) name));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("level"), (V) level));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object accessKey) {
        switch (fieldName) {
            case "name":
                return true;
            case "level":
                return true;
            default:
                break;
        }
        return super.containsKey(accessKey);
    }

    @Override
    public Collection<V> values() {
        List<V> valueList = new ArrayList<>();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection valueList) {
        valueList.add((V) name);
        valueList.add((V) level);
    }

    @Override
    public int size() {
        // With extra keys "a" and "b" in the superclass map this gives 2 + 2 = 4.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check precedes the field test, so removing "name" first passes through it and
        // then throws UnsupportedOperationException.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "level":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Returns a BString[] with name and level first; a superclass key equal to either is not
        // repeated.
        return keys.toArray((K[]) (new BString[keys.size()]));
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("name"));
        keys.add((K) StringUtils.fromString("level"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Module(TypedescValue type) {
        super(type);
    }

    public $value$Module(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        Module$gen$$0046$0060init$0062(strand, self);
    }
}
