/*
 * Performs one write of a LocalMusicInfo on the given connection through the DAO's generated
 * adapters, chosen by caseIndex: 0 deletes, 1 updates and any other value inserts. Every path
 * returns Unit.
 */
package app.music.addlocal

import androidx.sqlite.SQLiteConnection

import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDao_Impl

class AddLocalMusicDaoAction(val dao: AddLocalMusicDao_Impl, val musicInfo: LocalMusicInfo, val caseIndex: Int): (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        when (caseIndex) {
            0 -> {
                dao.__deleteAdapterOfLocalMusicInfo.handle(connection, musicInfo)
                return Unit

            }
            1 -> {
                dao.__updateAdapterOfLocalMusicInfo.handle(connection, musicInfo)
                return Unit

            }
        }
        // Fallback insert for every index besides 0 and 1.
        dao.__insertAdapterOfLocalMusicInfo.insert(connection, musicInfo)
        return Unit
    }
}
