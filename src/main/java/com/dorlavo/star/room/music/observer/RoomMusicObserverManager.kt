/*
 * Keeps one process-wide map of RoomMusicObserver values and pushes play-state changes to each of
 * them in the order they were inserted.
 */
package com.dorlavo.star.room.music.observer

import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import java.util.LinkedHashMap

class RoomMusicObserverManager {

    companion object{

        private val instanceHolder  = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomMusicObserverManager()
        }

        val instance:RoomMusicObserverManager by instanceHolder

    }

    val observers = LinkedHashMap<Any, RoomMusicObserver>()

    /**
     * The lock is the shared instance, so two notify calls run one after the other rather than
     * interleaving.
     */
    @Synchronized
    fun notifyPlayStateChanged(state: RoomMusicPlayState){
        val iterator = observers.values.iterator()
        while (iterator.hasNext()){
            iterator.next()?.onPlayStateChanged(state)
        }
    }
}
