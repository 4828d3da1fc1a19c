/*
 * Writes music records into the online, local and added-local stores through their singleton
 * managers, printing and swallowing any Exception so that callers never see a failure. Saving a
 * local song to the player list flags its stored local row and also inserts a timestamped copy
 * into the added-local store. Syncing merges a scanned list into the local store while keeping
 * each stored row's player-list flag.
 */
package com.dorlavo.star.room.music.player

import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDataBaseManage
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDataBaseManage
import java.util.ArrayList

/**
 * Database operation class
 */
class PlayerConfigDataController {

    companion object{

        private val instanceHolder  = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayerConfigDataController()
        }

        val instance:PlayerConfigDataController by instanceHolder

    }

    /**
     * Store online music to music list
     */
    fun saveOnlineMusicToPlayerList(onlineMusicInfo: OnlineMusicInfo) {
        try {
            // The flag is set on the argument itself, so the caller's object also shows it as in
            // the player list.
            onlineMusicInfo.isInPlayerList = true
            OnlineMusicDataBaseManage.getInstance()?.insert(onlineMusicInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Store local songs to music list
     */
    fun saveLocalMusicToPlayerList(localMusicInfo: LocalMusicInfo) {
        try {
            val localMusicInDB = LocalMusicDataBaseManage.getInstance()?.getById(localMusicInfo.localId)
            // When no row has this localId, the local store is left unchanged and only the
            // added-local insert below happens.
            if (null != localMusicInDB) {
                localMusicInDB.isInPlayerList = true
                LocalMusicDataBaseManage.getInstance()?.update(localMusicInDB)
            }
            // The insert time is stamped in epoch milliseconds on the argument just before it is
            // stored.
            localMusicInfo.createTime = System.currentTimeMillis()
            AddLocalMusicDataBaseManage.getInstance()?.insert(localMusicInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Update local songs
     */
    fun syncLocalMusicList(musicList: ArrayList<LocalMusicInfo>?) {
        if (musicList == null) return
        // One try wraps the whole loop, so an exception on one item skips every item after it.
        try {
            musicList.forEachIndexed { _, localMusicInfo ->
                val MusicInDB = LocalMusicDataBaseManage.getInstance()?.getById(localMusicInfo.localId)
                if (null != MusicInDB) {
                    // The stored flag wins over the scanned one, so a rescan does not drop a song
                    // from the player list; for example, a stored row with true and a scanned item
                    // with false are written back as true.
                    localMusicInfo.isInPlayerList = MusicInDB.isInPlayerList
                    LocalMusicDataBaseManage.getInstance()?.update(localMusicInfo)
                } else {
                    LocalMusicDataBaseManage.getInstance()?.insert(localMusicInfo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
