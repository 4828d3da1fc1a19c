package com.lannolio.lite.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.mivenix.lib.core.getStringById
import kotlinx.coroutines.launch

/**
 * Dismissal waits until the fragment is resumed, so a call made while it is stopped runs once it
 * resumes. If no fragment has this tag, nothing happens. A fragment that is not a DialogFragment
 * is left alone.
 */
fun FragmentManager.dismissMedalLoadingDialog(tag: String = "MedalLoadingDialog") {
    findFragmentByTag(tag)?.let { fragment ->
        fragment.lifecycleScope.launch {
            fragment.lifecycle.withResumed {
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}

fun Context?.showMedalLoadingDialog(
    content: String = "",
    resId: Int = -1,
    time: Long = 30 * 1000L,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = true
) {
    val dialog = MedalLoadingDialog()
    dialog.setTimeout(time)
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    dialog.setCancelable(cancelable)
    dialog.setContent(content)
    // -1 means no resource. Any other resId replaces content with that string.
    if (resId != -1) {
        dialog.setContent(resId.getStringById())
    }
    dialog.show(this)
}

fun FragmentManager.showMedalLoadingDialog(
    content: String = "",
    resId: Int = -1,
    time: Long = 30 * 1000L,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = true
) {
    val dialog = MedalLoadingDialog()
    dialog.setTimeout(time)
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    dialog.setCancelable(cancelable)
    dialog.setContent(content)
    if (resId != -1) {
        dialog.setContent(resId.getStringById())
    }
    dialog.show(this, "MedalLoadingDialog")
}
