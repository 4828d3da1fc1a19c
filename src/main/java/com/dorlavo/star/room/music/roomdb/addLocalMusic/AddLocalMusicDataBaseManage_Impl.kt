/*
 * Implements the Room database for the LocalMusicInfo table. Room asks it for an open delegate,
 * which creates the table and the master hash row, checks the live schema column by column, and
 * starts the invalidation tracker when a connection opens. The delegate's version 2 and identity
 * hash are what Room compares against the stored database on open. The one DAO is built lazily
 * from this instance and shared by every getAddLocalMusicDao call. No type converters, foreign
 * keys, indices, views or auto-migrations are declared, so those maps and sets stay empty.
 */
package com.dorlavo.star.room.music.roomdb.addLocalMusic

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AddLocalMusicDataBaseManage_Impl : AddLocalMusicDataBaseManage() {
  /**
   * Built on first access with this database as its owner. Kotlin's default lazy is synchronized,
   * so threads racing on the first call still share one DAO instance.
   */
  private val daoLazy: Lazy<AddLocalMusicDao> = lazy {
    AddLocalMusicDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first hash is the same value createAllTables writes into room_master_table, so a freshly
    // created file matches it on its next open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "b71802d142b9f1ecdb6a98834663971c", "46d44679ca2175e5129775f3cdd11a56") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The column names, types and NOT NULL flags here must stay in step with the Column
        // entries in onValidateSchema, or validation fails on the next open. localId is declared
        // INTEGER with a single-column primary key, which makes it SQLite's rowid alias.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LocalMusicInfo` (`localId` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT NOT NULL, `albumId` TEXT, `albumIndex` TEXT, `albumName` TEXT, `artistIdsJson` TEXT, `artistIndex` TEXT, `artistNamesJson` TEXT, `remoteUri` TEXT, `localUri` TEXT, `quality` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isInPlayerList` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `lyricUrl` TEXT, `songAlbumCover` TEXT, `isNew` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE keeps exactly one row under the fixed id, so creating the tables again
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b71802d142b9f1ecdb6a98834663971c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table stays in place and createAllTables
        // replaces its row.
        connection.execSQL("DROP TABLE IF EXISTS `LocalMusicInfo`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Must run on every open so the tracker sees changes to LocalMusicInfo made through this
        // connection and can notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS sync triggers before migrations run; this schema declares no FTS table
        // of its own.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLocalMusicInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, position in the primary key, default
        // value and origin. For example, localId is 1 as the only key column and every other
        // column is 0; songName is TEXT NOT NULL, so its flag is true, while songId's is false.
        _columnsLocalMusicInfo.put("localId", Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songId", Column("songId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songName", Column("songName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumId", Column("albumId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumIndex", Column("albumIndex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumName", Column("albumName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistIdsJson", Column("artistIdsJson", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistIndex", Column("artistIndex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistNamesJson", Column("artistNamesJson", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("remoteUri", Column("remoteUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("localUri", Column("localUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("quality", Column("quality", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("year", Column("year", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("duration", Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("createTime", Column("createTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isDeleted", Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isInPlayerList", Column("isInPlayerList", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("fileSize", Column("fileSize", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("lyricUrl", Column("lyricUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songAlbumCover", Column("songAlbumCover", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isNew", Column("isNew", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalMusicInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocalMusicInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocalMusicInfo: TableInfo = TableInfo("LocalMusicInfo", _columnsLocalMusicInfo,
            _foreignKeysLocalMusicInfo, _indicesLocalMusicInfo)
        // Reads the real columns, foreign keys and indices of the table from the open connection,
        // for comparison with the expected TableInfo.
        val _existingLocalMusicInfo: TableInfo = read(connection, "LocalMusicInfo")
        // Any difference fails validation, such as a missing column or a changed NOT NULL flag.
        // The returned message puts the expected and found table descriptions one after the other.
        if (!_infoLocalMusicInfo.equals(_existingLocalMusicInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |LocalMusicInfo(com.dorlavo.star.room.music.bean.LocalMusicInfo).
              | Expected:
              |""".trimMargin() + _infoLocalMusicInfo + """
              |
              | Found:
              |""".trimMargin() + _existingLocalMusicInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only LocalMusicInfo is observed; with no shadow tables or views, both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalMusicInfo")
  }

  public override fun clearAllTables() {
    // The false flag says there are no foreign keys to account for while clearing; the rows of
    // LocalMusicInfo are deleted but the table itself stays.
    super.performClear(false, "LocalMusicInfo")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO is listed with an empty list, so no type converters have to be supplied when the
    // database is built.
    _typeConvertersMap.put(AddLocalMusicDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist, so a version change has to come from
   * migrations added to the builder or from a destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getAddLocalMusicDao(): AddLocalMusicDao = daoLazy.value

  companion object {
    public const val DEFAULT_VERSION: Int = 0
  }
}
