/*
 * Function1 adapter that captures a CancellationSignal, an Executor and a
 * CredentialManagerCallback; when invoked it casts its single argument to Boolean and forwards it,
 * together with the three captured values, to one static method of
 * CredentialProviderPlayServicesImpl.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
   public final CredentialManagerCallback c;
   public final Executor b;
   public final CancellationSignal a;

   public b_2(CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
      this.a = signal;
      this.b = executor;
      this.c = callback;
   }

   @Override
   public final Object invoke(Object value) {
      return CredentialProviderPlayServicesImpl.$r8$lambda$Ow8hVi4afpOteiCBRVfO5iOWPfQ(this.a, this.b, this.c, (Boolean)value);
   }
}
