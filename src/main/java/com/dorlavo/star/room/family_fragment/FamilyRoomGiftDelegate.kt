/*
 * Holds gift-panel state for the family room. A companion reset republishes the current mic
 * avatars as gift recipients, and two lazily created values are built by RoomLazyProvider on first
 * access.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftMembers
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.micro.MicroAvatarUtils

class FamilyRoomGiftDelegate(delegate: FamilyRoomFragment) {
    companion object {
        fun resetGiftMembers() {
            GiftPanelController.membersState.value =
                GiftMembers(MicroAvatarUtils.getMicroAvatars())
        }
    }

    val fragment: FamilyRoomFragment = delegate

    val lazyGiftPanel = lazy(RoomLazyProvider(27))
    val lazyGiftSource = lazy(RoomLazyProvider(28))
}
