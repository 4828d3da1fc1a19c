package com.dorlavo.star.room

import com.dorlavo.star.room.dialog.RoomEntryPasswordDialogFragment

/**
 * Sends the password dialog's actions back to the given room activity.
 */
class RoomEntryPasswordCallback(val activity: BaseRoomActivity) :
    RoomEntryPasswordDialogFragment.RoomEntryPasswordActionCallback
