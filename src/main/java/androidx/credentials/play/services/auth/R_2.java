/*
 * Holds the integer resource identifier of one theme style, inside a nested class that cannot be
 * instantiated.
 */
package androidx.credentials.play.services.auth;

public final class R_2 {
   private R_2() {
   }

   public static final class style {
      public static int Theme_Hidden = 2132017855;

      private style() {
      }
   }
}
