/*
 * Ballerina map value that keeps four string fields, time, level, module and message, in Java
 * fields and sends every other key to the inherited MapValueImpl storage. Each keyed operation
 * casts the key to BString, switches on its Java string, and either serves the matching field or
 * falls back to the superclass with the original key, so listings put the four fields first and
 * extra keys after. The fields can be read and replaced but never removed, and clear is refused.
 * The static init routine runs on a Strand and can pop or push a resume frame on it.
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
 * Generated record value class to represent a log record.
 */
public class $value$LogRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Fields never assigned stay null, yet containsKey still reports them present and size still
     * counts them.
     */
    BString time;
    BString level;
    BString module;
    BString message;

    /**
     * After a cancellation check, pops the top frame when strand.resumeIndex is above zero and
     * restores result, self and state from it; with no saved frame it starts at state 0, resets
     * the result to null and returns null.
     */
    public static Object LogRecord$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved by an earlier yield
        if (strand.resumeIndex > 0) {
            LogRecord$gen$$0046$0060init$0062Frame frame = (LogRecord$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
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
            // Only a state outside 0 to 3 gets here: it stores result, self and state in a new
            // frame at strand.frames[resumeIndex] and raises resumeIndex by one so a later call
            // pops it.
            default:
                {
                    LogRecord$gen$$0046$0060init$0062Frame frame = new LogRecord$gen$$0046$0060init$0062Frame();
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
        // A key that is not a BString fails the cast, and a null key fails on getValue; the
        // original key is kept for the superclass lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object accessKey) {
        switch (fieldName) {
            case "time":
                return time;
            case "level":
                return level;
            case "module":
                return module;
            case "message":
                return message;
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
     * Returns the value the field held before, or the superclass result for other keys; for
     * example putting "level" stores into the field and leaves the superclass map untouched.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "time":
                BString oldTime = time;
                time = (BString) value;
                return oldTime;
            case "level":
                BString oldLevel = level;
                level = (BString) value;
                return oldLevel;
            case "module":
                BString oldModule = module;
                module = (BString) value;
                return oldModule;
            case "message":
                BString oldMessage = message;
                message = (BString) value;
                return oldMessage;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The four fields are added as SimpleEntry copies, so setValue on a returned entry does
        // not write back into the record.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("time"), (V) time));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("level"), (V) level));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("module"), (V) module));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("message"), (V) message));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object accessKey) {
        switch (fieldName) {
            case "time":
                return true;
            case "level":
                return true;
            case "module":
                return true;
            case "message":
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
        valueList.add((V) time);
        valueList.add((V) level);
        valueList.add((V) module);
        valueList.add((V) message);
    }

    @Override
    public int size() {
        // For example one extra key "id" gives 1 + 4 = 5, and a record with no extra keys gives 4.
        int size = super.size();
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name is examined, so it covers field names and extra
        // keys alike; the four field names then throw, and other keys go to the superclass.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "time":
                throw new UnsupportedOperationException();
            case "level":
                throw new UnsupportedOperationException();
            case "module":
                throw new UnsupportedOperationException();
            case "message":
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
        // The four field names come first and a superclass key equal to one of them is dropped by
        // the set; the returned array is always a BString[].
        return keys.toArray((K[]) (new BString[keys.size()]));
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("time"));
        keys.add((K) StringUtils.fromString("level"));
        keys.add((K) StringUtils.fromString("module"));
        keys.add((K) StringUtils.fromString("message"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$LogRecord(TypedescValue type) {
        super(type);
    }

    public $value$LogRecord(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        // Runs the init routine on the strand and discards its result.
        LogRecord$gen$$0046$0060init$0062(strand, self);
    }
}
