/*
 * Defines no object types; the class body is empty.
 */
package ballerina.log._2.types;

public class $_object_types {
}
