/*
 * Shows warehouse gifts in a RecyclerView and lays out each row in one of three modes chosen from
 * the shared giftType: pretty-number rows, wealth-level tiles, or default tiles. Callers push a
 * type and a list through updateData, which replaces the items. onBindViewHolder then reads the
 * type and selectedTemplateId to size, style and fill each row. Selection is held by template id
 * rather than position, and the adapter never changes it on click, so the caller sets
 * selectedTemplateId and triggers a rebind. Layout params are rewritten on every bind because
 * recycled views keep the previous mode's values.
 */
package com.dorlavo.star.family.warehouse

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseGiftType
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ItemFamilyWarehouseGiftBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import obrinex.R as CommonRes

class FamilyWarehouseAdapter(
    private val onItemClick: (FamilyWarehouseGiftBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared against FamilyWarehouseGiftType apiValues in onBindViewHolder; null or any
     * unmatched value gives the default tile layout.
     */
    private var giftType: String? = null
    /**
     * A row counts as selected when its templateId equals this; updateData clears it on refresh.
     */
    var selectedTemplateId: Long? = null

    /**
     * Public and mutable; changes made here from outside need their own notify call.
     */
    val items = mutableListOf<FamilyWarehouseGiftBean>()

    // dp 转 px（四舍五入）
    private fun Int.dpToPx(): Int {
        val context: Context = KSAAppBasicConfig.appContext!!
        // Example: 85dp at density 2.75 gives 233.75 + 0.5 = 234.25, truncated to 234px.
        return (this * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The list replaces the current contents whether or not isRefresh is set; isRefresh only
     * decides whether the selection is cleared.
     */
    fun updateData(
        giftType: String?,
        list: List<FamilyWarehouseGiftBean>,
        isRefresh: Boolean
    ) {
        this.giftType = giftType
        if (isRefresh) {
            selectedTemplateId = null
            notifyDataSetChanged()
        }
        // Copies the elements, so later changes to the caller's list do not reach the adapter.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates WarehouseGiftViewHolder.
        val viewHolder = holder as WarehouseGiftViewHolder
        val item = items[position]

        val hasStock = item.hasStock()
        val isSelected = item.templateId == selectedTemplateId
        // Pretty-number mode is tested first in each branch below, so it decides height, text and
        // icon whenever it matches.
        val isPrettyNo = giftType == FamilyWarehouseGiftType.PRETTY_NO.apiValue
        val isWealthLevel = giftType == FamilyWarehouseGiftType.WEALTH_LEVEL.apiValue

        // 这里直接给根 View 写死高度
        val itemHeightPx = if (isPrettyNo) {
            40.dpToPx()
        } else if (isWealthLevel) {
            85.dpToPx()
        } else {
            109.dpToPx()
        }

        // Reassigning the params, not just mutating them, makes the root lay out again with the
        // new height.
        viewHolder.binding.root.layoutParams =
            (viewHolder.binding.root.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    height = itemHeightPx
                }

        // 无库存：整体灰化
        viewHolder.binding.root.alpha = if (hasStock) 1f else 0.45f
        viewHolder.binding.root.isEnabled = hasStock
        // Mirrors the same id match that picks the background and the text color.
        viewHolder.binding.root.isSelected = isSelected

        // 背景
        viewHolder.binding.root.setBackgroundResource(
            when {
                // Wealth checks come before the plain selected check, so wealth tiles always use
                // their own pair of drawables.
                isWealthLevel && isSelected -> R.drawable.shape_family_warehouse_wealth_item_selected
                isWealthLevel -> R.drawable.shape_family_warehouse_wealth_item_normal
                isSelected -> R.drawable.shape_family_warehouse_item_selected
                else -> R.drawable.shape_family_warehouse_item_normal
            }
        )

        // 礼物名称 / 靓号文案
        viewHolder.binding.tvGiftName.text =
            if (isPrettyNo) {
                // Null or blank values fall through. If prettyExample is blank and prettyPattern
                // is set, the pattern is shown; if both are empty, the gift name is shown.
                item.prettyExample?.takeIf { it.isNotBlank() }
                    ?: item.prettyPattern?.takeIf { it.isNotBlank() }
                    ?: item.displayGiftName
            } else {
                item.displayGiftName
            }

        // 文案字号
        viewHolder.binding.tvGiftName.textSize =
            when {
                // The textSize setter takes sp units.
                isPrettyNo -> 14f
                isWealthLevel -> 12f
                else -> 10f
            }

        // 文案颜色
        viewHolder.binding.tvGiftName.setTextColor(
            if (isSelected) {
                // Selected and unselected rows use different text colors; the color is set on
                // every bind so recycled rows do not keep it.
                Color.parseColor("#F5C7A1")
            } else {
                Color.parseColor("#454554")
            }
        )

        // 库存数量只显示一个地方：可选库存
        // 规则：0 和 1 不显示；2+ 显示
        val availableCount = item.availableCount ?: 0
        // Example: null becomes 0, which hides the label; 3 shows it. The text is still set while
        // the label is hidden.
        viewHolder.binding.tvGiftStock.isVisible = availableCount > 1
        viewHolder.binding.tvGiftStock.text =
            ResUtils.getString(
                CommonRes.string.family_warehouse_available_count,
                availableCount
            )

        // 图标位置和大小
        val iconLp = viewHolder.binding.ivGiftIcon.layoutParams as ConstraintLayout.LayoutParams
        // These sizes match the widthDp and heightDp passed to loadImage below.
        if (isWealthLevel) {
            iconLp.width = 40.dpToPx()
            iconLp.height = 40.dpToPx()
            iconLp.topMargin = 7.dpToPx()
        } else {
            iconLp.width = 56.dpToPx()
            iconLp.height = 56.dpToPx()
            iconLp.topMargin = 14.dpToPx()
        }
        viewHolder.binding.ivGiftIcon.layoutParams = iconLp

        // 名称位置和对齐
        val nameLp = viewHolder.binding.tvGiftName.layoutParams as ConstraintLayout.LayoutParams

        if (isPrettyNo) {
            // A height of 0 with both parent anchors stretches the name over the full row and
            // centers it vertically, since the icon is hidden in this mode.
            nameLp.height = 0
            // Each mode unsets the other mode's top anchor; otherwise a recycled view would keep
            // both constraints.
            nameLp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            nameLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            nameLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            nameLp.topMargin = 0
            nameLp.bottomMargin = 0
            nameLp.marginStart = 12.dpToPx()
            nameLp.marginEnd = 12.dpToPx()
        } else {
            nameLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            nameLp.topToTop = ConstraintLayout.LayoutParams.UNSET
            nameLp.topToBottom = viewHolder.binding.ivGiftIcon.id
            nameLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            nameLp.marginStart = 6.dpToPx()
            nameLp.marginEnd = 6.dpToPx()

            // Only wealth tiles get vertical margins around the name.
            if (isWealthLevel) {
                nameLp.topMargin = 4.dpToPx()
                nameLp.bottomMargin = 10.dpToPx()
            } else {
                nameLp.topMargin = 0
                nameLp.bottomMargin = 0
            }
        }
        viewHolder.binding.tvGiftName.layoutParams = nameLp

        viewHolder.binding.tvGiftName.gravity =
            if (isPrettyNo) {
                Gravity.START or Gravity.CENTER_VERTICAL
            } else {
                Gravity.CENTER
            }

        // Pretty numbers stay on one line; gift names may wrap to two.
        viewHolder.binding.tvGiftName.maxLines = if (isPrettyNo) 1 else 2

        // 礼物图标
        viewHolder.binding.ivGiftIcon.isGone = isPrettyNo

        if (!isPrettyNo) {
            // The placeholder is set before loading so a recycled view does not flash the previous
            // row's icon.
            viewHolder.binding.ivGiftIcon.setImageResource(CommonRes.drawable.ic_default_placeholder)

            ResourceLoaderUtils.loadImage(
                iv = viewHolder.binding.ivGiftIcon,
                url = item.iconUrl,
                widthDp = if (isWealthLevel) 40f else 56f,
                heightDp = if (isWealthLevel) 40f else 56f,
                scaleType = ImageView.ScaleType.FIT_CENTER,
                placeHolder = CommonRes.drawable.ic_default_placeholder,
                errorPlaceHolder = CommonRes.drawable.ic_default_placeholder
            )
        } else {
            // Clears any icon left from an earlier mode, even though the view is gone.
            viewHolder.binding.ivGiftIcon.setImageDrawable(null)
        }

        // 整个条目点击
        viewHolder.binding.root.setOnClickListener {
            // The lambda captures the item bound here and is replaced on every bind, so a recycled
            // view reports its current row.
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFamilyWarehouseGiftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WarehouseGiftViewHolder(binding)
    }

    /**
     * Holds the inflated binding so bind code can reach the views without lookups.
     */
    inner class WarehouseGiftViewHolder(
        val binding: ItemFamilyWarehouseGiftBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
