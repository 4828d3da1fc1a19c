/*
 * Publishes the current mic seat avatars as the gift panel's members through a static helper, so
 * no delegate instance is needed.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftMembers
import com.dorlavo.star.room.micro.MicroAvatarUtils

/**
 * Handles gift-related UI updates.
 */
class GameRoomGiftDelegate(val fragment: GameRoomFragment) {
    private val primaryLazy by lazy {
        ArrayList<GiftMembers>()
    }

    private val secondaryLazy by lazy {
        HashMap<Long, GiftMembers>()
    }

    companion object {
        @JvmStatic
        fun setDefaultGiftMembers() {
            // Replaces the whole membersState value, so its observers get a fresh GiftMembers
            // built from the current avatars.
            GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
        }
    }
}
