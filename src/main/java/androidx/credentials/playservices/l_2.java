/*
 * Runnable that carries a CredentialManagerCallback and an Exception and, when run, passes both to
 * one of four static handlers chosen by kind: 0 for CredentialProviderPlayServicesImpl, 1 for
 * CreateDigitalCredentialController, 2 for the create-restore controller, and any other value for
 * the get-restore controller. Nothing is returned, so results reach callers only through the
 * handler.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class l_2 implements Runnable {
   public final CredentialManagerCallback b;
   public final Exception c;
   // Selects which exception callback runs.
   public final int a;

   /**
    * The constructor takes the callback before the exception, the same order in which every
    * handler receives them.
    */
   public l_2(CredentialManagerCallback callback, Exception exception, int kind) {
      this.a = kind;
      this.b = callback;
      this.c = exception;
   }

   @Override
   public final void run() {
      // Example: kind 2 calls the create-restore controller's d with callback b and exception c,
      // then breaks so the default handler does not also run.
      switch(this.a) {
      case 0:
         CredentialProviderPlayServicesImpl.$r8$lambda$YStfLpvTYNV4aBlhmDn_sDCQbtg(this.b, this.c);
         break;
      case 1:
         CreateDigitalCredentialController.d(this.b, this.c);
         break;
      case 2:
         CredentialProviderCreateRestoreCredentialController.d(this.b, this.c);
         break;
      default:
         CredentialProviderGetRestoreCredentialController.k(this.b, this.c);
      }

   }
}
