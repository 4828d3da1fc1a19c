/*
 * Shows a centered two-button dialog whose message is passed through
 * BMTextViewUtils.setFixHeightText into a FixHeightTextView. The properties are read once in
 * onCreate, so they must be set before the first show. Confirm dismisses and then runs listener.
 * Cancel, only while the dialog is showing, dismisses and then runs cancelListener.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import obrinex.R as CommonRes

class BMCommonDialog1(context: Context?) : BaseCenterDialog(context!!) {
    var content: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var listener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CommonRes.layout.dialog_bm_common_1)
        val mTv_confirm = findViewById<TextView>(CommonRes.id.tvConfirm)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }

        val mTv_content = findViewById<FixHeightTextView>(CommonRes.id.tvContent)
        BMTextViewUtils.setFixHeightText(mTv_content, content)

        // Null or empty button texts keep the labels from the layout.
        if (!confirmText.isNullOrEmpty()) {
            mTv_confirm?.text = confirmText
        }

        if (!cancelText.isNullOrEmpty()) {
            val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
            mTvCancel?.text = cancelText
        }

        // dismiss runs before the callback, so the callback runs after the dialog has closed.
        mTv_confirm?.setOnDoubleClickListener {
            dismiss()
            listener?.invoke()
        }

        val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
        // The isShowing check makes a click on an already dismissed dialog do nothing.
        mTvCancel?.setOnDoubleClickListener {
            if (isShowing) {
                dismiss()
                cancelListener?.invoke()
            }
        }
    }
}
