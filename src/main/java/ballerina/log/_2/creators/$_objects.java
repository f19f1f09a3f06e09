/*
 * Gives ballerina/log version 2 a way to create objects by name, but no name is matched, so every
 * call to createObjectValue throws an ErrorValue.
 */
package ballerina.log._2.creators;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {
   static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "log", "2", null, "createObjectValue");

   public static BObject createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
      // For objectName "Foo" the message is "No such object: Foo"; a null name is appended as
      // "null".
      throw new ErrorValue(StringUtils.fromString((new StringBuilder(19)).append("No such object: ").append(objectName).toString()));
   }
}
