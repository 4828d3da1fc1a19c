/*
 * Binds each SudGameRoomMember into a row of the mini-game invite list. otherRole decides whether
 * the member's own avatar and nick or the other* fields are shown. The invite button's label and
 * enabled state follow item.invited, so flipping that flag and refreshing the row disables the
 * button. Taps on the avatar and the invite button are registered as child clicks, so they reach
 * whatever child-click listener the adapter's owner sets, together with the row position.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.CountryView
import roomUI.R

/**
 * @Description:    小游戏邀请列表 adapter
 */

class SudGameMemberAdapter(roomMembers: MutableList<SudGameRoomMember>) :
    BaseQuickAdapter<SudGameRoomMember, BaseViewHolder>(
        R.layout.sud_game_item_invite,
        roomMembers
    ) {
    override fun convert(helper: BaseViewHolder, item: SudGameRoomMember) {
        // Only an otherRole of exactly 0 picks the member's own fields. A null otherRole gives
        // null from ?.toInt(), which is not 0, so it shows otherAvatar and otherNick.
        val playerAvatar =
            if (item.otherRole?.toInt() == 0) item.avatar else item.otherAvatar
        val playerNick =
            if (item.otherRole?.toInt() == 0) item.nick else item.otherNick

        helper.setText(R.id.tvSudGameItemInviteNick, playerNick)

        helper.getView<ImageView>(R.id.ivAvatar)?.let {
            ResourceLoaderUtils.loadUserCircleAvatar(mContext, it, playerAvatar, 48, 48)
        }
        // The level view is hidden on every row, whatever the member data.
        helper.getView<View>(R.id.levelView).visibility = View.GONE
        helper.getView<CountryView>(R.id.ivCountry)?.let {
            UserInfoUtils.initCountryView(it, item.countryCode ?: "")
        }
        helper.getView<TextView>(R.id.tvSudGameItemInviteBtn)?.let {
            // An invited member gets the invited label and a disabled button, so that row's button
            // stops taking taps.
            it.text = if (item.invited) {
                ResUtils.getString(com.cq.game.sud.R.string.sud_game_invited)
            } else {
                ResUtils.getString(com.cq.game.sud.R.string.sud_game_invite)
            }
            it.isEnabled = !item.invited
        }

        helper.getView<ImageView>(R.id.ivGender)?.let {
            // Only gender 1 shows the male icon; 0 and every other value show the female icon, and
            // the icon is never hidden here.
            if (item.gender == 1) {
                it.setImageResource(obrinex.R.drawable.ic_gender_male)
            } else {
                it.setImageResource(obrinex.R.drawable.ic_gender_female)
            }
        }

        // shown when online (2) and not on mic (1)
        val onMic = if (item.onlineStatus == 2 && item.onMicStatus != 1) {
            true
        } else {
            false
        }

        // The dot shows only for onlineStatus 2 with onMicStatus other than 1: 2/0 shows it, while
        // 2/1 or 1/0 hides it.
        helper.getView<View>(R.id.ivOnlineStatus)?.isVisible =
            onMic


        // Without these registrations, taps on these two views would not reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.ivAvatar)
        helper.addOnClickListener(R.id.tvSudGameItemInviteBtn)
    }


}
