/*
 * Bridges Glide's blocking FutureTarget into coroutines. await waits for the result and cancels
 * the Glide request when the coroutine is cancelled. awaitOrNull and awaitResult wrap it to report
 * failure as null or as a failed Result.
 */
package com.mivenix.lib.core

import com.bumptech.glide.request.FutureTarget
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun <T> FutureTarget<T>.await(): T = suspendCancellableCoroutine { cont ->
    try {
        // 若已完成，直接获取结果
        if (isDone) {
            // A finished future returns from get() without blocking.
            cont.resume(get())
        } else {
            // 注册协程取消回调：协程取消时，同步取消Glide任务
            cont.invokeOnCancellation {
                try {
                    cancel(/* mayInterruptIfRunning = */ true) // 中断正在执行的任务
                } catch (e: Throwable) {
                    // 忽略取消时的异常，避免崩溃
                }
            }

            // 阻塞当前线程等待结果
            try {
                // get() blocks the thread running the coroutine until Glide finishes. The
                // cancellation hook is installed before this wait, so a cancel during it reaches
                // the request.
                val result = get()
                cont.resume(result) // 恢复协程并传递结果
            } catch (e: InterruptedException) {
                // 等待时线程被中断，恢复异常
                if (cont.isActive) cont.resumeWithException(e)
            } catch (e: ExecutionException) {
                // 任务执行失败（如Glide加载异常），提取原始异常
                if (cont.isActive) cont.resumeWithException(e.cause ?: e)
            }
        }
    } catch (e: CancellationException) {
        // 任务已被取消，同步取消等待中的协程
        if (cont.isActive) cont.cancel(e)
    }
}

/**
 * 异常安全版：获取结果失败时返回null（避免崩溃）
 */
suspend fun <T> FutureTarget<T>.awaitOrNull(): T? {
    return try {
        await()
    } catch (e: Exception) {
        // A cancelled caller still sees its cancellation; other failures give null here.
        currentCoroutineContext().ensureActive()
        null // 所有异常均返回null，避免外部捕获
    }
}

/**
 * 结果封装版：封装成功/失败状态，便于分支处理
 */
suspend fun <T> FutureTarget<T>.awaitResult(): Result<T> {
    // runCatching also captures a CancellationException, so a cancelled caller here receives a
    // failed Result instead of having the cancellation rethrown.
    return runCatching { await() } // 内部处理所有异常，返回Result对象
}
