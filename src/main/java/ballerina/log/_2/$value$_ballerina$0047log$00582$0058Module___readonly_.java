/*
 * Map value holding two string fields, name and level, with the same key dispatch as
 * $value$Module: the key is cast to BString, its text picks a field, and any other key is handled
 * by the inherited MapValueImpl with the original key. Listings are rebuilt per call with the two
 * fields first, the fields can never be removed, and clear always throws. Initialisation runs in
 * two steps on one Strand, first the init routine of $value$Module and then this type's own, each
 * of which may pop or push a resume frame.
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
 * Generated record value class to represent a read-only log module.
 */
public class $value$_ballerina$0047log$00582$0058Module___readonly_<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * Default to null; they are reported by containsKey and counted by size whether or not they
     * were set.
     */
    BString name;
    BString level;

    /**
     * A cancelled strand throws before anything else; otherwise, with resumeIndex at zero, state 0
     * clears the result and the method returns null.
     */
    public static Object _ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062(Strand strand,
            MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved by an earlier yield
        if (strand.resumeIndex > 0) {
            // Pops the most recently pushed frame, so saved frames come back last in, first out.
            _ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062Frame frame = (_ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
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
            // Entered only with a restored state outside 0 to 3: the values are saved in a fresh
            // frame and resumeIndex rises by one, leaving it for the next call to pop.
            default:
                {
                    _ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062Frame frame = new _ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062Frame();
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
        // Cast to BString: other key types fail here, and a null key fails when getValue is
        // called.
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
     * Returns the old field value; a non-BString value for name or level fails the cast, while
     * other keys are stored by the superclass.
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
        // Detached SimpleEntry copies of the fields come first, so updating an entry does not
        // change name or level.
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
        // For example no extra keys gives 0 + 2 = 2, even when both fields are still null.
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
        // The freeze check comes before the field test, so it applies to every key, fixed or not.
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
        // name and level lead the array and an equal superclass key is not repeated; the array is
        // always a BString[].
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

    public $value$_ballerina$0047log$00582$0058Module___readonly_(TypedescValue type) {
        super(type);
    }

    public $value$_ballerina$0047log$00582$0058Module___readonly_(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        // Order matters: each routine pops the top frame of the shared strand stack when
        // resumeIndex is above zero, so calling the $value$Module routine first decides which
        // saved frame each of them takes back.
        $value$Module.$init(strand, self);
        _ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062(strand, self);
    }
}
