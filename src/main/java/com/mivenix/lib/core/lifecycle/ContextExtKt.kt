@file:JvmName("ContextExtKt")

package com.mivenix.lib.core.lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Checks that a page is still there before a late callback touches it. An Activity is alive until
 * it finishes or is destroyed; a Fragment while it is added, not being removed, and its Activity
 * is alive.
 */

/** The Activity behind a context, unwrapping ContextWrappers; null if there is none. */
fun findActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun Activity?.isActivityAlive(): Boolean = this != null && !isFinishing && !isDestroyed

/** A context that is no Activity (e.g. the Application) counts as alive. */
fun Context?.isAlive(): Boolean {
    if (this == null) return false
    val activity = findActivity(this) ?: return true
    return activity.isActivityAlive()
}

fun Fragment?.isAlive(): Boolean =
    this != null && isAdded && !isRemoving && !isDetached && activity.isActivityAlive()

@get:JvmName("isAliveValue")
val Fragment?.isAlive: Boolean
    get() = isAlive()

fun isContextAlive(context: Context?): Boolean = context.isAlive()

@JvmName("isContextAliveExt")
fun Context?.isContextAlive(): Boolean = isAlive()

fun Fragment?.isFragmentAlive(): Boolean = isAlive()

/** Also needs the fragment's view. */
fun isViewAvailable(fragment: Fragment?): Boolean = fragment.isAlive() && fragment?.view != null

@JvmName("isViewAvailableExt")
fun Fragment?.isViewAvailable(): Boolean = isViewAvailable(this)

fun isContextSafe(context: Context?): Boolean = context.isAlive()

fun isContextSafe(fragment: Fragment?): Boolean = fragment.isAlive()

fun isContextValid(context: Context?): Boolean = context.isAlive()

fun isContextValid(fragment: Fragment?): Boolean = fragment.isAlive()

fun isFragmentActive(fragment: Fragment?): Boolean = fragment.isAlive()

fun isFragmentAttached(fragment: Fragment?): Boolean = fragment != null && fragment.isAdded && fragment.context != null

fun Fragment?.isFragmentValid(): Boolean = isAlive()

fun Fragment?.isAvailable(): Boolean = isAlive()

fun Fragment?.isPageAlive(): Boolean = isViewAvailable(this)

/** Alive while the lifecycle has not reached DESTROYED. */
fun LifecycleOwner?.isLifecycleValid(): Boolean =
    this != null && lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED) &&
        (this !is Fragment || isAlive())

/** Context for page coroutines: exceptions they do not catch are dropped. */
val lifecycleCoroutineContext: CoroutineContext = CoroutineExceptionHandler { _, _ -> }
