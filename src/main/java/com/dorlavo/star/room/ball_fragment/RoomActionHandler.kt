/*
 * Runs one Function1 call through one of 29 branches, chosen by the type value passed to the
 * constructor. Most branches first cast the argument to the type they expect. Several branches
 * write a stored "clear_screen_tips" flag or pass a delay value to the room's sud manager. Others
 * show a toast, format a short string, test a file, or look up a kotlinx serializer for a class.
 * Three branches take an open SQLite connection, run one query, turn every row into a
 * LocalMusicInfo or OnlineMusicInfo object, and close the statement before returning the list. The
 * handler holds only type, so one instance can be invoked any number of times, and an argument of
 * the wrong type fails with ClassCastException.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.cq.game.sud.core.AbsSudManager
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.webview.cache.delegate.PathDelegate
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.dialog.RoomBlackListManagerDialogFragment
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.function.RoomMenuDialogFragment
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.music.RoomMusicActivity
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDao_Impl
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDao_Impl
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDao_Impl
import com.dorlavo.star.room.room_activity.details.ActivityMemberFragment
import com.dorlavo.star.room.room_activity.details.RoomEventDetailsActivity
import com.dorlavo.star.room.screenmsg.RoomQuoteMessageUtils
import com.dorlavo.star.store.ui.StoreActivity

import java.io.File

import kotlin.reflect.KClass

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Runs one of several small callbacks, chosen by [type].
@OptIn(InternalSerializationApi::class)
public class RoomActionHandler(public val type: Int) : Function1<Any?, Any?> {
  /**
   * Every branch from 0 to 28 returns inside the when block, so the lines after it run only for
   * other type values. Results vary by branch: Unit, a Boolean, a String, a list, a serializer, or
   * whatever a called helper returns.
   */
  override public operator fun invoke(p1: Any?): Any? {
    when(type) {
      0 -> {
        // When the argument is true, the "clear_screen_tips" key is saved as true. When it is
        // false, the stored value is left as it is and false is never written. Branches 2, 6, 8
        // and 10 follow the same rule.
        val it = p1 as kotlin.Boolean
        if (it) {
          BCSpUtils.saveMMKVBoolean("clear_screen_tips", true)
        }
        return Unit
      }
      1 -> {
        // Only the cast runs here, so a Boolean returns Unit with no other effect and anything
        // else throws ClassCastException. Branches 3, 7 and 11 behave the same way.
        val it = p1 as kotlin.Boolean
        return Unit
      }
      2 -> {
        val it = p1 as kotlin.Boolean
        if (it) {
          BCSpUtils.saveMMKVBoolean("clear_screen_tips", true)
        }
        return Unit
      }
      3 -> {
        val it = p1 as kotlin.Boolean
        return Unit
      }
      4 -> {
        val it = p1 as kotlin.Boolean
        val companion = RoomBlackListManagerDialogFragment.Companion

        return Unit
      }
      5 -> {
        // The argument is a delay value that is forwarded only if the room has a sud manager, and
        // it is replaced by -1 when the network is unavailable. For example, 80 while online calls
        // handleNetworkDelay(80), and the same call offline sends -1.
        val it = p1 as kotlin.Int
        val companion = FamilyRoomFragment
        // The manager is read from the AvRoomDataManager singleton on each call and checked for
        // null, so a call made while no manager is set does nothing.
        var sudManager: AbsSudManager? = AvRoomDataManager.getInstance().sudManager
        if (sudManager != null) {
          sudManager.handleNetworkDelay(if (NetworkUtils.isAvailable()) it else -1)
        }
        return Unit
      }
      6 -> {
        val it = p1 as kotlin.Boolean
        if (it) {
          BCSpUtils.saveMMKVBoolean("clear_screen_tips", true)
        }
        return Unit
      }
      7 -> {
        val it = p1 as kotlin.Boolean
        return Unit
      }
      8 -> {
        val precise = p1 as kotlin.Boolean
        val roleOwner = RoomMenuDialogFragment.ROLE_OWNER
        if (precise) {
          BCSpUtils.saveMMKVBoolean("clear_screen_tips", true)
        }
        return Unit
      }
      9 -> {
        // This is the same forwarding as branch 5. For example, 250 reaches the manager as 250
        // while the network is available and as -1 when it is not.
        val it = p1 as kotlin.Int
        val companion = GameRoomFragment.Companion
        var sudManager: AbsSudManager? = AvRoomDataManager.getInstance().sudManager
        if (sudManager != null) {
          sudManager.handleNetworkDelay(if (NetworkUtils.isAvailable()) it else -1)
        }
        return Unit
      }
      10 -> {
        val it = p1 as kotlin.Boolean
        if (it) {
          BCSpUtils.saveMMKVBoolean("clear_screen_tips", true)
        }
        return Unit
      }
      11 -> {
        val it = p1 as kotlin.Boolean
        return Unit
      }
      12 -> {
        // The argument must be a String or the cast throws. Nothing else is done with it, and Unit
        // is returned.
        val myId = p1 as kotlin.String
        val defaultIndex = RoomMusicActivity.DEFAULT_INDEX
        return Unit
      }
      13 -> {
        // The helper's return value is passed straight back to the caller. Branches 14 and 15 also
        // return the result of their RoomEventDetailsActivity call, and branch 15 takes an Int
        // instead of a String.
        return ActivityMemberFragment.onToastMessage(p1 as kotlin.String)
      }
      14 -> {
        return RoomEventDetailsActivity.showToastMessage(p1 as kotlin.String)
      }
      15 -> {
        return RoomEventDetailsActivity.showErrorCodeToast(p1 as kotlin.Int)
      }
      16 -> {
        val it = p1 as kotlin.Int
        val utils = RoomQuoteMessageUtils
        // The input becomes a position one lower, clamped at zero, and is returned as text. For
        // example, 5 gives "4", while 1, 0 and -3 all give "0". Because it - 1 is Int arithmetic,
        // Int.MIN_VALUE wraps to Int.MAX_VALUE before clamping and comes back as "2147483647".
        var position: Int = (it - 1).coerceAtLeast(0)
        val index = position.toString()
        return index
      }
      17 -> {
        val message = p1 as kotlin.String
        val defaultId = StoreActivity.DEFAULT_ID
        // The message is shown as a short toast, and the caller gets Unit, not the toast.
        ToastUtils.showLengthShortToast(message)
        return Unit
      }
      18 -> {
        val connection = p1 as androidx.sqlite.SQLiteConnection
        val daoCompanion = AddLocalMusicDao_Impl.Companion
        // The query returns every LocalMusicInfo row with the newest createTime first. An empty
        // table gives an empty list, not null.
        var stmt: SQLiteStatement = connection.prepare("select * from LocalMusicInfo ORDER BY createTime DESC")
        try {
          // Each of the 21 column indexes is looked up by name once, before any row is read. The
          // column order in the table therefore does not matter, but a missing column throws
          // before the first row.
          var _columnIndexOfLocalId: Int = getColumnIndexOrThrow(stmt, "localId")
          val _columnIndexOfSongId: Int = getColumnIndexOrThrow(stmt, "songId")
          var _columnIndexOfSongName: Int = getColumnIndexOrThrow(stmt, "songName")
          val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(stmt, "albumId")
          val _columnIndexOfAlbumIndex: Int = getColumnIndexOrThrow(stmt, "albumIndex")
          val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(stmt, "albumName")
          val _columnIndexOfArtistIdsJson: Int = getColumnIndexOrThrow(stmt, "artistIdsJson")
          val _columnIndexOfArtistIndex: Int = getColumnIndexOrThrow(stmt, "artistIndex")
          val _columnIndexOfArtistNamesJson: Int = getColumnIndexOrThrow(stmt, "artistNamesJson")
          val _columnIndexOfRemoteUri: Int = getColumnIndexOrThrow(stmt, "remoteUri")
          val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(stmt, "localUri")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(stmt, "year")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(stmt, "duration")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(stmt, "createTime")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
          val _columnIndexOfIsInPlayerList: Int = getColumnIndexOrThrow(stmt, "isInPlayerList")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfLyricUrl: Int = getColumnIndexOrThrow(stmt, "lyricUrl")
          val _columnIndexOfSongAlbumCover: Int = getColumnIndexOrThrow(stmt, "songAlbumCover")
          val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(stmt, "isNew")
          // Rows are added in the order the statement returns them, and this same mutable list is
          // what the branch returns.
          val _result: MutableList<LocalMusicInfo> = mutableListOf<LocalMusicInfo>()
          // step() moves to the next row on each pass and returns false after the last one, which
          // ends the loop.
          while (stmt.step()) {
            val _item: LocalMusicInfo
            val _tmpLocalId: Long
            _tmpLocalId = stmt.getLong(_columnIndexOfLocalId)
            val _item_1 = LocalMusicInfo()
            _item_1.setLocalId(_tmpLocalId)
            val _tmpSongId: String?
            if (stmt.isNull(_columnIndexOfSongId)) {
              _tmpSongId = null
            } else {
              _tmpSongId = stmt.getText(_columnIndexOfSongId)
            }
            _item_1.setSongId(_tmpSongId)
            val _tmpSongName: String
            // songName is treated as required: it gets no isNull check and is stored as a non-null
            // String.
            _tmpSongName = stmt.getText(_columnIndexOfSongName)
            _item_1.setSongName(_tmpSongName)
            val _tmpAlbumId: String?
            if (stmt.isNull(_columnIndexOfAlbumId)) {
              _tmpAlbumId = null
            } else {
              _tmpAlbumId = stmt.getText(_columnIndexOfAlbumId)
            }
            _item_1.setAlbumId(_tmpAlbumId)
            val _tmpAlbumIndex: String?
            if (stmt.isNull(_columnIndexOfAlbumIndex)) {
              _tmpAlbumIndex = null
            } else {
              _tmpAlbumIndex = stmt.getText(_columnIndexOfAlbumIndex)
            }
            _item_1.setAlbumIndex(_tmpAlbumIndex)
            val _tmpAlbumName: String?
            if (stmt.isNull(_columnIndexOfAlbumName)) {
              _tmpAlbumName = null
            } else {
              _tmpAlbumName = stmt.getText(_columnIndexOfAlbumName)
            }
            _item_1.setAlbumName(_tmpAlbumName)
            val _tmpArtistIdsJson: String?
            if (stmt.isNull(_columnIndexOfArtistIdsJson)) {
              _tmpArtistIdsJson = null
            } else {
              _tmpArtistIdsJson = stmt.getText(_columnIndexOfArtistIdsJson)
            }
            _item_1.setArtistIdsJson(_tmpArtistIdsJson)
            val _tmpArtistIndex: String?
            if (stmt.isNull(_columnIndexOfArtistIndex)) {
              _tmpArtistIndex = null
            } else {
              _tmpArtistIndex = stmt.getText(_columnIndexOfArtistIndex)
            }
            _item_1.setArtistIndex(_tmpArtistIndex)
            val _tmpArtistNamesJson: String?
            if (stmt.isNull(_columnIndexOfArtistNamesJson)) {
              _tmpArtistNamesJson = null
            } else {
              _tmpArtistNamesJson = stmt.getText(_columnIndexOfArtistNamesJson)
            }
            _item_1.setArtistNamesJson(_tmpArtistNamesJson)
            val _tmpRemoteUri: String?
            if (stmt.isNull(_columnIndexOfRemoteUri)) {
              _tmpRemoteUri = null
            } else {
              _tmpRemoteUri = stmt.getText(_columnIndexOfRemoteUri)
            }
            _item_1.setRemoteUri(_tmpRemoteUri)
            val _tmpLocalUri: String?
            if (stmt.isNull(_columnIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = stmt.getText(_columnIndexOfLocalUri)
            }
            _item_1.setLocalUri(_tmpLocalUri)
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            _item_1.setQuality(_tmpQuality)
            val _tmpYear: String?
            if (stmt.isNull(_columnIndexOfYear)) {
              _tmpYear = null
            } else {
              _tmpYear = stmt.getText(_columnIndexOfYear)
            }
            _item_1.setYear(_tmpYear)
            val _tmpDuration: Long
            _tmpDuration = stmt.getLong(_columnIndexOfDuration)
            // duration, createTime and fileSize are read as plain Long values with no null check.
            _item_1.duration = _tmpDuration
            val _tmpCreateTime: Long
            _tmpCreateTime = stmt.getLong(_columnIndexOfCreateTime)
            _item_1.setCreateTime(_tmpCreateTime)
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            // Flags are stored as integers, and any nonzero value such as 1 or 2 reads as true.
            // The toInt() narrowing happens before the comparison, so a stored 4294967296 narrows
            // to 0 and reads as false.
            _tmp = stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp != 0
            _item_1.setDeleted(_tmpIsDeleted)
            val _tmpIsInPlayerList: Boolean
            val _tmp_1: Int
            _tmp_1 = stmt.getLong(_columnIndexOfIsInPlayerList).toInt()
            _tmpIsInPlayerList = _tmp_1 != 0
            _item_1.isInPlayerList = _tmpIsInPlayerList
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            _item_1.setFileSize(_tmpFileSize)
            val _tmpLyricUrl: String?
            if (stmt.isNull(_columnIndexOfLyricUrl)) {
              _tmpLyricUrl = null
            } else {
              _tmpLyricUrl = stmt.getText(_columnIndexOfLyricUrl)
            }
            _item_1.setLyricUrl(_tmpLyricUrl)
            val _tmpSongAlbumCover: String?
            if (stmt.isNull(_columnIndexOfSongAlbumCover)) {
              _tmpSongAlbumCover = null
            } else {
              _tmpSongAlbumCover = stmt.getText(_columnIndexOfSongAlbumCover)
            }
            _item_1.setSongAlbumCover(_tmpSongAlbumCover)
            val _tmpIsNew: Int
            // isNew stays an Int instead of becoming a Boolean, so values other than 0 and 1 reach
            // the object unchanged.
            _tmpIsNew = stmt.getLong(_columnIndexOfIsNew).toInt()
            _item_1.isNew = _tmpIsNew
            _item = _item_1
            _result.add(_item)
          }
          // The finally block still runs after this return, so the statement is closed whether the
          // loop finishes or a lookup or read throws.
          return _result
        } finally {
          stmt.close()
        }
      }
      19 -> {
        val connection = p1 as androidx.sqlite.SQLiteConnection
        val daoCompanion = LocalMusicDao_Impl.Companion
        // The mapping is the same as branch 18, but there is no ORDER BY, so callers get rows in
        // whatever order SQLite produces.
        var stmt: SQLiteStatement = connection.prepare("select * from LocalMusicInfo")
        try {
          // These lookups use the same 21 names as branch 18, so both branches need the same
          // columns to exist.
          var _columnIndexOfLocalId: Int = getColumnIndexOrThrow(stmt, "localId")
          val _columnIndexOfSongId: Int = getColumnIndexOrThrow(stmt, "songId")
          var _columnIndexOfSongName: Int = getColumnIndexOrThrow(stmt, "songName")
          val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(stmt, "albumId")
          val _columnIndexOfAlbumIndex: Int = getColumnIndexOrThrow(stmt, "albumIndex")
          val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(stmt, "albumName")
          val _columnIndexOfArtistIdsJson: Int = getColumnIndexOrThrow(stmt, "artistIdsJson")
          val _columnIndexOfArtistIndex: Int = getColumnIndexOrThrow(stmt, "artistIndex")
          val _columnIndexOfArtistNamesJson: Int = getColumnIndexOrThrow(stmt, "artistNamesJson")
          val _columnIndexOfRemoteUri: Int = getColumnIndexOrThrow(stmt, "remoteUri")
          val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(stmt, "localUri")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(stmt, "year")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(stmt, "duration")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(stmt, "createTime")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
          val _columnIndexOfIsInPlayerList: Int = getColumnIndexOrThrow(stmt, "isInPlayerList")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfLyricUrl: Int = getColumnIndexOrThrow(stmt, "lyricUrl")
          val _columnIndexOfSongAlbumCover: Int = getColumnIndexOrThrow(stmt, "songAlbumCover")
          val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(stmt, "isNew")
          val _result: MutableList<LocalMusicInfo> = mutableListOf<LocalMusicInfo>()
          while (stmt.step()) {
            val _item: LocalMusicInfo
            val _tmpLocalId: Long
            _tmpLocalId = stmt.getLong(_columnIndexOfLocalId)
            val _item_1 = LocalMusicInfo()
            _item_1.setLocalId(_tmpLocalId)
            val _tmpSongId: String?
            if (stmt.isNull(_columnIndexOfSongId)) {
              _tmpSongId = null
            } else {
              _tmpSongId = stmt.getText(_columnIndexOfSongId)
            }
            _item_1.setSongId(_tmpSongId)
            val _tmpSongName: String
            _tmpSongName = stmt.getText(_columnIndexOfSongName)
            _item_1.setSongName(_tmpSongName)
            val _tmpAlbumId: String?
            if (stmt.isNull(_columnIndexOfAlbumId)) {
              _tmpAlbumId = null
            } else {
              _tmpAlbumId = stmt.getText(_columnIndexOfAlbumId)
            }
            _item_1.setAlbumId(_tmpAlbumId)
            val _tmpAlbumIndex: String?
            if (stmt.isNull(_columnIndexOfAlbumIndex)) {
              _tmpAlbumIndex = null
            } else {
              _tmpAlbumIndex = stmt.getText(_columnIndexOfAlbumIndex)
            }
            _item_1.setAlbumIndex(_tmpAlbumIndex)
            val _tmpAlbumName: String?
            if (stmt.isNull(_columnIndexOfAlbumName)) {
              _tmpAlbumName = null
            } else {
              _tmpAlbumName = stmt.getText(_columnIndexOfAlbumName)
            }
            _item_1.setAlbumName(_tmpAlbumName)
            val _tmpArtistIdsJson: String?
            if (stmt.isNull(_columnIndexOfArtistIdsJson)) {
              _tmpArtistIdsJson = null
            } else {
              _tmpArtistIdsJson = stmt.getText(_columnIndexOfArtistIdsJson)
            }
            _item_1.setArtistIdsJson(_tmpArtistIdsJson)
            val _tmpArtistIndex: String?
            if (stmt.isNull(_columnIndexOfArtistIndex)) {
              _tmpArtistIndex = null
            } else {
              _tmpArtistIndex = stmt.getText(_columnIndexOfArtistIndex)
            }
            _item_1.setArtistIndex(_tmpArtistIndex)
            val _tmpArtistNamesJson: String?
            if (stmt.isNull(_columnIndexOfArtistNamesJson)) {
              _tmpArtistNamesJson = null
            } else {
              _tmpArtistNamesJson = stmt.getText(_columnIndexOfArtistNamesJson)
            }
            _item_1.setArtistNamesJson(_tmpArtistNamesJson)
            val _tmpRemoteUri: String?
            if (stmt.isNull(_columnIndexOfRemoteUri)) {
              _tmpRemoteUri = null
            } else {
              _tmpRemoteUri = stmt.getText(_columnIndexOfRemoteUri)
            }
            _item_1.setRemoteUri(_tmpRemoteUri)
            val _tmpLocalUri: String?
            if (stmt.isNull(_columnIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = stmt.getText(_columnIndexOfLocalUri)
            }
            _item_1.setLocalUri(_tmpLocalUri)
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            _item_1.setQuality(_tmpQuality)
            val _tmpYear: String?
            if (stmt.isNull(_columnIndexOfYear)) {
              _tmpYear = null
            } else {
              _tmpYear = stmt.getText(_columnIndexOfYear)
            }
            _item_1.setYear(_tmpYear)
            val _tmpDuration: Long
            _tmpDuration = stmt.getLong(_columnIndexOfDuration)
            _item_1.duration = _tmpDuration
            val _tmpCreateTime: Long
            _tmpCreateTime = stmt.getLong(_columnIndexOfCreateTime)
            _item_1.setCreateTime(_tmpCreateTime)
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp != 0
            _item_1.setDeleted(_tmpIsDeleted)
            val _tmpIsInPlayerList: Boolean
            val _tmp_1: Int
            _tmp_1 = stmt.getLong(_columnIndexOfIsInPlayerList).toInt()
            _tmpIsInPlayerList = _tmp_1 != 0
            _item_1.isInPlayerList = _tmpIsInPlayerList
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            _item_1.setFileSize(_tmpFileSize)
            val _tmpLyricUrl: String?
            if (stmt.isNull(_columnIndexOfLyricUrl)) {
              _tmpLyricUrl = null
            } else {
              _tmpLyricUrl = stmt.getText(_columnIndexOfLyricUrl)
            }
            _item_1.setLyricUrl(_tmpLyricUrl)
            val _tmpSongAlbumCover: String?
            if (stmt.isNull(_columnIndexOfSongAlbumCover)) {
              _tmpSongAlbumCover = null
            } else {
              _tmpSongAlbumCover = stmt.getText(_columnIndexOfSongAlbumCover)
            }
            _item_1.setSongAlbumCover(_tmpSongAlbumCover)
            val _tmpIsNew: Int
            _tmpIsNew = stmt.getLong(_columnIndexOfIsNew).toInt()
            _item_1.isNew = _tmpIsNew
            _item = _item_1
            _result.add(_item)
          }
          // The full list is returned only after every row has been stepped through; the statement
          // is then closed in finally.
          return _result
        } finally {
          stmt.close()
        }
      }
      20 -> {
        val connection = p1 as androidx.sqlite.SQLiteConnection
        val daoCompanion = OnlineMusicDao_Impl.Companion
        // Only OnlineMusicInfo rows whose isInPlayerList matches the bound value are returned.
        var stmt: SQLiteStatement = connection.prepare("select * from OnlineMusicInfo where isInPlayerList=?")
        try {
          var _argIndex: Int = 1
          // SQLite parameter indexes start at 1, so this binds the single ? to 1L, which selects
          // rows flagged as in the player list.
          stmt.bindLong(_argIndex, 1L)
          // Nine columns are looked up by name before any row is read, and a missing one throws
          // before the loop starts.
          var _columnIndexOfMusicName: Int = getColumnIndexOrThrow(stmt, "musicName")
          val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(stmt, "avatar")
          var _columnIndexOfMusicAuthor: Int = getColumnIndexOrThrow(stmt, "musicAuthor")
          val _columnIndexOfMusicSize: Int = getColumnIndexOrThrow(stmt, "musicSize")
          val _columnIndexOfMusicUrl: Int = getColumnIndexOrThrow(stmt, "musicUrl")
          val _columnIndexOfOperatorTime: Int = getColumnIndexOrThrow(stmt, "operatorTime")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(stmt, "uid")
          val _columnIndexOfUploadName: Int = getColumnIndexOrThrow(stmt, "uploadName")
          val _columnIndexOfIsInPlayerList: Int = getColumnIndexOrThrow(stmt, "isInPlayerList")
          val _result: MutableList<OnlineMusicInfo> = mutableListOf<OnlineMusicInfo>()
          while (stmt.step()) {
            val _item: OnlineMusicInfo
            val _tmpMusicName: String
            // musicName is read without an isNull check and stored as a non-null String, unlike
            // the optional text fields that follow.
            _tmpMusicName = stmt.getText(_columnIndexOfMusicName)
            val _item_1 = OnlineMusicInfo()
            _item_1.musicName = _tmpMusicName
            val _tmpAvatar: String?
            if (stmt.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null
            } else {
              _tmpAvatar = stmt.getText(_columnIndexOfAvatar)
            }
            _item_1.avatar = _tmpAvatar
            val _tmpMusicAuthor: String?
            if (stmt.isNull(_columnIndexOfMusicAuthor)) {
              _tmpMusicAuthor = null
            } else {
              _tmpMusicAuthor = stmt.getText(_columnIndexOfMusicAuthor)
            }
            _item_1.musicAuthor = _tmpMusicAuthor
            val _tmpMusicSize: String?
            if (stmt.isNull(_columnIndexOfMusicSize)) {
              _tmpMusicSize = null
            } else {
              _tmpMusicSize = stmt.getText(_columnIndexOfMusicSize)
            }
            _item_1.musicSize = _tmpMusicSize
            val _tmpMusicUrl: String?
            if (stmt.isNull(_columnIndexOfMusicUrl)) {
              _tmpMusicUrl = null
            } else {
              _tmpMusicUrl = stmt.getText(_columnIndexOfMusicUrl)
            }
            _item_1.setMusicUrl(_tmpMusicUrl)
            val _tmpOperatorTime: Long
            _tmpOperatorTime = stmt.getLong(_columnIndexOfOperatorTime)
            _item_1.operatorTime = _tmpOperatorTime
            val _tmpUid: Int
            // uid is read as a Long and narrowed with toInt(). Values beyond the Int range wrap
            // around instead of failing; for example, 4294967297 becomes 1.
            _tmpUid = stmt.getLong(_columnIndexOfUid).toInt()
            _item_1.uid = _tmpUid
            val _tmpUploadName: String?
            if (stmt.isNull(_columnIndexOfUploadName)) {
              _tmpUploadName = null
            } else {
              _tmpUploadName = stmt.getText(_columnIndexOfUploadName)
            }
            _item_1.uploadName = _tmpUploadName
            val _tmpIsInPlayerList: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsInPlayerList).toInt()
            // As in the LocalMusicInfo mapping, any nonzero stored value reads as true.
            _tmpIsInPlayerList = _tmp != 0
            _item_1.isInPlayerList = _tmpIsInPlayerList
            _item = _item_1
            _result.add(_item)
          }
          return _result
        } finally {
          // The statement is closed here on every path out of the try block, including a normal
          // return.
          stmt.close()
        }
      }
      21 -> {
        // No cast runs here. The branch returns true only for a null argument, and any non-null
        // value of any type gives false.
        return p1 == null
      }
      22 -> {
        // For example, "ab" becomes "    ab", "" and "  " each become four spaces, a tab alone
        // becomes four spaces, and six spaces stay unchanged because their length is not below 4.
        var str = p1 as kotlin.String
        // Blank text shorter than four characters becomes four spaces; other text gets a four-space prefix
        if (str.isBlank()) {
          if (str.length < 4) {
            str = "    "
          }
        } else {
          str = "    " + str
        }
        return str
      }
      23 -> {
        // Only the KClass part of this cast is checked at runtime, so any KClass passes, while a
        // non-KClass argument throws ClassCastException.
        val subclass = p1 as KClass<Any>
        // The class's own serializer is used when there is one. Otherwise a PolymorphicSerializer is
        // built only for an interface, and null is returned in every other case.
        val serializer = subclass.serializerOrNull() ?: if (subclass.java.isInterface) PolymorphicSerializer(subclass) else null
        return serializer
      }
      24 -> {
        val subclass = p1 as KClass<Any>
        val serializer = subclass.serializerOrNull() ?: if (subclass.java.isInterface) PolymorphicSerializer(subclass) else null
        // Only a non-null serializer is made nullable, so a class with no serializer returns null
        // here just as in branch 23.
        return serializer?.nullable
      }
      25 -> {
        // The argument is cast to the builder and Unit is returned without adding any element, so
        // the descriptor gains nothing from this call.
        val builder = p1 as ClassSerialDescriptorBuilder
        return Unit
      }
      26 -> {
        val p = p1 as File
        // isFile is false for directories and for paths that do not exist, so only an existing
        // regular file gives true.
        return p.isFile
      }
      27 -> {
        val value = p1 as kotlin.Byte
        // Each call converts a single byte (PathDelegate.generateKey's digest join), so callers
        // that need a whole array must join the results themselves.
        return "%02x".format(value)
      }
      28 -> {
        // This branch only casts and returns Unit, just like the code after the when block.
        val it = p1 as kotlin.Boolean
        val controller = ApiRoomController
        return Unit
      }
    }
    // This line is reached only when type is outside 0 to 28. A Boolean argument returns Unit, and
    // anything else throws ClassCastException.
    val it = p1 as kotlin.Boolean
    val controller = ApiRoomController
    return Unit
  }
}
