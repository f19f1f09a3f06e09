/*
 * Creates the module's types in two phases. $createTypeInstances0 builds empty record, union and
 * error type instances and stores them, with typedescs for the records, in $_init fields.
 * $createTypes then calls the populate methods that fill in fields, members and details. Splitting
 * the work this way lets one type point at another's instance before that instance is complete, as
 * Module's immutable type does with the readonly record. The package-private createMembers helpers
 * supply the union member arrays used by $_union_types.
 */
package ballerina.log._2.types;

import ballerina.log._2.$_init;
import ballerina.log._2.$typedesc$KeyValues;
import ballerina.log._2.$typedesc$LogRecord;
import ballerina.log._2.$typedesc$Module;
import ballerina.log._2.$typedesc$_ballerina$0047log$00582$0058Module___readonly_;
import ballerina.log._2.constants.$_module_constants;
import ballerina.log._2.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;

public class $_types {
   public static void $createTypeInstances0() {
      // Every record here is created not sealed, which is why each one later gets a rest field
      // type; the typedesc wraps the same instance that goes into the matching $type$ field.
      final BRecordType recordType0 = new BRecordType("(ballerina/log:2:Module & readonly)", $_module_constants.$module0, 32L, false, 6);
      $_init.$typedesce$_ballerina$0047log$00582$0058Module___readonly_ = new $typedesc$_ballerina$0047log$00582$0058Module___readonly_(recordType0, null);
      $_init.$type$_ballerina$0047log$00582$0058Module___readonly_ = recordType0;
      // Union shells start without members; $_union_types sets them later from the createMembers
      // helpers below.
      $_init.$type$LogLevel = new BUnionType("LogLevel", $_module_constants.$module0, 6, false, 8589934624L);
      final BRecordType recordType1 = new BRecordType("KeyValues", $_module_constants.$module0, 1L, false, 0);
      $_init.$typedesce$KeyValues = new $typedesc$KeyValues(recordType1, null);
      $_init.$type$KeyValues = recordType1;
      final BRecordType recordType2 = new BRecordType("Module", $_module_constants.$module0, 0L, false, 6);
      $_init.$typedesce$Module = new $typedesc$Module(recordType2, null);
      $_init.$type$Module = recordType2;
      final BRecordType recordType3 = new BRecordType("LogRecord", $_module_constants.$module0, 0L, false, 6);
      $_init.$typedesce$LogRecord = new $typedesc$LogRecord(recordType3, null);
      $_init.$type$LogRecord = recordType3;
      $_init.$type$FileWriteOption = new BUnionType("FileWriteOption", $_module_constants.$module0, 6, false, 8589934625L);
      $_init.$type$Error = new BErrorType("Error", $_module_constants.$module0);
      $_init.$type$Value = new BUnionType("Value", $_module_constants.$module0, 1, false, 1L);
   }

   public static void $createTypeInstances() {
      $createTypeInstances0();
   }

   /**
    * Each LogLevel member is a finite type holding a single string constant, so the union accepts
    * exactly those four values; each member gets its own new set.
    */
   static void createMembers$$type$LogLevel0(Type[] members) {
      LinkedHashSet values0 = new LinkedHashSet();
      values0.add($_string_constants.$bString1);
      members[0] = new BFiniteType("$anonType$_3", values0, 6);
      LinkedHashSet values1 = new LinkedHashSet();
      values1.add($_string_constants.$bString2);
      members[1] = new BFiniteType("$anonType$_2", values1, 6);
      LinkedHashSet values2 = new LinkedHashSet();
      values2.add($_string_constants.$bString3);
      members[2] = new BFiniteType("$anonType$_1", values2, 6);
      LinkedHashSet values3 = new LinkedHashSet();
      values3.add($_string_constants.$bString4);
      members[3] = new BFiniteType("$anonType$_0", values3, 6);
   }

   /**
    * Builds the same four members as the helper above, but as new objects, so the member and
    * original arrays share no instances.
    */
   static void createMembers$original$type$LogLevel0(Type[] members) {
      LinkedHashSet values0 = new LinkedHashSet();
      values0.add($_string_constants.$bString1);
      members[0] = new BFiniteType("$anonType$_3", values0, 6);
      LinkedHashSet values1 = new LinkedHashSet();
      values1.add($_string_constants.$bString2);
      members[1] = new BFiniteType("$anonType$_2", values1, 6);
      LinkedHashSet values2 = new LinkedHashSet();
      values2.add($_string_constants.$bString3);
      members[2] = new BFiniteType("$anonType$_1", values2, 6);
      LinkedHashSet values3 = new LinkedHashSet();
      values3.add($_string_constants.$bString4);
      members[3] = new BFiniteType("$anonType$_0", values3, 6);
   }

   /**
    * FileWriteOption accepts exactly two string constants, one per finite member.
    */
   static void createMembers$$type$FileWriteOption0(Type[] members) {
      LinkedHashSet values0 = new LinkedHashSet();
      values0.add($_string_constants.$bString18);
      members[0] = new BFiniteType("$anonType$_6", values0, 6);
      LinkedHashSet values1 = new LinkedHashSet();
      values1.add($_string_constants.$bString21);
      members[1] = new BFiniteType("$anonType$_5", values1, 6);
   }

   static void createMembers$original$type$FileWriteOption0(Type[] members) {
      LinkedHashSet values0 = new LinkedHashSet();
      values0.add($_string_constants.$bString18);
      members[0] = new BFiniteType("$anonType$_6", values0, 6);
      LinkedHashSet values1 = new LinkedHashSet();
      values1.add($_string_constants.$bString21);
      members[1] = new BFiniteType("$anonType$_5", values1, 6);
   }

   static void createMembers$$type$Value0(Type[] members) {
      members[0] = PredefinedTypes.TYPE_ANYDATA;
      // The second member is a function type with no parameters, no rest parameter and an anydata
      // return, so Value admits either an anydata value or such a function.
      members[1] = new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 536870913L);
   }

   static void createMembers$original$type$Value0(Type[] members) {
      members[0] = PredefinedTypes.TYPE_ANYDATA;
      members[1] = new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 536870913L);
   }

   /**
    * Instances must exist before any populate call, because each populate method casts and fills
    * an $_init field that is only assigned here, and Module's immutable type points at the
    * readonly record's instance.
    */
   public static void $createTypes() {
      $createTypeInstances();
      $_union_types.$populate$type$FileWriteOption();
      $_record_types.$populate$type$LogRecord();
      $_record_types.$populate$type$KeyValues();
      $_record_types.$populate$type$_ballerina$0047log$00582$0058Module___readonly_();
      $_union_types.$populate$type$LogLevel();
      $_record_types.$populate$type$Module();
      $_error_types.$populate$type$Error();
      $_union_types.$populate$type$Value();
   }
}
