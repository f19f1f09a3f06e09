/*
 * Tests that setOutputFile moves printed log lines from standard error into a .log file, and that
 * APPEND keeps existing content while OVERWRITE empties the file. They also cover a refused path,
 * an overwrite that fails, and a write that fails. Each test starts the module with no
 * configuration, and the teardown resets the static output path so that redirection does not leak
 * into the next test.
 */
package ballerina.log._2;

import static ballerina.log._2.LogTestSupport.start;
import static ballerina.log._2.LogTestSupport.stderr;
import static ballerina.log._2.LogTestSupport.strand;
import static ballerina.log._2.LogTestSupport.string;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OutputFileTest {
    /**
     * Carries org myorg and module app, which the error line in the last test shows as module =
     * myorg/app.
     */
    private static final Strand APP = strand("myorg", "app");

    @TempDir
    Path dir;

    @AfterEach
    void backToStandardError() {
        // outputFilePath is static, so without this reset a later test would print into the
        // previous test's file.
        $_init.outputFilePath = null;
    }

    private List<String> messages(Path file) throws IOException {
        // The greedy .* strips up to the last " message = ", so a line ending in message = "one"
        // becomes "one" with its quotes. A line without that marker, such as before, is kept
        // whole.
        return Files.readAllLines(file).stream().map(line -> line.replaceFirst(".* message = ", "")).toList();
    }

    @Test
    void linesGoToTheFileInsteadOfStandardError() throws IOException {
        start(null);
        Path file = dir.resolve("app.log");
        String printed = stderr(() -> {
            // A null mode is accepted here, and a null return means the file was set.
            assertNull(natives.setOutputFile(APP, string(file.toString()), null));
            natives.printInfo(APP, string("one"), null, null);
            natives.printWarn(APP, string("two"), null, null);
        });
        // Once the file is set, not even a blank line reaches standard error.
        assertEquals("", printed);
        assertEquals(List.of("\"one\"", "\"two\""), messages(file));
    }

    @Test
    void appendKeepsTheFileAndOverwriteEmptiesIt() throws IOException {
        start(null);
        Path file = dir.resolve("app.log");
        // Content written before the call, used to tell append from overwrite.
        Files.writeString(file, "before\n");
        natives.setOutputFile(APP, string(file.toString()), $_init.APPEND);
        natives.printInfo(APP, string("appended"), null, null);
        assertEquals(List.of("before", "\"appended\""), messages(file));
        natives.setOutputFile(APP, string(file.toString()), $_init.OVERWRITE);
        // Overwrite empties the file when it is set, before anything is printed.
        assertEquals(List.of(), messages(file));
        natives.printInfo(APP, string("after"), null, null);
        assertEquals(List.of("\"after\""), messages(file));
    }

    @Test
    void pathWithoutLogExtensionIsRefusedAndLinesStayOnStandardError() {
        start(null);
        // The .txt extension is refused before the disk is touched, which is why out.txt is never
        // created.
        ErrorValue error = (ErrorValue) natives.setOutputFile(APP, string(dir.resolve("out.txt").toString()), null);
        assertEquals("The given path is not valid. Should be a file with .log extension.", error.getMessage());
        assertTrue(stderr(() -> natives.printInfo(APP, string("still here"), null, null)).contains("still here"));
        assertFalse(Files.exists(dir.resolve("out.txt")));
    }

    @Test
    void overwriteInMissingDirectoryFailsWithTheCause() {
        start(null);
        // The parent directory does not exist, so with OVERWRITE the failure comes back from
        // setOutputFile itself, with a cause that names the path.
        ErrorValue error = (ErrorValue) natives.setOutputFile(APP, string(dir.resolve("no/app.log").toString()),
                $_init.OVERWRITE);
        assertEquals("Failed to set log output file", error.getMessage());
        assertTrue(error.getCause().getMessage().contains("no/app.log"), error.getCause().getMessage());
    }

    @Test
    void failedWriteIsReportedOnStandardErrorOnce() {
        start(null);
        // The return value is not checked here; the failure this test looks for shows up only when
        // printInfo tries to write.
        natives.setOutputFile(APP, string(dir.resolve("no/app.log").toString()), $_init.APPEND);
        String printed = stderr(() -> natives.printInfo(APP, string("lost"), null, null));
        // Exactly one line: the ERROR report about the failed write, not a fallback copy of
        // "lost".
        assertEquals(1, printed.lines().count(), printed);
        assertTrue(printed.contains(" level = ERROR module = myorg/app message = \"failed to write log output to the file\""
                + " error = \"java.nio.file.NoSuchFileException: "), printed);
    }
}
