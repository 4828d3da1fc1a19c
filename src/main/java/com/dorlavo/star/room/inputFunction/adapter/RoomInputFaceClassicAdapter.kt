/*
 * Binds FaceBean items to classic face cells and copies each item's isSelected flag onto the image
 * view's selected state. A non-zero resId shows a bundled drawable, and otherwise the image is
 * loaded from coverUrl.
 */
package com.dorlavo.star.room.inputFunction.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorlavo.star.room.inputFunction.bean.FaceBean

import obrinex.R as CommonRes

import roomUI.R

class RoomInputFaceClassicAdapter :
    BaseQuickAdapter<FaceBean, BaseViewHolder>(R.layout.list_item_input_face_classic) {

    override fun convert(holder: BaseViewHolder, item: FaceBean) {
        val faceImageView = holder.getView<ImageView>(R.id.face_image_classic)
        // This is set on every bind so that a recycled cell does not keep an earlier item's
        // selection.
        faceImageView.isSelected = item.isSelected
        // A resId of 0 means there is no bundled drawable, and a null coverUrl is passed on as an
        // empty string.
        if (item.resId != 0){
            holder.setImageResource(R.id.face_image_classic,item.resId)
        }else{
            ResourceLoaderUtils.loadGlideImage(
                mContext,
                faceImageView,
                item.coverUrl?:"", CommonRes.drawable.ic_ph_rf_rf_shallow,
                CommonRes.drawable.ic_ph_rf_rf_shallow,
                21,
                21,
                false,
                true,
                true
            )
        }
    }
}
