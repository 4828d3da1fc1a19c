/*
 * Function1 adapter capturing a CancellationSignal, an Executor and a CredentialManagerCallback;
 * invoke casts its argument to Void, so the argument is expected to be null, and forwards it with
 * the captured values to a static method of CredentialProviderPlayServicesImpl.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
   public final CredentialManagerCallback c;
   public final Executor b;
   public final CancellationSignal a;

   public i_2(CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
      this.a = signal;
      this.b = executor;
      this.c = callback;
   }

   @Override
   public final Object invoke(Object value) {
      return CredentialProviderPlayServicesImpl.$r8$lambda$McATJhcckTZ1GXTTotrMY9ugoKk(this.a, this.b, this.c, (Void)value);
   }
}
