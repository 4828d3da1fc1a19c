package com.dorlavo.star.room.music.observer

import com.dorlavo.star.room.music.constant.RoomMusicLoopState
import com.dorlavo.star.room.music.constant.RoomMusicPlayState

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs.
 */
abstract class RoomMusicObserver {

    /**
     * Music playback status changed
     */
    open fun onPlayStateChanged(state: RoomMusicPlayState){

    }

    /**
     * Music playback repeat status changed
     */
    open fun onLoopStateChanged(loop: RoomMusicLoopState){

    }

    /** The background music volume (0..100) changed. */
    open fun onVolumeChanged(volume: Int) {

    }

    open fun onEventCode(eventCode: Int){

    }
}
