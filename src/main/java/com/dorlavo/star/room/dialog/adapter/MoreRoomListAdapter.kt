/*
 * Binds recommended-room items into rows showing a rounded room cover, room name, online count and
 * country flag; null items leave the row as it was.
 */
package com.dorlavo.star.room.dialog.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.bean.RecommendRoomBackBean

import roomUI.R

import obrinex.R as CommonRes

/**
 * 房间列表 - 更多房间列表
 */
class MoreRoomListAdapter :BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_more_room_list){
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item returns before any view is touched, so a recycled row keeps its previous
        // content.
        val bean = item as RecommendRoomBackBean? ?: return
        val img = holder.getView<ImageView>(R.id.iv_room_img)
        // Clips the cover to 8-unit rounded corners before the image is loaded into it.
        ViewOutlineProviderAdapter.adapterViewOutLineRadius(img, 8)
        ResourceLoaderUtils.loadRoomAvatar(img.getContext(), img, bean.avatar,
            CommonRes.drawable.ic_ph_rf_rf_shallow, 75, 75
        )
        holder.getView<TextView>(R.id.tv_room_title).setText(bean.nick)
        (holder.getView(R.id.tv_room_count) as TextView).setText(bean.onlineNum.toString() + "")
        val ivCountry = holder.getView<ImageView>(R.id.iv_country)
        UserInfoUtils.initCountry(ivCountry, bean.countryCode, 18, 20)
    }
}
