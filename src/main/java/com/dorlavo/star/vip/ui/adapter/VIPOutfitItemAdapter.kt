/*
 * Binds one outfit cell in a grid, setting a background drawable, a foreground image and a name
 * from each VIPOutfitBeanItem. The foreground is chosen in order: preview URL, icon URL, icon
 * resource, then nothing. Clearing the image whenever an ID is 0 stops a recycled cell from still
 * showing the previous item's pictures.
 */
package com.dorlavo.star.vip.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.vip.ui.R
import com.dorlavo.star.vip.model.VIPOutfitBeanItem

class VIPOutfitItemAdapter :
    BaseQuickAdapter<VIPOutfitBeanItem, BaseViewHolder>(R.layout.item_vip_outfit) {
    override fun convert(holder: BaseViewHolder, item: VIPOutfitBeanItem?) {
        // A null item leaves the recycled cell as it was.
        item ?: return
        val bgIv = holder.getView<ImageView>(R.id.ivVipOutfitBg)
        val contentIv = holder.getView<ImageView>(R.id.ivVipOutfit)
        // 背景：bgResId 为 0 时清空
        if (item.bgResId != 0) {
            bgIv.setImageResource(item.bgResId)
        } else {
            bgIv.setImageDrawable(null)
        }
        // 前景：优先 previewUrl，其次 iconUrl，否则使用默认图标
        val iconUrl = item.previewUrl.takeIf { !it.isNullOrBlank() }
            ?: item.iconUrl.takeIf { !it.isNullOrBlank() }
        // For example, a blank previewUrl with a non-blank iconUrl loads iconUrl, and when both
        // are blank the cell falls back to iconResId.
        if (!iconUrl.isNullOrBlank()) {
            ResourceLoaderUtils.load(contentIv, iconUrl)
        } else if (item.iconResId != 0) {
            contentIv.setImageResource(item.iconResId)
        } else {
            contentIv.setImageDrawable(null)
        }
        val name = item.name
        holder.setText(R.id.tvVipOutfitName, name)
    }

}
