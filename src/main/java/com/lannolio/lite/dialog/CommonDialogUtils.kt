/*
 * Groups helpers that build one of three dialog types from a Context, set its text, listeners and
 * touch-outside behaviour, and then show it. Each helper does nothing when ctx is null. The
 * shorter overloads forward to a full overload with canceledOnTouchOutside set to true.
 */
package com.lannolio.lite.dialog

import android.content.Context

object CommonDialogUtils {
    // 通用确认弹窗
    fun showBmCommonDialog1(
        ctx: Context?,
        content: String?,
        canceledOnTouchOutside: Boolean,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        cancelText: String? = null,
        onCancel: (() -> Unit)? = null
    ) {
        ctx?.let {
            BMCommonDialog1(it).apply {
                this.content = content
                listener = onConfirm
                cancelListener = onCancel
                this.cancelText = cancelText
                this.confirmText = confirmText
                // Touch-outside behaviour is set inside apply, so it is in place before show is
                // called.
                setCanceledOnTouchOutside(canceledOnTouchOutside)
            }.show()
        }
    }

    // 通用确认弹窗0
    fun showBmCommonDialog1(ctx: Context?, content: String?, confirmText: String? = null, onConfirm:(() -> Unit)?){
        // Forwards with touch-outside enabled, and with null for the cancel text and cancel
        // callback.
        showBmCommonDialog1(ctx, content, true, confirmText, onConfirm, null, null)
    }

    // 通用默认确认弹窗
    fun showBmCommonDialog2(ctx: Context?, content: String?, confirmText: String? = null, onConfirm: (() -> Unit)? = null) {
        // Forwards with touch-outside enabled, keeping the caller's confirm text and callback.
        showBmCommonDialog2(ctx, content, true, confirmText, onConfirm)
    }

    // 通用默认确认弹窗2
    fun showBmCommonDialog2(
        ctx: Context?,
        content: String?,
        canceledOnTouchOutside: Boolean,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        ctx?.let {
            BMCommonDialog2(it).apply {
                this.content = content
                listener = onConfirm
                this.confirmText = confirmText
                setCanceledOnTouchOutside(canceledOnTouchOutside)
            }.show()
        }
    }

    // 底部列表弹窗
    fun showBottomListDialog(ctx: Context?, list: MutableList<BottomMenuBean>?, onPositionClick: ((position: Int) -> Unit)? = null) {
        ctx?.let {
            BMBottomListDialog(it).apply {
                // A null list or callback is passed on as null; no check is made here.
                mList = list
                onPositionClickListener = onPositionClick
            }.show()
        }
    }
}
