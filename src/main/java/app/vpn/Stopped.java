/*
 * A Phase holding a message, with value equality on that message alone. Subscription.onResult
 * stores one, with a fixed message, in UiState.phase when the activity result code is not -1.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class Stopped implements Phase {
   public final String message;

   public Stopped(String message) {
      this.message = message;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Stopped)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.message, ((Stopped)other).message);
      }
   }

   public final int hashCode() {
      return this.message.hashCode();
   }

   public final String toString() {
      return "Stopped(message=" + this.message + ")";
   }
}
