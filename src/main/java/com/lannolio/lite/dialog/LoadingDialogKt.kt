@file:JvmName("LoadingDialogKt")

package com.lannolio.lite.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.commom.base.dismissDialogFragment
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.commom.utils.HxhlLog

/**
 * show loading dialog
 * @param context context
 * @param canceledOnTouchOutside is canceled on touch outside,default is true
 * @param timeout default timeout, default is 0, no auto dismiss
 * @param stringRes message string resource, if this parameter is valid, the parameter content is invalid
 * @param content message, default is empty
 * @param canCance can cance, default is true
 * @param transparent transparent, default is true
 */
fun showLoadingDialog(
    context: Context?,
    content: String = "",
    stringRes: Int = -1,
    timeout: Long = 0L,
    canceledOnTouchOutside: Boolean = true,
    canCance: Boolean = true,
    transparent: Boolean = true
): LoadingDialog {
    val loadingDialog = LoadingDialog()
    loadingDialog.timeout = timeout
    loadingDialog.canceledOnTouchOutside = canceledOnTouchOutside
    loadingDialog.canCance = canCance
    loadingDialog.content = content
    loadingDialog.isTransparent = transparent

    // -1 means no resource. Any other value overrides content.
    if (stringRes != -1) {
        loadingDialog.content = getStringByApp(stringRes)
    }

    loadingDialog.show(context)
    return loadingDialog
}

/**
 * dismiss loadingDialog
 * @param context context
 */
fun dismissLoadingDialog(context: Context?) {
    HxhlLog.i(LoadingDialog.TAG, "dismissLoadingDialog, context: $context")
    dismissDialogFragment(context, LoadingDialog.TAG)
}



/**
 * show loading dialog
 * @param fragmentManager fragmentManager
 * @param canceledOnTouchOutside is canceled on touch outside,default is false
 * @param timeout default timeout, default is 30000 ms
 * @param stringRes message string resource, if this parameter is valid, the parameter content is invalid
 * @param content message, default is empty
 * @param cancelable cancelable, default is true
 */
fun showLoadingDialog(
    fragmentManager: FragmentManager,
    content: String = "",
    stringRes: Int = -1,
    timeout: Long = 30 * 1000L,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = true
) {
    // Unlike the Context variant, the default here is 30 * 1000L = 30000 ms, so the dialog closes
    // itself after 30 s. Nothing is returned, so callers can only close it by tag.
    val loadingDialog = LoadingDialog()
    loadingDialog.timeout = timeout
    loadingDialog.canceledOnTouchOutside = canceledOnTouchOutside
    loadingDialog.setCancelable(cancelable)
    loadingDialog.content = content

    if (stringRes != -1) {
        loadingDialog.content = getStringByApp(stringRes)
    }

    // Shown under LoadingDialog.TAG, the tag dismissLoadingDialog(fragmentManager) looks up. If
    // two are shown, findFragmentByTag returns only one.
    loadingDialog.show(fragmentManager, LoadingDialog.TAG)
}

/**
 * dismiss loadingDialog
 * @param fragmentManager fragmentManager
 */
fun dismissLoadingDialog(fragmentManager: FragmentManager) {
    (fragmentManager.findFragmentByTag(LoadingDialog.TAG) as? DialogFragment)?.apply {
        // The isAdded check skips a dialog that is already removed. dismissAllowingStateLoss does
        // not throw after the host has saved its state.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}

/** The receiver forms: a screen shows or closes its own loading dialog. */
@JvmName("showOwnLoadingDialog")
fun Context.showLoadingDialog() {
    showLoadingDialog(context = this)
}

@JvmName("dismissOwnLoadingDialog")
fun Context.dismissLoadingDialog() {
    dismissLoadingDialog(context = this)
}

@JvmName("showLoadingDialogIn")
fun FragmentManager.showLoadingDialog() {
    showLoadingDialog(fragmentManager = this)
}

@JvmName("dismissLoadingDialogIn")
fun FragmentManager.dismissLoadingDialog() {
    dismissLoadingDialog(fragmentManager = this)
}
