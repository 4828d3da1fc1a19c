/*
 * Binds FansInfo rows into the same item_im_black layout with the same steps as
 * NewFansListAdapter: avatar, nickname and gender icon. The only difference is that nick and
 * gender are first put into locals. A null item gives an empty name and avatar, and passes a null
 * gender to UserInfoUtils.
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

class NewFollowListAdapter(var mContext: Context?) :
    BaseQuickAdapter<FansInfo, BaseViewHolder>(R.layout.item_im_black) {

    override fun convert(holder: BaseViewHolder, info: FansInfo?) {
        ResourceLoaderUtils.loadUserAvatar(
            mContext, holder.getView<HwCircleImageView>(R.id.ivAvatar),
            info?.avatar ?: "", 52, 52
        )

        // A null item or null nick leaves the name view showing an empty string rather than the
        // previous row's text.
        val userName = info?.nick
        holder.getView<TextView>(R.id.user_name)?.text =
            userName ?: ""

        holder.getView<ImageView>(R.id.gender)?.let { view ->
            val gender = info?.gender
            UserInfoUtils.initGender(view, gender)
        }
    }
}
