/*
 * Binds each FamilyMember row of a quick-adapter list to an avatar, a nickname and a gender icon
 * in item_family_member_contact.
 */
package com.dorlavo.star.family.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.view.CircleImageView
import com.lannolio.lite.data.FamilyMember
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R as R_2

class FamilyMemberContactAdapter : BaseQuickAdapter<FamilyMember, BaseViewHolder>(R_2.layout.item_family_member_contact) {

    /**
     * A null item still binds. The avatar gets an empty string, the name is cleared to an empty
     * string, and initGender receives a null gender.
     */
    override fun convert(holder: BaseViewHolder, item: FamilyMember?) {
        ResourceLoaderUtils.loadUserAvatar(mContext, holder.getView<CircleImageView>(R_2.id.ivAvatar), item?.avatar ?: "", 52, 52)
        holder.getView<TextView>(R_2.id.user_name)?.text = item?.nick ?: ""
        holder.getView<ImageView>(R_2.id.gender)?.let {
            UserInfoUtils.initGender(it, item?.gender)
        }
    }
}
