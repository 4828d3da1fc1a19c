/*
 * Binds microphone-seat number rows in which each item's check flag chooses the picture and the
 * selected state.
 */
package com.dorlavo.star.room.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter
import com.dorlavo.star.room.bean.MicroNumberInfoBean
import roomUI.RoomUiResources

/**
 * @description 麦位编号
 **/
class RoomMicroModelAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(RoomUiResources.layout.item_micro_number) {

    /**
     * Items are typed Any and cast to MicroNumberInfoBean, so null items leave the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        (item as MicroNumberInfoBean?)?.apply {
            ViewOutlineProviderAdapter.adapterViewOutLineRadius(holder.itemView, 10)
            // check picks selectedPicUrl or unselectPicUrl, with the seat placeholder used while
            // loading.
            ResourceLoaderUtils.loadWebpOtherCompressImage(
                mContext, holder.getView(RoomUiResources.id.ivImage),
                if (check) selectedPicUrl else unselectPicUrl,
                RoomUiResources.drawable.ic_bm_ph_mic_number
            )
            holder.setText(RoomUiResources.id.tvNumber, micName)
            // The background and the number text both follow check through isSelected, so any
            // state-based styling on them switches together.
            holder.getView<View>(RoomUiResources.id.bg)?.apply {
                isSelected = check
            }
            holder.getView<View>(RoomUiResources.id.tvNumber)?.apply {
                isSelected = check
            }

        }
    }
}
