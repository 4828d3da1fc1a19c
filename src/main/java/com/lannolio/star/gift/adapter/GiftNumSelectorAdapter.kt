/*
 * List adapter for the gift quantity picker. Each Int item is mapped to a fixed string resource in
 * convert. The style passed at construction decides, once per holder when it is created, whether
 * the chat colour set is applied.
 */
package com.lannolio.star.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResUtils
import elneRo.R
import elneRo.databinding.ItemGiftNumBinding

/**
 * 礼物数量选择器列表Adapter
 */
class GiftNumSelectorAdapter(val style: Int, data: MutableList<Int>) :
        BaseQuickViewBindingAdapter<Int, ItemGiftNumBinding>(data) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemGiftNumBinding {
        return ItemGiftNumBinding.inflate(inflater, parent, attachToRoot)
    }

    /**
     * The colours are applied at holder creation and not in convert because style never changes
     * for this adapter. Holders for any style other than 1 or 2 keep the layout's own colours.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseQuickViewBindingAdapter.VH<ItemGiftNumBinding> {
        val holder: BaseQuickViewBindingAdapter.VH<ItemGiftNumBinding> = super.onCreateDefViewHolder(parent, viewType)
        // Styles 1 and 2 use the chat colour set
        if (style == 1 || style == 2) {
            holder.binding.getRoot().setBackgroundColor(ResUtils.getColor(R.color.gift_num_selector_chat_bg))
            holder.binding.tvNum.setTextColor(ResUtils.getColor(R.color.gift_num_selector_chat_text_color))
            holder.binding.line.setBackgroundColor(ResUtils.getColor(R.color.gift_num_selector_chat_line))
        }
        return holder
    }

    override fun convert(helper: BaseQuickViewBindingAdapter.VH<ItemGiftNumBinding>, item: Int?) {
        // Only -1 and these seven amounts have labels, and each label comes from a string resource
        // rather than from formatting the number. Any other value, or null, sets no text.
        when (item) {
            // -1 is the entry for entering another amount
            -1 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_other)
            1 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_1)
            7 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_7)
            17 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_17)
            77 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_77)
            177 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_177)
            777 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_777)
            7777 -> helper.binding.tvNum.text = ResUtils.getString(R.string.gift_number_7777)
        }
    }
}
