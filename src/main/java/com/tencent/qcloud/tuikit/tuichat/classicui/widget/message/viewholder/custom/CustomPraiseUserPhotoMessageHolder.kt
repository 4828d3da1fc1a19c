/*
 * Shows a praised user photo as its own chat bubble in the custom_praise_user_photo layout. Each
 * bind drops the bubble padding, calls clearMaxWidth on both message frames, and loads photoUrl
 * into the userPhoto image view.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View

import com.google.android.material.imageview.ShapeableImageView
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.tencent.qcloud.tuikit.timcommon.bean.custom.PraisePhotoC2CBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R

class CustomPraiseUserPhotoMessageHolder(iteView: View) :
    MessageContentHolder<PraisePhotoC2CBean>(iteView) {
    var userPhotoImageView: ShapeableImageView? = itemView.findViewById(R.id.userPhoto)

    override fun getVariableLayout(): Int {
        return R.layout.custom_praise_user_photo
    }

    override fun layoutVariableViews(photoBean: PraisePhotoC2CBean?, position: Int) {
        // A null bean returns before the image load, so a reused holder keeps the image from its
        // previous binding.
        if (photoBean == null) return
        setMessageBubbleZeroPadding()
        msgArea.clearMaxWidth()
        msgContentFrame.clearMaxWidth()

        // The same drawable fills both slots after the URL, so a pending load and a failed load
        // look alike; if userPhotoImageView is null, a null context and view are passed through.
        HxhLoadImgUtils.loadImgUrl(
            userPhotoImageView?.context, userPhotoImageView, photoBean.photoUrl,
            obrinex.R.drawable.ic_ph_rf_rf_shallow, obrinex.R.drawable.ic_ph_rf_rf_shallow,
            null, null
        )
    }

}
