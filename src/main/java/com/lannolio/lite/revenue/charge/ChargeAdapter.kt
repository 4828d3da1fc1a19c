/*
 * Fills the recharge grid: onCreateViewHolder inflates one ListItemChargeBinding per cell into a
 * ChargeHolder, and its initializeData copies a ChargeBean's gold, price, name and isSelected flag
 * onto the cell. The pick lives in each bean, so moving it means changing the flags and rebinding.
 */
package com.lannolio.lite.revenue.charge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.base.BaseViewHolder
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.revenue.charge.data.ChargeBean
import com.lannolio.lite.revenue.databinding.ListItemChargeBinding

/** The recharge products in a grid: gold, price, and the picked one marked. */
class ChargeAdapter(context: Context) : BaseRecycleAdapter<ChargeBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        ChargeHolder(ListItemChargeBinding.inflate(LayoutInflater.from(context), parent, false))

    private class ChargeHolder(val binding: ListItemChargeBinding) : BaseViewHolder<ChargeBean>(binding.root) {
        override fun initializeData(data: ChargeBean) {
            binding.itemChargeGold.text = NumberFormatUtils.formatLongGold(data.goldNum)
            // A money2 of exactly 0.0 falls back to money. For example, money 4.99 with money2 0.0
            // shows "4.99", and money2 3.99 shows "3.99". Doubles print as Kotlin formats them, so
            // 5.0 shows "5.0".
            binding.itemChargeWealth.text = if (data.money2 == 0.0) "${data.money}" else "${data.money2}"
            binding.itemChargeGift.text = data.prodName.orEmpty()
            binding.rlySelector.isSelected = data.isSelected
            binding.root.isSelected = data.isSelected
        }
    }
}
