/*
 * Builds a CommonConfirmDialog from named arguments, copies each one onto the matching property
 * and shows it with the given context. The JvmName makes Java callers reach it as
 * CommonConfirmDialogKt.showConfirmDialog.
 */
@file:JvmName("CommonConfirmDialogKt")

package com.lannolio.lite.dialog

import android.content.Context

/**
 * Like the dialog's own default, timeOut defaults to 0 here, so there is no auto-dismiss unless a
 * value is given.
 */
fun showConfirmDialog(
    ctx: Context?,
    title: String = "",
    content: String = "",
    confirmStr:String = "",
    cancelStr:String="",
    timeOut: Long = 0L,
    canceledOnTouchOutside: Boolean = true,
    cancellable: Boolean = true,
    hideCancel: Boolean = false,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    newStyle:Boolean = false
) {
    val dialog = CommonConfirmDialog()
    dialog.timeout = timeOut
    dialog.canceledOnTouchOutside = canceledOnTouchOutside
    dialog.canCance = cancellable
    dialog.content = content
    dialog.title = title
    dialog.confirmStr = confirmStr
    dialog.cancelStr = cancelStr
    dialog.hideCancel = hideCancel
    dialog.onConfirmCallback = onConfirm
    dialog.onCancelCallback = onCancel
    dialog.isNewStyle = newStyle
    // Every property is assigned before show, since the dialog reads them only when its view is
    // created and started.
    dialog.show(ctx)
}
