/*
 * Binds banner pages, each showing one ActionDialogInfo picture.
 */
package com.dorlavo.star.room.adapter

import android.widget.ImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import obrinex.CommonRes
import roomUI.RoomUiResources

class RoomBannerAdapter : BaseBannerAdapter<ActionDialogInfo>() {

    /**
     * A null holder skips binding. A null data item loads an empty URL, which leaves the deep
     * placeholder drawable showing, cropped to 42 by 42.
     */
    override fun bindData(
        holder: BaseViewHolder<ActionDialogInfo>?,
        data: ActionDialogInfo?,
        position: Int,
        pageSize: Int
    ) {
        holder?.findViewById<ImageView>(RoomUiResources.id.iv_image)?.let {
            ResourceLoaderUtils.loadOtherCropImage(
                it.context,
                it,
                data?.alertWinPic ?: "",
                CommonRes.drawable.ic_ph_rf_rf_deep,
                42,
                42,
                false
            )
        }
    }

    /**
     * Every view type uses the same banner item layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return RoomUiResources.layout.item_banner
    }
}
