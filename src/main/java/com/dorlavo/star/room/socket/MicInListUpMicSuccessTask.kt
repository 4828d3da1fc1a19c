package com.dorlavo.star.room.socket

import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.model.Json
import java.util.TimerTask

/**
 * Compares the given uid with the uid in the current mic info.
 */
internal class MicInListUpMicSuccessTask(private val uid: String) : TimerTask() {
    override fun run() {
        val info: Json = AvRoomDataManager.getInstance().selfInfo ?: return
        // A missing uid reads as the string "null", so it equals only a uid of "null".
        val targetUid = info.getStringOr("uid", "null")
        if (uid == targetUid) {
            return
        }
    }

}
