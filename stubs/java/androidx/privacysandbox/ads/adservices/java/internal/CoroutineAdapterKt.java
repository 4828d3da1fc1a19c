// Stand-in for ads-adservices-java (androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt): hands a Deferred's outcome to a future's completer.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class CoroutineAdapterKt {

    private CoroutineAdapterKt() {
    }

    /**
     * When the deferred completes, sets its value on the completer, or its failure, or cancels the
     * completer if it was cancelled. Returns the tag, which names the future in debugging output.
     */
    public static Object a(final Deferred<?> deferred, Object tag, final CallbackToFutureAdapter.Completer<Object> completer) {
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return tag;
    }
}
