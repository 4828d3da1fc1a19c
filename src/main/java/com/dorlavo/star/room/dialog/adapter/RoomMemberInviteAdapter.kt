/*
 * Binds each room member in the invite list to its row. It shows either an admin role icon or a
 * level badge, loads the avatar, nickname, gender and country, and shows the release control only
 * for members that `UserInfoUtils.isOtherRole` accepts. Taps on the avatar and on the release
 * control are registered as child clicks, so the host that owns this adapter handles them.
 */
package com.dorlavo.star.room.dialog.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.CountryView
import com.lannolio.lite.view.LevelView
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.R as R_2

class RoomMemberInviteAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R_2.layout.room_invite_list_item_layout){

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Both arguments are nullable, so a null holder or null item leaves the row unbound instead of
     * crashing.
     */
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item returns early, but a non-null item of another type throws ClassCastException
        // at the cast.
        val roomMember: IMChatRoomMember = item as IMChatRoomMember? ?: return
        if (helper == null) return
        // Registered child clicks go to the adapter's item-child click listener, which tells the
        // two views apart by their ids.
        helper.addOnClickListener(R_2.id.ivAvatar)
        helper.addOnClickListener(R_2.id.ll_release)

        UserInfoUtils.initGender(helper.getView(R_2.id.ivGender), roomMember.gender)

        val superUserTag = helper.getView<ImageView>(R_2.id.superUserTag)
        val levelView = helper.getView<LevelView>(R_2.id.levelView)
        // A non-empty admin role icon takes the badge slot and hides the level view; a null or
        // empty icon shows the level view instead.
        if (!roomMember.adminRoleIcon.isNullOrEmpty()) {
            superUserTag.setVisibility(View.VISIBLE)
            levelView.setVisibility(View.GONE)
            ResourceLoaderUtils.loadSmallMedalImage(
                mContext, superUserTag, roomMember.adminRoleIcon ?: "", null, null, null, null, true
            )
        } else {
            superUserTag.setVisibility(View.GONE)
            levelView.setVisibility(View.VISIBLE)
            val levelView = helper.getView<LevelView?>(R_2.id.levelView)
            // A missing experience or charm level is shown as 0, not skipped.
            levelView?.setLevel(roomMember.experLevel ?: 0, roomMember.charmLevel ?: 0)
        }

        UserInfoUtils.loadUserNickAndAvatar(
            3,
            helper.getView(R_2.id.ivAvatar), helper.getView(R_2.id.tvSudGameItemInviteNick), roomMember, null, 65, 65
        )
        (helper.getView<CountryView?>(R_2.id.ivCountry))?.let {
            // A null country code is passed on as an empty string.
            UserInfoUtils.initCountryView(it, roomMember.countryCode ?: "")
        }

        // The release control is gone unless `isOtherRole` returns true for this member.
        helper.setGone(R_2.id.ll_release, !UserInfoUtils.isOtherRole(roomMember))
    }
}
