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
        // The try wraps the whole loop, so a listener that throws silently stops delivery to the
        // listeners after it.
        try {
            listeners.forEach {
                it.onPlayerListUpdated(playerListMusicInfoList)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Update local music list
     */
    fun notifyLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {
        try {
            listeners.forEach {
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
            listeners.forEach {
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
            listeners.forEach {
                it.onLocalMusicChanged(localMusicInfo)
            }
        } catch (e: Throwable) {
        }

    }

    fun notifyMusicPlaying(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
        try {
            listeners.forEach {
                it.onMusicPlaying(localMusicInfo, onlineMusicInfo)
            }
        } catch (e: Throwable) {
        }
    }

    fun notifyMusicPause(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
        try {
            listeners.forEach {
                it.onMusicPause(localMusicInfo, onlineMusicInfo)
            }
        } catch (e: Throwable) {
        }
    }

    fun notifyMusicStop() {
        try {
            listeners.forEach {
                it.onMusicStop()
            }
        } catch (e: Throwable) {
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
