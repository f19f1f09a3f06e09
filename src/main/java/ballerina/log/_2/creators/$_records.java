/*
 * Builds this module's record values by name. createRecordValue forwards to a switch that matches
 * four record type names and constructs the value from the matching type held in $_init. It then
 * runs that record's $init on a new Strand and returns the value. The type fields it reads are
 * assigned in $_types.$createTypeInstances0, so that must run first. Unknown names raise an
 * ErrorValue.
 */
package ballerina.log._2.creators;

import ballerina.log._2.$_init;
import ballerina.log._2.$value$KeyValues;
import ballerina.log._2.$value$LogRecord;
import ballerina.log._2.$value$Module;
import ballerina.log._2.$value$_ballerina$0047log$00582$0058Module___readonly_;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
   /**
    * Names ballerina/log version 2, with no type name and createRecordValue as the function; every
    * Strand made below shares this one instance.
    */
   static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "log", "2", null, "createRecordValue");

   public static MapValue<String, Object> createRecordValue(String recordName) {
      return createRecordValue0(recordName);
   }

   private static MapValue<String, Object> createRecordValue0(String recordName) {
      // A null recordName makes this String switch throw NullPointerException before any case is
      // tried.
      switch(recordName) {
      case "Module":
         $value$Module moduleValue = new $value$Module($_init.$type$Module);
         $value$Module.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), moduleValue);
         return moduleValue;
      // This key equals the name given to the readonly Module record type in $_types, so its exact
      // spelling, including the spaces, parentheses and ampersand, must be kept in step.
      case "(ballerina/log:2:Module & readonly)":
         $value$_ballerina$0047log$00582$0058Module___readonly_ readonlyModuleValue = new $value$_ballerina$0047log$00582$0058Module___readonly_($_init.$type$_ballerina$0047log$00582$0058Module___readonly_);
         $value$_ballerina$0047log$00582$0058Module___readonly_.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), readonlyModuleValue);
         return readonlyModuleValue;
      case "LogRecord":
         $value$LogRecord logRecordValue = new $value$LogRecord($_init.$type$LogRecord);
         // Each case builds a fresh Strand with only the shared metadata set, so no Strand is
         // reused between calls.
         $value$LogRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), logRecordValue);
         return logRecordValue;
      case "KeyValues":
         $value$KeyValues keyValuesValue = new $value$KeyValues($_init.$type$KeyValues);
         $value$KeyValues.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), keyValuesValue);
         return keyValuesValue;
      default:
         throw new ErrorValue(StringUtils.fromString((new StringBuilder(19)).append("No such record: ").append(recordName).toString()));
      }
   }
}
