/*
 * Shows a centered dialog with a content text and confirm and cancel buttons. onCreate reads the
 * public fields only once, so callers must set them before the first show. Confirm dismisses and
 * then calls listener. Cancel dismisses and then calls cancelListener, but only while the dialog
 * is showing.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import obrinex.R

class BMCommonDialog5(context: Context?) : BaseCenterDialog(context!!) {
    var content: String? = null
    var listener: (() -> Unit)? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bm_common_5)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        window?.let { OutlinedAppHelpers.s(0, it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        BMTextViewUtils.setFixHeightText(findViewById<FixHeightTextView>(R.id.tvContent), content)

        // A null or empty label keeps the layout's own text, for both buttons.
        if (!confirmText.isNullOrEmpty()) {
            tvConfirm?.text = confirmText
        }
        if (!cancelText.isNullOrEmpty()) {
            // tvCancel is looked up here only to set its label, and the click wiring below looks
            // it up again, so the handler is attached even when cancelText is empty.
            val tvCancel = findViewById<TextView>(R.id.tvCancel)
            tvCancel?.text = cancelText
        }
        tvConfirm?.setOnDoubleClickListener { onConfirmClick() }
        findViewById<TextView>(R.id.tvCancel)?.setOnDoubleClickListener { onCancelClick() }
    }

    private fun onConfirmClick() {
        dismiss()
        listener?.invoke()
    }

    private fun onCancelClick() {
        // The isShowing check means a cancel tap on a dialog that is already hidden runs neither
        // dismiss nor cancelListener, while confirm has no such check.
        if (isShowing) {
            dismiss()
            cancelListener?.invoke()
        }

    }

}
