/*
 * Declares the Room database that holds one table, OnlineMusicInfo, and hands out a single DAO for
 * it. When the database opens, Room uses the delegate from createOpenDelegate: createAllTables
 * builds the table on a fresh file, onPreMigrate runs before any upgrade step, and
 * onValidateSchema checks the table on disk against the expected columns. onOpen then starts the
 * invalidation tracker, so queries that observe OnlineMusicInfo hear about writes. The identity
 * hash written into room_master_table is the same value passed first to the delegate, which lets
 * Room recognise this schema on later opens.
 */
package com.dorlavo.star.room.music.roomdb.onlineMusic

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ABSTRACT_SUPER_CALL_WARNING", "INCONSISTENT_TYPE_PARAMETERS_WARNING", "INVISIBLE_MEMBER", "NO_ACTUAL_FOR_EXPECT", "NON_FINAL_MEMBER_IN_FINAL_CLASS", "NON_FINAL_MEMBER_IN_OBJECT", "SMARTCAST_IMPOSSIBLE", "UPPER_BOUND_VIOLATED_WARNING", "UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UNUSED_ANONYMOUS_PARAMETER"])
public class OnlineMusicDataBaseManage_Impl : OnlineMusicDataBaseManage() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first callers still share one DAO, and
   * that DAO is bound to this database instance.
   */
  private val daoLazy: Lazy<OnlineMusicDao> = lazy {
    OnlineMusicDao_Impl(this)
  }


  /**
   * There are no shadow tables and no views, so OnlineMusicInfo is the only table whose changes
   * reach observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String,
        String>()
    val viewTables = mutableMapOf<String, MutableSet<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "OnlineMusicInfo")
  }


  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 2; the first hash must match the literal stored in room_master_table inside
    // createAllTables.
    val delegate = object : RoomOpenDelegate(2, "e22b2f7223d77ecf642872ba9659b9e9", "cc46d46de856eb8bbfa26e494d5fd2a3") {
      override fun createAllTables(connection: SQLiteConnection) {
        // musicName is the primary key, so two rows cannot share a name; operatorTime, uid and
        // isInPlayerList are NOT NULL integers, and the other text columns may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OnlineMusicInfo` (`musicName` TEXT NOT NULL, `avatar` TEXT, `musicAuthor` TEXT, `musicSize` TEXT, `musicUrl` TEXT, `operatorTime` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `uploadName` TEXT, `isInPlayerList` INTEGER NOT NULL, PRIMARY KEY(`musicName`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at exactly one row,
        // however many times this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e22b2f7223d77ecf642872ba9659b9e9')")
      }

      // Only the entity table is dropped; room_master_table is left in place.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `OnlineMusicInfo`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Without this call the tracker never starts watching the connection, and observers get no
        // change notices.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Runs on the connection before any migration step is applied.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Builds the expected TableInfo from the entity definition, reads the live table and
      // compares the two; on a mismatch, Room gets false and a message that prints both shapes.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsOnlineMusicInfo = mutableMapOf<String, TableInfo.Column>()
        // A primary-key position of 1 marks musicName as the only key column, and 0 on the others
        // means not part of the key. The notNull flags must agree with the NOT NULL clauses in
        // createAllTables, or validation fails.
        columnsOnlineMusicInfo.put("musicName", TableInfo.Column("musicName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("musicAuthor", TableInfo.Column("musicAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("musicSize", TableInfo.Column("musicSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("musicUrl", TableInfo.Column("musicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("operatorTime", TableInfo.Column("operatorTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("uid", TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("uploadName", TableInfo.Column("uploadName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsOnlineMusicInfo.put("isInPlayerList", TableInfo.Column("isInPlayerList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key and index sets: the entity declares neither.
        val foreignKeysOnlineMusicInfo = mutableSetOf<TableInfo.ForeignKey>()
        val indicesOnlineMusicInfo = mutableSetOf<TableInfo.Index>()
        val infoOnlineMusicInfo = TableInfo("OnlineMusicInfo", columnsOnlineMusicInfo, foreignKeysOnlineMusicInfo, indicesOnlineMusicInfo)
        val existingOnlineMusicInfo = read(connection, "OnlineMusicInfo")
        if (!infoOnlineMusicInfo.equals(existingOnlineMusicInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OnlineMusicInfo(com.dorlavo.star.room.music.bean.OnlineMusicInfo).
              | Expected:
              |""".trimMargin() + infoOnlineMusicInfo + """
              |
              | Found:
              |""".trimMargin() + existingOnlineMusicInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return delegate
  }

  /**
   * Deletes all rows from OnlineMusicInfo but keeps the table; false tells Room there are no
   * foreign keys to handle during the clear.
   */
  override fun clearAllTables() {
    super.performClear(false, "OnlineMusicInfo")
  }

  override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are declared for this schema.
    val autoMigrations = mutableListOf<Migration>()

    return autoMigrations
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // The DAO needs no type converters, so it maps to an empty list.
    map.put(OnlineMusicDao::class, emptyList())

    return map
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val set = mutableSetOf<KClass<out AutoMigrationSpec>>()

    return set
  }

  /**
   * The first call builds the DAO; later calls return the same instance.
   */
  override fun getOnlineMusicDao(): OnlineMusicDao = daoLazy.value

  private companion object {
    private const val version: Int = 0
  }
}
