/*
 * Binds one ranking row per FamilyRankItemBean. The first two data rows are styled as second and
 * third place, and later rows show a rank number. In FamilyRankFragment this adapter carries a
 * countdown header at layout position 0, so data rows start at position 1. Items may be null
 * placeholders; these bind to an empty avatar, a zero total and the waiting text. Tapping a row's
 * avatar goes through openFamilyDetail.
 */
package com.dorlavo.star.family.rank

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.data.FamilyRankItemBean
import com.lannolio.lite.view.FamilyAvatarView
import com.dorneren.ksa.family.R
import com.mivenix.lib.core.getStringById
import com.dorlavo.star.family.detail.FamilyDetailNewActivity

/**
 * 我的部落排行榜单
 */
class FamilyRankAdapter : BaseQuickAdapter<FamilyRankItemBean, BaseViewHolder>(R.layout.item_family_rank) {
    override fun convert(holder: BaseViewHolder, item: FamilyRankItemBean?) {
        val bean = item
        val rootView = holder.getView<ConstraintLayout>(R.id.rootView)
        val tvRankPosition = holder.getView<TextView>(R.id.tvRankPosition)
        val ivRankTop = holder.getView<ImageView>(R.id.ivRankTop)
        val avatarCover = holder.getView<ImageView>(R.id.avatarCover)
        val familyAvatar = holder.getView<FamilyAvatarView>(R.id.ivAvatar)
        val familyName = holder.getView<TextView>(R.id.familyName)
        val familyTotalNum = holder.getView<TextView>(R.id.rightButton)
        // Nullable lookup, so only layouts that have this view get the top-rank background. Other
        // rows pass 0, which clears the background.
        val top1_2_3BgView: View? = holder.getView(R.id.bgRankList)
        top1_2_3BgView?.setBackgroundResource(
            when (holder.layoutPosition) {
                1 -> R.drawable.bg_rank_list_top1
                2 -> R.drawable.bg_rank_list_top2
                else -> 0
            }
        )
        // Position 1 gets the second-place icon and cover, and position 2 gets the third-place
        // ones. The remaining rows hide the cover, show a number instead and keep the avatar frame
        // overlay.
        when (holder.layoutPosition) {
            1 -> {
                avatarCover.viewVisible()
                tvRankPosition.visibility = View.INVISIBLE
                ivRankTop.visibility = View.VISIBLE
                ivRankTop.setImageResource(R.drawable.ic_family_rank_member_top2)
                avatarCover.setImageResource(R.drawable.ic_rank_family_cover2)
                familyAvatar.hideShowFrameOverlay()
            }
            2 -> {
                avatarCover.viewVisible()
                tvRankPosition.visibility = View.INVISIBLE
                ivRankTop.visibility = View.VISIBLE
                ivRankTop.setImageResource(R.drawable.ic_family_rank_member_top3)
                avatarCover.setImageResource(R.drawable.ic_rank_family_cover3)
                familyAvatar.hideShowFrameOverlay()
            }
            else -> {
                avatarCover.viewInVisible()
                tvRankPosition.visibility = View.VISIBLE
                ivRankTop.visibility = View.INVISIBLE
                // Layout position plus one is the rank. For example, position 3 (the third data
                // row after the header) shows "4".
                tvRankPosition.text = "" + (holder.layoutPosition + 1)
                familyAvatar.showShowFrameOverlay()
            }
        }
        // A null bean or null avatar falls back to the empty-family image. A missing familyType is
        // passed as 0.
        if (bean != null && bean.avatar != null) {
            familyAvatar.setAvatarAndFamilyTypeRes(
                bean.avatar!!,
                bean.familyType ?: 0,
                90, 90,
                com.lannolio.lite.commom.R.drawable.ic_star_place_night,
                com.lannolio.lite.commom.R.drawable.ic_star_place_night
            )
        } else {
            familyAvatar.setAvatarImage(R.drawable.ic_family_empty)
        }
        familyTotalNum.text =
            NumberFormatUtils.formatPoint(bean?.totalNum ?: 0L, true)
        // A null bean or a missing nick shows the waiting text instead of a name.
        if (bean?.nick != null) {
            familyName.text = bean.nick
        } else {
            familyName.text = getStringById(obrinex.R.string.room_rank_waiting)
        }
        // The bean is captured at each bind, so a recycled view opens the item it was last bound
        // to.
        setOnClick(familyAvatar) { openFamilyDetail(bean, this) }
    }

    companion object {
        /**
         * Also used by FamilyRankFragment for its top-1 and own-family avatars; the adapter is
         * passed only for its context. A null bean does nothing, and a null unionId is sent as 0.
         */
        fun openFamilyDetail(bean: FamilyRankItemBean?, adapter: FamilyRankAdapter) {
            if (bean == null) {
                return
            }
            FamilyDetailNewActivity.start(adapter.mContext, bean.unionId ?: 0L)
        }
    }
}
