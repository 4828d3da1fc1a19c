/*
 * Sends an Activity context to the room screen through LinRouter, passing uid as roomUid, roomId
 * and an enter_new_room flag. A null or non-Activity context does nothing. Apart from one SDK
 * level, a custom slide animation is attached before navigating.
 */
package com.lannolio.lite.room

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.os.Build
import com.lannolio.lite.commom.utils.HxhlLog
import com.lin.router.api.LinRouter
import obrinex.R as CommonRes

object EnterRoomUtils {
    const val TAG = "RoomExtUtils"
    const val ENTER_ROOM_TARGET = "ENTER_ROOM_TARGET"

    /**
     * Wall-clock millis, stamped at the start of every enterRoom call before the context check, so
     * it changes even when no navigation happens.
     */
    var startTime = 0L

    fun enterRoom(context: Context?, uid: Long, roomId: Long) {
        this.startTime = System.currentTimeMillis()
        HxhlLog.d(ENTER_ROOM_TARGET, "开始进房...")
        if (context is Activity) {
            LinRouter.createRequest("room/RoomActivity").run {
                this.context = context
                putLong(uid, "roomUid")
                putLong(roomId, "roomId")
                putBoolean("enter_new_room")
                // Only exactly API 34 navigates without ActivityOptions; both lower and higher
                // levels get the animation.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    navigate(null)
                } else {
                    val bundle = ActivityOptions.makeCustomAnimation(
                        context,
                        CommonRes.anim.activity_right_in,
                        CommonRes.anim.activity_left_out
                    ).toBundle()
                    // Merges the animation options into the same extras that carry the route
                    // arguments, so navigate sees them together.
                    this.extras.putAll(bundle)
                    navigate(null)
                }
            }
        }
    }
}
