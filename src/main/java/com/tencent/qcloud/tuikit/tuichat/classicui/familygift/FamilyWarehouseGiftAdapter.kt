/*
 * Shows family warehouse gifts as selectable RecyclerView items whose look depends on the active
 * gift tab. The caller fills the list with submitGiftList and sets currentGiftType and
 * selectedTemplateId, and each of these triggers a full rebind. For each item, bind chooses one of
 * three layouts from currentGiftType: pretty number (text only), wealth level, or normal. It sizes
 * the root, icon and name from dp constants, marks selection by templateId and dims items without
 * stock. Taps on items with stock go to onGiftClick, and the adapter never changes the selection
 * itself.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseGiftType
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.tencent.qcloud.tuikit.tuichat.R as R_2
import com.dorneren.ksa.family.databinding.ItemFamilyWarehouseGiftBinding
import obrinex.R as CommonRes

/**
 * onGiftClick receives only items whose hasStock() is true; to show a selection, the caller must
 * set selectedTemplateId.
 */
class FamilyWarehouseGiftAdapter(
    private val onGiftClick: (FamilyWarehouseGiftBean) -> Unit
) : RecyclerView.Adapter<FamilyWarehouseGiftAdapter.GiftViewHolder>() {

    companion object {
        private const val DISABLED_ALPHA = 0.45f
        /**
         * These dp and sp values are converted on every bind: NUMBER_* apply to the pretty-number
         * tab, WEALTH_* to the wealth-level tab, and NORMAL_* to everything else.
         */
        private const val NUMBER_ITEM_HEIGHT_DP = 40
        private const val NUMBER_ITEM_VERTICAL_MARGIN_DP = 6
        private const val NUMBER_TEXT_SIZE_SP = 16f
        private const val NUMBER_TEXT_HORIZONTAL_MARGIN_DP = 14
        private const val NUMBER_TEXT_MAX_LINES = 1

        private const val NORMAL_ITEM_HEIGHT_DP = 90
        private const val NORMAL_ITEM_BOTTOM_MARGIN_DP = 12
        private const val NORMAL_ICON_SIZE_DP = 45
        private const val NORMAL_ICON_TOP_MARGIN_DP = 12
        private const val NORMAL_TEXT_TOP_MARGIN_DP = 6
        private const val NORMAL_TEXT_BOTTOM_MARGIN_DP = 6
        private const val NORMAL_TEXT_HORIZONTAL_MARGIN_DP = 4
        private const val NORMAL_TEXT_SIZE_SP = 11f
        private const val NORMAL_TEXT_MAX_LINES = 2

        private const val WEALTH_ITEM_HEIGHT_DP = 85
        private const val WEALTH_ICON_SIZE_DP = 40
        private const val WEALTH_ICON_TOP_MARGIN_DP = 7
        private const val WEALTH_TEXT_TOP_MARGIN_DP = 10
        private const val WEALTH_TEXT_BOTTOM_MARGIN_DP = 15
        private const val WEALTH_TEXT_HORIZONTAL_MARGIN_DP = 8
        private const val WEALTH_TEXT_SIZE_SP = 12f
    }

    /**
     * Adapter positions index straight into this list, and submitGiftList replaces its contents
     * wholesale.
     */
    private val giftList = mutableListOf<FamilyWarehouseGiftBean>()

    // 当前 tab，靓号、财富典藏和普通礼物使用不同的 item 布局。
    var currentGiftType: String? = null
        set(value) {
            field = value
            // A full refresh is needed because every row's height, margins and text layout depend
            // on the tab.
            notifyDataSetChanged()
        }

    /**
     * The selection is keyed by templateId rather than position, so it can outlive a list
     * replacement; null means nothing is selected.
     */
    var selectedTemplateId: Long? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Looks the id up in the current list and returns null when it is no longer present. If
     * templateIds repeat, the first match wins.
     */
    val selectedGift: FamilyWarehouseGiftBean?
        get() = selectedTemplateId?.let { id ->
            giftList.firstOrNull { it.templateId == id }
        }

    /**
     * With the default resetSelection = true, the selection setter refreshes once and the end of
     * this method refreshes again. With false, a kept id 7 that is missing from the new list
     * leaves selectedGift null while selectedTemplateId stays 7.
     */
    fun submitGiftList(list: List<FamilyWarehouseGiftBean>, resetSelection: Boolean = true) {
        if (resetSelection) {
            selectedTemplateId = null
        }
        giftList.clear()
        giftList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = giftList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        return GiftViewHolder(
            ItemFamilyWarehouseGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(giftList[position])
    }

    inner class GiftViewHolder(val binding: ItemFamilyWarehouseGiftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FamilyWarehouseGiftBean) {
            val selected = item.templateId == selectedTemplateId
            // hasStock() drives the dimming, the enabled state and the click guard in
            // handleGiftClick.
            val enabled = item.hasStock()
            val isPrettyNoGift = currentGiftType == FamilyWarehouseGiftType.PRETTY_NO.apiValue
            val isWealthLevelGift =
                currentGiftType == FamilyWarehouseGiftType.WEALTH_LEVEL.apiValue
            // Every branch writes height and both margins because rows are recycled across tabs.
            // At density 2, a pretty-number row is 80 px tall with 12 px top and bottom margins;
            // other rows get a 24 px bottom margin and no top margin.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = when {
                    isPrettyNoGift -> toPx(NUMBER_ITEM_HEIGHT_DP)
                    isWealthLevelGift -> toPx(WEALTH_ITEM_HEIGHT_DP)
                    else -> toPx(NORMAL_ITEM_HEIGHT_DP)
                }
                topMargin = if (isPrettyNoGift) toPx(NUMBER_ITEM_VERTICAL_MARGIN_DP) else 0
                bottomMargin = if (isPrettyNoGift) toPx(NUMBER_ITEM_VERTICAL_MARGIN_DP) else toPx(NORMAL_ITEM_BOTTOM_MARGIN_DP)
            }
            // Alpha, enabled and selected are reset on every bind so that a recycled row does not
            // keep an earlier item's state.
            binding.root.alpha = if (enabled) 1f else DISABLED_ALPHA
            binding.root.isEnabled = enabled
            binding.root.isSelected = selected
            binding.root.setBackgroundResource(
                getItemBackgroundRes(
                    selected = selected,
                    isWealthLevelGift = isWealthLevelGift
                )
            )
            // 靓号没有图片，用激活图样当主体文本。
            bindGiftIconLayout(
                holder = this,
                isWealthLevelGift = isWealthLevelGift
            )
            // The wealth-level and normal name layouts anchor below the icon's id, so the icon
            // params are set first.
            bindGiftNameLayout(
                holder = this,
                isPrettyNoGift = isPrettyNoGift,
                isWealthLevelGift = isWealthLevelGift
            )
            // With the icon gone, the pretty-number name is pinned to both the top and bottom of
            // the parent and so is centred vertically.
            binding.ivGiftIcon.visibility = if (isPrettyNoGift) View.GONE else View.VISIBLE
            binding.tvGiftName.text = getGiftDisplayName(item)
            binding.tvGiftName.setTextSize(
                getGiftTextSize(
                    isPrettyNoGift = isPrettyNoGift,
                    isWealthLevelGift = isWealthLevelGift
                )
            )
            binding.tvGiftName.setTextColor(getSelectTxtColor(selected))
            // A null count counts as 0. The stock label shows only for counts of 2 or more, so 0
            // and 1 hide it and 3 shows it.
            val stock = item.availableCount ?: 0
            binding.tvGiftStock.visibility = if (stock <= 1) View.GONE else View.VISIBLE
            binding.tvGiftStock.text = ResUtils.getString(CommonRes.string.family_warehouse_available_count, stock)
            if (isPrettyNoGift) {
                // The hidden icon's drawable is cleared so that a recycled row does not keep an
                // image from another item.
                binding.ivGiftIcon.setImageDrawable(null)
            } else {
                HxhLoadImgUtils.loadImgUrl(
                    binding.ivGiftIcon.context,
                    binding.ivGiftIcon,
                    item.iconUrl,
                    CommonRes.drawable.ic_default_placeholder,
                    CommonRes.drawable.ic_default_placeholder
                )
            }
            // The listener captures this bind's item and is replaced on each rebind.
            binding.root.setOnClickListener {
                handleGiftClick(item)
            }
        }

        private fun handleGiftClick(item: FamilyWarehouseGiftBean) {
            // 没有库存时不响应点击。
            if (!item.hasStock()) return
            onGiftClick(item)
        }
    }

    private fun getGiftDisplayName(item: FamilyWarehouseGiftBean): String {
        return if (currentGiftType == FamilyWarehouseGiftType.PRETTY_NO.apiValue) {
            // Blank strings are skipped as if missing: prettyExample is tried first, then
            // prettyPattern, then displayGiftName.
            item.prettyExample?.takeIf { it.isNotBlank() }
                ?: item.prettyPattern?.takeIf { it.isNotBlank() }
                ?: item.displayGiftName
        } else {
            item.displayGiftName
        }
    }

    /**
     * Wealth-level items have their own background pair, while pretty-number and normal items
     * share the gift backgrounds.
     */
    private fun getItemBackgroundRes(selected: Boolean, isWealthLevelGift: Boolean): Int {
        return when {
            isWealthLevelGift && selected -> R_2.drawable.family_warehouse_wealth_item_selected_bg
            isWealthLevelGift -> R_2.drawable.family_warehouse_wealth_item_normal_bg
            selected -> R_2.drawable.family_warehouse_gift_item_selected_bg
            else -> R_2.drawable.family_warehouse_gift_item_normal_bg
        }
    }

    private fun getGiftTextSize(isPrettyNoGift: Boolean, isWealthLevelGift: Boolean): Float {
        return when {
            isPrettyNoGift -> NUMBER_TEXT_SIZE_SP
            isWealthLevelGift -> WEALTH_TEXT_SIZE_SP
            else -> NORMAL_TEXT_SIZE_SP
        }
    }

    private fun getSelectTxtColor(selected: Boolean): Int {
        // Only the selection state picks the name colour; it does not vary by tab or stock.
        return Color.parseColor(if (selected) "#F5C7A1" else "#323233")
    }

    /**
     * The pretty-number tab also takes the normal sizes here, but its icon is GONE.
     */
    private fun bindGiftIconLayout(holder: GiftViewHolder, isWealthLevelGift: Boolean) {
        holder.binding.ivGiftIcon.layoutParams = (holder.binding.ivGiftIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (isWealthLevelGift) {
                width = toPx(WEALTH_ICON_SIZE_DP)
                height = toPx(WEALTH_ICON_SIZE_DP)
                topMargin = toPx(WEALTH_ICON_TOP_MARGIN_DP)
            } else {
                width = toPx(NORMAL_ICON_SIZE_DP)
                height = toPx(NORMAL_ICON_SIZE_DP)
                topMargin = toPx(NORMAL_ICON_TOP_MARGIN_DP)
            }
        }
    }

    private fun bindGiftNameLayout(
        holder: GiftViewHolder,
        isPrettyNoGift: Boolean,
        isWealthLevelGift: Boolean
    ) {
        // Every branch sets both top constraints, the bottom constraint and all four margins,
        // because a recycled view would otherwise keep values from a different tab.
        holder.binding.tvGiftName.layoutParams = (holder.binding.tvGiftName.layoutParams as ConstraintLayout.LayoutParams).apply {
            when {
                isPrettyNoGift -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = toPx(NUMBER_TEXT_HORIZONTAL_MARGIN_DP)
                    marginEnd = toPx(NUMBER_TEXT_HORIZONTAL_MARGIN_DP)
                    topMargin = 0
                    bottomMargin = 0
                }
                isWealthLevelGift -> {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = holder.binding.ivGiftIcon.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = toPx(WEALTH_TEXT_HORIZONTAL_MARGIN_DP)
                    marginEnd = toPx(WEALTH_TEXT_HORIZONTAL_MARGIN_DP)
                    topMargin = toPx(WEALTH_TEXT_TOP_MARGIN_DP)
                    bottomMargin = toPx(WEALTH_TEXT_BOTTOM_MARGIN_DP)
                }
                else -> {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = holder.binding.ivGiftIcon.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = toPx(NORMAL_TEXT_HORIZONTAL_MARGIN_DP)
                    marginEnd = toPx(NORMAL_TEXT_HORIZONTAL_MARGIN_DP)
                    topMargin = toPx(NORMAL_TEXT_TOP_MARGIN_DP)
                    bottomMargin = toPx(NORMAL_TEXT_BOTTOM_MARGIN_DP)
                }
            }
        }
        // Pretty-number text is start-aligned and vertically centred on one line; the other tabs
        // centre the text and allow two lines.
        holder.binding.tvGiftName.gravity = if (isPrettyNoGift) {
            android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL
        } else {
            android.view.Gravity.CENTER
        }
        holder.binding.tvGiftName.maxLines = when {
            isPrettyNoGift -> NUMBER_TEXT_MAX_LINES
            else -> NORMAL_TEXT_MAX_LINES
        }
    }

    private fun toPx(dp: Int): Int {
        val density = getItemViewDensity()
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 45 dp at density
        // 2.75 gives 123.75 + 0.5 = 124.25, which becomes 124 px.
        return (dp * density + 0.5f).toInt()
    }

    private fun getItemViewDensity(): Float {
        // KSAAppBasicConfig.appContext must be set before any bind, or the !! throws.
        return KSAAppBasicConfig.appContext!!.resources.displayMetrics.density
    }
}
