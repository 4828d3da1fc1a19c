/*
 * Implements the local music DAO over a Room database. Three statement adapters, built once in
 * init, map a LocalMusicInfo onto parameter slots for INSERT OR REPLACE, DELETE by localId, and
 * UPDATE OR ABORT by localId. Each DAO method hands its work to performBlocking on the shared
 * database: writes run as non-read-only transactions, and reads run read-only without a
 * transaction. Any column change must keep createQuery and bind in the same order in every
 * adapter.
 */
package com.dorlavo.star.room.music.roomdb.addLocalMusic

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.music.addlocal.AddLocalMusicDaoAction
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.music.bean.LocalMusicInfo

/**
 * __db is the only database this DAO touches, and every method routes through it.
 */
public class AddLocalMusicDao_Impl(__db: RoomDatabase) : AddLocalMusicDao {
  public val __db: RoomDatabase

  /**
   * Reused for every insert; its SQL has 21 placeholders, one per column, in the order listed.
   */
  public val __insertAdapterOfLocalMusicInfo: EntityInsertAdapter<LocalMusicInfo>

  /**
   * Deletes match on localId alone, so the other fields of the passed entity do not matter.
   */
  public val __deleteAdapterOfLocalMusicInfo: EntityDeleteOrUpdateAdapter<LocalMusicInfo>

  /**
   * The update SQL has 22 placeholders: 21 SET values, then localId again for the WHERE clause.
   */
  public val __updateAdapterOfLocalMusicInfo: EntityDeleteOrUpdateAdapter<LocalMusicInfo>

  init {
    this.__db = __db
    this.__insertAdapterOfLocalMusicInfo = object : EntityInsertAdapter<LocalMusicInfo>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LocalMusicInfo` (`localId`,`songId`,`songName`,`albumId`,`albumIndex`,`albumName`,`artistIdsJson`,`artistIndex`,`artistNamesJson`,`remoteUri`,`localUri`,`quality`,`year`,`duration`,`createTime`,`isDeleted`,`isInPlayerList`,`fileSize`,`lyricUrl`,`songAlbumCover`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Slot N binds the Nth column named in createQuery. Nullable text fields bind SQL NULL when
      // null; for example, songId null and albumId "a" give slot 2 NULL and slot 4 'a'. songName
      // is bound as text without a null check.
      protected override fun bind(statement: SQLiteStatement, entity: LocalMusicInfo) {
        statement.bindLong(1, entity.localId)
        val _tmpSongId: String? = entity.songId
        if (_tmpSongId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSongId)
        }
        statement.bindText(3, entity.songName)
        val _tmpAlbumId: String? = entity.albumId
        if (_tmpAlbumId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAlbumId)
        }
        val _tmpAlbumIndex: String? = entity.albumIndex
        if (_tmpAlbumIndex == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAlbumIndex)
        }
        val _tmpAlbumName: String? = entity.albumName
        if (_tmpAlbumName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAlbumName)
        }
        val _tmpArtistIdsJson: String? = entity.artistIdsJson
        if (_tmpArtistIdsJson == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpArtistIdsJson)
        }
        val _tmpArtistIndex: String? = entity.artistIndex
        if (_tmpArtistIndex == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpArtistIndex)
        }
        val _tmpArtistNamesJson: String? = entity.artistNamesJson
        if (_tmpArtistNamesJson == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpArtistNamesJson)
        }
        val _tmpRemoteUri: String? = entity.remoteUri
        if (_tmpRemoteUri == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRemoteUri)
        }
        val _tmpLocalUri: String? = entity.localUri
        if (_tmpLocalUri == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLocalUri)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpQuality)
        }
        val _tmpYear: String? = entity.year
        if (_tmpYear == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpYear)
        }
        statement.bindLong(14, entity.duration)
        statement.bindLong(15, entity.createTime)
        // SQLite has no boolean type, so flags are stored as integers: isDeleted true becomes 1
        // and false becomes 0.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(16, _tmp.toLong())
        val _tmp_1: Int = if (entity.isInPlayerList) 1 else 0
        statement.bindLong(17, _tmp_1.toLong())
        statement.bindLong(18, entity.fileSize)
        val _tmpLyricUrl: String? = entity.lyricUrl
        if (_tmpLyricUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLyricUrl)
        }
        val _tmpSongAlbumCover: String? = entity.songAlbumCover
        if (_tmpSongAlbumCover == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSongAlbumCover)
        }
        // isNew is widened to Long as it is, not mapped to 0/1 like the Boolean flags.
        statement.bindLong(21, entity.isNew.toLong())
      }
    }
    // For example, an entity with localId 7 removes the row whose localId is 7; if no row matches,
    // nothing is deleted and no error is raised.
    this.__deleteAdapterOfLocalMusicInfo = object : EntityDeleteOrUpdateAdapter<LocalMusicInfo>() {
      protected override fun createQuery(): String =
          "DELETE FROM `LocalMusicInfo` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocalMusicInfo) {
        statement.bindLong(1, entity.localId)
      }
    }
    this.__updateAdapterOfLocalMusicInfo = object : EntityDeleteOrUpdateAdapter<LocalMusicInfo>() {
      // OR ABORT makes a constraint violation abort this statement and undo its changes; a localId
      // with no matching row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `LocalMusicInfo` SET `localId` = ?,`songId` = ?,`songName` = ?,`albumId` = ?,`albumIndex` = ?,`albumName` = ?,`artistIdsJson` = ?,`artistIndex` = ?,`artistNamesJson` = ?,`remoteUri` = ?,`localUri` = ?,`quality` = ?,`year` = ?,`duration` = ?,`createTime` = ?,`isDeleted` = ?,`isInPlayerList` = ?,`fileSize` = ?,`lyricUrl` = ?,`songAlbumCover` = ?,`isNew` = ? WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocalMusicInfo) {
        statement.bindLong(1, entity.localId)
        val _tmpSongId: String? = entity.songId
        if (_tmpSongId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSongId)
        }
        statement.bindText(3, entity.songName)
        val _tmpAlbumId: String? = entity.albumId
        if (_tmpAlbumId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAlbumId)
        }
        val _tmpAlbumIndex: String? = entity.albumIndex
        if (_tmpAlbumIndex == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAlbumIndex)
        }
        val _tmpAlbumName: String? = entity.albumName
        if (_tmpAlbumName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAlbumName)
        }
        val _tmpArtistIdsJson: String? = entity.artistIdsJson
        if (_tmpArtistIdsJson == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpArtistIdsJson)
        }
        val _tmpArtistIndex: String? = entity.artistIndex
        if (_tmpArtistIndex == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpArtistIndex)
        }
        val _tmpArtistNamesJson: String? = entity.artistNamesJson
        if (_tmpArtistNamesJson == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpArtistNamesJson)
        }
        val _tmpRemoteUri: String? = entity.remoteUri
        if (_tmpRemoteUri == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRemoteUri)
        }
        val _tmpLocalUri: String? = entity.localUri
        if (_tmpLocalUri == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLocalUri)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpQuality)
        }
        val _tmpYear: String? = entity.year
        if (_tmpYear == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpYear)
        }
        statement.bindLong(14, entity.duration)
        statement.bindLong(15, entity.createTime)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(16, _tmp.toLong())
        val _tmp_1: Int = if (entity.isInPlayerList) 1 else 0
        statement.bindLong(17, _tmp_1.toLong())
        statement.bindLong(18, entity.fileSize)
        val _tmpLyricUrl: String? = entity.lyricUrl
        if (_tmpLyricUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLyricUrl)
        }
        val _tmpSongAlbumCover: String? = entity.songAlbumCover
        if (_tmpSongAlbumCover == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSongAlbumCover)
        }
        statement.bindLong(21, entity.isNew.toLong())
        // Slot 22 feeds WHERE localId = ?, so the row updated is the one with the entity's current
        // localId, while slot 1 writes that same value back.
        statement.bindLong(22, entity.localId)
      }
    }
  }

  /**
   * false means not read-only and true means run in a transaction. The same action class receives
   * this DAO, the entity and selector 2 here, 1 for update and 0 for delete.
   */
  public override fun insert(info: LocalMusicInfo) {
    performBlocking(__db, false, true, AddLocalMusicDaoAction(this, info, 2))
  }

  public override fun update(info: LocalMusicInfo) {
    performBlocking(__db, false, true, AddLocalMusicDaoAction(this, info, 1))
  }

  public override fun delete(info: LocalMusicInfo) {
    performBlocking(__db, false, true, AddLocalMusicDaoAction(this, info, 0))
  }

  /**
   * This read is read-only with no transaction. The handler's result is cast to
   * List<LocalMusicInfo>, which is checked only as a List, so a wrong element type surfaces only
   * where elements are used.
   */
  public override fun getAll(): List<LocalMusicInfo> {
    return performBlocking(__db, true, false, RoomActionHandler(18)) as List<LocalMusicInfo>
  }
  public companion object
}
