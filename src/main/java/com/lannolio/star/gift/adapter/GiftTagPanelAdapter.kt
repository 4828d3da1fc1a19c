/*
 * Binds each row of the gift tag panel from its GiftTagBean. The type value selects one icon, one
 * title and one description resource for types 1 to 4.
 */
package com.lannolio.star.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.star.gift.bean.GiftTagBean
import elneRo.R
import elneRo.databinding.ItemGiftTagBinding

/**
 * 礼物对应标签弹框内容
 */
class GiftTagPanelAdapter(data: MutableList<GiftTagBean>) :
    BaseQuickViewBindingAdapter<GiftTagBean, ItemGiftTagBinding>(data) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemGiftTagBinding {
        return ItemGiftTagBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(helper: BaseQuickViewBindingAdapter.VH<ItemGiftTagBinding>, itemData: GiftTagBean?) {
        // A null item gives a null type, which matches no branch. Types other than 1 to 4 also set
        // nothing.
        when (itemData?.type) {
            // Each branch sets all three views together, so a recycled row never mixes one type's
            // icon with another type's text.
            1 -> {
                helper.binding.ivTag.setImageResource(R.drawable.ic_gift_effect_heart)
                helper.binding.tvTitle.setText(R.string.gift_tag_cp_title)
                helper.binding.tvDesc.setText(R.string.gift_tag_cp_desc)
            }
            2 -> {
                helper.binding.ivTag.setImageResource(R.drawable.ic_gift_effect_event)
                helper.binding.tvTitle.setText(R.string.gift_tag_event_title)
                helper.binding.tvDesc.setText(R.string.gift_tag_event_desc)
            }
            3 -> {
                helper.binding.ivTag.setImageResource(R.drawable.ic_gift_effect_star)
                helper.binding.tvTitle.setText(R.string.gift_tag_week_star_title)
                helper.binding.tvDesc.setText(R.string.gift_tag_week_star_desc)
            }
            4 -> {
                helper.binding.ivTag.setImageResource(R.drawable.ic_gift_effect_music)
                helper.binding.tvTitle.setText(R.string.gift_tag_sound_effect_title)
                helper.binding.tvDesc.setText(R.string.gift_tag_sound_effect_desc)
            }
        }
    }
}
