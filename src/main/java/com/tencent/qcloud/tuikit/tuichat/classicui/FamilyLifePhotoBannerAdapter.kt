/*
 * Binds family life photo entries into banner pages. Every page inflates one fixed layout.
 * bindData fills in the photo, a 24 dp uploader avatar, the uploader's nickname and the creation
 * date as yyyy-MM-dd. Missing nickname or date fields are set to empty text, so a reused page
 * never keeps the previous entry's text. A missing photo or avatar URL skips loading and leaves
 * that image view untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui

import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.data.FamilyLifePicBean
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.tencent.qcloud.tuikit.tuichat.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FamilyLifePhotoBannerAdapter :
    BaseBannerAdapter<FamilyLifePicBean>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_family_life_photo_banner
    }

    override fun bindData(
        holder: BaseViewHolder<FamilyLifePicBean>?,
        data: FamilyLifePicBean?,
        position: Int,
        pageSize: Int
    ) {
        // When data or holder is null, the page stays exactly as it was last bound.
        if (data != null && holder != null) {
            val photoView = holder.findViewById<ShapeableImageView>(R.id.photo)
            val avatarView = holder.findViewById<ShapeableImageView>(R.id.avatar)
            val userNameView = holder.findViewById<TextView>(R.id.userName)
            val timeView = holder.findViewById<TextView>(R.id.time)
            // Image loading takes the photo view's context, so the adapter holds no context of its
            // own.
            val context = photoView.context

            data.uploadPic?.let { mPic ->
                HxhLoadImgUtils.loadImgUrl(context, photoView, mPic)
            }
            data.uploadAvatar?.let { mAvatar ->
                HxhLoadImgUtils.loadAvatarImg(context, avatarView, mAvatar, false, null, null, 24.getDpToPx(), 24.getDpToPx())
            }

            data.uploadNick?.let {
                userNameView.text = it
            } ?: let {
                userNameView.text = ""
            }
            data.createTime?.let {
                val dateTimeString = TimeUtils.getDateTimeString(it.toLong(), "yyyy-MM-dd")
                timeView.text = dateTimeString
            } ?: let {
                timeView.text = ""
            }

        }
    }

}
