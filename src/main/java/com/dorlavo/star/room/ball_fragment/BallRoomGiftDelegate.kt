/*
 * Keeps the gift panel's member list in step with the mic seats. updateGiftMembers writes the
 * current mic avatars into GiftPanelController's members state, and avatarHelper runs that update
 * once, on its first read.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftMembers
import com.dorlavo.star.room.micro.MicroAvatarUtils

class BallRoomGiftDelegate(delegate: BallRoomFragment) {
    val fragment: BallRoomFragment = delegate

    val giftPanelHelper = lazy {
        GiftPanelController
    }

    /**
     * The lazy value is Unit, and the update runs only when .value is first read, never on later
     * reads.
     */
    val avatarHelper = lazy {
        updateGiftMembers()
    }

    companion object {
        @JvmStatic
        fun updateGiftMembers() {
            GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
        }
    }
}
