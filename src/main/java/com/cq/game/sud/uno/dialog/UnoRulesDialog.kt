/*
 * Centered dialog showing the Uno rules layout, with a close icon; it is opened from the create
 * dialog's rule icon.
 */
package com.cq.game.sud.uno.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import com.cq.game.sud.R
import com.cq.game.sud.databinding.UnoDialogRulesBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.utils.UIUtils

class UnoRulesDialog : BaseBDDialogFragment<UnoDialogRulesBinding>() {
    companion object {

    }


    override fun getLayoutId(): Int = R.layout.uno_dialog_rules

    override fun initDialog() {
        // Without a window, no size is set and the close icon is never wired.
        val window : Window = requireDialog().window ?: return
        // Leaves a 16dp margin on each side and takes 80% of screen height; for example, a
        // 2400px-tall screen gives 1920px, truncated to Int.
        window.setLayout(UIUtils.getScreenWidth() - UIUtils.dip2Px(16)*2, (UIUtils.getScreenHeight()*0.8).toInt())
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        mViewBinding.ivClose.setOnClick {
            dismissAllowingStateLoss()
        }
    }


    override fun scrollDismiss(): Boolean {
        return true
    }
}
