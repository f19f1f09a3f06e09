/*
 * Holds each string literal of the log module as a shared BString, created once by the static
 * initializer when the class loads. Other classes read these fields directly. For example,
 * $_constants copies the level, format and write-mode names into $_init, and the LogLevel finite
 * types wrap the four level names.
 */
package ballerina.log._2.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $_string_constants {
    public static BString $bString5;
    public static BString $bString16;
    public static BString $bString19;
    public static BString $bString32;
    public static BString $bString36;
    public static BString $bString20;
    public static BString $bString21;
    public static BString $bString10;
    public static BString $bString11;
    public static BString $bString45;
    public static BString $bString37;
    public static BString $bString30;
    public static BString $bString43;
    public static BString $bString2;
    public static BString $bString27;
    public static BString $bString31;
    public static BString $bString40;
    public static BString $bString22;
    public static BString $bString39;
    public static BString $bString6;
    public static BString $bString41;
    public static BString $bString38;
    public static BString $bString29;
    public static BString $bString3;
    public static BString $bString35;
    public static BString $bString9;
    public static BString $bString28;
    public static BString $bString14;
    public static BString $bString34;
    public static BString $bString44;
    public static BString $bString33;
    public static BString $bString0;
    public static BString $bString24;
    public static BString $bString42;
    public static BString $bString13;
    public static BString $bString8;
    public static BString $bString26;
    public static BString $bString4;
    public static BString $bString18;
    public static BString $bString1;
    public static BString $bString15;
    public static BString $bString25;
    public static BString $bString12;
    public static BString $bString7;
    public static BString $bString17;
    public static BString $bString23;

    private $_string_constants() {}

    /**
     * Java resolves the escapes in these literals at compile time, so each field holds the
     * unescaped text.
     */
    static void initStrings0() {
        $bString5 = new BmpStringValue("invalidModuleLogLevel");
        // An empty string, kept as its own constant like the others.
        $bString16 = new BmpStringValue("");
        $bString19 = new BmpStringValue(".log");
        // Two double-quote characters.
        $bString32 = new BmpStringValue("\"\"");
        // Two backslash characters, while $bString35 holds one.
        $bString36 = new BmpStringValue("\\\\");
        $bString20 = new BmpStringValue("The given path is not valid. Should be a file with .log extension.");
        $bString21 = new BmpStringValue("OVERWRITE");
        $bString10 = new BmpStringValue("ballerina");
        $bString11 = new BmpStringValue("log");
        // A backslash followed by a double quote, which is the escaped form of the single quote
        // character in $bString44.
        $bString45 = new BmpStringValue("\\\"");
        $bString37 = new BmpStringValue("\t");
        // A real newline character, one char long, unlike the two-char backslash-n in $bString39.
        $bString30 = new BmpStringValue("\n");
        // A backslash followed by an apostrophe, the escaped form of $bString42.
        $bString43 = new BmpStringValue("\\'");
        $bString2 = new BmpStringValue("INFO");
        $bString27 = new BmpStringValue("error");
        $bString31 = new BmpStringValue("failed to write log output to the file");
        $bString40 = new BmpStringValue("\r");
        $bString22 = new BmpStringValue("Failed to set log output file");
        // A backslash followed by the letter n, two characters; the same pattern holds for
        // $bString41 with r and $bString38 with t.
        $bString39 = new BmpStringValue("\\n");
        $bString6 = new BmpStringValue("invalidLogLevel");
        $bString41 = new BmpStringValue("\\r");
        $bString38 = new BmpStringValue("\\t");
        $bString29 = new BmpStringValue("json");
        $bString3 = new BmpStringValue("ERROR");
        $bString35 = new BmpStringValue("\\");
        // The trailing space here and the leading and trailing spaces in $bString17 are part of
        // the values, so trimming them would change any text built from them.
        $bString9 = new BmpStringValue("invalid log level: ");
        $bString28 = new BmpStringValue("value");
        $bString14 = new BmpStringValue("logfmt");
        $bString34 = new BmpStringValue(" ");
        $bString44 = new BmpStringValue("\"");
        // A spaced equals sign, with one space on each side.
        $bString33 = new BmpStringValue(" = ");
        $bString0 = new BmpStringValue("level");
        $bString24 = new BmpStringValue("module");
        $bString42 = new BmpStringValue("'");
        $bString13 = new BmpStringValue("format");
        $bString8 = new BmpStringValue("invalidModule");
        $bString26 = new BmpStringValue("message");
        $bString4 = new BmpStringValue("DEBUG");
        $bString18 = new BmpStringValue("APPEND");
        $bString1 = new BmpStringValue("WARN");
        $bString15 = new BmpStringValue("modules");
        $bString25 = new BmpStringValue(".");
        $bString12 = new BmpStringValue("2");
        $bString7 = new BmpStringValue("name");
        $bString17 = new BmpStringValue(" for module: ");
        $bString23 = new BmpStringValue("time");
    }

    static {
        initStrings0();
    }
}
