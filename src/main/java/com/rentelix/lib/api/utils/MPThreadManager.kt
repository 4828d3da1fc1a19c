/*
 * Moves tasks between the main thread and a background pool, and guards main-thread work on a
 * Context or Fragment still being usable. The check*RunMainThread methods test the target once
 * before posting; the fragment variants also wrap the task in MPFragmentRunnable, so the same test
 * runs again when it executes. Main-thread posting uses one lazily built Handler, so removeThread
 * cancels only tasks posted through it.
 */
package com.rentelix.lib.api.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mivenix.lib.core.utils.MPCacheThreadManager

object MPThreadManager {

    /**
     * Bound to the main looper, so posted tasks run on the main thread whichever thread posts
     * them.
     */
    private val handleMain: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun checkViewIsSafe(targetView: View?): Boolean {
        targetView ?: return false
        return checkIsSafe(targetView.context)
    }

    // A fragment is safe while it is attached, visible and added
    fun checkFragmentIsSafe(target: Fragment?): Boolean {
        if (target == null) return false
        if (target.isDetached || target.isHidden || !target.isAdded) return false
        if (target.isRemoving && target.isDetached) return false
        return true
    }

    // A context is safe unless it is an activity that is finishing or destroyed
    fun checkIsSafe(context: Context?): Boolean {
        context ?: return false
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) return false
        }
        if (context is FragmentActivity) {
            if (context.isFinishing || context.isDestroyed) return false
        }
        // Any context that is not an Activity, such as an application context, passes.
        return true
    }

    // Runs the task and silently drops any exception it throws
    private fun runTryCacheBlock(task: Runnable) {
        try {
            task.run()
        } catch (e: Throwable) {
        }

    }

    /**
     * Without a delay this goes through runMainThread(task), which runs the wrapper synchronously
     * when already on the main thread; the delay overloads always post, even with a delay of 0.
     */
    fun checkContextRunMainThread(context: Context?, task: Runnable) {
        if (!checkIsSafe(context)) return
        runMainThread(MPContextRunnable(context, task))
    }

    fun checkContextRunMainThread(context: Context?, delay: Long = 0L, task: Runnable) {
        if (!checkIsSafe(context)) return
        runMainThread(delay, MPContextRunnable(context, task))
    }

    fun checkContextRunMainThread(context: Context?, catch: Boolean, task: Runnable) {
        if (!checkIsSafe(context)) return
        runMainThread(MPContextRunnable(context, catch, task))
    }

    fun checkFragmentRunMainThread(fragment: Fragment?, task: Runnable) {
        if (!checkFragmentIsSafe(fragment)) return
        runMainThread(MPFragmentRunnable(fragment, task))
    }

    fun checkFragmentRunMainThread(fragment: Fragment?, catch: Boolean, task: Runnable) {
        if (!checkFragmentIsSafe(fragment)) return
        runMainThread(MPFragmentRunnable(fragment, catch, task))
    }

    fun checkFragmentRunMainThread(fragment: Fragment?, delay: Long = 0L, task: Runnable) {
        if (!checkFragmentIsSafe(fragment)) return
        runMainThread(delay, MPFragmentRunnable(fragment, task))
    }

    fun checkFragmentRunMainThread(fragment: Fragment?, catch: Boolean, delay: Long = 0L, task: Runnable) {
        if (!checkFragmentIsSafe(fragment)) return
        runMainThread(delay, MPFragmentRunnable(fragment, catch, task))
    }

    fun isMainThread(): Boolean {
        // A thread with no looper gets null here and so counts as not main.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun postAnimationMainThread(view: View?, task: Runnable) {
        view?.postOnAnimation(task)
    }

    fun postAnimationMainThread(view: View?, task: () -> Unit) {
        view?.postOnAnimation { task.invoke() }
    }

    fun removeThread(task: Runnable) {
        handleMain.removeCallbacks(task)
    }

    fun removeThread(task: () -> Unit) {
        handleMain.removeCallbacks { task.invoke() }
    }

    fun runCatchIOThread(task: Runnable) {
        when (isMainThread()) {
            // On the main thread the work moves to the pool; off it, it runs inline on the
            // caller's thread, and either way runTryCacheBlock swallows exceptions.
            true -> MPCacheThreadManager.CachedThreadPool.execute(Runnable { runTryCacheBlock(task = task) })
            false -> runTryCacheBlock(task = task)
        }
    }

    fun runIOThread(task: Runnable) {
        when (isMainThread()) {
            true -> MPCacheThreadManager.CachedThreadPool.execute(task)
            false -> task.run()
        }
    }

    /**
     * Inline on the main thread, so the task finishes before this returns; otherwise it is queued
     * to run later.
     */
    fun runMainThread(task: Runnable) {
        when (isMainThread()) {
            true -> task.run()
            false -> handleMain.post(task)
        }
    }

    /**
     * Unlike runIOThread, always hands off to the pool, even from a background thread.
     */
    fun runNewIOThread(task: Runnable) {
        MPCacheThreadManager.CachedThreadPool.execute(task)
    }

    /**
     * Always posts, so even a delay of 0 defers the task to a later loop turn instead of running
     * it inline.
     */
    fun runMainThread(task: Runnable, delay: Long = 0L) {
        handleMain.postDelayed(task, delay)
    }

    fun runMainThread(delay: Long = 0L, task: Runnable) {
        handleMain.postDelayed(task, delay)
    }

}
