/*
 * Binds each gift member row from the flags of a GiftMemberBean: the avatar, a role badge, the
 * background and line drawables, and a mic number. Selection and role together decide which
 * background is used.
 */
package com.lannolio.star.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.star.gift.bean.GiftMemberBean
import com.rentelix.lib.img.load.HxhLoadImgUtils
import obrinex.R as CommonRes
import elneRo.databinding.ItemGiftMemberBinding

class GiftMembersAdapter : BaseQuickViewBindingAdapter<GiftMemberBean, ItemGiftMemberBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemGiftMemberBinding {
        return ItemGiftMemberBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(helper: BaseQuickViewBindingAdapter.VH<ItemGiftMemberBinding>, item: GiftMemberBean?) {
        if (item == null) return
        HxhLoadImgUtils.loadImgUrl(mContext, helper.binding.ivAvatar, item.avatar, 0, 0, 28, 28)
        // Owner is checked first, so an item that is both owner and manager shows the owner icon.
        // The icon is set even when the badge is hidden.
        helper.binding.ivRole.isVisible = item.isOwner || item.isManager
        helper.binding.ivRole.setImageResource(if (item.isOwner) CommonRes.drawable.ic_common_room_owner else CommonRes.drawable.ic_common_room_admin)
        val bgRes: Int
        val lineBgRes: Int
        // All unselected rows get the same background and no line drawable. Selected rows are
        // ranked owner, then manager, then gender: gender 1 gets the male resources, and any other
        // value, 0 included, gets the female ones.
        if (!item.selected) {
            bgRes = elneRo.R.drawable.shape_bg_gift_index_member
            lineBgRes = 0
        } else {
            if (item.isOwner) {
                bgRes = elneRo.R.drawable.shape_bg_gift_member_index_owner
                lineBgRes = elneRo.R.drawable.shape_bg_line_mic_owner
            } else if (item.isManager) {
                bgRes = elneRo.R.drawable.shape_bg_gift_member_index_manager
                lineBgRes = elneRo.R.drawable.shape_bg_line_mic_owner
            } else if (item.gender == 1) {
                bgRes = elneRo.R.drawable.shape_bg_gift_member_index_male
                lineBgRes = elneRo.R.drawable.shape_bg_line_mic_male
            } else {
                bgRes = elneRo.R.drawable.shape_bg_gift_member_index_female
                lineBgRes = elneRo.R.drawable.shape_bg_line_mic_female
            }
        }
        helper.binding.llRole.setBackgroundResource(bgRes)
        // A resource id of 0 removes the view's background, which is what unselected rows get.
        helper.binding.ivBg.setBackgroundResource(lineBgRes)

        // The number is shown only for plain members with micNum of 0 or more. The text is
        // one-based, so micNum 0 shows "1" and micNum 3 shows "4".
        helper.binding.tvMicNum.isVisible = !item.isOwner && !item.isManager && item.micNum >= 0
        helper.binding.tvMicNum.text = (item.micNum + 1).toString()
        // ivBg is visible only for selected rows, matching the line drawable, which is set only
        // when selected.
        helper.binding.ivBg.isVisible = item.selected
    }
}
