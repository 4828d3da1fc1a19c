/*
 * Shows the treasure rule sheet as a bottom dialog spanning the full width and 72.5% of the screen
 * height. initViewData switches to immersive mode and pads the root above the navigation bar.
 * onStart then sizes and positions the window each time the dialog starts.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.UIUtils
import obrinex.CommonRes
import kotlin.math.roundToInt
import roomUI.RoomUiResources
import roomUI.databinding.DialogRoomTreasureRuleBinding

/**
 * 宝箱活动规则弹窗（占屏幕高度 72.5%）
 */
class RoomTreasureRuleDialogFragment : BaseVBDialogFragment<DialogRoomTreasureRuleBinding>() {

    override fun getLayoutId(): Int = RoomUiResources.layout.dialog_room_treasure_rule

    companion object {
    }

    override fun initViewData() {
        // 沉浸式全屏，并为底部导航栏留出内边距
        setFullScreenImmersive(false, false)
        binding.root.setNavigationBarPaddingBottom()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(CommonRes.style.ErbanWindowAnimationStyle)
            // Clears the decor view padding so the window really reaches the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            // For example, a 2400 px screen gives 2400 × 0.725 = 1740 px, rounded to the nearest
            // pixel.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (UIUtils.getScreenHeight() * 0.725f).roundToInt()
            )
            // Anchors the sheet to the bottom, with a 60% dim over the rest of the screen.
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.dimAmount = 0.6f
            attributes = lp
        }
    }
}
