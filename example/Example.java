// The host program of the README: starts the log module, then logs from a module of its own, myorg/app.

import ballerina.log._2.$_init;
import ballerina.log._2.natives;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Each print call below reads the format, level and modules that the module's init sets, so it
 * must come after $_init.main has returned.
 */
public class Example {
    public static void main(String[] args) {
        $_init.main(args);
        // The metadata's org and module make this caller "myorg/app", the name that print looks up
        // among the configured modules rows.
        Strand strand = new Strand("main", new StrandMetadata("myorg", "app", "1", null, "main"), null, null, null);
        // The elapsed entry is a function value: each line that is printed calls it and logs its
        // result, 1.5, rather than the function.
        MapValue keyValues = (MapValue) $_init.$typedesce$KeyValues.instantiate(strand, new BMapInitialValueEntry[]{
            new BMapInitialValueEntry.KeyValueEntry(StringUtils.fromString("user"), StringUtils.fromString("alice")),
            new BMapInitialValueEntry.KeyValueEntry(StringUtils.fromString("count"), 5L),
            new BMapInitialValueEntry.KeyValueEntry(StringUtils.fromString("elapsed"), new FPValue(fn -> 1.5))});
        // Printed only when the level in force for myorg/app is DEBUG, because DEBUG has the
        // lowest weight.
        natives.printDebug(strand, StringUtils.fromString("starting"), null, keyValues);
        natives.printInfo(strand, StringUtils.fromString("hello"), null, keyValues);
        // In logfmt the quotes, tab and newline are escaped, so the message stays on one line.
        natives.printWarn(strand, StringUtils.fromString("said \"hi\"\tand\nleft"), null, keyValues);
        // Only the error's message is added, as an extra field after the message.
        natives.printError(strand, StringUtils.fromString("failed"), new ErrorValue(StringUtils.fromString("disk full")),
                           keyValues);
        // Returns null on success or an ErrorValue; with APPEND the file keeps its lines and is
        // created when the first line is written.
        Object error = natives.setOutputFile(strand, StringUtils.fromString("example.log"), $_init.APPEND);
        if (error != null) {
            System.err.println("error: " + ((ErrorValue) error).getMessage());
        }
        // Goes to example.log only if setOutputFile succeeded; otherwise it still goes to standard
        // error.
        natives.printInfo(strand, StringUtils.fromString("written to example.log"), null, keyValues);
    }
}
