/*
 * Shows a centred rules dialog that fills the screen width over a transparent background and
 * closes when tvConfig is tapped.
 */
package com.dorlavo.star.room.room_activity.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import roomUI.R
import roomUI.databinding.DialogSupportRuleBinding

class SupportTipsDialog : BaseBDDialogFragment<DialogSupportRuleBinding>() {


    companion object {
        fun newInstance(): SupportTipsDialog {
            return SupportTipsDialog()
        }
    }


    override fun getLayoutId() = R.layout.dialog_support_rule

    override fun initDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)

        // Back presses and outside taps cannot close the dialog, so within this code the tvConfig
        // click is the only way to dismiss it.
        isCancelable = false;

        mViewBinding.tvConfig.setOnClickListener {
            dismiss()
        }
    }
}
