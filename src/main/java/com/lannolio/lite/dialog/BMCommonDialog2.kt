/*
 * Shows a centered single-button notice: the message is set through
 * BMTextViewUtils.setFixHeightText, and confirm dismisses the dialog and then runs listener.
 * content, confirmText and listener are read only in onCreate, so they must be set before the
 * first show.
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

class BMCommonDialog2(context: Context?) : BaseCenterDialog(context!!) {
    var confirmText: String? = null
    var listener: (() -> Unit)? = null
    var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CommonRes.layout.dialog_bm_common_2)
        val mTv_confirm = findViewById<TextView>(CommonRes.id.tvConfirm)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }

        val mTv_content = findViewById<FixHeightTextView>(CommonRes.id.tvContent)
        BMTextViewUtils.setFixHeightText(mTv_content, content)
        // A null or empty confirmText keeps the label from the layout.
        if (!confirmText.isNullOrEmpty()) {
            mTv_confirm?.text = confirmText
        }

        // No cancel button is wired here, so listener is the only callback this dialog offers.
        mTv_confirm?.setOnDoubleClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
