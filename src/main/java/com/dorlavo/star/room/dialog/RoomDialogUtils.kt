package com.dorlavo.star.room.dialog

import com.google.gson.Gson
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.room.m.RoomKickOutInfo
import kotlin.jvm.internal.Ref

object RoomDialogUtils {
    var kickOutInfo: RoomKickOutInfo? = null

    /**
     * Null or empty content returns at once. Malformed JSON is only printed and posts nothing, so
     * no dialog task runs.
     */
    fun parseKickOutInfo(event: Int, content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }
        val kickInfo = Ref.ObjectRef<RoomKickOutInfo>()
        try {
            kickInfo.element= Gson().fromJson(content, RoomKickOutInfo::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val info = kickInfo.element ?: return
        // Only these two event codes carry a dialog type
        when (event) {
            1505 -> {
                info.type = 1
            }
            7102 -> {
                info.type = 2
            }
        }
        // DialogActionFunction receives the Ref holder together with code 3, and it runs later on the main
        // thread.
        MPThreadManager.postToMainThread { DialogActionFunction(kickInfo, 3).invoke() }
    }
}
