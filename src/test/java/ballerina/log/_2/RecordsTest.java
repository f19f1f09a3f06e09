/*
 * Tests the generated factories of the log module and the map rules of its record values.
 * createRecordValue gives a typed value for each of four record names, instantiate splits given
 * entries into declared and extra fields, getAnonType gives single-value finite types, and
 * createObjectValue refuses every name tried. Declared fields are always present and cannot be
 * removed, while the msg and error entries of KeyValues are present only once put. Configuration
 * data is populated once before any test runs.
 */
package ballerina.log._2;

import static ballerina.log._2.LogTestSupport.entry;
import static ballerina.log._2.LogTestSupport.string;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.log._2.creators.$_objects;
import ballerina.log._2.creators.$_records;
import ballerina.log._2.types.$_anon_types;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecordsTest {
    @BeforeAll
    static void init() {
        // Runs once for the class; the first three keys come back in the order format, level,
        // modules.
        VariableKey[] keys = $configurationMapper.$initAndPopulateConfigData();
        assertEquals("format level modules", keys[0].variable + " " + keys[1].variable + " " + keys[2].variable);
    }

    @Test
    void createRecordValueMakesEachRecordOfItsType() {
        // Each name, including the readonly intersection name, maps to the value class that
        // createRecordValue must return. The type's getName must also equal the name that was
        // asked for.
        Map<String, Class<?>> records = Map.of("Module", $value$Module.class,
                "(ballerina/log:2:Module & readonly)", $value$_ballerina$0047log$00582$0058Module___readonly_.class,
                "LogRecord", $value$LogRecord.class, "KeyValues", $value$KeyValues.class);
        records.forEach((name, valueClass) -> {
            MapValue<String, Object> value = $_records.createRecordValue(name);
            assertInstanceOf(valueClass, value);
            assertEquals(name, ((MapValueImpl<?, ?>) value).getType().getName());
        });
        // An unknown name throws an ErrorValue rather than returning null.
        ErrorValue error = assertThrows(ErrorValue.class, () -> $_records.createRecordValue("Other"));
        assertEquals("No such record: Other", error.getMessage());
    }

    @Test
    void instantiatePutsDeclaredFieldsInFieldsAndOthersInTheMap() {
        // A strand without metadata is enough for instantiate. Here message is a declared field,
        // while count is an extra entry that is still readable through get.
        MapValue<Object, Object> logRecord = (MapValue<Object, Object>) $_init.$typedesce$LogRecord.instantiate(
                LogTestSupport.strand(null, null),
                new BMapInitialValueEntry[]{entry("message", string("hi")), entry("count", 5L)});
        assertEquals(string("hi"), logRecord.get(string("message")));
        assertEquals(5L, logRecord.get(string("count")));
        // time is never given, so get returns null even though the key is present.
        assertNull(logRecord.get(string("time")));
        // The size of 5 counts the extra count entry together with the declared fields, which are
        // present even when unset, like time.
        assertEquals(5, logRecord.size());

        MapValue<Object, Object> module = (MapValue<Object, Object>)
                $_init.$typedesce$_ballerina$0047log$00582$0058Module___readonly_.instantiate(
                        LogTestSupport.strand(null, null), new BMapInitialValueEntry[]{entry("name", string("a/b"))});
        assertEquals(string("a/b"), module.get(string("name")));
        MapValue<Object, Object> keyValues = (MapValue<Object, Object>) $_init.$typedesce$KeyValues.instantiate(
                LogTestSupport.strand(null, null), new BMapInitialValueEntry[]{entry("id", 7L)});
        // Only the given entry appears, so the copied map equals exactly {id: 7}.
        assertEquals(Map.of(string("id"), 7L), Map.copyOf(keyValues));
        // An empty entry array still yields a Module value.
        assertInstanceOf($value$Module.class, $_init.$typedesce$Module.instantiate(LogTestSupport.strand(null, null),
                new BMapInitialValueEntry[0]));
    }

    @Test
    void anonTypesAreTheSingleValueTypesOfTheirHashes() {
        Map<Integer, String> values = Map.of(64924084, "DEBUG", 66250089, "ERROR", 2254895, "INFO", 2659847, "WARN",
                3274857, "json", 2041518828, "OVERWRITE", 1937231515, "APPEND");
        // For each pair, getAnonType must return a finite type whose value space holds exactly
        // that one string.
        values.forEach((hash, value) -> assertEquals(Set.of(string(value)),
                ((BFiniteType) $_anon_types.getAnonType(hash, value)).valueSpace));
        // An unknown pair throws, and the message names only the string argument.
        ErrorValue error = assertThrows(ErrorValue.class, () -> $_anon_types.getAnonType(1, "X"));
        assertEquals("No such type: X", error.getMessage());
    }

    @Test
    void noObjectCanBeCreated() {
        // Even Logger is refused, so every object creation tried ends in "No such object".
        ErrorValue error = assertThrows(ErrorValue.class,
                () -> $_objects.createObjectValue("Logger", null, null, null, null));
        assertEquals("No such object: Logger", error.getMessage());
    }

    @Test
    void declaredFieldsAreAlwaysPresentAndNotRemovable() {
        for (String name : new String[]{"Module", "(ballerina/log:2:Module & readonly)", "LogRecord"}) {
            MapValue<String, Object> value = $_records.createRecordValue(name);
            // LogRecord is checked through its time field and both Module forms through level.
            Object field = name.equals("LogRecord") ? string("time") : string("level");
            assertTrue(value.containsKey(field));
            // Removing a declared field or clearing the map throws UnsupportedOperationException,
            // not an ErrorValue.
            assertThrows(UnsupportedOperationException.class, () -> value.remove(field));
            assertThrows(UnsupportedOperationException.class, value::clear);
        }
    }

    @Test
    void keyValuesMsgAndErrorArePresentOnlyOnceSetAndRemovable() {
        // A raw cast, so that Object keys and values can be put.
        MapValue<Object, Object> keyValues = (MapValue) $_records.createRecordValue("KeyValues");
        assertFalse(keyValues.containsKey(string("msg")));
        assertEquals(0, keyValues.size());
        // Putting null still makes error present, so presence follows the put and not the value.
        keyValues.put(string("error"), null);
        keyValues.put(string("msg"), string("m"));
        keyValues.put(string("k"), 1L);
        assertTrue(keyValues.containsKey(string("error")));
        // msg and error come first in that order even though error was put before msg; extra keys
        // such as k follow.
        assertEquals("[msg, error, k]", Arrays.toString((($value$KeyValues<?, ?>) keyValues).getKeys()));
        assertEquals(3, keyValues.size());
        // remove returns the old value, drops the key and brings the size from 3 down to 2.
        assertEquals(string("m"), keyValues.remove(string("msg")));
        assertFalse(keyValues.containsKey(string("msg")));
        assertEquals(2, keyValues.size());
    }
}
