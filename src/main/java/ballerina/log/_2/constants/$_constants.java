/*
 * Copies shared string constants into $_init's fields for the four log levels, the JSON output
 * format and the two file write modes.
 */
package ballerina.log._2.constants;

import ballerina.log._2.$_init;

public class $_constants {
    private $_constants() {}

    static void initConstants0() {
        $_init.DEBUG = $_string_constants.$bString4;
        $_init.ERROR = $_string_constants.$bString3;
        $_init.INFO = $_string_constants.$bString2;
        $_init.WARN = $_string_constants.$bString1;
        $_init.JSON_OUTPUT_FORMAT = $_string_constants.$bString29;
        $_init.OVERWRITE = $_string_constants.$bString21;
        $_init.APPEND = $_string_constants.$bString18;
    }

    /**
     * Only assigns fields, so $_init's level constants are the same BString objects that the
     * LogLevel finite types hold.
     */
    public static void $constant_init() {
        initConstants0();
    }
}
