package ballerina.log._2;

/**
 * Frame class for $moduleStart function.
 */
public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;
    /**
     * Resume point stored with the return value and one flag.
     */
    public int state;
}
