/*
 * Shared helpers for the log module's tests. start clears any output file, hands the arguments and
 * TOML text to the configuration mapper, then runs module init on a myorg/app strand and returns
 * what init returns. The other helpers build strands, Ballerina strings and map entries, and
 * capture standard error.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/**
 * Configures and initialises the module as its start does, with the config given as text.
 */
final class LogTestSupport {
    private LogTestSupport() { }

    static Object start(String toml, String... args) {
        // Cleared first so that a file set by an earlier test does not carry over into this start.
        $_init.outputFilePath = null;
        // No config file paths are passed, so configuration comes only from args and the toml
        // text, which may be null.
        $configurationMapper.$configureInit(args, new Path[0], toml);
        // StartTest treats a null result as a successful init and an ErrorValue as a failed one.
        return $_init.$moduleInit(strand("myorg", "app"));
    }

    static Strand strand(String org, String module) {
        // A null org gives a strand with no metadata, and the module argument is then ignored.
        return new Strand("test", org == null ? null : new StrandMetadata(org, module, "1", null, "main"), null, null,
                          null);
    }

    static BString string(String value) {
        return StringUtils.fromString(value);
    }

    static BMapInitialValueEntry entry(String key, Object value) {
        return new BMapInitialValueEntry.KeyValueEntry(string(key), value);
    }

    /**
     * What the action printed on standard error.
     */
    static String stderr(Runnable action) {
        PrintStream original = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // The finally block restores the real stream even if the action throws, so later output is
        // not swallowed.
        System.setErr(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            System.setErr(original);
        }
        return captured.toString();
    }
}
