package com.dorlavo.star.room.micro

import com.dorlavo.star.bridge.model.MicMemberInfo

/** Orders the seated members by seat, lowest first (RoomModuleProvider.loadNormalMicroPeople). */
class LoadNormalMicroPeopleSortBy : Comparator<MicMemberInfo> {
    override fun compare(a: MicMemberInfo, b: MicMemberInfo): Int = a.micPosition.compareTo(b.micPosition)
}
