/*
 * Implements OnlineMusicDao on top of a RoomDatabase by binding OnlineMusicInfo fields to SQL
 * parameters and reading result columns back into new objects. Every method goes through
 * performBlocking on the stored database. Insert runs as a write inside a transaction, while the
 * two queries run read-only outside one. Insert reuses a single adapter built in init. Each query
 * prepares a new statement per call, looks up column indexes by name, maps each row and closes the
 * statement in finally.
 */
package com.dorlavo.star.room.music.roomdb.onlineMusic

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.dorlavo.star.room.music.bean.OnlineMusicInfo

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class OnlineMusicDao_Impl(
  __db: RoomDatabase,
) : OnlineMusicDao {
  /**
   * The database whose connections every DAO method borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used by insert; its statement is INSERT OR REPLACE, so a row with the
   * same key is replaced instead of causing a failure.
   */
  internal val __insertAdapterOfOnlineMusicInfo: EntityInsertAdapter<OnlineMusicInfo>

  init {
    this.__db = __db
    // The statement text is fixed once per adapter and reused on every insert call.
    this.__insertAdapterOfOnlineMusicInfo = object : EntityInsertAdapter<OnlineMusicInfo>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OnlineMusicInfo` (`musicName`,`avatar`,`musicAuthor`,`musicSize`,`musicUrl`,`operatorTime`,`uid`,`uploadName`,`isInPlayerList`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OnlineMusicInfo) {
        // Parameter positions 1 to 9 must follow the column list in createQuery; musicName is
        // bound as text with no null check, and each other text field binds NULL when it is
        // absent.
        statement.bindText(1, entity.musicName)
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAvatar)
        }
        val _tmpMusicAuthor: String? = entity.musicAuthor
        if (_tmpMusicAuthor == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMusicAuthor)
        }
        val _tmpMusicSize: String? = entity.musicSize
        if (_tmpMusicSize == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMusicSize)
        }
        val _tmpMusicUrl: String? = entity.getMusicUrl()
        if (_tmpMusicUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMusicUrl)
        }
        statement.bindLong(6, entity.operatorTime)
        // uid is widened to Long for binding; the queries read it back as a Long.
        statement.bindLong(7, entity.uid.toLong())
        val _tmpUploadName: String? = entity.uploadName
        if (_tmpUploadName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUploadName)
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // queries turn any nonzero value back into true.
        val _tmp: Int = if (entity.isInPlayerList) 1 else 0
        statement.bindLong(9, _tmp.toLong())
      }
    }
    object : EntityDeleteOrUpdateAdapter<OnlineMusicInfo>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `OnlineMusicInfo` SET `musicName` = ?,`avatar` = ?,`musicAuthor` = ?,`musicSize` = ?,`musicUrl` = ?,`operatorTime` = ?,`uid` = ?,`uploadName` = ?,`isInPlayerList` = ? WHERE `musicName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OnlineMusicInfo) {
        statement.bindText(1, entity.musicName)
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAvatar)
        }
        val _tmpMusicAuthor: String? = entity.musicAuthor
        if (_tmpMusicAuthor == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMusicAuthor)
        }
        val _tmpMusicSize: String? = entity.musicSize
        if (_tmpMusicSize == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMusicSize)
        }
        val _tmpMusicUrl: String? = entity.getMusicUrl()
        if (_tmpMusicUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMusicUrl)
        }
        statement.bindLong(6, entity.operatorTime)
        statement.bindLong(7, entity.uid.toLong())
        val _tmpUploadName: String? = entity.uploadName
        if (_tmpUploadName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUploadName)
        }
        val _tmp: Int = if (entity.isInPlayerList) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindText(10, entity.musicName)
      }
    }
  }

  public override fun insert(info: OnlineMusicInfo) {
    // Read-only is false and in-transaction is true, so the adapter prepares, binds and steps the
    // INSERT OR REPLACE as a write inside a transaction.
    val _runResult: Unit = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOnlineMusicInfo.insert(_connection, info)
    }
  }

  public override fun findByMusicName(musicName: String?): OnlineMusicInfo? {
    val _sql: String = "select * from OnlineMusicInfo where musicName=?"
    // Read-only and outside a transaction; the value the lambda returns becomes the method's
    // result.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null name binds SQL NULL; because musicName = NULL is never true in SQLite, the query
        // then matches no row and the method returns null.
        if (musicName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, musicName)
        }
        // Indexes are looked up by name because select * fixes no column order; a missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfMusicName: Int = getColumnIndexOrThrow(_stmt, "musicName")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfMusicAuthor: Int = getColumnIndexOrThrow(_stmt, "musicAuthor")
        val _columnIndexOfMusicSize: Int = getColumnIndexOrThrow(_stmt, "musicSize")
        val _columnIndexOfMusicUrl: Int = getColumnIndexOrThrow(_stmt, "musicUrl")
        val _columnIndexOfOperatorTime: Int = getColumnIndexOrThrow(_stmt, "operatorTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfUploadName: Int = getColumnIndexOrThrow(_stmt, "uploadName")
        val _columnIndexOfIsInPlayerList: Int = getColumnIndexOrThrow(_stmt, "isInPlayerList")
        val _result: OnlineMusicInfo?
        if (_stmt.step()) {
          val _tmpMusicName: String
          // Read without a null check, which matches how insert binds musicName as text that is
          // always present.
          _tmpMusicName = _stmt.getText(_columnIndexOfMusicName)
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpMusicAuthor: String?
          if (_stmt.isNull(_columnIndexOfMusicAuthor)) {
            _tmpMusicAuthor = null
          } else {
            _tmpMusicAuthor = _stmt.getText(_columnIndexOfMusicAuthor)
          }
          val _tmpMusicSize: String?
          if (_stmt.isNull(_columnIndexOfMusicSize)) {
            _tmpMusicSize = null
          } else {
            _tmpMusicSize = _stmt.getText(_columnIndexOfMusicSize)
          }
          val _tmpMusicUrl: String?
          if (_stmt.isNull(_columnIndexOfMusicUrl)) {
            _tmpMusicUrl = null
          } else {
            _tmpMusicUrl = _stmt.getText(_columnIndexOfMusicUrl)
          }
          val _tmpOperatorTime: Long
          _tmpOperatorTime = _stmt.getLong(_columnIndexOfOperatorTime)
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpUploadName: String?
          if (_stmt.isNull(_columnIndexOfUploadName)) {
            _tmpUploadName = null
          } else {
            _tmpUploadName = _stmt.getText(_columnIndexOfUploadName)
          }
          val _tmpIsInPlayerList: Boolean
          val _tmp: Int
          // Any nonzero stored value maps to true: a stored 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsInPlayerList).toInt()
          _tmpIsInPlayerList = _tmp != 0
          // The constructor arguments follow the column order of the INSERT statement.
          _result = OnlineMusicInfo(_tmpMusicName,_tmpAvatar,_tmpMusicAuthor,_tmpMusicSize,_tmpMusicUrl,_tmpOperatorTime,_tmpUid,_tmpUploadName,_tmpIsInPlayerList)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closed on every path, including when a getter or the constructor throws.
        _stmt.close()
      }
    }
  }

  public override fun getAll(): MutableList<OnlineMusicInfo> {
    // There is no WHERE clause, so every row in the table is loaded into memory at once.
    val _sql: String = "select * from OnlineMusicInfo"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfMusicName: Int = getColumnIndexOrThrow(_stmt, "musicName")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfMusicAuthor: Int = getColumnIndexOrThrow(_stmt, "musicAuthor")
        val _columnIndexOfMusicSize: Int = getColumnIndexOrThrow(_stmt, "musicSize")
        val _columnIndexOfMusicUrl: Int = getColumnIndexOrThrow(_stmt, "musicUrl")
        val _columnIndexOfOperatorTime: Int = getColumnIndexOrThrow(_stmt, "operatorTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfUploadName: Int = getColumnIndexOrThrow(_stmt, "uploadName")
        val _columnIndexOfIsInPlayerList: Int = getColumnIndexOrThrow(_stmt, "isInPlayerList")
        // Starts empty, so an empty table gives an empty list and never null.
        val _result: MutableList<OnlineMusicInfo> = mutableListOf()
        // Each step advances by one row; the mapping is the same as in findByMusicName, including
        // the rule that nonzero means true.
        while (_stmt.step()) {
          val _item: OnlineMusicInfo
          val _tmpMusicName: String
          _tmpMusicName = _stmt.getText(_columnIndexOfMusicName)
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpMusicAuthor: String?
          if (_stmt.isNull(_columnIndexOfMusicAuthor)) {
            _tmpMusicAuthor = null
          } else {
            _tmpMusicAuthor = _stmt.getText(_columnIndexOfMusicAuthor)
          }
          val _tmpMusicSize: String?
          if (_stmt.isNull(_columnIndexOfMusicSize)) {
            _tmpMusicSize = null
          } else {
            _tmpMusicSize = _stmt.getText(_columnIndexOfMusicSize)
          }
          val _tmpMusicUrl: String?
          if (_stmt.isNull(_columnIndexOfMusicUrl)) {
            _tmpMusicUrl = null
          } else {
            _tmpMusicUrl = _stmt.getText(_columnIndexOfMusicUrl)
          }
          val _tmpOperatorTime: Long
          _tmpOperatorTime = _stmt.getLong(_columnIndexOfOperatorTime)
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpUploadName: String?
          if (_stmt.isNull(_columnIndexOfUploadName)) {
            _tmpUploadName = null
          } else {
            _tmpUploadName = _stmt.getText(_columnIndexOfUploadName)
          }
          val _tmpIsInPlayerList: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsInPlayerList).toInt()
          _tmpIsInPlayerList = _tmp != 0
          _item = OnlineMusicInfo(_tmpMusicName,_tmpAvatar,_tmpMusicAuthor,_tmpMusicSize,_tmpMusicUrl,_tmpOperatorTime,_tmpUid,_tmpUploadName,_tmpIsInPlayerList)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        // Released even if mapping a row throws partway through.
        _stmt.close()
      }
    }
  }

  public companion object
}
