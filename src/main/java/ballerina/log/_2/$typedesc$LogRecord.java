/*
 * Creates LogRecord values on demand: instantiate builds a $value$LogRecord bound to this
 * descriptor, runs its generated init on the caller's strand, then copies in the supplied entries,
 * so an entry passed here replaces whatever that init left.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor that instantiates {@code LogRecord} records.
 */
public class $typedesc$LogRecord extends TypedescValueImpl implements TypedescValue {

    public $typedesc$LogRecord(Type recordType, MapValue[] defaultValues) {
        super(recordType, defaultValues);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$LogRecord logRecord = new $value$LogRecord(this);
        $value$LogRecord.LogRecord$gen$$0046$0060init$0062(strand, logRecord);
        // The array itself must have been created as a BMapInitialValueEntry array or a subtype of
        // it, otherwise this cast throws ClassCastException.
        logRecord.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return logRecord;
    }
}
