/*
 * Sets the member types of the module's three union types: LogLevel, FileWriteOption and Value.
 * Each method allocates an array sized to the helper's member count and has the matching $_types
 * helper fill it. It installs that array with setMemberTypes, then repeats with a second array for
 * setOriginalMemberTypes.
 */
package ballerina.log._2.types;

import ballerina.log._2.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_union_types {
   public static void $populate$type$LogLevel() {
      // The length 4 must equal the number of slots the helper writes: more slots written would
      // throw ArrayIndexOutOfBoundsException, and fewer would leave null members.
      Type[] members = new Type[4];
      $_types.createMembers$$type$LogLevel0(members);
      ((BUnionType)$_init.$type$LogLevel).setMemberTypes(members);
      Type[] originalMembers = new Type[4];
      $_types.createMembers$original$type$LogLevel0(originalMembers);
      ((BUnionType)$_init.$type$LogLevel).setOriginalMemberTypes(originalMembers);
   }

   public static void $populate$type$FileWriteOption() {
      Type[] members = new Type[2];
      $_types.createMembers$$type$FileWriteOption0(members);
      ((BUnionType)$_init.$type$FileWriteOption).setMemberTypes(members);
      Type[] originalMembers = new Type[2];
      $_types.createMembers$original$type$FileWriteOption0(originalMembers);
      ((BUnionType)$_init.$type$FileWriteOption).setOriginalMemberTypes(originalMembers);
   }

   public static void $populate$type$Value() {
      Type[] members = new Type[2];
      $_types.createMembers$$type$Value0(members);
      ((BUnionType)$_init.$type$Value).setMemberTypes(members);
      Type[] originalMembers = new Type[2];
      $_types.createMembers$original$type$Value0(originalMembers);
      ((BUnionType)$_init.$type$Value).setOriginalMemberTypes(originalMembers);
   }
}
