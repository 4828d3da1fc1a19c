/*
 * Binds one FamilyMemberInRoom per row: the member's avatar, a fixed voice-room label, and a
 * selected state on the background and label that depends on gender.
 */
package com.dorlavo.star.family.detail

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyMemberInRoom
import com.dorneren.ksa.family.R
import com.mivenix.lib.core.getStringById

class FamilyUseInRoomAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_family_member_current_in_room) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val data = item as FamilyMemberInRoom? ?: return

        val avatar = holder.getView<ShapeableImageView>(R.id.avatar)
        val memberType = holder.getView<TextView>(R.id.inRoomType)
        val background = holder.getView<View>(R.id.background)

        // Only gender 1 sets the selected state. Any other value clears it, which also resets rows
        // reused from other members.
        if (data.gender == 1) {
            background.isSelected = true
            memberType.isSelected = true
        } else {
            background.isSelected = false
            memberType.isSelected = false
        }

        avatar.let {
            // Loaded at 45dp using the view's own context.
            ResourceLoaderUtils.loadUserAvatar(
                it.context,
                it,
                data.avatar,
                45.dpToPx,
                45.dpToPx
            )
        }
        // The label text is the same for every member.
        memberType.text = getStringById(R.string.voice_room)
    }
}
