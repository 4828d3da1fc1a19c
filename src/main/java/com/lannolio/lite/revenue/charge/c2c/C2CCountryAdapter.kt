/*
 * Shows the C2C country choices as RecyclerView rows. Each row shows the name, a check mark and a
 * background that depend on isSelected, and an image that is either the local world drawable or a
 * flag loaded through GlideUtils. Tapping a row passes its item to the constructor callback.
 * DIFF_CALLBACK matches rows by code and compares their contents with data-class equality, so a
 * new list rebinds only the rows whose fields changed.
 */
package com.lannolio.lite.revenue.charge.c2c

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.ItemC2cCountryBinding
import com.valtavel.media.glide.GlideUtils

/**
 * 国家选择列表适配器
 */
class C2CCountryAdapter(
    private val onCountryClick: (C2CCountryItem) -> Unit
) : ListAdapter<C2CCountryItem, C2CCountryAdapter.CountryViewHolder>(DIFF_CALLBACK) {

    inner class CountryViewHolder(private val binding: ItemC2cCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: C2CCountryItem) {
            binding.tvCountry.text = item.name
            binding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE

            // 选中态背景
            binding.clCountry.setBackgroundResource(
                if (item.isSelected) R.drawable.shape_c2c_country_item_selected_bg
                else R.drawable.shape_c2c_country_item_bg
            )

            // 加载国旗 / 世界图标
            if (item.isWorld) {
                // The world entry uses a bundled drawable because the dialog builds it with a null
                // iconUrl.
                binding.ivFlag.setImageResource(R.drawable.ic_c2c_world)
            } else {
                // The flag is requested at 24×16 dp, matching its place in the row.
                GlideUtils.loadImage(binding.ivFlag, item.iconUrl, 24.dp, 16.dp)
            }

            // The listener captures the item bound at this moment, so a recycled holder always
            // reports its latest item.
            binding.root.setOnClickListener { onCountryClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemC2cCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<C2CCountryItem>() {
            // Identity is the country code alone, so the same country keeps its row when only its
            // selection changes.
            override fun areItemsTheSame(oldItem: C2CCountryItem, newItem: C2CCountryItem) =
                oldItem.code == newItem.code

            // Data-class equality covers all five fields, so a change to isSelected counts as
            // changed content and rebinds that row.
            override fun areContentsTheSame(oldItem: C2CCountryItem, newItem: C2CCountryItem) =
                oldItem == newItem
        }
    }
}
