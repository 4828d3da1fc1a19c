/*
 * Shows the Carrom rules in a centered dialog with a transparent background and a close icon that
 * dismisses it. The window is the screen width minus 16dp on each side, and 80% of the screen
 * height.
 */
package com.cq.game.sud.carrom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.cq.game.sud.R
import com.cq.game.sud.databinding.CarromDialogRulesBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.utils.UIUtils

class CarromPoolRulesDialog : BaseBDDialogFragment<CarromDialogRulesBinding>() {

    override fun getLayoutId(): Int = R.layout.carrom_dialog_rules

    override fun initViewData() {
        setOnClick(mViewBinding.ivClose) {
            dismissAllowingStateLoss()
        }

        val window = dialog?.window
        window?.apply {
            // For example, on a 1080x2400 px screen at density 3, dip2Px(16) is 48, so the width
            // is 1080 - 96 = 984 px and the height is 1920 px.
            setLayout(
                UIUtils.getScreenWidth() - UIUtils.dip2Px(16) * 2,
                (UIUtils.getScreenHeight() * 0.80).toInt()
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    companion object

}
