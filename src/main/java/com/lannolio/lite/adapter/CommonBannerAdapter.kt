/*
 * Binds BannerInfo pages in a banner view. Every page inflates the same image layout and loads
 * bannerPic into its img view through GlideUtils, with a placeholder drawable. When showMask is
 * set, a mask view is also shown on top of the page with a chosen background.
 */
package com.lannolio.lite.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lannolio.lite.data.BannerInfo
import com.valtavel.media.glide.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import obrinex.R as CommonRes

class CommonBannerAdapter(
    private val showMask: Boolean = false,
    private val maskResId: Int = 0,
    private val isSquare: Boolean = false
) : BaseBannerAdapter<BannerInfo>() {
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<BannerInfo>? {
        // The mask is set up once per holder, when the holder is created, and not on each bind, so
        // showMask and maskResId must be fixed before any pages are made. When showMask is false,
        // the mask view keeps whatever visibility the layout gives it.
        val viewHolder = super.createViewHolder(parent, itemView, viewType)
        if (showMask) {
            viewHolder.findViewById<View>(CommonRes.id.mask)?.apply {
                visibility = View.VISIBLE
                setBackgroundResource(maskResId)
            }
        }

        return viewHolder
    }

    override fun getLayoutId(viewType: Int): Int {
        return CommonRes.layout.item_common_banner_img
    }

    override fun bindData(
        holder: BaseViewHolder<BannerInfo>?,
        data: BannerInfo?,
        position: Int,
        pageSize: Int
    ) {
        holder?.findViewById<ImageView>(CommonRes.id.img)?.let { imgView ->
            GlideUtils.loadImage(
                imgView,
                data?.bannerPic,
                CommonRes.drawable.ic_home_banner_placeholder
            )
        }
    }
}
