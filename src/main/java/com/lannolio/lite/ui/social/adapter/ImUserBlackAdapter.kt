/*
 * Binds rows of blocked IM users with avatar, nickname and gender. A null bean is still bound: it
 * falls back to an empty avatar string and an empty name, and passes a null gender.
 */
package com.lannolio.lite.ui.social.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.AppResources
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.ui.social.bean.BlackIMUserBean
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.ui.HwCircleImageView

class ImUserBlackAdapter(var mContext: Context?): BaseQuickAdapter<BlackIMUserBean, BaseViewHolder>(AppResources.layout.item_im_black){
    override fun convert(holder: BaseViewHolder, bean: BlackIMUserBean?) {
        val avatar = holder.getView<HwCircleImageView>(AppResources.id.ivAvatar)
        // A null bean or a null avatar passes an empty string, at 52 by 52.
        ResourceLoaderUtils.loadUserAvatar(mContext,avatar,bean?.avatar?:"",52,52)
        val name = holder.getView<TextView>(AppResources.id.user_name)
        name?.text = bean?.nick?:""
        val gender = holder.getView<ImageView>(AppResources.id.gender)
        // Gender is only set up when the layout has that view; a null bean still reaches
        // initGender with a null gender.
        if(gender != null){
            UserInfoUtils.initGender(gender,bean?.gender)
        }
    }
}
