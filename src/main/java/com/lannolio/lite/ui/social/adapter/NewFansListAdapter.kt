/*
 * Fills each FansInfo row of the item_im_black layout with an avatar, a nickname and a gender
 * icon. A null item gives an empty avatar string and an empty name, and its null gender is passed
 * on to UserInfoUtils.
 */
package com.lannolio.lite.ui.social.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.R
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.ui.HwCircleImageView

/**
 * mContext is a nullable var that goes straight to the avatar loader, so it can be null or
 * replaced after the adapter is built.
 */
class NewFansListAdapter(var mContext: Context?) :
    BaseQuickAdapter<FansInfo, BaseViewHolder>(R.layout.item_im_black) {

    /**
     * BaseQuickAdapter calls this for every bound row, and recycled views keep their old content,
     * so every field is written again on each bind.
     */
    override fun convert(holder: BaseViewHolder, info: FansInfo?) {
        ResourceLoaderUtils.loadUserAvatar(
            mContext, holder.getView<HwCircleImageView>(R.id.ivAvatar),
            info?.avatar ?: "", 52, 52
        )

        holder.getView<TextView>(R.id.user_name)?.text =
            info?.nick ?: ""

        holder.getView<ImageView>(R.id.gender)?.let { view ->

            UserInfoUtils.initGender(view, info?.gender)

        }
    }
}
