/*
 * On create and on each new intent, compares the roomId extra with AvRoomDataManager's held room:
 * a different room releases the engine, while no held room plus enter_new_room only resets state.
 */
package com.dorlavo.star.room

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.lin.router.api.LinRoute
import com.dorlavo.star.room.engine.AppEngineManager

@LinRoute
class RoomActivity : BaseRoomActivity() {
    init {
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, so a held room with nonzero id counts as different.
        val roomId = intent.getLongExtra("roomId", 0L)
        val enterNewRoom = intent.getBooleanExtra("enter_new_room", false)
        if (AvRoomDataManager.getInstance().roomInfo != null) {
            val currentRoomId = AvRoomDataManager.getInstance().roomInfo?.roomId ?: 0L
            // For example, holding room 5 with an intent for room 7 releases the engine.
            if (currentRoomId != roomId) {
                releaseEngine()
                return
            }
        } else if (enterNewRoom) {
            resetRoomState()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val roomId = intent.getLongExtra("roomId", 0L)
        val enterNewRoom = intent.getBooleanExtra("enter_new_room", false)
        if (AvRoomDataManager.getInstance().roomInfo != null) {
            val currentRoomId = AvRoomDataManager.getInstance().roomInfo?.roomId ?: 0L
            if (currentRoomId != roomId) {
                releaseEngine()
                return
            }
        } else if (enterNewRoom) {
            resetRoomState()
        }
    }


    /**
     * Super is not called, so back presses do not finish this activity.
     */
    override fun onBackPressed() {

    }

    companion object {
        /**
         * State is reset before leaving RTC, and exceptions from leaving RTC are swallowed.
         */
        fun releaseEngine() {
            resetRoomState()
            try {
                AppEngineManager.getInstance().leaveRtcRoom()
            } catch (_: Exception) {
            }
        }
    }
}
