package com.dorlavo.star.room.music.player

import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import java.util.ArrayList

/**
 * Music player status manager
 */
object PlayerObserverManager {

    private val listeners: ArrayList<PlayerNotifyListener> = ArrayList()

    /**
     * Update music playback list
     */
    fun notifyPlayerListUpdated(playerListMusicInfoList: List<LocalMusicInfo>) {
        // Each listener is called in its own try over a copy of the list, so a listener that throws
        // or removes itself does not stop delivery to the listeners after it.
        try {
            ArrayList(listeners).forEach {
                try {
                    it.onPlayerListUpdated(playerListMusicInfoList)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Update local music list
     */
    fun notifyLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {
        try {
            forEachListener {
                it.onLocalMusicListUpdated(localMusicInfoList)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Update music
     */
    fun notifyMusicChanged(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
        try {
            forEachListener {
                it.onMusicChanged(localMusicInfo, onlineMusicInfo)
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Update local music
     */
    fun notifyLocalMusicChanged(localMusicInfo: LocalMusicInfo?) {
        try {
            forEachListener {
                it.onLocalMusicChanged(localMusicInfo)
            }
        } catch (e: Throwable) {
        }

    }

    fun notifyMusicPlaying(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
        try {
            forEachListener {
                it.onMusicPlaying(localMusicInfo, onlineMusicInfo)
            }
        } catch (e: Throwable) {
        }
    }

    fun notifyMusicPause(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
        try {
            forEachListener {
                it.onMusicPause(localMusicInfo, onlineMusicInfo)
            }
        } catch (e: Throwable) {
        }
    }

    fun notifyMusicStop() {
        try {
            forEachListener {
                it.onMusicStop()
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Calls each listener in its own try over a copy of the list, like notifyPlayerListUpdated, so
     * a listener that throws or removes itself does not stop delivery to the listeners after it.
     */
    private inline fun forEachListener(action: (PlayerNotifyListener) -> Unit) {
        ArrayList(listeners).forEach {
            try {
                action(it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun addListener(listener: PlayerNotifyListener) {
        // Duplicate registration is ignored, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun removeListener(listener: PlayerNotifyListener) {
        // Removing a listener that was never added does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
}
