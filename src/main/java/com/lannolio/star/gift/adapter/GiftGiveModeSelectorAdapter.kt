/*
 * Shows a list of give-mode options as selectable rows, each built from a GiftGiveBean. Two
 * different mode values are at play: the bean's own mode picks the row's label and selected icon
 * in convert, while the adapter's constructor mode decides, once per created holder, whether the
 * row gets the alternate colour scheme. createBinding supplies the row layout that the base
 * adapter inflates for each holder.
 */
package com.lannolio.star.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter.VH
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.star.gift.bean.GiftGiveBean
import elneRo.R as R_2
import elneRo.databinding.ItemGiftNumBinding

class GiftGiveModeSelectorAdapter(
    val mode: Int,
    data: MutableList<GiftGiveBean>
) : BaseQuickViewBindingAdapter<GiftGiveBean, ItemGiftNumBinding>(data) {

    override fun convert(helper: VH<ItemGiftNumBinding>, item: GiftGiveBean?) {
        val bean = item
        helper.binding.ivCheckBox.visibility = View.VISIBLE
        // A null item renders as unselected.
        helper.binding.ivCheckBox.isSelected = bean?.selected ?: false
        val mode1 = bean?.mode
        when (mode1) {
            1 -> {
                helper.binding.tvNum.text =
                    ResUtils.getString(R_2.string.gift_give_mode_all_mic)
                // bean!! is safe at this point: mode1 can only equal 1 when bean is non-null,
                // since a null bean yields a null mode.
                helper.binding.ivCheckBox.setImageResource(
                    if (bean!!.selected)
                        R_2.drawable.ic_gift_panel_all_mic
                    else
                        obrinex.R.drawable.ic_common_select_default
                )
            }

            2 -> {
                helper.binding.tvNum.text =
                    ResUtils.getString(R_2.string.gift_give_mode_online)
                helper.binding.ivCheckBox.setImageResource(
                    if (bean!!.selected) R_2.drawable.ic_gift_panel_online else obrinex.R.drawable.ic_common_select_default
                )
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH<ItemGiftNumBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Colours are set at holder creation rather than in convert because the adapter's mode
        // never changes, so each recycled row keeps this styling.
        if (mode == 1) {
            holder.binding.root.setBackgroundColor(
                ResUtils.getColor(
                    R_2.color.gift_num_selector_chat_bg
                )
            )

            holder.binding.tvNum.setTextColor(
                ResUtils.getColor(
                    R_2.color.gift_num_selector_chat_text_color
                )
            )

            holder.binding.line.setBackgroundColor(
                ResUtils.getColor(
                    R_2.color.gift_num_selector_chat_line
                )
            )
        }
        return holder
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        isBind: Boolean
    ): ItemGiftNumBinding {
        // isBind is passed on as the attach-to-parent flag.
        return ItemGiftNumBinding.inflate(inflater, parent, isBind)
    }
}
