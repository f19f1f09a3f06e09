/*
 * Fills in the fields and rest field types of the module's four record types, whose empty
 * instances already sit in $_init. Each public populate method builds a LinkedHashMap, so fields
 * keep the order in which they are put. A private helper adds the fields, and the method then
 * installs the map and the rest field type on the cast BRecordType. $_types.$createTypes calls
 * these methods after every type instance has been created.
 */
package ballerina.log._2.types;

import ballerina.log._2.$_init;
import ballerina.log._2.constants.$_bunion_type_constants;
import ballerina.log._2.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $_record_types {
   public static void $populate$type$_ballerina$0047log$00582$0058Module___readonly_() {
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$_ballerina$0047log$00582$0058Module___readonly_$addField$(fields);
      ((BRecordType)$_init.$type$_ballerina$0047log$00582$0058Module___readonly_).setFields(fields);
      ((BRecordType)$_init.$type$_ballerina$0047log$00582$0058Module___readonly_).restFieldType = new BIntersectionType($_module_constants.$module0, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
   }

   private static void $populate$type$_ballerina$0047log$00582$0058Module___readonly_$addField$(LinkedHashMap fields) {
      // Both fields here carry the same flag value, whereas Module gives level a different value
      // from name.
      fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907233L));
      fields.put("level", new BField(PredefinedTypes.TYPE_STRING, "level", 274877907233L));
   }

   public static void $populate$type$KeyValues() {
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$KeyValues$addField$(fields);
      ((BRecordType)$_init.$type$KeyValues).setFields(fields);
      ((BRecordType)$_init.$type$KeyValues).restFieldType = $_bunion_type_constants.$unionType3;
   }

   private static void $populate$type$KeyValues$addField$(LinkedHashMap fields) {
      // Typed never, msg and error can hold no value, so nothing can be stored under those keys;
      // any other key takes the rest field type $unionType3.
      fields.put("msg", new BField(PredefinedTypes.TYPE_NEVER, "msg", 274877911041L));
      fields.put("error", new BField(PredefinedTypes.TYPE_NEVER, "error", 274877911041L));
   }

   public static void $populate$type$Module() {
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$Module$addField$(fields);
      ((BRecordType)$_init.$type$Module).setFields(fields);
      ((BRecordType)$_init.$type$Module).restFieldType = PredefinedTypes.TYPE_ANYDATA;
      // Links Module to its readonly form: the immutable type is the intersection of Module and
      // readonly, and its effective type is the readonly record instance, which $createTypes
      // populates before this method.
      $_init.$type$Module.setImmutableType(new BIntersectionType($_module_constants.$module0, new Type[]{$_init.$type$Module, PredefinedTypes.TYPE_READONLY}, $_init.$type$_ballerina$0047log$00582$0058Module___readonly_, 6, true));
   }

   private static void $populate$type$Module$addField$(LinkedHashMap fields) {
      fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907233L));
      fields.put("level", new BField(PredefinedTypes.TYPE_STRING, "level", 274877907201L));
   }

   public static void $populate$type$LogRecord() {
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$LogRecord$addField$(fields);
      ((BRecordType)$_init.$type$LogRecord).setFields(fields);
      ((BRecordType)$_init.$type$LogRecord).restFieldType = PredefinedTypes.TYPE_ANYDATA;
   }

   private static void $populate$type$LogRecord$addField$(LinkedHashMap fields) {
      // LogRecord's four string fields share one flag value, and any further field must be
      // anydata.
      fields.put("time", new BField(PredefinedTypes.TYPE_STRING, "time", 274877907201L));
      fields.put("level", new BField(PredefinedTypes.TYPE_STRING, "level", 274877907201L));
      fields.put("module", new BField(PredefinedTypes.TYPE_STRING, "module", 274877907201L));
      fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 274877907201L));
   }
}
