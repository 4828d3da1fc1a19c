/*
 * Shows a centered dialog with a title, a content text and one confirm button. Callers set the
 * public fields before the dialog is first shown, because onCreate reads them only once when it
 * builds the views. A tap on confirm first dismisses through BaseCenterDialog's guarded dismiss
 * and then runs confirmListener.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import obrinex.R

/**
 * A null context throws a NullPointerException here, before the base dialog is built.
 */
class BMCommonDialog4(context: Context?) : BaseCenterDialog(context!!) {
    var title: String? = null
    var content: String? = null
    var confirmText: String? = null
    var confirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bm_common_4)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        window?.let { OutlinedAppHelpers.s(0, it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        BMTextViewUtils.setFixHeightText(findViewById<FixHeightTextView>(R.id.tvContent), content)
        BMTextViewUtils.setFixHeightText(findViewById<FixHeightTextView>(R.id.tvTitle), title)

        // A null or empty confirmText keeps whatever label the layout gives the button.
        if (!confirmText.isNullOrEmpty()) {
            tvConfirm?.text = confirmText
        }
        tvConfirm?.setOnDoubleClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View?) {
        // Dismiss comes first, and the listener still runs even when the base class skips the
        // dismiss.
        dismiss()
        confirmListener?.invoke()
    }

}
