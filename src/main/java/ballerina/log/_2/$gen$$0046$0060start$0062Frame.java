package ballerina.log._2;

/**
 * Frame class for start function.
 */
public class $gen$$0046$0060start$0062Frame {

    public Object _0;
    /**
     * Resume point saved with the single local when the strand yields.
     */
    public int state;
}
