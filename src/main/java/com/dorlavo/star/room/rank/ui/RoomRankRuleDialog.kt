/*
 * Shows the ranking rules in a dialog anchored to the bottom of the screen. initDialog shapes the
 * window: full width, transparent background, a fixed height. initViewData loads eight tip strings
 * and three title strings into the layout, each through BMTextViewUtils.setFixHeightText. It also
 * wires the back button.
 */
package com.dorlavo.star.room.rank.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.revenue.charge.c2c.ActionDispatcher
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import roomUI.R
import roomUI.databinding.FragmentRoomRankRuleBinding

class RoomRankRuleDialog : BaseBDRoomDialogFragment<FragmentRoomRankRuleBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_room_rank_rule

    override fun initDialog() {
        // If the dialog or its window is still null, the whole window setup is skipped.
        dialog?.window?.also {
            it.attributes = it.attributes
            // With a transparent window background, only what the layout itself draws is seen
            // around its content.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog spans the full width; its height is 75% of the screen,
            // e.g. 2000 px gives 1500 px.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (UIUtils.getScreenHeight() * 0.75).toInt())
            // Bottom gravity pins the window to the lower edge, so the top quarter of the screen
            // stays uncovered.
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Every text goes through the same helper rather than plain setText; tvTip1 to tvTip8 and
     * tvTitle1 to tvTitle3 are each filled once.
     */
    override fun initViewData() {
        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip1,
            ResUtils.getString(R.string.room_rank_rule_tip1)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip2,
            ResUtils.getString(R.string.room_rank_rule_tip2)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip3, ResUtils.getString(R.string.room_rank_rule_tip3)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip4, ResUtils.getString(R.string.room_rank_rule_tip4)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip5, ResUtils.getString(R.string.room_rank_rule_tip5)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip6, ResUtils.getString(R.string.room_rank_rule_tip6)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip7, ResUtils.getString(R.string.room_rank_rule_tip7)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTip8, ResUtils.getString(R.string.room_rank_rule_tip8)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTitle1, ResUtils.getString(R.string.room_rank_rule_title1)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTitle2, ResUtils.getString(R.string.room_rank_rule_title2)
        )

        BMTextViewUtils.setFixHeightText(
            mViewBinding.tvTitle3, ResUtils.getString(R.string.room_rank_rule_title3)
        )

        // A back tap hands this dialog and code 25 to ActionDispatcher.
        mViewBinding.ivBack.setOnClick { ActionDispatcher(this, 25).invoke() }
    }

    companion object
}
