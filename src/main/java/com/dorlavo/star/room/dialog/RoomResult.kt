package com.dorlavo.star.room.dialog

/** How a room dialog was closed. */
enum class DialogTriggerType { CANCELED }

/** A room dialog's outcome: how it closed, its payload and the tag of the dialog that sent it. */
data class RoomResult(val type: DialogTriggerType, val data: Any?, val dialogTag: String?)
