/*
 * Keeps the room fragment it serves and two lazily built providers. Each provider is created for
 * the gift view type on first access and is reused after that.
 */
package com.dorlavo.star.room.delgate

import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.RoomViewType
import roomUI.databinding.FragmentApartmentBinding

//房间 礼物 委托类
class RoomGiftDelegate(delegate: RoomFragment) {
    val roomFragment: RoomFragment = delegate

    val firstLazy:RoomLazyProvider by lazy {
        RoomLazyProvider(RoomViewType.GIFT_VIEW)
    }

    val secondLazy:RoomLazyProvider by lazy {
        RoomLazyProvider(RoomViewType.GIFT_VIEW)
    }
}
