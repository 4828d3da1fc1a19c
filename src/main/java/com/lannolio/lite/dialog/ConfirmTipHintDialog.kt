/*
 * Shows a confirmation dialog whose title, content and hint come from nullable properties that
 * must be set before the dialog is created. onCreate inflates the layout, configures the window,
 * and fills and reveals each text view only when its property is non-null. Confirming closes the
 * dialog and then runs listener.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView
import obrinex.R

/**
 * A null context throws here, when the dialog is built.
 */
class ConfirmTipHintDialog(context: Context?) : BaseCenterDialog(context!!) {

    var title:String? = null
    var content:String? = null
    var hint:String? = null
    var listener:(() -> Unit)? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_tip_hint)
        window?.let { OutlinedAppHelpers.s(0, it, -1, -2, 17) }

        // A null property leaves its view as the layout defines it, so title, content and hint can
        // each be omitted.
        title?.let {
            findViewById<TextView>(R.id.tvTitle)?.run {
                text = it
                visibility = View.VISIBLE
            }
        }

        content?.let {
            findViewById<FixHeightTextView>(R.id.tvContent)?.run {
                BMTextViewUtils.setFixHeightText(this, it)
                visibility = View.VISIBLE
            }
        }

        hint?.let {
            findViewById<FixHeightTextView>(R.id.tvHint)?.run {
                BMTextViewUtils.setFixHeightText(this, it)
                visibility = View.VISIBLE
            }
        }

        // The dialog is dismissed before listener runs; with no listener, confirming only closes
        // it.
        findViewById<View>(R.id.tvConfirm).setOnDoubleClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
