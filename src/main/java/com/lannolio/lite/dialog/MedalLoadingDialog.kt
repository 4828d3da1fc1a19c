/*
 * Shows a full-screen, transparent medal loading dialog and provides helpers that create, show and
 * dismiss it. The two show helpers copy their arguments into the fields before `show`, because the
 * dialog reads those fields in `initDialog` and `onStart`. `onStart` stretches the window over the
 * whole screen and schedules an automatic dismiss after `timeout` milliseconds. The dismiss helper
 * finds the dialog by tag and waits until it is resumed before closing it.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.mivenix.lib.core.getStringById
import obrinex.R
import obrinex.databinding.DialogMedalLoaddingViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MedalLoadingDialog : BaseBDDialogFragment<DialogMedalLoaddingViewBinding>() {
    companion object {
        const val TAG = "MedalLoadingDialog"
    }

    /**
     * When true, `initDialog` makes a tap on the root view dismiss the dialog; the show helpers
     * default it to false.
     */
    var canceledOnTouchOutside = true//是否阻拦其他点击事件，是否可以取消
    /**
     * Milliseconds, because it goes to `delay`; for example, 30 * 1000L closes the dialog after 30
     * seconds.
     */
    var timeout =
        30 * 1000L // timeout小于等于0时，则表示不自动cancel
    var content = ""

    override fun getLayoutId() = R.layout.dialog_medal_loadding_view

    override fun initDialog() {
        if (canceledOnTouchOutside) {
            mViewBinding.root.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()

        // The window settings are applied in `onStart`, after the dialog window exists, and run
        // again on every start.
        dialog?.let { d ->
            d.window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                setGravity(Gravity.CENTER)
                // With `MATCH_PARENT` and zero decor padding, the root view covers the whole
                // screen, so the tap listener catches taps anywhere.
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                //去掉每个子窗口的系统级默认padding
                decorView.setPadding(0, 0, 0, 0)
            }
        }

        if (timeout > 0) {
            lifecycleScope.launch {
                delay(timeout)
                // The allowing-state-loss form does not throw when the timer fires after the host
                // has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}

/**
 * The default tag matches the tag used by the `FragmentManager` show helper.
 */
fun FragmentManager.dismissMedalLoadingDialog(tag: String = "MedalLoadingDialog") {
    findFragmentByTag(tag)?.let { fragment ->
        fragment.lifecycleScope.launch {
            // `withResumed` suspends until the fragment is resumed, so a backgrounded dialog
            // closes on return; the job is cancelled if the fragment is destroyed first.
            fragment.lifecycle.withResumed {
                // A fragment under this tag that is not a `DialogFragment` is left alone.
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
    dialog.timeout = time
    dialog.canceledOnTouchOutside = canceledOnTouchOutside
    dialog.setCancelable(cancelable)
    dialog.content = content
    // -1 means no resource; any other id replaces `content` with its string.
    if (resId != -1) {
        dialog.content = resId.getStringById()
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
    dialog.timeout = time
    dialog.canceledOnTouchOutside = canceledOnTouchOutside
    dialog.setCancelable(cancelable)
    dialog.content = content
    if (resId != -1) {
        dialog.content = resId.getStringById()
    }
    // Uses the same tag that `dismissMedalLoadingDialog` looks up by default.
    dialog.show(this, "MedalLoadingDialog")
}
