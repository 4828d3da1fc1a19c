/*
 * Binds a banner whose every page is a list of up to three WealthCharmBean entries. The first
 * entry supplies the page title (wealth or charm), the period label and the large 42-size avatar.
 * The second and third entries fill two smaller 28-size avatars. Views come from a view-binding
 * holder created per page. Two colour palettes are read lazily from array resources through the
 * application context.
 */
package com.lannolio.lite.home.adapter

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.home.R
import com.lannolio.lite.home.data.WealthCharmBean
import com.lannolio.lite.home.databinding.BannerTreandWealthCharmBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TrendWealthBannerAdapter : BaseBannerAdapter<List<WealthCharmBean>>() {

    /**
     * Lazily loaded on first access and then reused for the adapter's lifetime. It depends on
     * KSAAppBasicConfig.app being set by then.
     */
    val wealthColors: IntArray by lazy {
        loadColors(R.array.colors_wealth)
    }

    val charmColors: IntArray by lazy {
        loadColors(R.array.colors_charm)
    }

    /**
     * Reads every entry of the typed array as a colour, using transparent for any entry that
     * cannot be resolved. A three-item array yields an IntArray of size 3.
     */
    private fun loadColors(arrayResId: Int): IntArray {
        val context: Context = KSAAppBasicConfig.app!!
        val typedArray: TypedArray = context.resources.obtainTypedArray(arrayResId)
        val colors = IntArray(typedArray.length())
        for (i in colors.indices) {
            colors[i] = typedArray.getColor(i, Color.TRANSPARENT)
        }
        // The TypedArray has to be recycled once the colours have been copied out, which is why
        // they are read into a plain array first.
        typedArray.recycle()
        return colors
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<List<WealthCharmBean>> {
        // Binds the inflated page view once per holder so that bindData can reach the title,
        // period and avatar views without repeated lookups.
        val binding = BannerTreandWealthCharmBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_treand_wealth_charm
    }

    override fun bindData(
        holder: BaseViewHolder<List<WealthCharmBean>>?,
        data: List<WealthCharmBean>,
        position: Int,
        pageSize: Int,
    ) {
        // createViewHolder only ever returns ViewBindingViewHolder, and this check also rules out
        // a null holder.
        if (holder is ViewBindingViewHolder) {
            val first: WealthCharmBean? = data.getOrNull(0)
            if (first != null) {
                // 设置标题
                holder.viewBinding.rankType.text = if (first.rankType == 0) {
                    ResUtils.getString(R.string.wealth)
                } else {
                    ResUtils.getString(R.string.charm)
                }
                // 设置排行类型
                holder.viewBinding.timesType.text = when (first.type) {
                    1 -> ResUtils.getString(R.string.daily)
                    2 -> ResUtils.getString(R.string.weekly)
                    3 -> ResUtils.getString(R.string.monthly)
                    else -> ""
                }

                // An empty or null avatar address shows the family fallback drawable directly
                // instead of starting a load.
                if (first.avatar.isNullOrEmpty()) {
                    holder.viewBinding.avatar1.setImageResource(R.drawable.ic_common_family_avatar)
                } else {
                    // The first-place avatar is requested at 42×42, larger than the 28×28 used for
                    // the second and third places.
                    ResourceLoaderUtils.loadUserAvatar(
                        holder.viewBinding.avatar1.context,
                        holder.viewBinding.avatar1,
                        first.avatar,
                        R.drawable.ic_common_family_avatar,
                        42, 42
                    )
                }
            }

            // 设置头像
            val second: WealthCharmBean? = data.getOrNull(1)
            // A missing second or third entry clears that avatar view.
            if (second != null) {
                if (second.avatar.isNullOrEmpty()) {
                    // 如果头像地址为空，展示兜底图
                    holder.viewBinding.avatar2.setImageResource(
                        R.drawable.ic_common_family_avatar
                    )
                } else {
                    ResourceLoaderUtils.loadUserAvatar(
                        holder.viewBinding.avatar2.context,
                        holder.viewBinding.avatar2,
                        second.avatar,
                        R.drawable.ic_common_family_avatar,
                        28,28
                    )
                }
            } else {
                holder.viewBinding.avatar2.setImageDrawable(null)
            }
            // 设置头像
            val third: WealthCharmBean? = data.getOrNull(2)
            if (third != null) {
                if (third.avatar.isNullOrEmpty()) {
                    // 如果头像地址为空，展示兜底图
                    holder.viewBinding.avatar3.setImageResource(
                        R.drawable.ic_common_family_avatar
                    )
                } else {
                    ResourceLoaderUtils.loadUserAvatar(
                        holder.viewBinding.avatar3.context,
                        holder.viewBinding.avatar3,
                        third.avatar,
                        R.drawable.ic_common_family_avatar,
                        28,28
                    )
                }
            } else {
                holder.viewBinding.avatar3.setImageDrawable(null)
            }
        }
    }

    /**
     * ViewHolder
     */
    class ViewBindingViewHolder(val viewBinding: BannerTreandWealthCharmBinding) :
        BaseViewHolder<List<WealthCharmBean>>(viewBinding.root)
}
