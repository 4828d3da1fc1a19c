/*
 * Moves parser work between the main thread and a background pool. executeAsync offloads a task
 * only when it is called from the main thread. runOnMainThread runs a task inline on the main
 * thread, or posts it otherwise through a lazily created main-looper Handler.
 */
package com.opensource.svgaplayer.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

object SVGAThreadUtils {
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun executeAsync(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val threadPool = SVGACacheThreadManager.b
            val queueSize = threadPool?.queue?.size ?: 0
            // Hand the task to the cached pool unless its queue is backed up
            if (queueSize < 80) {
                if (!threadPool!!.isShutdown) {
                    threadPool.execute { task() }
                    return
                }
            }
            // When the queue holds 80 or more tasks or the pool is shut down, the task is not run
            // and only an error is logged.
            Log.e(
                SVGACacheThreadManager.a,
                "\u7ebf\u7a0b\u6c60\u7206\u6ee1\u8b66\u544a\uff0c\u8bf7\u67e5\u770b\u662f\u5426\u5f00\u542f\u4e86\u8fc7\u591a\u7684\u8017\u65f6\u7ebf\u7a0b"
            )
            return
        }
        // Off the main thread, the task runs synchronously on the caller's thread.
        task()
    }

    fun runOnMainThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.post { task() }
        }
    }
}
