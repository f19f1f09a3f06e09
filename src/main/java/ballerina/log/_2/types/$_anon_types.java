/*
 * Maps an anonymous type's hash to the matching type instance stored in $_init. Only the hash
 * selects the result; typeName is used just to build the error for an unknown hash.
 */
package ballerina.log._2.types;

import ballerina.log._2.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_anon_types {
   public static Type getAnonType(int typeHash, String typeName) {
      return getAnonType0(typeHash, typeName);
   }

   private static Type getAnonType0(int typeHash, String typeName) {
      // For example, hash 2254895 returns $_init.$type$$anonType$_2, while a hash matching no case
      // throws "No such type: " followed by typeName.
      switch(typeHash) {
      case 2254895:
         return $_init.$type$$anonType$_2;
      case 2659847:
         return $_init.$type$$anonType$_3;
      case 3274857:
         return $_init.$type$$anonType$_4;
      case 64924084:
         return $_init.$type$$anonType$_0;
      case 66250089:
         return $_init.$type$$anonType$_1;
      case 1937231515:
         return $_init.$type$$anonType$_6;
      case 2041518828:
         return $_init.$type$$anonType$_5;
      default:
         throw new ErrorValue(StringUtils.fromString((new StringBuilder(15)).append("No such type: ").append(typeName).toString()));
      }
   }
}
