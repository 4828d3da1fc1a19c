/*
 * Function0 adapter that captures an Executor and a CredentialManagerCallback and, when invoked,
 * hands both to one static method picked by an integer kind set in the constructor. Kinds 0 to 6
 * go to CredentialProviderPlayServicesImpl, 7 and 8 to CreatePublicKeyCredentialController, 9 to
 * GetCredentialController, and every other value to a ResponseUtils.Companion method. The chosen
 * method's result becomes the invoke result, and the adapter holds no other state.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
   public final CredentialManagerCallback c;
   public final Executor b;
   // Selects which lambda body runs.
   public final int a;

   /**
    * All three fields are final and set once, so a given instance always dispatches to the same
    * method with the same executor and callback.
    */
   public a_2(Executor executor, CredentialManagerCallback callback, int kind) {
      this.a = kind;
      this.b = executor;
      this.c = callback;
   }

   @Override
   public final Object invoke() {
      // Example: kind 8 passes executor b and callback c to CreatePublicKeyCredentialController.j
      // and returns what it returns.
      switch(this.a) {
      case 0:
         return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(this.b, this.c);
      case 1:
         return CredentialProviderPlayServicesImpl.$r8$lambda$QvOelUGELUhdbebsz0JNQi0EPSQ(this.b, this.c);
      case 2:
         return CredentialProviderPlayServicesImpl.$r8$lambda$MiksCaiwjpjIlIYDBOYHqFL7e0U(this.b, this.c);
      case 3:
         return CredentialProviderPlayServicesImpl.$r8$lambda$eVaj6yutp5b8RJaCjG_XQir2E_g(this.b, this.c);
      case 4:
         return CredentialProviderPlayServicesImpl.$r8$lambda$JZ7_F9FVJO3n2WcYQPDVrrhw_bM(this.b, this.c);
      case 5:
         return CredentialProviderPlayServicesImpl.$r8$lambda$NtY9OuW7eKpnH_d74UfVq3kORa4(this.b, this.c);
      case 6:
         return CredentialProviderPlayServicesImpl.$r8$lambda$9dU4ecS1lr3_qO62mrUUM7zGmhM(this.b, this.c);
      case 7:
         return CreatePublicKeyCredentialController.d(this.b, this.c);
      case 8:
         return CreatePublicKeyCredentialController.j(this.b, this.c);
      case 9:
         return GetCredentialController.g(this.b, this.c);
      // Any kind outside 0 to 9 takes this branch.
      default:
         return ((ResponseUtils.Companion)null).g(this.b, this.c);
      }
   }
}
