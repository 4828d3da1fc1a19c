/*
 * Shows C2C merchants in a RecyclerView. Each row has a nickname, a highlighted coin balance, an
 * online dot, an avatar, an optional country flag and a chat button that depends on stock. Lists
 * given to the ListAdapter are diffed with DIFF_CALLBACK, so only rows whose compared fields
 * change are rebound. Each bind sets every view state it touches, including visibility, alpha and
 * enabled, because holders are reused across rows. Tapping the chat area passes the bound bean to
 * the constructor's onMerchantClick, and only while that bean has stock.
 */
package com.lannolio.lite.revenue.charge.c2c

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.ItemC2cMerchantBinding
import com.valtavel.media.glide.GlideUtils

class C2CMerchantAdapter(private val onMerchantClick: (C2CMerchantBean) -> Unit) :
    ListAdapter<C2CMerchantBean, C2CMerchantAdapter.MerchantViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<C2CMerchantBean>() {
            override fun areItemsTheSame(oldItem: C2CMerchantBean, newItem: C2CMerchantBean): Boolean {
                // A row counts as the same item only when both uid and id match; a null id equals
                // only another null id.
                return oldItem.uid == newItem.uid && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: C2CMerchantBean, newItem: C2CMerchantBean): Boolean {
                // Every field that bind reads is compared, so a change to any of them rebinds the
                // row; id is left to areItemsTheSame.
                return oldItem.uid == newItem.uid &&
                    oldItem.erbanNo == newItem.erbanNo &&
                    oldItem.nick == newItem.nick &&
                    oldItem.avatar == newItem.avatar &&
                    oldItem.countryCode == newItem.countryCode &&
                    oldItem.goldNum == newItem.goldNum &&
                    oldItem.onlineStatus == newItem.onlineStatus &&
                    oldItem.stock == newItem.stock
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = ItemC2cMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MerchantViewHolder(private val binding: ItemC2cMerchantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: C2CMerchantBean) {
            binding.tvNick.text = item.nick.orEmpty()
            
            // Balance text: prefix + number + suffix, with the number highlighted
            val prefix = ResUtils.getString(R.string.c2c_balance_prefix)
            // goldNum is a Long, so this is its plain decimal form with no grouping separators.
            val numberStr = item.goldNum.toString()
            val suffix = ResUtils.getString(R.string.c2c_coins_suffix)
            val fullText = prefix + numberStr + suffix

            val spannable = SpannableString(fullText)
            // The span covers just the number: with a 3-character prefix and goldNum 1200 it runs
            // from index 3 up to, but not including, 7. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge uncoloured.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#F5C7A1")),
                prefix.length, prefix.length + numberStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvBalance.text = spannable

            // isOnlineStatus treats both online and in-room as online, so both show the online
            // dot.
            binding.viewOnline.setBackgroundResource(
                if (item.isOnlineStatus) R.drawable.shape_c2c_online_dot else R.drawable.shape_c2c_offline_dot
            )

            // The avatar is loaded at 48dp square with rounded corners, with the default avatar
            // drawable as fallback.
            GlideUtils.loadImage(
                binding.ivAvatar,
                item.avatar,
                48.dp,
                48.dp,
                obrinex.R.drawable.ic_default_avatar,
                isRoundedCorner = true
            )

            bindCountry(item.countryCode)
            bindStockState(item)
        }

        private fun bindCountry(countryCode: String?) {
            // A null or blank code hides the flag and skips the lookup, which also clears a flag
            // left over from a previous row.
            if (countryCode.isNullOrBlank()) {
                binding.ivCountry.visibility = View.GONE
                return
            }
            val info = CountryManager.fetchCountryInfo(countryCode)
            // An unknown code, for which fetchCountryInfo returns null, hides the flag as well.
            binding.ivCountry.visibility = if (info != null) View.VISIBLE else View.GONE
            if (info != null) {
                GlideUtils.loadImage(binding.ivCountry, info.iconUrl, 14.dp, 10.dp)
            }
        }

        private fun bindStockState(bean: C2CMerchantBean) {
            val hasStock = bean.hasStock()
            // Rows without stock stay visible but are dimmed and disabled.
            binding.flChat.alpha = if (hasStock) 1f else 0.45f
            binding.flChat.isEnabled = hasStock
            // The listener checks hasStock again on the captured bean before calling
            // onMerchantClick, so a merchant without stock never reaches the callback even if a
            // click gets through.
            binding.flChat.setOnClickListener {
                if (bean.hasStock()) onMerchantClick(bean)
            }
        }
    }
}
