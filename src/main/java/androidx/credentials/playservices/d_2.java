/*
 * Function1 adapter that captures a CancellationSignal, an Executor and a
 * CredentialManagerCallback; invoke casts its argument to ClearCredentialStateResponse and
 * forwards it with those values to a static method of CredentialProviderPlayServicesImpl,
 * returning that method's result.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
   public final CredentialManagerCallback c;
   public final Executor b;
   public final CancellationSignal a;

   public d_2(CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
      this.a = signal;
      this.b = executor;
      this.c = callback;
   }

   @Override
   public final Object invoke(Object response) {
      // An argument of another type makes the cast throw ClassCastException before the handler
      // runs; null passes the cast unchanged.
      return CredentialProviderPlayServicesImpl.$r8$lambda$_0vlfD6MY_ldsWwXllSvmEfvq4E(this.a, this.b, this.c, (ClearCredentialStateResponse)response);
   }
}
