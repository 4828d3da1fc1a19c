/*
 * Shows a centered dialog with a title, a message that is either plain text or parsed from HTML,
 * and confirm and cancel buttons, with an option to restyle confirm. All properties are read once
 * in onCreate, so they must be set before the dialog is first shown. Both buttons dismiss and then
 * run their callback.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.view.text.BMJannaRegularTextView
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import obrinex.R as CommonRes

class BMCommonDialog3(context: Context?) : BaseCenterDialog(context!!) {
    /**
     * When true, content is parsed as HTML into a Spanned before display; when false, it is set as
     * plain text.
     */
    var isShowSpannedContent: Boolean = false
    var title: String? = null
    var content: String? = null
    /**
     * When true, the confirm button's background is replaced with bg_button_base_data_500;
     * otherwise the background from the layout stays.
     */
    var showRedButton = false
    var confirmText: String? = null
    var cancelText: String? = null
    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CommonRes.layout.dialog_bm_common_3)

        val mTv_confirm = findViewById<TextView>(CommonRes.id.tvConfirm)
        val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
        val tvContent = findViewById<BMJannaRegularTextView>(CommonRes.id.tvContent)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }

        if (!isShowSpannedContent) {
            BMTextViewUtils.setFixHeightText(tvContent, content)
        } else {
            BMTextViewUtils.setFixHeightSpannedText(tvContent, Html.fromHtml(content))
        }

        // mTv_content holds the title view here, and title goes through the same fixed-height
        // helper as the message.
        val mTv_content = findViewById<FixHeightTextView>(CommonRes.id.tvTitle)
        BMTextViewUtils.setFixHeightText(mTv_content, title)

        if (!confirmText.isNullOrEmpty()) {
            mTv_confirm?.text = confirmText
        }

        if (!cancelText.isNullOrEmpty()) {
            mTvCancel?.text = cancelText
        }

        if (showRedButton) {
            mTv_confirm?.background = ResUtils.getDrawable(CommonRes.drawable.bg_button_base_data_500)
        }

        mTv_confirm?.setOnDoubleClickListener {
            dismiss()
            confirmListener?.invoke()
        }

        // Neither button checks isShowing before dismissing and running its callback.
        mTvCancel?.setOnDoubleClickListener {
            dismiss()
            cancelListener?.invoke()
        }
    }
}
