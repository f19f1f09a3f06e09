/*
 * Holds two string slots and an int state, with no behaviour.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;

public class getCurrentTimeFrame {

    public BString _0;
    public BString $_ret_jobject_var_$;
    public int state;
}
