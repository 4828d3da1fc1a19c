/*
 * Loads each string item into a 24 by 24 avatar image through ResourceLoaderUtils.loadUserAvatar.
 * AppointedRoleAdapter and EditAppointedPositionAdapter fill it with comma-split avatar strings.
 */
package com.dorlavo.star.family.manger

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.family.FamilyResources

class AppointedRoleChileUserListAdapter: BaseQuickAdapter<String, BaseViewHolder>(FamilyResources.layout.item_appointed_position_user_avatar) {
    public override fun convert(helper: BaseViewHolder, item: String?) {
        val ivAvatar=helper.getView<ShapeableImageView>(FamilyResources.id.userAvatar)
        ResourceLoaderUtils.loadUserAvatar(mContext,ivAvatar,item, 24, 24)
    }

}
