/*
 * Renders one podium slot, rank 1 to 3, of the room ranking. bindRankInfo first puts the slot into
 * the waiting state through updateWaitingState: a tinted placeholder avatar and a visible waiting
 * label. It then styles the slot by rank. An entry with no uid leaves the placeholder in place. A
 * real entry replaces it with the user's avatar, nickname, gender, country, VIP icon and total,
 * and makes the slot clickable. The view can be bound again and again, so each bind sets or hides
 * every field it uses.
 */
package com.dorlavo.star.room.rank.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import animation.CaseDispatchFunction0
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.updateLayoutMargin
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.bean.RoomConsumeInfo
import com.dorlavo.star.vip.core.UserVipUtils
import obrinex.R as CommonRes
import roomUI.R
import roomUI.databinding.ViewRoomRankTopUserBinding

/**
 * 榜单前三位置用户信息View
 */
class RoomRankTopUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewRoomRankTopUserBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Turning waiting on swaps in the placeholder avatar and its tint. Turning it off only hides
     * tvWaiting, so the caller must replace the image and clear the tint itself.
     */
    fun updateWaitingState(rankIndex: Int, waiting: Boolean) {
        binding.apply {
            when(waiting) {
                true -> {
                    // Ranks 1, 2 and 3 get their own tint; any other index uses the fallback
                    // color.
                    val tint = when(rankIndex) {
                        1 -> {
                            ColorStateList.valueOf(ResUtils.getColor(CommonRes.color.basic_color_yellow_300))
                        }
                        2 -> {
                            ColorStateList.valueOf(ResUtils.getColor(CommonRes.color.basic_color_neutral_50))
                        }
                        3 -> {
                            ColorStateList.valueOf(Color.parseColor("#FFD0B6"))
                        }
                        else -> ColorStateList.valueOf(Color.parseColor("#00000000"))
                    }
                    ivAvatar.setImageResource(R.drawable.ic_room_rank_avatar_placeholder)
                    ivAvatar.imageTintList = tint
                    tvWaiting.viewVisible()
                }
                false -> {
                    tvWaiting.viewGone()
                }
            }
        }
    }

    /**
     * Callers pass rankIndex 1 to 3; any other value, including defaultIndex 0, takes the rank-3
     * styling in the else branch.
     */
    fun bindRankInfo(info: RoomConsumeInfo?, displayMode: Int, rankIndex: Int) {
        // Reset to the placeholder first, so a reused view never keeps an earlier user's avatar
        // when the new entry turns out to be empty.
        updateWaitingState(rankIndex, true)
        binding.apply {
            when(rankIndex) {
                1 -> {
                    // Only rank 1 varies its background with displayMode; ranks 2 and 3 share the
                    // top2 background.
                    viewBg.setBackgroundResource(if(displayMode == 1){R.drawable.shape_bg_room_rank_top1} else {R.drawable.shape_bg_room_rank_charm_top1})
                    ivHead.setImageResource(R.drawable.ic_room_rank_head_1)
                    ivAvatarFrame.setImageResource(R.drawable.ic_room_rank_frame_1)
                    // The avatar is 64 dp for rank 1 and 56 dp for the others; dip2Px turns these
                    // into pixels for the current density.
                    ivAvatar.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = UIUtils.dip2Px(64)
                        height = UIUtils.dip2Px(64)
                    }
                    // updateLayoutMargin gets -8 dp in its third argument and null for the first
                    // two; ranks 2 and 3 use -4 dp.
                    ivAvatar.updateLayoutMargin(null, null, -UIUtils.dip2Px(8))
                    tvNick.setTextColor(ResUtils.getColor(CommonRes.color.color_684707))
                }
                2 -> {
                    viewBg.setBackgroundResource(R.drawable.shape_bg_room_rank_top2)
                    ivHead.setImageResource(R.drawable.ic_room_rank_head_2)
                    ivAvatarFrame.setImageResource(R.drawable.ic_room_rank_frame_2)
                    ivAvatar.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = UIUtils.dip2Px(56)
                        height = UIUtils.dip2Px(56)
                    }
                    ivAvatar.updateLayoutMargin(null, null, -UIUtils.dip2Px(4))
                    tvNick.setTextColor(ResUtils.getColor(CommonRes.color.color_475259))
                }
                else -> {
                    viewBg.setBackgroundResource(R.drawable.shape_bg_room_rank_top2)
                    ivHead.setImageResource(R.drawable.ic_room_rank_head_3)
                    ivAvatarFrame.setImageResource(R.drawable.ic_room_rank_frame_3)
                    ivAvatar.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = UIUtils.dip2Px(56)
                        height = UIUtils.dip2Px(56)
                    }
                    ivAvatar.updateLayoutMargin(null, null, -UIUtils.dip2Px(4))
                    tvNick.setTextColor(ResUtils.getColor(CommonRes.color.color_804013))
                }
            }
        }
        // A null info and a uid of 0 take the same path: text, gender, country and total are
        // hidden, the click listener is removed, and the placeholder from the first
        // updateWaitingState call stays.
        if((info?.uid ?: 0L) == 0L) {
            binding.tvNick.visibility = View.GONE
            binding.llGenderAndCountry.visibility = View.GONE
            binding.sumValueView.visibility = View.GONE
            binding.root.setOnClickListener(null)
            return
        }
        // Only past the uid check does the waiting label go away.
        updateWaitingState(rankIndex, false)
        info?.also {
            binding.apply {
                tvNick.visibility = View.VISIBLE
                llGenderAndCountry.visibility = View.VISIBLE
                UserInfoUtils.loadUserNickAndAvatar(
                    3,
                    ivAvatar,
                    tvNick,
                    it,
                    null,
                    64,
                    64
                )
                // Clears the rank tint that updateWaitingState put on the placeholder, so the
                // loaded avatar shows its own colors.
                ivAvatar.imageTintList = null
                UserInfoUtils.initGender(ivGender, it.gender)
                ivCountry.show(
                    it.countryCode ?: "",
                    CommonRes.drawable.shape_bg_r100_basic_color_neutral_30,
                    ContextCompat.getColor(context, CommonRes.color.icon_color_neutral_300),
                    15,
                    10
                )
                UserVipUtils.setVipIcon(ivVip, it.memberLevel)
                // The sum view is shown only for a positive sumGold and hidden otherwise, so a
                // reused view does not keep an earlier bind's total.
                if (it.sumGold > 0L) {
                    RoomRankSumValueView.updateValue(sumValueView, it.sumGold, displayMode)
                    sumValueView.visibility = View.VISIBLE
                } else {
                    sumValueView.visibility = View.GONE
                }
                // A tap passes code 8, this view and the bound entry to CaseDispatchFunction0.
                root.setOnClick { CaseDispatchFunction0(8, this@RoomRankTopUserView, it).invoke() }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
