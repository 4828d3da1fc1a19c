/*
 * Dialog tag strings; WALLET_DIALOG matches the RoomDialogTagConstants value.
 */
package com.dorlavo.star.room.constants

object RoomTagConstant {
    //弹窗的tag
    const val ROOM_MEMBER_LIST_DIALOG = "RoomMemberDialog"

    const val WALLET_DIALOG = "WALLET_DIALOG"
}
