/*
 * Writes one LocalMusicInfo through the DAO's insert or update adapter on the connection it is
 * handed, returning Unit so it matches the connection-to-Any function type it implements.
 */
package app.music.localdao

import androidx.sqlite.SQLiteConnection

import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDao_Impl

class LocalMusicDaoAction(val dao: LocalMusicDao_Impl, val musicInfo: LocalMusicInfo, val caseIndex: Int): (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        // 0 inserts, and every other index goes through the update adapter.
        when (caseIndex) {
            0 -> {
                dao.__insertAdapterOfLocalMusicInfo.insert(connection, musicInfo)
                return Unit

            }
        }
        dao.__updateAdapterOfLocalMusicInfo.handle(connection, musicInfo)
        return Unit
    }
}
