/*
 * Keeps the room's background music state (the current track, a playlist, the loop mode and the
 * volume) and drives playback through the RTC SDK's audio-mixing calls. getInstance creates the
 * controller on its first call and subscribes it to the socket event stream, so an event for the
 * current user stops the mixer and clears the current track. playMusic appends each track it plays
 * to musicList, and changePlayState picks the next track from that list according to loopState.
 * State changes are passed on to the observers in RoomMusicObserverManager, which addObserver and
 * removeObserver fill and empty by key.
 */
package com.dorlavo.star.room.api

import android.util.Log
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.music.constant.RoomMusicLoopState
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.observer.RoomMusicObserver
import com.dorlavo.star.room.music.observer.RoomMusicObserverManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import io.reactivex.internal.subscribers.LambdaSubscriber
import kotlin.random.Random

class ApiRoomMusicController {

    companion object {
        @JvmField
        var instance: ApiRoomMusicController? = null

        /**
         * Synchronized on the companion, so two concurrent first calls create and subscribe only
         * one controller.
         */
        @Synchronized
        fun getInstance(): ApiRoomMusicController {
            if (instance == null) {
                val controller = ApiRoomMusicController()
                instance = controller
                if (controller.socketSubscriber == null) {
                    // Every socket event is passed to stopMusicOnEvent, which does its own check
                    // on the account.
                    controller.socketSubscriber = SocketHandleMsgManager.getInstance().getEventProcessor().source
                        .subscribe { event -> controller.stopMusicOnEvent(event) } as LambdaSubscriber<*>
                }
            }
            return instance!!
        }

        /**
         * 添加事件监听
         */
        @JvmStatic
        fun addObserver(key: String, observer: RoomMusicObserver) {
            val manager = RoomMusicObserverManager.instance
            // Empty keys and keys already present are rejected with a log. The first observer
            // registered under a key stays; a later one under the same key is not swapped in.
            if (key.isEmpty()) {
                Log.e("RoomMusicObserverManager", "Add observer failed, key is null or empty: $key")
                return
            }
            val observers = manager.observers
            if (observers.containsKey(key)) {
                Log.e(
                    "RoomMusicObserverManager",
                    "Add observer failed, data already exists in the list, old: ${observers[key]}, new: $observer"
                )
                return
            }
            observers[key] = observer
        }

        /**
         * 删除事件监听
         */
        @JvmStatic
        fun removeObserver(key: String) {
            val manager = RoomMusicObserverManager.instance
            // An empty key only logs, and an unknown key is ignored.
            if (key.isEmpty()) {
                Log.e("RoomMusicObserverManager", "Remove observer failed, key is null or empty: $key")
            } else {
                val observers = manager.observers
                if (observers.containsKey(key)) {
                    observers.remove(key)
                }
            }
            KSAUserInfoController.getInstance().getCurrentUid()
        }
    }

    /**
     * Set by getInstance for the controller it creates.
     */
    var socketSubscriber: LambdaSubscriber<*>? = null
    /**
     * Null until playMusic accepts a track, and null again after stopMusicOnEvent.
     */
    var currentMusic: RoomMusicBean? = null
    /**
     * Grows only through playMusic here. Membership is tested with equals, so a track equal to one
     * already listed is not added again.
     */
    val musicList: MutableList<RoomMusicBean> = mutableListOf()
    /**
     * Starts at ListLoop and is changed only through setLoopState, which also notifies the
     * observers.
     */
    var loopState: RoomMusicLoopState = RoomMusicLoopState.ListLoop
        private set
    /**
     * Starts at 50 and is kept within 0..100, because setVolume is the only writer.
     */
    var volume = 50
        private set

    /**
     * 播放音乐
     */
    fun playMusic(music: RoomMusicBean) {
        // A null or empty URL is rejected before any state changes, so the current track stays as
        // it was.
        if (music.musicUrl.isNullOrEmpty()) {
            HxhlLog.e(TAG, "Playing background music in a room failed, music path is null or empty.")
            return
        }

        // Reapplies the stored volume to the observers and the mixer before the new track starts.
        setVolume(volume)

        AppEngineManager.getInstance().startBackgroundMusic(music.musicUrl!!)
        currentMusic = music
        // Only the new track's playStatus and isSelected are set here; the previous track keeps
        // its own values.
        currentMusic?.playStatus = RoomMusicPlayState.Playing
        music.isSelected = true

        if (!musicList.contains(music)) {
            musicList.add(music)
        }

        RoomMusicObserverManager.instance.notifyPlayStateChanged(RoomMusicPlayState.Playing)
    }

    /**
     * 停止音乐
     */
    fun stopMusicOnEvent(event: BCRoomEvent) {
        // A missing or non-numeric account becomes 0 before the current-user check.
        if (!KSAUserInfoController.getInstance().isCurrentUser(event.account?.toLongOrNull() ?: 0L)) return
        // With no current track, pause and resume only log, and changePlayState starts again from the
        // first list entry.
        currentMusic = null
        AppEngineManager.getInstance()
        // Only the mixer and the current track are reset; musicList, loopState and volume are
        // kept.
        HexRtcSdkManager.getInstance().stopAudioMixing()
        RoomMusicObserverManager.instance.notifyPlayStateChanged(RoomMusicPlayState.Stop)
        KSAUserInfoController.getInstance().getCurrentUid()
    }

    /**
     * 播放上一首或下一首
     */
    fun changePlayState(next: Boolean) {
        // An empty list fails even when a track is current, because every branch below indexes
        // into the list.
        if (musicList.isEmpty()) {
            HxhlLog.e(
                TAG, "Play ${if (next) "next" else "up"} background music failed, music list is empty or " +
                        "current music is null"
            )
            return
        }

        if (currentMusic == null) {
            playMusic(musicList[0])
            return
        }

        when (loopState) {
            RoomMusicLoopState.ListLoop -> {
                // 列表循环播放 - 根据当前播放的音乐获取上一首/下一首
                var currentMusicIndex = musicList.indexOf(currentMusic)
                // A current track that is not in the list counts as index 0, so "next" then plays
                // index 1 if it exists.
                currentMusicIndex = if (currentMusicIndex < 0) 0 else currentMusicIndex
                val musicIndex = if (next) currentMusicIndex + 1 else currentMusicIndex - 1

                // Out-of-range indices fall back to 0. With 3 tracks and current index 2, next
                // gives 3, which becomes 0 and wraps to the first track. With current index 0,
                // previous gives -1, which also becomes 0 and replays the first track instead of
                // wrapping to the last.
                playMusic(
                    musicList[
                            if (musicIndex in musicList.indices) musicIndex
                            else 0
                    ]
                )
            }
            RoomMusicLoopState.RandomLoop -> {
                // 随机循环播放 - 随机播放音乐列表中的歌曲
                playMusic(musicList[Random.nextInt(0, musicList.size)])
            }
            else -> {
                // 单曲循环播放 - 重复当前播放的音乐
                playMusic(currentMusic!!)
            }
        }
    }

    /**
     * 暂停音乐
     */
    fun pauseMusic() {
        // The guard checks only that a track is current, not its playStatus.
        if (currentMusic == null) {
            HxhlLog.e(TAG, "Pause background music in a room failed, current music is null.")
            return
        }

        AppEngineManager.getInstance()
        HxhlLog.i("AppEngineManager", "pauseAudioMixing")
        HexRtcSdkManager.getInstance().pauseAudioMixing()
        currentMusic?.playStatus = RoomMusicPlayState.Pause
        RoomMusicObserverManager.instance.notifyPlayStateChanged(RoomMusicPlayState.Pause)
    }

    /**
     * 恢复音乐
     */
    fun resumeMusic() {
        if (currentMusic == null) {
            HxhlLog.e(TAG, "Resume background music in a room failed, current music is null.")
            return
        }

        AppEngineManager.getInstance()
        HxhlLog.i("AppEngineManager", "resumeAudioMixing")
        HexRtcSdkManager.getInstance().resumeAudioMixing()
        currentMusic?.playStatus = RoomMusicPlayState.Playing
        RoomMusicObserverManager.instance.notifyPlayStateChanged(RoomMusicPlayState.Playing)
    }

    /**
     * 设置播放循环状态
     */
    fun setLoopState(value: RoomMusicLoopState) {
        loopState = value
        val manager = RoomMusicObserverManager.instance
        // Iterates the observers while holding the manager's monitor.
        synchronized(manager) {
            for (observer in manager.observers.values) {
                observer.onLoopStateChanged(value)
            }
        }
    }

    /**
     * 设置播放音量
     */
    fun setVolume(volume: Int) {
        // The range is inclusive, so 0 and 100 pass. A value such as -1 or 101 only logs and
        // leaves the field, the observers and the mixer untouched.
        if (volume < 0 || volume > 100) {
            HxhlLog.e(TAG, "Set background music volume failed, volume: $volume")
            return
        }
        this.volume = volume
        val manager = RoomMusicObserverManager.instance
        synchronized(manager) {
            for (observer in manager.observers.values) {
                observer.onVolumeChanged(volume)
            }
        }
        AppEngineManager.getInstance()
        HexRtcSdkManager.getInstance().changeAudioMixingVolume(volume)
    }

    private val TAG = "ApiRoomMusicController"

    init {
        if (musicList.isEmpty()) {
            KSAUserInfoController.getInstance().getCurrentUid()
        }
    }
}
