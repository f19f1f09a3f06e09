/*
 * Formats and writes the module's log lines. Each print function passes its level to print, which
 * finds the level in force for the caller's module, builds a LogRecord, renders it as logfmt or
 * JSON according to $_init.format, and sends it to standard error or appends it to
 * $_init.outputFilePath. The caller's module comes from the strand's metadata, so the same call
 * can be printed for one module and dropped for another. setOutputFile changes a shared path that
 * applies to every later line from any module. All of this reads state that $_init fills during
 * module init.
 */
package ballerina.log._2;

import ballerina.log._2.constants.$_string_constants;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * The log module's functions: log lines at four levels, as logfmt or JSON, to standard error or to
 * the file set by setOutputFile.
 */
public class natives {
    /**
     * SSS gives milliseconds; XXX prints Z for a zero offset and +hh:mm or -hh:mm otherwise, the
     * two forms the tests accept.
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    /**
     * Only static members; the class is never instantiated.
     */
    private natives() { }

    /**
     * err, when not null, must be an ErrorValue because logLine casts it; keyValues may be null.
     */
    public static void printDebug(Strand strand, BString msg, Object err, MapValue<BString, Object> keyValues) {
        print(strand, $_init.DEBUG, msg, err, keyValues);
    }

    public static void printInfo(Strand strand, BString msg, Object err, MapValue<BString, Object> keyValues) {
        print(strand, $_init.INFO, msg, err, keyValues);
    }

    public static void printWarn(Strand strand, BString msg, Object err, MapValue<BString, Object> keyValues) {
        print(strand, $_init.WARN, msg, err, keyValues);
    }

    public static void printError(Strand strand, BString msg, Object err, MapValue<BString, Object> keyValues) {
        print(strand, $_init.ERROR, msg, err, keyValues);
    }

    /**
     * Sends lines to the file at path, a .log file: APPEND (also when option is null) keeps what
     * it holds, OVERWRITE empties it. Returns the module's Error, or null.
     */
    public static Object setOutputFile(Strand strand, BString path, BString option) {
        // A path that fails this check is rejected, and outputFilePath keeps its previous value.
        if (!path.getValue().endsWith($_string_constants.$bString19.getValue())) {
            return createError($_string_constants.$bString20, null);
        }
        // equals on the constant, so a null option never truncates.
        if ($_init.OVERWRITE.equals(option)) {
            try {
                // writeString with its default options creates the file if it is missing and
                // truncates it if it exists.
                Files.writeString(Path.of(path.getValue()), $_string_constants.$bString16.getValue());
            } catch (IOException e) {
                // The exception text becomes the cause; outputFilePath is not changed, so lines
                // keep going where they went before.
                return createError($_string_constants.$bString22, new ErrorValue(StringUtils.fromString(e.toString())));
            }
        }
        // From here every printed line, from any module, is appended to this path by fileWrite.
        $_init.outputFilePath = path;
        return null;
    }

    /**
     * Orders the levels DEBUG, INFO, WARN, ERROR; -1 for any other value.
     */
    static int levelWeight(BString level) {
        // indexOf compares with equals, so weights are DEBUG 0, INFO 1, WARN 2, ERROR 3, and -1
        // for anything else, including null.
        return List.of($_init.DEBUG, $_init.INFO, $_init.WARN, $_init.ERROR).indexOf(level);
    }

    static ErrorValue createError(BString message, ErrorValue cause) {
        // Every error the module returns has $type$Error.
        return new ErrorValue($_init.$type$Error, message, cause);
    }

    /**
     * Prints the line when its level is at or above the caller module's level in modules, or else
     * the level of the module.
     */
    private static void print(Strand strand, BString level, BString msg, Object err,
                              MapValue<BString, Object> keyValues) {
        BString module = callerModule(strand);
        // Rows are keyed by the org/module string, e.g. "myorg/app"; a row's level field overrides
        // the global level.
        MapValue row = (MapValue) $_init.modules.get(module);
        BString enabledLevel = row == null ? $_init.level : (BString) row.get($_string_constants.$bString0);
        // Worked case: with WARN in force (weight 2), printInfo (1) is dropped and printError (3)
        // is printed; equal weights are printed.
        if (levelWeight(level) < levelWeight(enabledLevel)) {
            return;
        }
        // The line is built only after the level check, so a dropped line never calls function
        // values.
        BString line = logLine(strand, level, module, msg, err, keyValues);
        // Checked for every line, so setOutputFile takes effect from the next line on.
        if ($_init.outputFilePath == null) {
            System.err.println(line);
        } else {
            fileWrite(strand, line);
        }
    }

    /**
     * The caller's module, empty when its strand has no metadata.
     */
    private static BString callerModule(Strand strand) {
        BString module = getModuleName(strand);
        // The no-metadata result of getModuleName is replaced by $bString16, which is both the
        // modules lookup key and the value that logLine prints as $bString32.
        return module.equals($_string_constants.$bString25) ? $_string_constants.$bString16 : module;
    }

    /**
     * Builds the LogRecord (time, level, module, message, then the error's message and each
     * key-value, a function value being called for its result) and formats it.
     */
    private static BString logLine(Strand strand, BString level, BString module, BString msg, Object err,
                                   MapValue<BString, Object> keyValues) {
        // The four fixed fields come first, in this order, and both output formats follow entry
        // order; the tests check this key order for JSON.
        MapValue<BString, Object> logRecord = (MapValue<BString, Object>) $_init.$typedesce$LogRecord.instantiate(
                strand, new BMapInitialValueEntry[]{
                    new BMapInitialValueEntry.KeyValueEntry($_string_constants.$bString23, getCurrentTime(strand)),
                    new BMapInitialValueEntry.KeyValueEntry($_string_constants.$bString0, level),
                    new BMapInitialValueEntry.KeyValueEntry($_string_constants.$bString24, module),
                    new BMapInitialValueEntry.KeyValueEntry($_string_constants.$bString26, msg)});
        if (err != null) {
            // Only the error's message is kept; its cause is not logged.
            logRecord.put($_string_constants.$bString27, StringUtils.fromString(((ErrorValue) err).getMessage()));
        }
        if (keyValues != null) {
            // Key-values follow the fixed fields and the error, in the map's order.
            for (Map.Entry<BString, Object> keyValue : keyValues.entrySet()) {
                Object value = keyValue.getValue();
                // A function value is called with the strand as its only argument, once for each
                // printed line, and its result is logged in its place.
                logRecord.put(keyValue.getKey(), value instanceof FPValue function
                        ? function.call(new Object[]{strand}) : value);
            }
        }
        // Any format value other than JSON_OUTPUT_FORMAT yields logfmt.
        if ($_init.JSON_OUTPUT_FORMAT.equals($_init.format)) {
            return StringUtils.fromString(toJson(logRecord).toString());
        }
        StringJoiner line = new StringJoiner($_string_constants.$bString34.getValue());
        for (Map.Entry<BString, Object> field : logRecord.entrySet()) {
            BString key = field.getKey();
            Object value = field.getValue();
            String text;
            // The empty-module value in the module column is printed as $bString32.
            if (key.equals($_string_constants.$bString24) && $_string_constants.$bString16.equals(value)) {
                text = $_string_constants.$bString32.getValue();
            } else if (value instanceof BString string && !key.equals($_string_constants.$bString23)
                    && !key.equals($_string_constants.$bString0) && !key.equals($_string_constants.$bString24)) {
                text = $_string_constants.$bString44.getValue() + escape(strand, string).getValue()
                        + $_string_constants.$bString44.getValue();
            } else {
                // Other values print with String.valueOf: numbers and booleans bare, a nested map
                // as the test's ctx = {"id":7}, and null as null.
                text = String.valueOf(value);
            }
            // Each field is its key, $bString33, then the text, and the fields are joined with
            // $bString34.
            line.add(key.getValue() + $_string_constants.$bString33.getValue() + text);
        }
        return StringUtils.fromString(line.toString());
    }

    private static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        // Numbers stay numeric, so count 5 becomes 5 and not "5".
        if (value instanceof Number number) {
            return new JsonPrimitive(number);
        }
        if (value instanceof Boolean bool) {
            return new JsonPrimitive(bool);
        }
        // Maps, including nested KeyValues, become JSON objects recursively with their keys as
        // strings; Gson escapes any string values.
        if (value instanceof Map<?, ?> map) {
            JsonObject json = new JsonObject();
            for (Map.Entry<?, ?> field : map.entrySet()) {
                json.add(field.getKey().toString(), toJson(field.getValue()));
            }
            return json;
        }
        // Everything else, including BString values, becomes a JSON string through toString.
        return new JsonPrimitive(value.toString());
    }

    /**
     * Escapes backslash, tab, newline, carriage return, single and double quote, backslash first.
     */
    static BString escape(Strand strand, BString text) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            escapeFrame frame = (escapeFrame) strand.frames[--strand.resumeIndex];
            text = frame._0;
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Pairs of search text and replacement: each even index is followed by its
                // replacement.
                BString[] pairs = {$_string_constants.$bString35, $_string_constants.$bString36,
                    $_string_constants.$bString37, $_string_constants.$bString38,
                    $_string_constants.$bString30, $_string_constants.$bString39,
                    $_string_constants.$bString40, $_string_constants.$bString41,
                    $_string_constants.$bString42, $_string_constants.$bString43,
                    $_string_constants.$bString44, $_string_constants.$bString45};
                String escaped = text.getValue();
                // The replacements run in array order on the output of the previous ones, so a
                // later pair also sees the text that earlier pairs inserted; reordering the pairs
                // changes the result.
                for (int i = 0; i < pairs.length; i += 2) {
                    escaped = escaped.replace(pairs[i].getValue(), pairs[i + 1].getValue());
                }
                result = StringUtils.fromString(escaped);
            case 1:
                break;
            default:
                escapeFrame frame = new escapeFrame();
                frame._0 = text;
                frame._1 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Appends the line and a newline to the output file; a failed write is reported as an error
     * line on standard error, never to the file.
     */
    static Object fileWrite(Strand strand, BString logOutput) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            fileWriteFrame frame = (fileWriteFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            logOutput = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    // The file is opened, appended to and closed for every line; CREATE remakes it
                    // if it has been deleted meanwhile.
                    Files.writeString(Path.of($_init.outputFilePath.getValue()),
                            logOutput.getValue() + $_string_constants.$bString30.getValue(),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                } catch (IOException e) {
                    // The failure is printed at ERROR level whatever level is in force, with the
                    // exception text as its error, and the line that failed to write is lost.
                    System.err.println(logLine(strand, $_init.ERROR, callerModule(strand),
                            $_string_constants.$bString31, new ErrorValue(StringUtils.fromString(e.toString())), null));
                }
                // Always null, even after a failure; print ignores the result.
                result = null;
            case 1:
                break;
            default:
                fileWriteFrame frame = new fileWriteFrame();
                frame._0 = result;
                frame._1 = logOutput;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Now, as ISO-8601 with milliseconds and the offset.
     */
    static BString getCurrentTime(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getCurrentTimeFrame frame = (getCurrentTimeFrame) strand.frames[--strand.resumeIndex];
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Read once per line, at the system default zone's offset.
                result = StringUtils.fromString(OffsetDateTime.now().format(TIME_FORMAT));
            case 1:
                break;
            default:
                getCurrentTimeFrame frame = new getCurrentTimeFrame();
                frame.$_ret_jobject_var_$ = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * The caller's org/module from the strand's metadata, or "." when it has none.
     */
    static BString getModuleName(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getModuleNameFrame frame = (getModuleNameFrame) strand.frames[--strand.resumeIndex];
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                StrandMetadata metadata = strand.metadata;
                // For example, org myorg and module app give "myorg/app", the form that modules
                // rows use as names.
                result = metadata == null ? $_string_constants.$bString25
                        : StringUtils.fromString(metadata.moduleOrg() + "/" + metadata.moduleName());
            case 1:
                break;
            default:
                getModuleNameFrame frame = new getModuleNameFrame();
                frame.$_ret_jobject_var_$ = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }
}
