/*
 * Shows a picture message that may be a burn message. When isBurnMessage is set, the title and the
 * vector image are shown and ivBad is hidden; otherwise the reverse. The blurred image URL is
 * loaded into the vector view through the shared image loader. Without a URL, Glide clears the
 * view so that a recycled holder does not keep an old picture.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.VectorPicBean

class CustomInviteVectorPicMessageHolder(iteView: View) :
    MessageContentHolder<VectorPicBean>(iteView) {
    var ivVectorPic: ImageView? = null
    var ivBad: ImageView? = null
    var tvTitle: TextView? = null

    init {
        ivVectorPic = iteView.findViewById(R.id.ivVector)
        ivBad = iteView.findViewById(R.id.ivBad)
        tvTitle = iteView.findViewById(R.id.tvTitle)
    }

    override fun getVariableLayout(): Int {
        return R.layout.custom_vector_pic
    }

    override fun layoutVariableViews(bean: VectorPicBean?, position: Int) {
        // A null bean leaves the visibility and images from the previous bind unchanged.
        bean ?: return
        setMessageBubbleZeroPadding()
        tvTitle?.visibility = if (bean.isBurnMessage) View.VISIBLE else View.GONE
        ivBad?.visibility = if (bean.isBurnMessage) View.GONE else View.VISIBLE
        ivVectorPic?.visibility = if (bean.isBurnMessage) View.VISIBLE else View.GONE
        // Without a blurred URL no load is issued, so the image view is cleared instead.
        if (bean.blurredImageURL.isNullOrEmpty().not()){
            ivVectorPic?.let {
                // The image is loaded even when the view is hidden for a non-burn message, as long
                // as a blurred URL is present. The two drawables are passed as placeholder and
                // error images, along with the fixed 90 and 196 arguments.
                HxhLoadImgUtils.loadImgUrl(
                    it.context, it, bean.blurredImageURL,
                    obrinex.R.drawable.ic_common_star,
                    obrinex.R.drawable.ic_common_bad_pic,
                    90, 196
                )
            }
        } else {
            ivVectorPic?.let { Glide.with(it).clear(it) }
        }
    }
}
