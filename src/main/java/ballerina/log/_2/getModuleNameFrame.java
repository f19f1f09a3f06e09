/*
 * Same shape as getCurrentTimeFrame: two string slots and an int state.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;

public class getModuleNameFrame {
    public BString _0;
    public BString $_ret_jobject_var_$;
    public int state;
}
