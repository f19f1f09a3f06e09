package ballerina.log._2;

/**
 * Frame class for the module's generated init function.
 */
public class $gen$ballerina$0047log$00582$00460$00460$0046$0060init$00620Frame {

    public Object _0;
    /**
     * Resume point saved with the single local when the strand yields.
     */
    public int state;
}
