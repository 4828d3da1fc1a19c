/*
 * Binds a strip of small album thumbnails, loading each photo's URL at 80 by 80 and drawing a
 * one-dp white stroke plus a selected foreground on the one row whose adapter position equals
 * selectedPosition. Every other row gets no stroke and a cleared foreground, so a recycled view
 * never keeps an old highlight.
 */
package com.lannolio.ksa.user.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.star.user.model.UserPhotoMultiItem
import com.mivenix.lib.core.dpToPx

class UserAlbumSmallAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_samll_album_pic) {

    /**
     * Position of the highlighted thumbnail, starting at the first row. It is a plain field, so
     * changing it redraws nothing until the rows are bound again.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val photo: UserPhotoMultiItem? = item as UserPhotoMultiItem?

        val sivSmallAvator: ShapeableImageView = helper.getView(R.id.smallShapeableImageView)
        val ivForeground: View = helper.getView(R.id.foreground)

        ResourceLoaderUtils.loadUserAvatar(mContext, sivSmallAvator, photo?.photoUrl, 80, 80)
        if (selectedPosition == helper.position) {
            sivSmallAvator.strokeColor = ColorStateList.valueOf(
                ResUtils.getColor(
                    designSystem.R.color.color_FFFFFF
                )
            )
            sivSmallAvator.strokeWidth = 1.dpToPx().toFloat()
            ivForeground.isSelected = true
        } else {
            sivSmallAvator.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
            sivSmallAvator.strokeWidth = 0f
            ivForeground.isSelected = false
        }
    }
}
