/*
 * Implements LocalMusicDao on a RoomDatabase by running each operation through performBlocking.
 * Insert and update hand the entity to a LocalMusicDaoAction inside a write transaction, while
 * getById and getAll run read-only actions without one. The constructor builds two statement
 * adapters that bind the same 21 parameters in the LocalMusicInfo column order; the update adapter
 * adds the key for its WHERE clause. Nullable text is bound as SQL NULL when absent, and booleans
 * are stored as 0 or 1.
 */
package com.dorlavo.star.room.music.roomdb.localMusic

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.music.bean.LocalMusicInfo

import app.music.localdao.LocalMusicDaoAction

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LocalMusicDao_Impl(
  __db: RoomDatabase,
) : LocalMusicDao {
  /**
   * Every action runs against this database; it is set once in init.
   */
  val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose localId already exists replaces that row
   * instead of failing.
   */
  val __insertAdapterOfLocalMusicInfo: EntityInsertAdapter<LocalMusicInfo>

  /**
   * Uses UPDATE OR ABORT keyed by localId. A constraint violation aborts the statement, and an
   * entity whose localId matches no row changes nothing.
   */
  val __updateAdapterOfLocalMusicInfo: EntityDeleteOrUpdateAdapter<LocalMusicInfo>
  init {
    this.__db = __db
    this.__insertAdapterOfLocalMusicInfo = object : EntityInsertAdapter<LocalMusicInfo>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LocalMusicInfo` (`localId`,`songId`,`songName`,`albumId`,`albumIndex`,`albumName`,`artistIdsJson`,`artistIndex`,`artistNamesJson`,`remoteUri`,`localUri`,`quality`,`year`,`duration`,`createTime`,`isDeleted`,`isInPlayerList`,`fileSize`,`lyricUrl`,`songAlbumCover`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes follow the column order in createQuery, from 1 for localId to 21 for
      // isNew. Adding or moving a column means changing the query and these indexes together.
      protected override fun bind(statement: SQLiteStatement, entity: LocalMusicInfo) {
        statement.bindLong(1, entity.localId)
        val _tmpSongId: String? = entity.songId
        // Each nullable field binds SQL NULL when absent, which its TEXT column accepts. songName,
        // at index 3, is non-null and is bound directly.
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
        // Booleans are stored as integers: isDeleted true binds 1 and false binds 0.
        // isInPlayerList at index 17 works the same way.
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
        // isNew is already numeric and is only widened to Long; for example, 1 binds as 1.
        statement.bindLong(21, entity.isNew.toLong())
      }
    }
    this.__updateAdapterOfLocalMusicInfo = object : EntityDeleteOrUpdateAdapter<LocalMusicInfo>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `LocalMusicInfo` SET `localId` = ?,`songId` = ?,`songName` = ?,`albumId` = ?,`albumIndex` = ?,`albumName` = ?,`artistIdsJson` = ?,`artistIndex` = ?,`artistNamesJson` = ?,`remoteUri` = ?,`localUri` = ?,`quality` = ?,`year` = ?,`duration` = ?,`createTime` = ?,`isDeleted` = ?,`isInPlayerList` = ?,`fileSize` = ?,`lyricUrl` = ?,`songAlbumCover` = ?,`isNew` = ? WHERE `localId` = ?"

      // Binds the same 21 SET values in the same order as the insert adapter, then one more for
      // the WHERE clause.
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
        // The 22nd parameter is the entity's own localId, so the row with that key is rewritten
        // and SET localId gives it the value it already has.
        statement.bindLong(22, entity.localId)
      }
    }
  }

  public override fun insert(info: LocalMusicInfo) {
    // Passes this DAO, the entity and 0 to LocalMusicDaoAction; update passes 1 to the same class.
    // performBlocking runs the action as a write inside a transaction and blocks the calling
    // thread until it finishes.
    val _action: LocalMusicDaoAction = LocalMusicDaoAction(this, info, 0)
    performBlocking(__db, false, true, _action)
  }

  public override fun update(info: LocalMusicInfo) {
    val _action: LocalMusicDaoAction = LocalMusicDaoAction(this, info, 1)
    performBlocking(__db, false, true, _action)
  }

  public override fun getById(id: Long): LocalMusicInfo? {
    val _action = LocalMusicGetByIdAction(id)
    // Runs read-only without a transaction; an id with no stored row gives null.
    return performBlocking(__db, true, false, _action)
  }

  public override fun getAll(): List<LocalMusicInfo> {
    // Runs read-only and without a transaction; the untyped result is cast to a list of
    // LocalMusicInfo.
    val _action: RoomActionHandler = RoomActionHandler(19)
    return performBlocking(__db, true, false, _action) as List<LocalMusicInfo>
  }

  public companion object {
    /** The DAO uses no type converters. */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
