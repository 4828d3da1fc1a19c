/*
 * Reads one LocalMusicInfo row by its localId through a raw SQLite statement, copies each column
 * into the bean's setters and always closes the statement.
 */
package com.dorlavo.star.room.music.roomdb.localMusic

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dorlavo.star.room.music.bean.LocalMusicInfo

/** LocalMusicDao_Impl.getById's query: the stored row of one local id, or null when there is none. */
class LocalMusicGetByIdAction(private val id: Long) : (SQLiteConnection) -> LocalMusicInfo? {

    override fun invoke(connection: SQLiteConnection): LocalMusicInfo? {
        val stmt = connection.prepare("select * from LocalMusicInfo where localId = ?")
        // The finally closes the statement on every exit, whether that is the null return, the
        // filled bean or an exception thrown by a column lookup.
        try {
            // SQLite parameter indexes start at 1.
            stmt.bindLong(1, id)
            if (!stmt.step()) return null
            // getColumnIndexOrThrow throws when the table has no column of that name, so every
            // column read here must exist in the schema.
            fun text(name: String): String? = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            fun long(name: String): Long = stmt.getLong(getColumnIndexOrThrow(stmt, name))
            val info = LocalMusicInfo()
            info.setLocalId(long("localId"))
            info.setSongId(text("songId"))
            info.setSongName(text("songName"))
            info.setAlbumId(text("albumId"))
            info.setAlbumIndex(text("albumIndex"))
            info.setAlbumName(text("albumName"))
            info.setArtistIdsJson(text("artistIdsJson"))
            info.setArtistIndex(text("artistIndex"))
            info.setArtistNamesJson(text("artistNamesJson"))
            info.setRemoteUri(text("remoteUri"))
            info.setLocalUri(text("localUri"))
            info.setQuality(text("quality"))
            info.setYear(text("year"))
            info.setDuration(long("duration"))
            info.setCreateTime(long("createTime"))
            // Booleans are stored as integers, and any non-zero value reads as true.
            info.setDeleted(long("isDeleted") != 0L)
            info.setInPlayerList(long("isInPlayerList") != 0L)
            info.setFileSize(long("fileSize"))
            info.setLyricUrl(text("lyricUrl"))
            info.setSongAlbumCover(text("songAlbumCover"))
            // Stored as an integer column and narrowed to Int for the bean.
            info.setIsNew(long("isNew").toInt())
            return info
        } finally {
            stmt.close()
        }
    }
}
