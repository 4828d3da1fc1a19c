/*
 * Shows a centered dialog with a title, a content text, a notes line and confirm and cancel
 * buttons. Every field is read once in onCreate, so it must be set before the first show, and
 * later changes don't reach the views. The notes text is set first and notesTextColor is applied
 * after it. Each button dismisses first and then invokes its own listener, and either listener may
 * be null.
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
import com.lannolio.lite.view.text.BMJannaRegularTextView
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import obrinex.R

/**
 * A null context throws a NullPointerException here, before the base dialog is built.
 */
class BMCommonDialog6(context: Context?) : BaseCenterDialog(context!!) {
    var title: String? = null
    var content: String? = null
    var notes: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    /**
     * Defaults to 0, which leaves the layout's own notes color in place.
     */
    var notesTextColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bm_common_6)

        // Both buttons are fetched once and reused for the labels and the click wiring below.
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvContent = findViewById<BMJannaRegularTextView>(R.id.tvContent)
        val tvNotes = findViewById<BMJannaRegularTextView>(R.id.tvNotes)
        window?.let { OutlinedAppHelpers.s(0, it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        BMTextViewUtils.setFixHeightText(tvContent, content)
        BMTextViewUtils.setFixHeightText(tvNotes, notes)
        // Applied after the text when a color is set, even when notes is null.
        if (notesTextColor != 0) tvNotes?.setTextColor(notesTextColor)

        BMTextViewUtils.setFixHeightText(findViewById<FixHeightTextView>(R.id.tvTitle), title)

        // A null or empty text leaves the layout's label, so for example setting only cancelText
        // changes just the cancel button.
        if (!confirmText.isNullOrEmpty()) {
            tvConfirm?.text = confirmText
        }
        if (!cancelText.isNullOrEmpty()) {
            tvCancel?.text = cancelText
        }
        tvConfirm?.setOnDoubleClickListener { onConfirmClick() }
        tvCancel?.setOnDoubleClickListener { onCancelClick() }
    }

    private fun onConfirmClick() {
        dismiss()
        confirmListener?.invoke()
    }

    /**
     * Runs cancelListener after dismiss even when the base class skipped the dismiss, for example
     * when the Activity is finishing.
     */
    private fun onCancelClick() {
        dismiss()
        cancelListener?.invoke()
    }

}
