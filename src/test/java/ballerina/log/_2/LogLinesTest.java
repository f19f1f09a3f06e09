/*
 * Checks, through the natives print functions, the logfmt and JSON lines, level filtering,
 * per-module levels, escaping, function values and a caller without metadata. Each test first
 * calls start with an optional Config.toml text and -C arguments, then compares what stderr(...)
 * returns with the expected output. Lines are printed for the strand APP, so their module is
 * myorg/app unless a test passes another strand.
 */
package ballerina.log._2;

import static ballerina.log._2.LogTestSupport.entry;
import static ballerina.log._2.LogTestSupport.start;
import static ballerina.log._2.LogTestSupport.stderr;
import static ballerina.log._2.LogTestSupport.strand;
import static ballerina.log._2.LogTestSupport.string;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LogLinesTest {
    /**
     * Milliseconds and either Z or a ±hh:mm offset, matching TIME_FORMAT in natives.
     */
    private static final String TIME = "\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}(Z|[+-]\\d\\d:\\d\\d)";
    /**
     * Org myorg and module app, so lines read module = myorg/app.
     */
    private static final Strand APP = strand("myorg", "app");

    private static MapValue keyValues(BMapInitialValueEntry... entries) {
        return (MapValue) $_init.$typedesce$KeyValues.instantiate(APP, entries);
    }

    @Test
    void infoLineIsLogfmtOnStandardError() {
        start(null);
        String line = stderr(() -> natives.printInfo(APP, string("hello"), null,
                keyValues(entry("user", string("alice")), entry("count", 5L),
                          entry("ctx", keyValues(entry("id", 7L))))));
        // The nested map is printed unquoted as {"id":7}, while the string values are quoted; \R
        // matches the line ending.
        assertTrue(line.matches("time = " + TIME + " level = INFO module = myorg/app message = \"hello\""
                + " user = \"alice\" count = 5 ctx = \\{\"id\":7\\}\\R"), line);
    }

    @Test
    void jsonFormatPrintsOneObjectWithTheSameKeys() {
        start(null, "-Cballerina.log.format=json");
        String line = stderr(() -> natives.printError(APP, string("failed"),
                new ErrorValue(string("disk full")),
                keyValues(entry("count", 5L), entry("ctx", keyValues(entry("id", 7L))))));
        JsonObject json = JsonParser.parseString(line).getAsJsonObject();
        // The fixed fields come first, then the error, then the key-values in insertion order.
        assertEquals(List.of("time", "level", "module", "message", "error", "count", "ctx"),
                     List.copyOf(json.keySet()));
        assertTrue(json.get("time").getAsString().matches(TIME));
        // The time field varies from run to run, so it is removed before the rest is compared
        // exactly.
        assertEquals("{\"level\":\"ERROR\",\"module\":\"myorg/app\",\"message\":\"failed\",\"error\":\"disk full\","
                + "\"count\":5,\"ctx\":{\"id\":7}}", line.replaceFirst("\"time\":\"[^\"]*\",", "").trim());
    }

    @Test
    void linesBelowTheLevelInForceAreDropped() {
        start(null, "-Cballerina.log.level=WARN");
        String lines = stderr(() -> {
            natives.printDebug(APP, string("d"), null, null);
            natives.printInfo(APP, string("i"), null, null);
            natives.printWarn(APP, string("w"), null, null);
            natives.printError(APP, string("e"), null, null);
        });
        // Splitting "time = T level = L ..." on spaces puts the level value at index 5; only WARN
        // and ERROR pass a WARN level.
        assertEquals(List.of("WARN", "ERROR"), lines.lines().map(l -> l.split(" ")[5]).toList());
        start(null);
        // Without level configuration a DEBUG line prints nothing.
        assertEquals("", stderr(() -> natives.printDebug(APP, string("d"), null, null)));
    }

    @Test
    void moduleRowOverridesTheGlobalLevel() {
        // The global level is DEBUG, but the row for myorg/app raises that module to ERROR;
        // other/mod has no row and uses DEBUG.
        start("[ballerina.log]\nlevel = \"DEBUG\"\n[[ballerina.log.modules]]\nname = \"myorg/app\"\nlevel = \"ERROR\"\n");
        assertEquals("", stderr(() -> natives.printWarn(APP, string("w"), null, null)));
        assertTrue(stderr(() -> natives.printDebug(strand("other", "mod"), string("d"), null, null))
                .contains("level = DEBUG module = other/mod"));
    }

    @Test
    void stringsAreEscapedAndQuoted() {
        start(null);
        // Backslash, tab, newline, carriage return and both quote kinds each come out as a
        // backslash escape; the boolean stays bare.
        String line = stderr(() -> natives.printInfo(APP, string("a\\b\tc\nd\re'f\"g"), null,
                keyValues(entry("flag", true))));
        assertTrue(line.endsWith(" message = \"a\\\\b\\tc\\nd\\re\\'f\\\"g\" flag = true" + System.lineSeparator()),
                line);
    }

    @Test
    void functionValueIsCalledWithTheStrand() {
        start(null);
        String line = stderr(() -> natives.printInfo(APP, string("m"), null,
                keyValues(entry("caller", new FPValue(args -> args[0] == APP ? string("strand") : null)))));
        assertTrue(line.contains(" caller = \"strand\""), line);
    }

    @Test
    void callerWithoutMetadataHasAnEmptyModule() {
        start(null);
        String line = stderr(() -> natives.printInfo(strand(null, null), string("m"), null, null));
        // Without metadata the module column prints as "" and is looked up under the empty-module
        // key.
        assertTrue(line.contains(" level = INFO module = \"\" message = \"m\""), line);
    }
}
