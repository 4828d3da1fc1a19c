/*
 * Binds another user's photos. Each photo is loaded cropped to the screen width in both
 * dimensions, and the row shows its like state and count. The like icon is registered as a
 * clickable child of the row.
 */
package com.lannolio.ksa.user.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.star.user.model.UserPhotoMultiItem

class UserOtherUserLifeAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_other_user_photo) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val photo: UserPhotoMultiItem? = item as UserPhotoMultiItem?
        helper.addOnClickListener(R.id.ivLike)

        val ivPhoto: ShapeableImageView = helper.getView(R.id.ivPhoto)

        ResourceLoaderUtils.loadActivityCropImage(
            mContext,
            ivPhoto,
            photo?.photoUrl,
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenWidth()
        )


        val mIvLike: ImageView = helper.getView(R.id.ivLike)
        // A missing photo or likeStatus counts as 0, which means not liked. Any other value, such
        // as 1, selects the icon.
        if (photo?.likeStatus?:0 == 0) {
            mIvLike.isSelected = false
        } else {
            mIvLike.isSelected = true
        }

        // A null photo or a null likeCount shows 0.
        helper.getView<TextView>(R.id.tvLikeCount).text = "${photo?.likeCount?:0}"
    }
}
