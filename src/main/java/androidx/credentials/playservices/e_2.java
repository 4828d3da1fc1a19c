/*
 * Serves two roles: an OnFailureListener that routes a task failure to a credential handler, and a
 * CallbackToFutureAdapter.Resolver that starts a traced operation once a completer is attached.
 * Its four Object fields and one Executor field are shared by both roles, so each constructor
 * stores different types in them, and the kind field decides how onFailure casts them back. The
 * first two constructors serve the failure path, while the third fixes kind 3 for the completer
 * path.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class e_2 implements OnFailureListener, CallbackToFutureAdapter.Resolver {
   public final Object b;
   public final Executor c;
   // Selects which handler runs; 3 is used for the completer path.
   public final int a;
   public final Object f;
   public final Object d;
   public final Object e;

   /**
    * Fixes kind 0: e holds the provider, f the clear request, d the signal and b the callback,
    * matching the casts in case 0 of onFailure.
    */
   public e_2(CredentialProviderPlayServicesImpl provider, ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
      this.a = 0;
      this.e = provider;
      this.f = request;
      this.d = signal;
      this.c = executor;
      this.b = callback;
   }

   /**
    * Field meaning depends on kind: for 1, e must be a CreatePasswordCredentialController and f a
    * CreatePasswordRequest, while for other values the default branch reads e as a
    * GetCredentialRequest and f as a GetCredentialController, so callers must pass them in that
    * order.
    */
   public e_2(Object target, Object request, CredentialManagerCallback callback, Executor executor, CancellationSignal signal, int kind) {
      this.a = kind;
      this.e = target;
      this.f = request;
      this.b = callback;
      this.c = executor;
      this.d = signal;
   }

   /**
    * Sets kind 3; c is the executor, e a Tracer, f the label, d the block to run and b the
    * MutableLiveData for state, exactly as attachCompleter reads them.
    */
   public e_2(Executor executor, Tracer tracer, String label, Function0 block, MutableLiveData state) {
      this.a = 3;
      this.c = executor;
      this.e = tracer;
      this.f = label;
      this.d = block;
      this.b = state;
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      return OperationKt.a(this.c, (Tracer)this.e, (String)this.f, (Function0)this.d, (MutableLiveData)this.b, completer);
   }

   @Override
   public void onFailure(Exception exception) {
      // Any kind other than 0 or 1 takes the default get-credential branch.
      switch(this.a) {
      case 0:
         CredentialProviderPlayServicesImpl.$r8$lambda$xkC7fgGfodJKtmFaQIa3aFn5f5k((CredentialProviderPlayServicesImpl)this.e, (ClearCredentialStateRequest)this.f, (CancellationSignal)this.d, this.c, (CredentialManagerCallback)this.b, exception);
         break;
      case 1:
         CreatePasswordCredentialController.j((CreatePasswordCredentialController)this.e, (CreatePasswordRequest)this.f, (CredentialManagerCallback)this.b, this.c, (CancellationSignal)this.d, exception);
         break;
      default:
         GetCredentialController controller = (GetCredentialController)this.f;
         GetCredentialRequest request = (GetCredentialRequest)this.e;
         CredentialManagerCallback callback = (CredentialManagerCallback)this.b;
         // The handler takes the request before the controller, the reverse of the order in which
         // the fields were read above.
         GetCredentialController.e(request, controller, callback, this.c, (CancellationSignal)this.d, exception);
      }

   }
}
