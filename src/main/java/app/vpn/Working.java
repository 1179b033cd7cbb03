/*
 * A Phase holding a message; equals, hashCode and toString all depend only on that message, so two
 * Working values with the same text compare equal.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class Working implements Phase {
   public final String message;

   public Working(String message) {
      this.message = message;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Working)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.message, ((Working)other).message);
      }
   }

   public final int hashCode() {
      return this.message.hashCode();
   }

   public final String toString() {
      return "Working(message=" + this.message + ")";
   }
}
