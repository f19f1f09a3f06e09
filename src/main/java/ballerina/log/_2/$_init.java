/*
 * Holds the log module's shared state, meaning its types, typedescs, level and option constants
 * and the configured format, level and modules, and runs its lifecycle. main registers a shutdown
 * hook, reads configuration from -C arguments and Config.toml, then runs $moduleInit and, only if
 * that returned no error, $moduleStart on one strand. $moduleInit fills the module variables from
 * configuration before the init function checks their levels. natives reads format, level and
 * modules, which hold their values only after $moduleInit has run. Each strand-taking function
 * restores a saved frame when its strand is resuming and pushes one when it leaves with a state
 * other than 0 or 1.
 */
package ballerina.log._2;

import ballerina.log._2.annotations.$_annotations;
import ballerina.log._2.constants.$_constants;
import ballerina.log._2.constants.$_module_constants;
import ballerina.log._2.constants.$_string_constants;
import ballerina.log._2.types.$_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Init class of the log module: its types, constants and module variables, and the functions that
 * start and stop it.
 */
public class $_init {
    public static final Module $moduleName = $_module_constants.$module0;

    public static Type $type$_ballerina$0047log$00582$0058Module___readonly_;
    public static Type $type$LogLevel;
    public static Type $type$KeyValues;
    public static Type $type$Module;
    public static Type $type$LogRecord;
    public static Type $type$FileWriteOption;
    public static Type $type$Error;
    public static Type $type$Value;
    /**
     * The seven $anonType fields are one-value finite types built in $currentModuleInit, one for
     * each constant from DEBUG to APPEND, in that order.
     */
    public static Type $type$$anonType$_0;
    public static Type $type$$anonType$_1;
    public static Type $type$$anonType$_2;
    public static Type $type$$anonType$_3;
    public static Type $type$$anonType$_4;
    public static Type $type$$anonType$_5;
    public static Type $type$$anonType$_6;
    /**
     * Typedescs used to build record values: Module rows during init, one LogRecord per printed
     * line, and KeyValues maps built by callers.
     */
    public static TypedescValue $typedesce$_ballerina$0047log$00582$0058Module___readonly_;
    public static TypedescValue $typedesce$KeyValues;
    public static TypedescValue $typedesce$Module;
    public static TypedescValue $typedesce$LogRecord;
    public static MapValue $annotation_data;

    /**
     * Level constants; the rank used for filtering comes from natives.levelWeight, not from the
     * order in which they are declared here.
     */
    public static BString DEBUG;
    public static BString ERROR;
    public static BString INFO;
    public static BString WARN;
    /**
     * logLine compares format with JSON_OUTPUT_FORMAT; setOutputFile checks only OVERWRITE, so
     * every other option behaves like APPEND.
     */
    public static BString JSON_OUTPUT_FORMAT;
    public static BString OVERWRITE;
    public static BString APPEND;

    /**
     * Module variables: the configurable format, level and modules (read-only Module records keyed
     * by name), and the log file set by setOutputFile, null while lines go to standard error.
     */
    public static BString format;
    /**
     * The level used for a caller whose module has no row in modules.
     */
    public static BString level;
    public static MapValue<BString, Object> modules;
    /**
     * Set only by setOutputFile after its checks pass; print reads it for every line.
     */
    public static BString outputFilePath;

    /**
     * Guard that makes $currentModuleInit run its body once.
     */
    private static boolean $currentModuleInitialized;

    /**
     * Metadata for the module's own strands; only the function name varies, and the org and module
     * come from string constants.
     */
    static StrandMetadata $strand_metadata(String functionName) {
        return new StrandMetadata($_string_constants.$bString10.getValue(), $_string_constants.$bString11.getValue(),
                                  $_string_constants.$bString12.getValue(), null, functionName);
    }

    /**
     * Registers the module's stop as the shutdown hook, configures the module from the -C arguments
     * and Config.toml of the working directory, then initialises and starts it; an error ends the
     * program with exit code 1.
     */
    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler();
        // The hook gets the scheduler's listener registry and is registered before configuration,
        // so it is in place even when an init error ends the program through System.exit, which
        // runs shutdown hooks.
        Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.listenerRegistry));
        // A relative path, so Config.toml is looked up in the working directory; when it is absent
        // an empty array is passed and only the -C arguments apply.
        Path configFile = Path.of("Config.toml");
        Object result;
        try {
            $configurationMapper.$configureInit(args, Files.exists(configFile) ? new Path[]{configFile} : new Path[0],
                                                null);
            // One strand runs both init and start, and it carries the scheduler created above.
            Strand strand = new Strand("main", $strand_metadata("main"), scheduler, null, null);
            result = $moduleInit(strand);
            // Start is skipped when init returned an error, and that error becomes the result.
            if (!(result instanceof ErrorValue)) {
                result = $moduleStart(strand);
            }
        } catch (ErrorValue error) {
            result = error;
        }
        // Without an error main returns normally and the host program goes on.
        if (result instanceof ErrorValue error) {
            System.err.println("error: " + error.getMessage());
            System.exit(1);
        }
    }

    /**
     * Creates the module's types, constants and annotations; runs once, however often it is called.
     */
    public static void $currentModuleInit() {
        if ($currentModuleInitialized) {
            return;
        }
        $currentModuleInitialized = true;
        // Types and constants come first, because the singleton types below wrap the current
        // values of the constant fields.
        $_types.$createTypes();
        $_constants.$constant_init();
        $type$$anonType$_0 = $singletonType("$anonType$_0", DEBUG);
        $type$$anonType$_1 = $singletonType("$anonType$_1", ERROR);
        $type$$anonType$_2 = $singletonType("$anonType$_2", INFO);
        $type$$anonType$_3 = $singletonType("$anonType$_3", WARN);
        $type$$anonType$_4 = $singletonType("$anonType$_4", JSON_OUTPUT_FORMAT);
        $type$$anonType$_5 = $singletonType("$anonType$_5", OVERWRITE);
        $type$$anonType$_6 = $singletonType("$anonType$_6", APPEND);
        // The annotation map exists before $process_annotations runs.
        $annotation_data = new MapValueImpl<>(PredefinedTypes.TYPE_ANYDATA);
        $_annotations.$process_annotations();
    }

    private static Type $singletonType(String name, BString value) {
        // The set holds exactly one value, so the finite type admits only that string.
        Set<Object> values = new LinkedHashSet<>();
        values.add(value);
        return new BFiniteType(name, values, 6);
    }

    /**
     * Initialises the module variables, then runs the init function; returns its error, if any.
     */
    public static Object $moduleInit(Strand strand) {
        // A cancelled strand throws before doing any work; every function here starts with the
        // same check.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        boolean isError = false;
        int state = 0;
        // A resuming strand pops the frame saved by an earlier exit and restores the result, error
        // flag and state; resumeIndex counts the frames saved on the strand.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            // On a fresh strand the state is 0: the variable initialiser runs, then the init
            // function only if no error came back, and control falls into case 1's break.
            case 0:
                result = $gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620(strand);
                isError = result instanceof ErrorValue;
                if (!isError) {
                    // The init function validates the format, level and modules fields that the
                    // call above has just set, so the two calls must stay in this order.
                    result = $gen$$0046$0060init$0062(strand);
                }
            case 1:
                break;
            // For any other state the locals are pushed at resumeIndex, so that a later resume
            // restores them through the branch above.
            default:
                $moduleInitFrame frame = new $moduleInitFrame();
                frame._ret = result;
                frame._0 = isError;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Follows the same pattern as $moduleInit and returns the start function's result.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        boolean isError = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = $gen$$0046$0060start$0062(strand);
                isError = result instanceof ErrorValue;
            case 1:
                break;
            default:
                $moduleStartFrame frame = new $moduleStartFrame();
                frame._ret = result;
                frame._0 = isError;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Runs the module's stop function, then stops the listeners of the registry.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {
        // A new strand without a scheduler; the module's stop runs before the registry's listeners
        // are stopped.
        Strand strand = new Strand("stop", $strand_metadata("stop"), null, null, null);
        $gen$$0046$0060stop$0062(strand);
        listenerRegistry.stopListeners(strand);
    }

    /**
     * The module's generated init function: sets format, level and modules from their configured
     * values, or their defaults; each modules row becomes a read-only Module record.
     */
    static Object $gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620Frame frame = ($gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // This code reads index 0 as format, 1 as level and 2 as modules, so the returned
                // keys must be in that order.
                VariableKey[] keys = $configurationMapper.$initAndPopulateConfigData();
                Object configured = ConfigMap.get(keys[0]);
                // ConfigMap gives null for a value that is not configured, and the module then
                // falls back to a default constant.
                format = configured == null ? $_string_constants.$bString14 : (BString) configured;
                configured = ConfigMap.get(keys[1]);
                level = configured == null ? $_string_constants.$bString2 : (BString) configured;
                // A table of read-only Module records keyed on the field named by $bString7, the
                // same field whose value is used as the map key below.
                MapValueImpl<BString, Object> table = new MapValueImpl<>(new BTableType(
                        $type$_ballerina$0047log$00582$0058Module___readonly_,
                        new String[]{$_string_constants.$bString7.getValue()}, true));
                configured = ConfigMap.get(keys[2]);
                // With no modules configured the loop runs zero times, the table stays empty and
                // every caller uses the global level.
                for (Object row : configured == null ? new Object[0] : (Object[]) configured) {
                    List<BMapInitialValueEntry> fields = new ArrayList<>();
                    // Each configured field of the row becomes one initial entry, with its key and
                    // value passed as they are.
                    for (Map.Entry<?, ?> field : ((Map<?, ?>) row).entrySet()) {
                        fields.add(new BMapInitialValueEntry.KeyValueEntry(field.getKey(), field.getValue()));
                    }
                    MapValueImpl<BString, Object> module = (MapValueImpl<BString, Object>)
                            $typedesce$_ballerina$0047log$00582$0058Module___readonly_.instantiate(strand,
                                    fields.toArray(new BMapInitialValueEntry[0]));
                    // Each row is frozen before it goes into the table; the table itself is frozen
                    // only after the loop, because rows are added with put.
                    module.freezeDirect();
                    table.put((BString) module.get($_string_constants.$bString7), module);
                }
                table.freezeDirect();
                modules = table;
                // A null result means the initialiser succeeded.
                result = null;
            case 1:
                break;
            default:
                $gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620Frame frame = new $gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * The init function: returns the module's Error when level, or the level of a modules row, is
     * not DEBUG, ERROR, INFO or WARN.
     */
    static Object $gen$$0046$0060init$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // levelWeight gives -1 for a value equal to none of the four level constants, and
                // that is rejected here before any row is checked.
                if (natives.levelWeight(level) < 0) {
                    // The message is $bString9 followed by the bad level, and the error has no
                    // cause; break skips the row checks.
                    result = natives.createError(StringUtils.fromString(
                            $_string_constants.$bString9.getValue() + level.getValue()), null);
                    break;
                }
                // Rows are checked in table order and the first bad one wins: break leaves only
                // the for loop, then control falls into case 1 and the error is returned.
                for (Object row : modules.values()) {
                    BString moduleLevel = (BString) ((MapValue) row).get($_string_constants.$bString0);
                    if (natives.levelWeight(moduleLevel) < 0) {
                        // For a row the message also names it: $bString9, the bad level,
                        // $bString17, then the row's name field.
                        result = natives.createError(StringUtils.fromString($_string_constants.$bString9.getValue()
                                + moduleLevel.getValue() + $_string_constants.$bString17.getValue()
                                + ((MapValue) row).get($_string_constants.$bString7)), null);
                        break;
                    }
                }
            case 1:
                break;
            default:
                $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * The start function: the module has nothing to start.
     */
    static Object $gen$$0046$0060start$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Always null, so $moduleStart never reports an error from here.
                result = null;
            case 1:
                break;
            default:
                $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * The stop function: the module has nothing to stop.
     */
    static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Always null, so the stop function never fails.
                result = null;
            case 1:
                break;
            default:
                $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }
}
