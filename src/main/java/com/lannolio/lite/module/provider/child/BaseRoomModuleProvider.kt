/*
 * Declares the room features that other modules can call. These cover entering a room, including
 * entering while accepting a game invite, and showing the kick-out and leave-game dialogs. They
 * also cover questions about the current room, its owner and its microphone users. Two suspend
 * functions load room info, by room and user or by another user's id.
 */
package com.lannolio.lite.module.provider.child

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.module.provider.BaseProvider
import com.rentelix.lib.api.entity.ApiServiceResult

interface BaseRoomModuleProvider : BaseProvider {
    fun enterRoom(context: Context, id: Long, uid: Long)
    fun showKickOutRoomDialog(msg: String, reason: Int)
    fun isRoomActivity(activity: Activity): Boolean
    /**
     * The caller chooses T; the callback defaults to null.
     */
    fun <T> loadNormalMicroPeople(roomId: Long?, callback: ((T) -> Unit)? = null):List<T>?
    fun isCurrentRoomUid(uid: String?):Boolean
    fun getRoomUid(): Long
    fun initRoomRankTag(imageView: ImageView,futuBadge:String) //房间标签
    fun isRoomOwner(userId: Long?):Boolean
    /**
     * These must be called from a coroutine, and they may return null instead of a wrapped result.
     */
    suspend fun getRoomInfo(roomId: Long, userId: Long): ApiServiceResult<RoomInfo>?

    suspend fun getOtherUserRoomInfo(otherUserId: Long): ApiServiceResult<RoomInfo>?
    fun checkNewUserGuideShow(): Boolean
    fun showLeaveGameDialog(context: Activity, from:Int, roomId: Long,uid: Long)
    fun enterRoomAndAgreeGameInvite(context: Context, roomId: Long, uid: Long,inviteUid: Long,from: Int,
    joinWay:Int,joinData:String?,joinQuantity:Int)
}
