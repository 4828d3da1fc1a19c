/*
 * Provides top-level helpers that show and dismiss BaseDialogFragment instances by tag through an
 * activity's support fragment manager, exposed to Java as BaseDialogFragmentKt. Both helpers
 * silently do nothing when the context is not a FragmentActivity.
 */
@file:JvmName("BaseDialogFragmentKt")

package com.lannolio.lite.commom.base

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import kotlinx.coroutines.launch

fun <T : BaseDialogFragment<P>, P : ViewDataBinding> showDialogFragment(
    context: Context?,
    cls: Class<T>?,
    tag: String?,
    args: Bundle? = null
): String {
    // Both null checks run before the context is examined, so a bad class or tag throws even when
    // no activity is available.
    if (cls == null) {
        throw IllegalArgumentException("Class must not null")
    }
    if (tag == null) {
        throw IllegalArgumentException("Tag must not null")
    }
    (context as? FragmentActivity)?.supportFragmentManager?.let { manager ->
        val dialogFragment = manager.findFragmentByTag(tag) ?: manager.run {
            // An existing fragment under the tag is reused; otherwise the manager's
            // FragmentFactory builds one, which requires a public no-argument constructor.
            fragmentFactory.instantiate(cls.classLoader!!, cls.name)
        }
        (dialogFragment as T).let { target ->
            args?.let {
                target.arguments = it
            }
            if (!target.isAdded) {
                // An instance already added is left as is.
                target.show(manager, tag)
            }
        }
    }
    // The tag is returned even when nothing was shown.
    return tag
}

/**
 * 等待 Fragment 进入 resumed 状态后再隐藏对话框。
 */
fun dismissDialogFragment(context: Context?, tag: String) {
    val manager = (context as? FragmentActivity)?.supportFragmentManager
    val dialog = manager?.findFragmentByTag(tag)
    // The coroutine belongs to the dialog fragment's own scope, so if the fragment is destroyed
    // before resuming, the dismiss never runs.
    dialog?.lifecycleScope?.launch {
        dialog.lifecycle.withResumed {
            try {
                (dialog as? BaseDialogFragment<*>)?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
