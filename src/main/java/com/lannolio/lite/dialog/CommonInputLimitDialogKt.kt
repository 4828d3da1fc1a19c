package com.lannolio.lite.dialog

import android.content.Context
import android.text.InputFilter
import android.widget.TextView

 fun showConfirmInputDialog(
    context: Context?,
	title: String = "",
	content: String = "",
	confirmStr: String = "",
	cancelStr: String = "",
	textLimitNum: Int = 25,
	editTextHint: String = "",
	canceledOnTouchOutside: Boolean = true,
	canCancel: Boolean = true,
	hideCancel: Boolean = false,
	onConfirm: ((content: String) -> Unit)? = null,
	onCancel: (() -> Unit)? = null
) {
	// Every argument is copied onto the dialog before show(), so the dialog is fully configured
	// when it is shown.
	val dialog = CommonInputLimitDialog().apply {
		this.canceledOnTouchOutside = canceledOnTouchOutside
		this.canCance = canCancel
		this.textLimitNum = textLimitNum
		this.title = title
		this.content = content
		this.editTextHint = editTextHint
		this.confirmStr = confirmStr
		this.cancelStr = cancelStr
		this.hideCancel = hideCancel
		this.onConfirmCallback = onConfirm
		this.onCancelCallback = onCancel
	}
	dialog.show(context)
}

/**
 * 输入时在 tvNum 上更新字数提示，输入内容原样返回
 */
fun addNumTip(tvNum: TextView, maxLength: Int): InputFilter {
	// Returning source keeps the typed text unchanged; the filter only updates tvNum. Example:
	// typing 3 characters into 10 existing characters shows "13/25".
	return InputFilter { source, start, end, dest, dstart, dend ->
		val len = dest.length - (dend - dstart) + (end - start)
		tvNum.text = "$len/$maxLength"
		source
	}
}

/** The input dialog with a text limit, as the profile editor calls it. */
fun showConfirmInputDialog(
	context: Context?,
	title: String,
	content: String,
	inputMaxLen: Int,
	onConfirmClick: (content: String) -> Unit,
) = showConfirmInputDialog(context, title = title, content = content, textLimitNum = inputMaxLen, onConfirm = onConfirmClick)
