/*
 * Holds integer resource identifiers for the credentials library, grouped into nested classes by
 * resource kind: sign-in icon drawables, one view id and credential-type strings.
 */
package androidx.credentials;

public final class R_2 {
   private R_2() {
   }

   public static final class drawable {
      /**
       * The fields are public static and not final, so their values can be reassigned at run time,
       * and readers get whatever value is current.
       */
      public static int adx_ic_other_sign_in = 2131230960;
      public static int adx_ic_passkey = 2131230961;
      public static int adx_ic_password = 2131230962;

      private drawable() {
      }
   }

   public static final class id {
      public static int androidx_credential_pendingCredentialRequest = 2131361970;

      private id() {
      }
   }

   public static final class string {
      public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131952146;
      public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131952147;

      private string() {
      }
   }
}
