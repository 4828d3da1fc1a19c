package com.cq.game.sud.uno.dialog

import com.dorlavo.star.room.AvRoomDataManager

/**
 * Turns the running game's background music on or off through the room's game manager.
 */
object SudGameMusicHelper {
    fun playBgMusic() {
        AvRoomDataManager.getInstance().sudManager?.sdkManager?.setMusicVolume(true)
    }

    fun stopBgMusic() {
        AvRoomDataManager.getInstance().sudManager?.sdkManager?.setMusicVolume(false)
    }
}
