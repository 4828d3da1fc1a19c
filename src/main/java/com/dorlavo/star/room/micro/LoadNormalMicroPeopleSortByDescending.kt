package com.dorlavo.star.room.micro

import com.dorlavo.star.bridge.model.MicMemberInfo

/** Puts the room owner ahead of everyone else (RoomModuleProvider.loadNormalMicroPeople). */
class LoadNormalMicroPeopleSortByDescending : Comparator<MicMemberInfo> {
    override fun compare(a: MicMemberInfo, b: MicMemberInfo): Int = b.isRoomOwnner.compareTo(a.isRoomOwnner)
}
