/*
 * Renames a local song from PlayerController. It writes the new name to the add-local table, the
 * local-music table and the current song if it matches, then republishes the player list. Any
 * exception is logged and swallowed, so writes made before it stay applied.
 */
package com.dorlavo.star.room.audio.fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.player.PlayerObserverManager
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDataBaseManage
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage

/**
 * 修改本地歌曲名
 */
fun PlayerController.renameLocalMusic(localMusicInfo: LocalMusicInfo, songName: String) {
    try {
        localMusicInfo.songName = songName
        AddLocalMusicDataBaseManage.getInstance()?.update(localMusicInfo)
        val dbInfo = LocalMusicDataBaseManage.getInstance()?.getById(localMusicInfo.getLocalId())
        if (dbInfo != null) {
            dbInfo.songName = songName
            LocalMusicDataBaseManage.getInstance()?.update(dbInfo)
        }
        val currentInfo = currentMusic
        // The current song is matched by local id because it may be a different object from
        // localMusicInfo. Listeners are told the current song changed only when it matches.
        if (currentInfo != null && currentInfo.getLocalId() == localMusicInfo.getLocalId()) {
            currentMusic?.songName = songName
            PlayerObserverManager.notifyLocalMusicChanged(currentMusic)
        }
        playerList = PlayerController.getPlayerList()
        PlayerObserverManager.notifyPlayerListUpdated(playerList)
    } catch (e: Exception) {
        HxhlLog.e("PlayerController", "更新本地音乐名称失败", e)
    }
}
