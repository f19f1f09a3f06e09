package ballerina.log._2;

/**
 * Frame class for $moduleInit function.
 */
public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    /**
     * Resume point stored with the return value and one flag.
     */
    public int state;
}
