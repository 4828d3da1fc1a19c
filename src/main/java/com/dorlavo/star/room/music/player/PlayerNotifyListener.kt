package com.dorlavo.star.room.music.player

import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo

/**
 * Registered through PlayerObserverManager.addListener. The music arguments of the change
 * callbacks may be null.
 */
interface PlayerNotifyListener {

    fun onLocalMusicChanged(musicInfo: LocalMusicInfo?)

    fun onMusicChanged(musicInfo: LocalMusicInfo?, lyricInfo: OnlineMusicInfo?)

    fun onLocalMusicListUpdated(localMusicInfoList: MutableList<LocalMusicInfo>)

    fun onPlayerListUpdated(onlineSongInfoList: MutableList<OnlineMusicInfo>)

    fun onPlayerCleared()

    fun onMusicPlayed(localMusicInfo: LocalMusicInfo,lyricInfo: OnlineMusicInfo?)
}
