/*
 * Runnable that binds one CredentialManagerCallback and, when run, passes it to one of twelve
 * static handlers picked by the kind set at construction. Kinds 0 to 6 go to
 * CredentialProviderPlayServicesImpl, 7 and 8 to CreatePublicKeyCredentialController, 9 to
 * GetCredentialController, 10 to a ResponseUtils.Companion method, and every other value to
 * SignalCredentialStateController. It returns nothing, so any effect happens inside the handler,
 * on the thread that runs it.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

public final class f_2 implements Runnable {
   public final CredentialManagerCallback b;
   // Selects which callback body runs.
   public final int a;

   /**
    * kind is not range-checked; any value above 10, or below 0, selects the signal-state handler.
    */
   public f_2(CredentialManagerCallback callback, int kind) {
      this.a = kind;
      this.b = callback;
   }

   @Override
   public final void run() {
      // Example: kind 9 runs GetCredentialController.c with the stored callback and then breaks
      // out, so no later case runs.
      switch(this.a) {
      case 0:
         CredentialProviderPlayServicesImpl.$r8$lambda$5b_NZniORttBMkbFQZx_nT7Z9tM(this.b);
         break;
      case 1:
         CredentialProviderPlayServicesImpl.$r8$lambda$VaWGKHMq8i7_ItapkC_lFK107fk(this.b);
         break;
      case 2:
         CredentialProviderPlayServicesImpl.$r8$lambda$DfT1zIu2fR0eiSNwtnuBSJy7kq8(this.b);
         break;
      case 3:
         CredentialProviderPlayServicesImpl.$r8$lambda$4jXvrTRoERmCISXRfwXYkLdVeEA(this.b);
         break;
      case 4:
         CredentialProviderPlayServicesImpl.$r8$lambda$33t67ADGbdHQ3I8DmDG2pssxk8c(this.b);
         break;
      case 5:
         CredentialProviderPlayServicesImpl.$r8$lambda$AHEPAGD45_gIS5fVQxoF8ULId_Y(this.b);
         break;
      case 6:
         CredentialProviderPlayServicesImpl.$r8$lambda$CzTvhVIglA1BRk85Mc5RmIPn_9A(this.b);
         break;
      case 7:
         CreatePublicKeyCredentialController.g(this.b);
         break;
      case 8:
         CreatePublicKeyCredentialController.o(this.b);
         break;
      case 9:
         GetCredentialController.c(this.b);
         break;
      case 10:
         ((ResponseUtils.Companion)null).e(this.b);
         break;
      default:
         SignalCredentialStateController.g(this.b);
      }

   }
}
