/*
 * A bottom dialog that shows the Ludo rules at full screen width and 80% of screen height. The
 * title bar's left button dismisses it.
 */
package com.cq.game.sud.ludo.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import click.ConfirmClickListener
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.databinding.LudoDialogRuleBinding
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.utils.UIUtils

class LudoRuleDialogFragment : BaseVBDialogFragment<LudoDialogRuleBinding>() {

    // 屏幕高度与内容高度的比例
    private var heightRatio = 0F

    // 手指按下时的屏幕Y坐标，拖动关闭时作为起点
    internal var currentHeight = 0F

    override fun getLayoutId(): Int {
        return SudResourceIds.layout.ludo_dialog_rule
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewData() {
        binding.titleBar.setLeftBtnClickListener(object : ConfirmClickListener() {
            override fun onConfirmClick(view: View?) {
                dismiss()
            }
        })
        // performClick runs first on every touch. The touch counts as consumed only if
        // performClick returns true and the touch lies below the threshold.
        binding.root.setOnTouchListener { v, event ->
            //排除点击关闭时误触
            v.performClick() && event.rawY > UIUtils.getScreenHeight() * heightRatio
        }
        dialog?.apply {
            window?.apply {
                // For example, on a screen 2000 px tall the dialog is 1600 px high.
                setLayout(
                    UIUtils.getScreenWidth(), // 全屏宽度
                    (UIUtils.getScreenHeight() * 0.8).toInt()
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
        }
    }
}
