/*
 * Binds plain-member rows from AdminInfoBean data, handing each view to a shared UserInfoUtils or
 * UserVipUtils helper that fills the avatar and nickname, wealth/charm level, gender, country
 * flag, id-level badge, VIP icon and medal. The adapter only looks up views and passes the bean's
 * fields along; the display rules live in those helpers.
 */
package com.dorlavo.star.room.dialog.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.LevelView
import com.dorlavo.star.room.bean.AdminInfoBean
import com.dorlavo.star.vip.core.UserVipUtils

import roomUI.R

import obrinex.R as CommonRes

/**
 * 普通成员列表
 */
class PTMemberAdapter:BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_member_bg_white){

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be AdminInfoBean, and a null or any other type fails this cast.
        val data = item as AdminInfoBean


        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val ivGender = holder.getView<ImageView>(R.id.iv_gender)
        val ivErbanNoLevel = holder.getView<ImageView>(R.id.iv_id)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val ivLevel = holder.getView<LevelView>(R.id.lv_level)
        val tvName = holder.getView<TextView>(R.id.tv_name)


        // The avatar is requested at 56 by 56 with the deep placeholder, and the 3 is passed
        // through unchanged.
        UserInfoUtils.loadUserNickAndAvatar(3,ivImage,tvName,data,CommonRes.drawable.ic_ph_rf_rf_deep,56,56)
        UserInfoUtils.initWealthCharmLevel(ivLevel,data)
        UserInfoUtils.initGender(ivGender, data.gender)
        UserInfoUtils.initCountry(holder.getView(R.id.ivCountry),  data.countryCode, 24, 16)
        UserInfoUtils.initErbanNoLevel(ivErbanNoLevel,data)
        UserVipUtils.setVipIcon(vipIcon = ivVip, level = data.memberLevel)
        UserInfoUtils.initMedal(holder.getView<TextView>(R.id.tv_honor), data.medalImgStr, 10)

       }
}
