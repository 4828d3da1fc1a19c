/*
 * Turns a Play services Task into a suspend call. A finished task resolves at once; otherwise the
 * coroutine suspends until the task's completion listener resumes it with the result, rethrows its
 * exception, or cancels it. The second variant also cancels the given CancellationTokenSource when
 * the waiting coroutine is cancelled.
 */
package com.lannolio.lite.login

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun <T : Any?> Task<T>.`await`(): T {
    // fast path
    if (isComplete) {
        // The exception is checked before isCanceled, so a failed task always throws its own
        // exception.
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                // A task canceled without an exception surfaces as a CancellationException, which
                // coroutines treat as cancellation rather than as a failure.
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // Cancelling the waiting coroutine here does not stop the task; the listener still fires
    // later, and the continuation ignores it.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, OnCompleteListener { task ->
            val e = task.exception
            if (e == null) {
                // The cast to T is unchecked because Task.result is declared nullable.
                if (task.isCanceled) cont.cancel() else cont.resume(task.result as T)
            } else {
                cont.resumeWithException(e)
            }
        })
    }
}

@ExperimentalCoroutinesApi
public suspend fun <T : Any?> Task<T>.`await`(cancellationTokenSource: CancellationTokenSource): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, OnCompleteListener { task ->
            val e = task.exception
            if (e == null) {
                if (task.isCanceled) cont.cancel() else cont.resume(task.result as T)
            } else {
                cont.resumeWithException(e)
            }
        })
        // If the coroutine is cancelled, for example by a withTimeoutOrNull limit, the token
        // source is cancelled, so a task built with its token can stop.
        cont.invokeOnCancellation {
            cancellationTokenSource.cancel()
        }
    }
}
