package app.vpn;

/**
 * No connection and none being made.
 */
public final class Idle implements Phase {
   public static final Idle INSTANCE = new Idle();

   private Idle() {
   }

   public final String toString() {
      return "Idle";
   }
}
