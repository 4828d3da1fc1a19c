package com.dorlavo.star.room.music.player

import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo

/**
 * Registered through PlayerObserverManager.addListener. The music arguments of the change
 * callbacks may be null. A listener overrides only the events it shows.
 */
interface PlayerNotifyListener {

    fun onLocalMusicChanged(musicInfo: LocalMusicInfo?) {}

    fun onMusicChanged(musicInfo: LocalMusicInfo?, lyricInfo: OnlineMusicInfo?) {}

    fun onLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {}

    fun onPlayerListUpdated(playerListMusicInfoList: List<LocalMusicInfo>) {}

    fun onPlayerCleared() {}

    fun onMusicPlayed(localMusicInfo: LocalMusicInfo?, lyricInfo: OnlineMusicInfo?) {}

    fun onMusicPlaying(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {}

    fun onMusicPause(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {}

    fun onMusicStop() {}
}
