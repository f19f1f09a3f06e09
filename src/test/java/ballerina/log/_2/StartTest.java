/*
 * Tests how the module starts: main reading -C arguments, defaults when nothing is configured, and
 * TOML values landing in the static variables of $_init. It also checks that arguments override
 * TOML and that an invalid level makes init return the module's error. The signal listener must
 * stop registered listeners. Module state lives in static fields, so each test runs start again
 * and then reads those fields.
 */
package ballerina.log._2;

import static ballerina.log._2.LogTestSupport.start;
import static ballerina.log._2.LogTestSupport.string;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * A modules table entry for myorg/app whose level is filled in through formatted.
     */
    private static final String MODULES = """
            [[ballerina.log.modules]]
            name = "myorg/app"
            level = "%s"
            """;

    @Test
    void mainConfiguresAndInitialisesTheModuleFromItsArguments() {
        // main goes through configuration and init with arguments only, with no TOML text.
        $_init.main(new String[]{"-Cballerina.log.level=WARN", "-Cballerina.log.format=json"});
        assertEquals(string("WARN"), $_init.level);
        assertEquals(string("json"), $_init.format);
    }

    @Test
    void unconfiguredModuleTakesTheDefaults() {
        // No TOML and no arguments, and a null result means init succeeded.
        assertNull(start(null));
        assertEquals(string("logfmt"), $_init.format);
        assertEquals(string("INFO"), $_init.level);
        assertTrue($_init.modules.isEmpty());
    }

    @Test
    void tomlValuesBecomeTheModuleVariables() {
        assertNull(start("[ballerina.log]\nformat = \"json\"\nlevel = \"DEBUG\"\n" + MODULES.formatted("ERROR")));
        assertEquals(string("json"), $_init.format);
        assertEquals(string("DEBUG"), $_init.level);
        // modules is keyed by the module name, and each row is the readonly Module value.
        MapValue<Object, Object> row = (MapValue<Object, Object>) $_init.modules.get(string("myorg/app"));
        assertInstanceOf($value$_ballerina$0047log$00582$0058Module___readonly_.class, row);
        assertEquals(string("ERROR"), row.get(string("level")));
        // The row and the table both reject changes with an ErrorValue, unlike the
        // UnsupportedOperationException thrown for a plain record's declared fields.
        assertThrows(ErrorValue.class, () -> row.remove(string("level")));
        assertThrows(ErrorValue.class, () -> row.put(string("level"), string("INFO")));
        assertThrows(ErrorValue.class, () -> $_init.modules.remove(string("myorg/app")));
    }

    @Test
    void argumentWinsOverToml() {
        // The TOML says DEBUG and the argument says ERROR, and the argument wins.
        assertNull(start("[ballerina.log]\nlevel = \"DEBUG\"\n", "-Cballerina.log.level=ERROR"));
        assertEquals(string("ERROR"), $_init.level);
    }

    @Test
    void invalidLevelsFailTheInitWithTheModuleError() {
        // TRACE is rejected, and init returns the error instead of throwing it; the error carries
        // the module's own Error type.
        ErrorValue error = (ErrorValue) start(null, "-Cballerina.log.level=TRACE");
        assertEquals("invalid log level: TRACE", error.getMessage());
        assertSame($_init.$type$Error, error.type);
        // A bad level in a module row also names the module in the message.
        error = (ErrorValue) start(MODULES.formatted("FOO"));
        assertEquals("invalid log level: FOO for module: myorg/app", error.getMessage());
    }

    @Test
    void stopStopsTheRegisteredListeners() {
        // A registry from a new Scheduler, so listeners registered in other tests are not
        // involved.
        Scheduler.ListenerRegistry registry = new Scheduler().listenerRegistry;
        List<String> stopped = new ArrayList<>();
        registry.registerListener(() -> stopped.add("listener"));
        // Running the signal listener must call stop on the one registered listener exactly once.
        new $_init$SignalListener(registry).run();
        assertEquals(List.of("listener"), stopped);
    }
}
