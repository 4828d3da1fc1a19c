/*
 * Describes the on-disk schema of a Room database that holds one table, LocalMusicInfo, and hands
 * out a LocalMusicDao tied to it. Room calls createOpenDelegate when it opens the file. The
 * delegate creates or drops the table, writes the identity hash into room_master_table, starts
 * invalidation tracking on open and checks that the live table matches the expected columns. The
 * invalidation tracker, table clearing and converter lookup all name the same single table, so
 * adding a table means changing each of these places together.
 */
package com.dorlavo.star.room.music.roomdb.localMusic

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LocalMusicDataBaseManage_Impl : LocalMusicDataBaseManage() {
  /**
   * Builds one LocalMusicDao_Impl bound to this database on the first getLocalMusicDao call and
   * returns that same instance afterwards; Kotlin's default lazy is synchronized, so concurrent
   * first calls still share one DAO.
   */
  private val daoLazy: Lazy<LocalMusicDao> = lazy {
      LocalMusicDao_Impl(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 3 plus two identity hashes; the first must equal the hash written into
    // room_master_table in createAllTables, because Room compares the stored hash with this one
    // when it opens the file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "b71802d142b9f1ecdb6a98834663971c", "46d44679ca2175e5129775f3cdd11a56") {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // The columns declared NOT NULL here (localId, songName, duration, createTime, isDeleted,
        // isInPlayerList, fileSize, isNew) must match the notNull flags in onValidateSchema, or
        // schema validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LocalMusicInfo` (`localId` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT NOT NULL, `albumId` TEXT, `albumIndex` TEXT, `albumName` TEXT, `artistIdsJson` TEXT, `artistIndex` TEXT, `artistNamesJson` TEXT, `remoteUri` TEXT, `localUri` TEXT, `quality` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isInPlayerList` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `lyricUrl` TEXT, `songAlbumCover` TEXT, `isNew` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row, so running creation again overwrites the
        // hash instead of adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b71802d142b9f1ecdb6a98834663971c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        // Drops only the data table; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `LocalMusicInfo`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on the opened connection so that changes to LocalMusicInfo
        // can reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes any full-text-search sync triggers before the migration SQL runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Expected columns, keyed by name; each Column gives the SQL type, the notNull flag, the
        // primary-key position (1 for localId, 0 for every other column) and no default value.
        val _columnsLocalMusicInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocalMusicInfo.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songId", TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songName", TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumId", TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumIndex", TableInfo.Column("albumIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumName", TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistIdsJson", TableInfo.Column("artistIdsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistIndex", TableInfo.Column("artistIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistNamesJson", TableInfo.Column("artistNamesJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("remoteUri", TableInfo.Column("remoteUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("localUri", TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("quality", TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("year", TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isInPlayerList", TableInfo.Column("isInPlayerList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("lyricUrl", TableInfo.Column("lyricUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songAlbumCover", TableInfo.Column("songAlbumCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalMusicInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocalMusicInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocalMusicInfo: TableInfo = TableInfo("LocalMusicInfo", _columnsLocalMusicInfo, _foreignKeysLocalMusicInfo, _indicesLocalMusicInfo)
        // Reads the live table's columns, foreign keys and indices from the connection, for
        // comparison with the expected info, whose foreign-key and index sets are empty.
        val _existingLocalMusicInfo: TableInfo = read(connection, "LocalMusicInfo")
        // Any difference fails validation: for example, a file whose LocalMusicInfo lacks isNew,
        // or whose songName allows NULL, gives false and a message that prints both the expected
        // and the found table descriptions.
        if (!_infoLocalMusicInfo.equals(_existingLocalMusicInfo)) {
          return ValidationResult(false, """
              |LocalMusicInfo(com.dorlavo.star.room.music.bean.LocalMusicInfo).
              | Expected:
              |""".trimMargin() + _infoLocalMusicInfo + """
              |
              | Found:
              |""".trimMargin() + _existingLocalMusicInfo)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so the tracker watches LocalMusicInfo under its own
    // name only.
    val _tableNames: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _tableNames, _viewTables, "LocalMusicInfo")
  }

  public override fun clearAllTables() {
    // Empties LocalMusicInfo; the false flag tells Room there are no foreign keys, which matches
    // the empty foreign-key set used in validation.
    performClear(false, "LocalMusicInfo")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists only LocalMusicDao, together with the converter classes its implementation reports as
    // required.
    _typeConvertersMap.put(LocalMusicDao::class, LocalMusicDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, because this database declares no auto-migration specs.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Empty, so this class gives Room no automatic migrations.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the single DAO held by daoLazy.
   */
  public override fun getLocalMusicDao(): LocalMusicDao = daoLazy.value
}
