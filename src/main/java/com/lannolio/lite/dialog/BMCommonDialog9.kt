/*
 * Shows a centered dialog with a title, a hint, a content text and confirm and cancel buttons, and
 * the content can be plain text or HTML. onCreate reads the fields only once, so callers set them
 * before the first show. isShowSpannedContent picks how content is set: false passes the string as
 * it is, and true parses it with Html.fromHtml and passes the resulting Spanned to the spanned
 * setter. Both buttons dismiss and then run their listener.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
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
class BMCommonDialog9(context: Context?) : BaseCenterDialog(context!!) {
    var title: String? = null
    var hint: String? = null
    var content: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    var isShowSpannedContent: Boolean = false //是否展示Html文本

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bm_common_9)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val contentView = findViewById<FixHeightTextView>(R.id.tvContent)
        window?.let { OutlinedAppHelpers.s(0, it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        if (!isShowSpannedContent){
            BMTextViewUtils.setFixHeightText(contentView, content)
        }else{
            // Markup is turned into styling, so content "<b>Note</b>" shows the word Note in bold
            // with the tags removed.
            BMTextViewUtils.setFixHeightSpannedText(contentView, Html.fromHtml(content))
        }
        BMTextViewUtils.setFixHeightText(findViewById<FixHeightTextView>(R.id.tvTitle), title)
        BMTextViewUtils.setFixHeightText(findViewById<FixHeightTextView>(R.id.tvHint), hint)

        // A null or empty text leaves the layout's label on that button.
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
     * The listener runs after dismiss whether or not the guarded dismiss actually closed the
     * dialog.
     */
    private fun onCancelClick() {
        dismiss()
        cancelListener?.invoke()
    }
}
