/*
 * Creates the readonly variant of Module values: instantiate builds the readonly value class bound
 * to this descriptor and runs two init steps on the caller's strand before copying in the supplied
 * entries. The plain Module init runs first and the readonly-specific init second, so later steps
 * see what the earlier ones set.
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
 * Type descriptor that instantiates readonly {@code Module} records.
 */
public class $typedesc$_ballerina$0047log$00582$0058Module___readonly_ extends TypedescValueImpl
        implements TypedescValue {

    public $typedesc$_ballerina$0047log$00582$0058Module___readonly_(Type recordType, MapValue[] defaultValues) {
        super(recordType, defaultValues);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$_ballerina$0047log$00582$0058Module___readonly_ readonlyModule = new $value$_ballerina$0047log$00582$0058Module___readonly_(this);
        // The base Module initialisation is applied to the readonly value before its own init, so
        // both sets of defaults are in place before any entries are copied.
        $value$Module.$init(strand, readonlyModule);
        $value$_ballerina$0047log$00582$0058Module___readonly_._ballerina$0047log$00582$0058Module___readonly_$gen$$0046$0060init$0062(strand, readonlyModule);
        // The supplied entries are copied last, so they replace any default either init step
        // stored; the array must have been created as a BMapInitialValueEntry array, else the cast
        // throws ClassCastException.
        readonlyModule.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return readonlyModule;
    }
}
