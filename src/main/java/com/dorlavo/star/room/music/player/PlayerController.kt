/*
 * Plays the room's music through the RTC engine's audio mixing, from one of two lists: local songs
 * in playerList or downloaded online songs in onlinePlayerList. Exactly one of currentMusic and
 * currentOnlineMusic is set while a track is loaded, and step uses that to decide which list next
 * and previous walk through. Every state change is reported to PlayerObserverManager. The engine
 * and the PlayerController fields are only updated once startAudioMixing succeeds, so a failed
 * start leaves the previous track and state as they were. scanLocalMusic runs separately on a
 * coroutine and reports the refreshed device list through the same observers.
 */
package com.dorlavo.star.room.music.player

import com.lannolio.lite.commom.base.BasicConfig
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDataBaseManage
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDataBaseManage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The room's music player: plays the player list's tracks through the RTC engine's audio mixing.
 * playState: 0 stopped, 1 playing, 2 paused. The play calls return a negative number on failure,
 * -3 when there is nothing to play.
 */
class PlayerController {

    companion object {
        /**
         * A single shared instance, built by MusicObjectFactory(0) on the first getInstance call
         * and cast to PlayerController.
         */
        private val instanceHolder = lazy(MusicObjectFactory(0))

        @JvmStatic
        fun getInstance(): PlayerController = instanceHolder.value as PlayerController

        /** The local songs added to the player list, newest first. */
        fun getPlayerList(): MutableList<LocalMusicInfo> =
            AddLocalMusicDataBaseManage.getInstance()?.getAll()?.toMutableList() ?: mutableListOf()

        /** The downloaded online songs stored in the player list. */
        @JvmStatic
        fun createPlayerList(): MutableList<OnlineMusicInfo> =
            OnlineMusicDataBaseManage.getInstance()?.getAll()?.filter { it.isInPlayerList }?.toMutableList() ?: mutableListOf()

        /** Every song the last scan found on the device. */
        @JvmStatic
        fun getLocalMusicList(): MutableList<LocalMusicInfo> =
            LocalMusicDataBaseManage.getInstance()?.getAll()?.toMutableList() ?: mutableListOf()
    }

    /**
     * Both lists start empty and are not filled here; with both empty, every play and step call
     * returns -3.
     */
    var playerList: MutableList<LocalMusicInfo> = mutableListOf()
    var onlinePlayerList: MutableList<OnlineMusicInfo> = mutableListOf()
    var currentMusic: LocalMusicInfo? = null
    var currentOnlineMusic: OnlineMusicInfo? = null
    var playState = 0
    /**
     * Reapplied to the engine each time a new track starts, so a volume set while idle still takes
     * effect on the next track.
     */
    var volume = 50
    /** The mic's recording volume as last set by the volume dialog, 0..255. */
    var recordingVolume = 100
    /**
     * The scans run on the main thread and switch to IO only for the database reads; the
     * SupervisorJob keeps one failed scan from cancelling the scope for later scans.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** True while a scan runs. */
    @Volatile
    var isScanLocalMusic1 = false
        /**
         * Only scanLocalMusic changes it, so callers can read it but cannot clear a running scan.
         */
        private set

    /** Scans the device's music into the local music table and hands the stored list on. */
    fun scanLocalMusic() {
        // A second call while a scan runs is dropped rather than queued.
        if (isScanLocalMusic1) return
        isScanLocalMusic1 = true
        scope.launch {
            try {
                val stored = withContext(Dispatchers.IO) { LocalMusicDataBaseManage.getInstance()?.getAll() }
                PlayerTaskScanMusic(BasicConfig.appContext, 0, stored).scanAndSaveMusic()
                val list = withContext(Dispatchers.IO) { LocalMusicDataBaseManage.getInstance()?.getAll() }
                // Cleared before the observers are notified, so a listener reacting to the new
                // list can already start another scan.
                isScanLocalMusic1 = false
                PlayerObserverManager.notifyLocalMusicListUpdated(list?.toMutableList() ?: mutableListOf())
            } finally {
                // Also runs on an exception or cancellation, so a failed scan never blocks later
                // ones.
                isScanLocalMusic1 = false
            }
        }
    }

    fun play(music: LocalMusicInfo?): Int {
        // Falls back from the given song to the current one, then to the list head; for example,
        // play(null) after stop() starts playerList[0].
        val target = music ?: currentMusic ?: playerList.firstOrNull() ?: return -3
        val path = target.localUri
        if (path.isNullOrEmpty()) return -1
        val result = HexRtcSdkManager.getInstance().startAudioMixing(path, false, 1)
        // The engine's error code is passed through as is, and nothing else changes.
        if (result < 0) return result
        currentMusic = target
        // Clearing the online track switches step over to walking playerList.
        currentOnlineMusic = null
        playState = 1
        HexRtcSdkManager.getInstance().changeAudioMixingVolume(volume)
        PlayerObserverManager.notifyMusicChanged(target, null)
        PlayerObserverManager.notifyMusicPlaying(target, null)
        return 0
    }

    fun playOnline(music: OnlineMusicInfo?): Int {
        val target = music ?: currentOnlineMusic ?: onlinePlayerList.firstOrNull() ?: return -3
        val path = target.getMusicUrl()
        if (path.isNullOrEmpty()) return -1
        val result = HexRtcSdkManager.getInstance().startAudioMixing(path, false, 1)
        if (result < 0) return result
        currentOnlineMusic = target
        currentMusic = null
        playState = 1
        HexRtcSdkManager.getInstance().changeAudioMixingVolume(volume)
        PlayerObserverManager.notifyMusicChanged(null, target)
        PlayerObserverManager.notifyMusicPlaying(null, target)
        return 0
    }

    /** Resumes a paused track; with a track given, or nothing paused, that track starts. */
    fun resumeLocalMusic(music: LocalMusicInfo?): Int {
        // Only a paused local track with no song given resumes in place; in every other case
        // play(music) restarts a track from its start.
        if (music == null && playState == 2 && currentMusic != null) {
            HexRtcSdkManager.getInstance().resumeAudioMixing()
            playState = 1
            PlayerObserverManager.notifyMusicPlaying(currentMusic, null)
            return 0
        }
        return play(music)
    }

    fun resumeOnlineMusic(music: OnlineMusicInfo?): Int {
        if (music == null && playState == 2 && currentOnlineMusic != null) {
            HexRtcSdkManager.getInstance().resumeAudioMixing()
            playState = 1
            PlayerObserverManager.notifyMusicPlaying(null, currentOnlineMusic)
            return 0
        }
        return playOnline(music)
    }

    fun pause() {
        // Does nothing unless a track is playing, so pausing twice or pausing while stopped sends
        // nothing.
        if (playState != 1) return
        HexRtcSdkManager.getInstance().pauseAudioMixing()
        playState = 2
        PlayerObserverManager.notifyMusicPause(currentMusic, currentOnlineMusic)
    }

    fun stop() {
        HexRtcSdkManager.getInstance().stopAudioMixing()
        playState = 0
        // With both cleared, the next play(null) starts from the head of the list.
        currentMusic = null
        currentOnlineMusic = null
        PlayerObserverManager.notifyMusicStop()
    }

    fun playNext(): Int = step(1)

    fun playPrevious(): Int = step(-1)

    /** Moves through the list of the track in play; flag 1 of PreferencesUtils picks at random. */
    private fun step(delta: Int): Int {
        // Walks the online list when an online track is loaded, or when only the online list has
        // songs; otherwise it walks the local list.
        if (currentOnlineMusic != null || (playerList.isEmpty() && onlinePlayerList.isNotEmpty())) {
            if (onlinePlayerList.isEmpty()) return -3
            return playOnline(onlinePlayerList[nextIndex(onlinePlayerList.indexOf(currentOnlineMusic), onlinePlayerList.size, delta)])
        }
        if (playerList.isEmpty()) return -3
        return play(playerList[nextIndex(indexOf(currentMusic), playerList.size, delta)])
    }

    /**
     * Adding size keeps the sum non-negative: with size 5, index 0 and delta -1 gives (0 - 1 + 5)
     * % 5 = 4, and index 4 with delta 1 gives 0. An index of -1, meaning no track in the list,
     * starts at 0.
     */
    private fun nextIndex(index: Int, size: Int, delta: Int): Int = when {
        PreferencesUtils.getFirstUserFlag() == 1 -> (0 until size).random()
        index < 0 -> 0
        else -> (index + delta + size) % size
    }

    /**
     * Matches by localId, so another instance of the same stored song is still found; null or no
     * match gives -1.
     */
    fun indexOf(music: LocalMusicInfo?): Int =
        if (music == null) -1 else playerList.indexOfFirst { it.localId == music.localId }

    /**
     * Uses equals on the online song, unlike indexOf, which compares localId.
     */
    fun indexOfOnlineMusic(music: OnlineMusicInfo): Int = onlinePlayerList.indexOf(music)

    fun changeVolume(value: Int) {
        volume = value
        HexRtcSdkManager.getInstance().changeAudioMixingVolume(value)
    }

    /** progress is in percent of the track's length. */
    fun seekTo(progress: Int) {
        val duration = HexRtcSdkManager.getInstance().getAudioMixingDuration()
        // For example, a duration of 200000 and progress 50 seeks to 100000; with no duration
        // reported (0 or less), nothing is seeked.
        if (duration > 0) HexRtcSdkManager.getInstance().setAudioMixingPosition(duration * progress / 100)
    }
}
