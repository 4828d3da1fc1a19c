/*
 * Function0 adapter that carries an Exception, an Executor and a CredentialManagerCallback and,
 * when invoked, passes them to one of four static exception handlers chosen by kind, returning
 * that handler's result. Kind 0 targets CredentialProviderPlayServicesImpl, 1
 * CreateDigitalCredentialController, 2 the create-restore controller, and any other value the
 * get-restore controller.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
   public final CredentialManagerCallback c;
   public final Exception d;
   public final Executor b;
   // Selects which exception handler runs.
   public final int a;

   /**
    * The three-argument form always uses kind 0; the second constructor takes its arguments in a
    * different order and adds an explicit kind.
    */
   public g_2(Exception exception, Executor executor, CredentialManagerCallback callback) {
      this.a = 0;
      this.d = exception;
      this.b = executor;
      this.c = callback;
   }

   public g_2(Executor executor, CredentialManagerCallback callback, Exception exception, int kind) {
      this.a = kind;
      this.b = executor;
      this.c = callback;
      this.d = exception;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Every handler receives the same argument order: exception, executor, callback.
      switch(this.a) {
      case 0:
         result = CredentialProviderPlayServicesImpl.$r8$lambda$ZTOmcSIYlhRw0U7DeRTc4rOhVj0(this.d, this.b, this.c);
         break;
      case 1:
         result = CreateDigitalCredentialController.j(this.d, this.b, this.c);
         break;
      case 2:
         result = CredentialProviderCreateRestoreCredentialController.k(this.d, this.b, this.c);
         break;
      default:
         result = CredentialProviderGetRestoreCredentialController.e(this.d, this.b, this.c);
      }

      return result;
   }
}
