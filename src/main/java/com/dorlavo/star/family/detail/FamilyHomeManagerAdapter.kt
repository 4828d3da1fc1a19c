/*
 * Fills each row of the family home's managers list from one FamilyPositionNewList: the position
 * name, up to four circular member avatars and an overflow count. Every bind first hides all four
 * avatars and the count. It then reveals only what the item's comma-separated avatar string
 * provides, so state left in a reused row never carries over. A null item returns before anything
 * is bound.
 */
package com.dorlavo.star.family.detail

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyPositionNewList
import com.dorneren.ksa.family.R

class FamilyHomeManagerAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_family_home_manager) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val data = item as FamilyPositionNewList? ?: return
        val positionName = holder.getView<TextView>(R.id.positionName)
        val memberSize = holder.getView<TextView>(R.id.memberSize)

        val avatar1 = holder.getView<ShapeableImageView>(R.id.avatar1)
        val avatar2 = holder.getView<ShapeableImageView>(R.id.avatar2)
        val avatar3 = holder.getView<ShapeableImageView>(R.id.avatar3)
        val avatar4 = holder.getView<ShapeableImageView>(R.id.avatar4)

        positionName.text = data.positionName
        // Hiding first matters because holders are recycled. Without it, a row with two avatars
        // could still show avatars 3 and 4 from an earlier row.
        viewGone(avatar1)
        viewGone(avatar2)
        viewGone(avatar3)
        viewGone(avatar4)
        viewGone(memberSize)

        // takeIf turns an empty string into null instead of a one-element list, so no avatar slot
        // is filled for it. "a,b,c" gives three urls.
        val memberAvatarUrls = data.positionMemberAvatars?.takeIf { it.isNotEmpty() }?.split(",")
        if (memberAvatarUrls?.isNotEmpty() == true) {
            // The count appears only when there are more than four urls, and it shows memberNum
            // rather than the number of hidden urls. Six urls with memberNum 10 read "+10".
            if (memberAvatarUrls.size > 4) {
                viewVisible(memberSize)
                memberSize.text = "+${data.memberNum}"
            }

            // getOrNull lets lists of one to three urls fill only the leading slots. Urls past the
            // fourth are never shown.
            memberAvatarUrls.getOrNull(0)?.let {
                viewVisible(avatar1)
                ResourceLoaderUtils.loadUserCircleAvatar(
                    mContext,
                    avatar1,
                    it,
                    42.dpToPx,
                    42.dpToPx
                )
            }
            memberAvatarUrls.getOrNull(1)?.let {
                viewVisible(avatar2)
                ResourceLoaderUtils.loadUserCircleAvatar(
                    mContext,
                    avatar2,
                    it,
                    42.dpToPx,
                    42.dpToPx
                )
            }
            memberAvatarUrls.getOrNull(2)?.let {
                viewVisible(avatar3)
                ResourceLoaderUtils.loadUserCircleAvatar(
                    mContext,
                    avatar3,
                    it,
                    42.dpToPx,
                    42.dpToPx
                )
            }
            memberAvatarUrls.getOrNull(3)?.let {
                viewVisible(avatar4)
                ResourceLoaderUtils.loadUserCircleAvatar(
                    mContext,
                    avatar4,
                    it,
                    42.dpToPx,
                    42.dpToPx
                )
            }
        }
    }
}
