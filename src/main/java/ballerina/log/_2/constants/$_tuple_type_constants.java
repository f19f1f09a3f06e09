/*
 * Builds no tuple types; its static initializer calls two empty init methods.
 */
package ballerina.log._2.constants;

public class $_tuple_type_constants {
    private $_tuple_type_constants() {}

    static void initTupleTypes0() {
    }

    static void initTupleTypes1() {
    }

    static {
        initTupleTypes0();
        initTupleTypes1();
    }
}
