/*
 * Binds each RichUserListBean row of the item_family_big_rich layout to a single avatar view,
 * returning early on null items and otherwise passing the bean's avatar to ResourceLoaderUtils
 * with a requested 56 by 56 size.
 */
package com.dorlavo.star.family.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.RichUserListBean
import com.dorneren.ksa.family.R

class FamilyBigRichAdapter : BaseQuickAdapter<RichUserListBean, BaseViewHolder>(R.layout.item_family_big_rich) {

    override fun convert(holder: BaseViewHolder, item: RichUserListBean?) {
        if (item == null) return
        val userAvatar = holder.getView<ShapeableImageView>(R.id.userAvatar)
        ResourceLoaderUtils.loadUserAvatar(context = mContext, view = userAvatar, item.avatar,
            width =  56, height = 56)
    }
}
