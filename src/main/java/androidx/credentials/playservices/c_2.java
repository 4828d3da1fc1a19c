/*
 * OnFailureListener for Play services tasks that carries a CancellationSignal, an Executor and a
 * CredentialManagerCallback. On failure it passes them, with the exception, to one of four static
 * handlers chosen by the kind given at construction. Kind 0 goes to
 * CredentialProviderPlayServicesImpl, 1 to CreateDigitalCredentialController, 2 to the
 * create-restore controller, and any other value to the get-restore controller.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class c_2 implements OnFailureListener {
   public final CredentialManagerCallback d;
   public final Executor c;
   // Selects which failure handler runs.
   public final int a;
   public final CancellationSignal b;

   public c_2(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, int kind) {
      this.a = kind;
      this.b = signal;
      this.c = executor;
      this.d = callback;
   }

   @Override
   public final void onFailure(Exception exception) {
      // Only the selected handler runs; the break statements keep a matched case from falling into
      // the next one.
      switch(this.a) {
      case 0:
         CredentialProviderPlayServicesImpl.$r8$lambda$tIQ_94nlPLWxMFpmDORzVOSqrss(this.b, this.c, this.d, exception);
         break;
      case 1:
         CreateDigitalCredentialController.f(this.b, this.c, this.d, exception);
         break;
      case 2:
         CredentialProviderCreateRestoreCredentialController.c(this.b, this.c, this.d, exception);
         break;
      default:
         CredentialProviderGetRestoreCredentialController.h(this.b, this.c, this.d, exception);
      }

   }
}
