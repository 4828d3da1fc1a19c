/*
 * Queries the device MediaStore for audio on the IO dispatcher. Each row marked as music and
 * longer than minDuration becomes a LocalMusicInfo, and the collected list is passed to
 * PlayerConfigDataController.syncLocalMusicList. The list given to the constructor only seeds the
 * internal list, because scanAndSaveMusic clears that list before it scans.
 */
package com.dorlavo.star.room.music.player

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.rentelix.lib.xlog.XLog
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.UUID

class PlayerTaskScanMusic(private val context: Context, val minDuration: Int, musicList: List<LocalMusicInfo>?) {

    private val  musicList: ArrayList<LocalMusicInfo> = ArrayList()

    /**
     * Every column read here must be in the projection of the query in scanAndSaveMusic; otherwise
     * getColumnIndex returns -1 for it.
     */
    private fun buildLocalMusicInfo(cursor: Cursor): LocalMusicInfo {
        val localMusicInfo = LocalMusicInfo()
        localMusicInfo.songName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
        localMusicInfo.year = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.YEAR))
        localMusicInfo.albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
        localMusicInfo.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
        val artistNames = ArrayList<String>()
        artistNames.add(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)))
        localMusicInfo.artistName = artistNames
        localMusicInfo.localUri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
        localMusicInfo.localId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
        // The songId is random on every scan, "third_" followed by 32 hex digits, so stored rows
        // are matched by localId instead.
        localMusicInfo.songId = "third_" + UUID.randomUUID().toString().replace("-", "")
        return localMusicInfo
    }

    init {
        if (null != musicList && musicList.isNotEmpty()) {
            this.musicList.addAll(musicList)
        }
    }

    /**
     * Scan local music and persist it to the local music storage
     */
    suspend fun scanAndSaveMusic() {
        withContext(Dispatchers.IO) {
            musicList.clear()
            var cursor: Cursor? = null
            try {
                // There is no selection, so every external audio row comes back, ordered by its
                // title key.
                cursor = context.contentResolver?.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.IS_MUSIC,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.YEAR), null, null, MediaStore.Audio.Media.TITLE_KEY)
            } catch (e: Throwable) {
                XLog.d( "PlayerTaskScanMusic", "Error ：Scan Local Music File，Message：" + e.message)
            }
            // This returns only from the first withContext block, so the sync below still runs, on
            // an empty list that writes nothing.
            cursor ?: return@withContext
            try {
                // A throw partway through ends the loop but keeps the rows already collected, and
                // the cursor is still closed afterwards.
                while (cursor.moveToNext()) {
                    val isMusic: Int = cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC)
                    // Rows whose IS_MUSIC column is missing or zero are skipped.
                    if (isMusic > -1 && cursor.getInt(isMusic) != 0) {
                        val localMusicInfo = buildLocalMusicInfo(cursor = cursor)
                        synchronized(this@PlayerTaskScanMusic) {
                            // The comparison is strict: with minDuration 30000, a 30000 ms track
                            // is dropped and a 30001 ms track is kept.
                            if (localMusicInfo.duration > minDuration) {
                                localMusicInfo.isDeleted = false
                                this@PlayerTaskScanMusic.musicList?.add(localMusicInfo)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
            }
            cursor.close()
        }
        // This block runs after the scan block has finished, so it always sees the complete
        // scanned list.
        withContext(Dispatchers.IO) {
            try {
                PlayerConfigDataController.instance.syncLocalMusicList(musicList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
