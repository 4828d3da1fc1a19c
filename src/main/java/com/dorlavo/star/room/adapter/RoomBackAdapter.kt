/*
 * Drives a list of room backgrounds in which each row shows an image or an SVGA animation, a green
 * border when selected, and a remaining-time label. Position 0 can be an add-button row instead of
 * a background. The selected state comes only from each bean's isSelect flag, and selectedBean
 * reads the same flag. convert records the SVGAImageView of every selected animated row in
 * svgaViewsByPosition, keyed by layout position, and removes the entry when that row is bound
 * again unselected.
 */
package com.dorlavo.star.room.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.bean.RoomBackBean
import com.dorlavo.star.svga.SVGAShowUtils
import obrinex.R as CommonRes
import roomUI.RoomUiResources

/**
 * @description 房间背景
 **/
class RoomBackAdapter :
    BaseQuickAdapter<RoomBackBean, BaseViewHolder>(RoomUiResources.layout.item_room_back) {

    /**
     * Maps a layout position to the SVGAImageView that last played a selected row's animation
     * there. Entries are written and removed only in convert.
     */
    val svgaViewsByPosition = SparseArray<SVGAImageView>()
    /**
     * Returns the first selected
     * bean, or null when none is selected.
     */
    val selectedBean: RoomBackBean?
        get() = data.firstOrNull { it.isSelect }

    var enabled = false

    /** Brings the row at [position] (the background in use) into view. */
    fun checkPosition(position: Int) {
        // The ?. call skips scrolling while the adapter has no RecyclerView attached.
        recyclerView?.scrollToPosition(position)
    }

    /**
     * In this adapter, setGone takes true to show a view and false to hide it. Every branch sets
     * the views it uses, so a recycled holder carries nothing over from its previous row.
     */
    override fun convert(holder: BaseViewHolder, item: RoomBackBean) {
        val bean: RoomBackBean = item
        val ivImage = holder.getView<ImageView>(RoomUiResources.id.ivImage)
        val svImage = holder.getView<SVGAImageView>(RoomUiResources.id.svImage)
        ViewOutlineProviderAdapter.adapterViewOutLineRadius(ivImage, 8)
        ViewOutlineProviderAdapter.adapterViewOutLineRadius(svImage, 8)
        ViewOutlineProviderAdapter.adapterViewOutLineRadius(holder.getView<View>(RoomUiResources.id.ivAdd), 8)
        // The label is hidden first and shown again only when time remains, so a row without a
        // deadline never keeps an older row's text.
        holder.setGone(RoomUiResources.id.tvTime, false)
        // A row counts as the add button only if both checks hold. An "addBg" bean at any other
        // position is drawn as an ordinary background.
        val isAnAddButton = holder.layoutPosition == 0 && bean.bgId == "addBg"
        if (isAnAddButton) {
            holder.setGone(RoomUiResources.id.ivImage, false)
            holder.setGone(RoomUiResources.id.ivAdd, true)
        } else {
            holder.setGone(RoomUiResources.id.ivAdd, false)
            holder.setGone(RoomUiResources.id.ivImage, true)
        }
        // Animated backgrounds play only while selected. Unselected, they show the static picUrl
        // image, like non-animated ones.
        if (bean.svgaUrl?.isNotEmpty() == true) {
            holder.setGone(RoomUiResources.id.ivGif, true)
            val oldSvgaView = svgaViewsByPosition[holder.layoutPosition]
            if (bean.isSelect) {
                SVGAShowUtils.loadSVGA(svImage.context, bean.svgaUrl, svImage, null)
                svgaViewsByPosition.put(holder.layoutPosition, svImage)
            } else {
                svgaViewsByPosition.remove(holder.layoutPosition)
                // Stops any animation the recycled SVGAImageView was still playing before the
                // static image is loaded.
                svImage.stopAnimation(true)
                ResourceLoaderUtils.loadWebpOtherCompressImage(
                    ivImage.context,
                    ivImage,
                    bean.picUrl,
                    CommonRes.drawable.ic_ph_rf_rf_shallow,
                    CommonRes.drawable.ic_ph_rf_rf_shallow,
                    true, 110, 152
                )
            }

        } else {
            holder.setGone(RoomUiResources.id.ivGif, false)
            svImage.stopAnimation(true)
            ResourceLoaderUtils.loadWebpOtherCompressImage(
                ivImage.context,
                ivImage,
                bean.picUrl,
                CommonRes.drawable.ic_ph_rf_rf_shallow,
                CommonRes.drawable.ic_ph_rf_rf_shallow,
                true, 110, 152
            )
        }
        // Passing null removes a border left by a previously bound selected row.
        holder.getView<View>(RoomUiResources.id.vItem).background =
            if (!isAnAddButton && bean.isSelect) {
                ResUtils.getDrawable(RoomUiResources.drawable.bg_line_2_8_green)
            } else {
                null
            }
        // Remaining time falls back to endDate when expireTime has passed or is unset. For
        // example, with expireTime 0 the first result is negative, so endDate minus now is used
        // instead. If both are past, the label stays hidden.
        var time = bean.expireTime - System.currentTimeMillis()
        if (time <= 0) {
            time = bean.endDate - System.currentTimeMillis()
        }
        if (time > 0) {
            holder.setGone(RoomUiResources.id.tvTime, true)
            val result = TimeUtils.MILLIS.toDays(time)
            // Whole days show as the count followed by the localized day word. When toDays gives
            // 0, fetchMillTime formats the remaining milliseconds instead.
            if (result > 0) {
                holder.getView<TextView>(RoomUiResources.id.tvTime)
                    .text = "$result${ResUtils.getString(CommonRes.string.day)}"
            } else {
                holder.getView<TextView>(RoomUiResources.id.tvTime)?.apply {
                    text = TimeUtils.fetchMillTime(time)
                }
            }
        }

    }
}
