/*
 * Completes the module's Error type after $_types has created its instance. It sets the detail
 * type to a map of lang.value Cloneable values and attaches a type-id set naming "Error" in this
 * module.
 */
package ballerina.log._2.types;

import ballerina.log._2.$_init;
import ballerina.log._2.constants.$_module_constants;

import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class $_error_types {
   public static void $populate$type$Error() {
      ((BErrorType)$_init.$type$Error).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
      BTypeIdSet typeIdSet = new BTypeIdSet();
      typeIdSet.add($_module_constants.$module0, "Error", true);
      ((BErrorType)$_init.$type$Error).setTypeIdSet(typeIdSet);
   }
}
