/*
 * Runs work on the main thread through one shared Handler on the main looper, created on first
 * use; callers already on the main thread run the task at once, and others post it.
 * runOnMainThread drops the task if the context is dead and wraps it, so the check is repeated
 * when the post runs.
 */
package com.mivenix.lib.core.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

object MPThreadManager {

    val mainHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnMainThread(context: Context?, task: Runnable) {
        if (isContextAlive(context)) {
            val runnable1: Runnable = MPContextRunnable(context, task)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable1.run()
            } else {
                mainHandler.post(runnable1)
            }
        }
    }

    fun isContextAlive(context: Context?): Boolean {
        return if (context != null) {
            // Only activities are checked, so any other non-null context, such as an application
            // context, counts as alive.
            !((context is Activity && (context.isFinishing ||
                    context.isDestroyed)) ||
                    (context is FragmentActivity && (context.isFinishing ||
                            context.isDestroyed)))
        } else {
            false
        }
    }

    fun removeCallbacks(runnable: Runnable?) {
        if (runnable != null) {
            MPThreadManager.mainHandler.removeCallbacks(runnable)
        }
    }

    /**
     * 在主线程运行任务
     */
    @JvmStatic
    fun postToMainThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke()
        } else {
            mainHandler.post { task.invoke() }
        }
    }

    fun postToMainThreadDelayed(task: () -> Unit) {
        // This always posts, even from the main thread, after a fixed delay of 50 milliseconds.
        mainHandler.postDelayed({ task.invoke() }, 50)
    }
}
