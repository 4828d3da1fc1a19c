/*
 * Renders a shared family card as a chat bubble in the custom_share_family layout, with the family
 * avatar, the family name and a tappable root. The click handler is created inside each bind and
 * captures that bind's bean. A tap opens the family detail through the family module provider, if
 * one is registered.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.module.provider.ProviderManager
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.ShareFamilyC2CBean
import android.view.View

class CustomShareFamilyMessageHolder(iteView: View) :
    MessageContentHolder<ShareFamilyC2CBean>(iteView) {
    var familyImageView: ShapeableImageView? = itemView.findViewById(R.id.familyAvatar)
    var shareFamilyRoot: LinearLayout? = itemView.findViewById(R.id.shareFamilyRoot)
    var tvFamilyName: TextView? = itemView.findViewById(R.id.familyName)
    override fun getVariableLayout(): Int {
        return R.layout.custom_share_family
    }

    override fun layoutVariableViews(bean: ShareFamilyC2CBean?, position: Int) {
        // A null bean returns before anything is touched, so a reused holder keeps the name, the
        // avatar and the click handler from its last bean.
        if (bean == null) return
        setMessageBubbleZeroPadding()
        msgArea.clearMaxWidth()
        msgContentFrame.clearMaxWidth()

        HxhLoadImgUtils.loadImgUrl(
            familyImageView?.context, familyImageView, bean.familyImg
        )
        tvFamilyName?.text = bean.familyName

        // Rebinding replaces the handler, so a tap always uses the most recent bean rather than an
        // older one.
        shareFamilyRoot.setOnClick {
            shareFamilyRoot?.context?.let { ctx ->
                ProviderManager.mFamilyModuleProvider?.openFamilyDetail(
                    ctx,
                    bean.familyId ?: 0L, bean.applyId ?: 0L
                )
            }
        }
    }

}
