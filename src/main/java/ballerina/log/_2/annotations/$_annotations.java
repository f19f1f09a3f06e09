/*
 * Passes the log module's type descriptors, one at a time, to AnnotationUtils.processAnnotations
 * together with the shared annotation data held in $_init.
 */
package ballerina.log._2.annotations;

import ballerina.log._2.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $_annotations {
    static void processAnnotations0() {
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$_ballerina$0047log$00582$0058Module___readonly_);
        // This zero-parameter function type returning anydata is built new here rather than read
        // from a field; its flag value matches the one used for the function member of the Value
        // union.
        AnnotationUtils.processAnnotations($_init.$annotation_data, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 536870913L));

        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$KeyValues);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Module);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$LogRecord);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Error);
    }

    /**
     * Public entry point that only delegates; the type fields it reads from $_init are taken as
     * they are at call time.
     */
    public static void $process_annotations() {
        processAnnotations0();
    }
}
