/*
 * Builds four runtime union types for the log module: LogLevel, made of four finite types that
 * each hold one string; an unnamed any|error union; Printable, made of any, error and the io
 * module's PrintableRawTemplate type; and Value, made of anydata or a function returning anydata.
 * Loading the class runs the static initializer. It first creates each BUnionType with no members
 * and then fills in both its member list and its original-member list. Twin helpers fill the two
 * lists, so they hold equal but separate arrays and objects.
 */
package ballerina.log._2.constants;

import ballerina.io._1.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $_bunion_type_constants {
    /**
     * $unionType0 is LogLevel, $unionType1 is the unnamed any|error union, $unionType2 is
     * Printable and $unionType3 is Value; each stays null until the static initializer has run.
     */
    public static BUnionType $unionType0;
    public static BUnionType $unionType1;
    public static BUnionType $unionType2;
    public static BUnionType $unionType3;

    private $_bunion_type_constants() {}

    static void unionTypeInit0() {
        // Union types are created empty first so members can be attached in a second pass.
        $unionType0 = new BUnionType("LogLevel", $_module_constants.$module0, 6, false, 8589934624L);
        // The unnamed union has no module and zero flags, unlike the three named unions.
        $unionType1 = new BUnionType("", null, 1, false, 0L);
        // Printable is owned by the io module descriptor, not by log, like the
        // PrintableRawTemplate member it takes from ballerina.io.
        $unionType2 = new BUnionType("Printable", $_module_constants.$module1, 1, false, 1L);
        $unionType3 = new BUnionType("Value", $_module_constants.$module0, 1, false, 1L);
    }

    /**
     * Separate helpers build the member and original-member arrays, so the two lists of LogLevel
     * share no Type objects.
     */
    static void populateLogLevelType() {
        BUnionType type = $unionType0;
        // The array length must match the slots the helper writes; a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        Type[] types = new Type[4];
        createLogLevelMembers(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[4];
        createOriginalLogLevelMembers(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }
    /**
     * Each level becomes its own single-value finite type, in this order: WARN in slot 0, INFO in
     * 1, ERROR in 2, DEBUG in 3. The anonymous name suffixes count down from 3 to 0 as the slots
     * count up.
     */
    static void createLogLevelMembers(Type[] types) {
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString1);
            types[0] = new BFiniteType("$anonType$_3", set, 6);
        }
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString2);
            types[1] = new BFiniteType("$anonType$_2", set, 6);
        }
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString3);
            types[2] = new BFiniteType("$anonType$_1", set, 6);
        }
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString4);
            types[3] = new BFiniteType("$anonType$_0", set, 6);
        }
    }

    /**
     * Repeats createLogLevelMembers with new sets and new finite types, using the same names and
     * order.
     */
    static void createOriginalLogLevelMembers(Type[] types) {
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString1);
            types[0] = new BFiniteType("$anonType$_3", set, 6);
        }
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString2);
            types[1] = new BFiniteType("$anonType$_2", set, 6);
        }
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString3);
            types[2] = new BFiniteType("$anonType$_1", set, 6);
        }
        {
            Set<Object> set = new LinkedHashSet<>();
            set.add($_string_constants.$bString4);
            types[3] = new BFiniteType("$anonType$_0", set, 6);
        }
    }

    static void populateAnyOrErrorType() {
        BUnionType type = $unionType1;
        Type[] types = new Type[2];
        createAnyOrErrorMembers(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        createOriginalAnyOrErrorMembers(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }
    static void createAnyOrErrorMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANY;
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalAnyOrErrorMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANY;
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void populatePrintableType() {
        BUnionType type = $unionType2;
        Type[] types = new Type[3];
        createPrintableMembers(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[3];
        createOriginalPrintableMembers(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }
    static void createPrintableMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANY;
        types[1] = PredefinedTypes.TYPE_ERROR;
        // This type is read from the io module's $_init, so the slot holds whatever that field
        // contains when this runs, which may be null if it has not been set yet.
        types[2] = $_init.$type$PrintableRawTemplate;
    }

    static void createOriginalPrintableMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANY;
        types[1] = PredefinedTypes.TYPE_ERROR;
        types[2] = $_init.$type$PrintableRawTemplate;
    }

    static void populateValueType() {
        BUnionType type = $unionType3;
        Type[] types = new Type[2];
        createValueMembers(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        createOriginalValueMembers(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }
    static void createValueMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANYDATA;
        types[1] = new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 536870913L);
    }

    static void createOriginalValueMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANYDATA;
        types[1] = new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 536870913L);
    }

    static {
        // Creation must come before population, because the populate methods read the union fields
        // that unionTypeInit0 assigns.
        unionTypeInit0();
        unionTypeInit1();
    }

    static void unionTypeInit1() {
        populateLogLevelType();
        populateAnyOrErrorType();
        populatePrintableType();
        populateValueType();
    }
}
