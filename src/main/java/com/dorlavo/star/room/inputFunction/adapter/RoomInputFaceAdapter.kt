/*
 * Binds FaceBean items to face rows, and editMode switches between browsing and editing. In mode 1
 * each row also shows a label whose clicks go to the adapter's child-click handling. Add-item
 * entries get a fixed add icon and background, and other entries load either coverUrl or an
 * address built from their id.
 */
package com.dorlavo.star.room.inputFunction.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.BaseInfoUtil
import com.dorlavo.star.room.inputFunction.bean.FaceBean

import obrinex.R as CommonRes

import roomUI.R

class RoomInputFaceAdapter :
    BaseQuickAdapter<FaceBean, BaseViewHolder>(R.layout.list_item_input_face) {

    /**
     * 0 loads the id-based gif; 1 also shows the tvOpt label; any other non-zero value only
     * switches the image source to coverUrl.
     */
    var editMode = 0

    override fun convert(holder: BaseViewHolder, item: FaceBean) {
        if (editMode == 1){
            holder.getView<TextView>(R.id.tvOpt)?.let { tvOpt ->
                tvOpt.visibility = View.VISIBLE
                // A collectStatus of 1 shows the remove text, and any other value shows the add
                // text.
                tvOpt.text = if (item.collectStatus == 1) ResUtils.getString(R.string.remove) else ResUtils.getString(R.string.add)
            }
            holder.addOnClickListener(R.id.tvOpt)
        }
        holder.getView<ImageView>(R.id.face_image)?.let { faceImage ->
            if (item.isAddItem) {
                faceImage.setImageResource(CommonRes.drawable.ic_common_add)
                faceImage.setBackgroundResource(CommonRes.drawable.shape_bg_r8_e8e9ee)
            } else {
                val iconUrl =
                    if (editMode != 0) item.coverUrl else BaseInfoUtil.getEmojiItemUrlPrefix() + item.id.toString() + ".gif"
                ResourceLoaderUtils.loadGlideImage(
                    mContext,
                    faceImage,
                    iconUrl, CommonRes.drawable.ic_ph_rf_rf_shallow,
                    CommonRes.drawable.ic_ph_rf_rf_shallow,
                    52,
                    52,
                    false,
                    ImageView.ScaleType.CENTER_INSIDE,
                    true
                )
                // The view may be recycled from an add-item row, so the background that branch set
                // is cleared here.
                faceImage.background = null
            }
        }

    }

}
