/*
 * Function0 adapter that binds one CredentialManagerCallback and, when invoked, passes it to one
 * of five static methods of CredentialProviderFrameworkImpl, chosen by the kind fixed at
 * construction; that method's return value is returned unchanged.
 */
package androidx.credentials;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
   // Selects which framework callback body runs.
   public final int a;
   public final CredentialManagerCallback b;

   public c_2(CredentialManagerCallback callback, int kind) {
      this.a = kind;
      this.b = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.a) {
      case 0:
         return CredentialProviderFrameworkImpl.b(this.b);
      case 1:
         return CredentialProviderFrameworkImpl.c(this.b);
      case 2:
         return CredentialProviderFrameworkImpl.e(this.b);
      case 3:
         return CredentialProviderFrameworkImpl.d(this.b);
      // Any kind other than 0 to 3, negatives included, falls through to method a.
      default:
         return CredentialProviderFrameworkImpl.a(this.b);
      }
   }
}
