/*
 * Finds a mic seat for userId in the current room and seats the user there when call runs, reading
 * all state from the AvRoomDataManager singleton. It first stops if a member with the same account
 * and role already holds a seat, then takes the first empty unlocked seat, else the first empty
 * locked one. A user already on mic is moved through the socket and anyone else is invited through
 * the API. Each path returns an empty string and reports failures only by toast.
 */
package com.dorlavo.star.room.micro

import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import roomUI.R
import java.util.concurrent.Callable

class InvideCallable() : Callable<Any> {

  /**
   * Must be non-null before call when the user is found in the room, because the duplicate check
   * unwraps it with !!.
   */
  var role: Int? = null
  var userId: Long? = null

  override fun call(): Any {
    // A null userId is checked as 0 here but becomes the text "null" in the uid and account
    // lookups.
    val isUserOnMic = AvRoomDataManager.getInstance().isUserOnMic(userId ?: 0L)
    val hasUid = AvRoomDataManager.getInstance().containsUid(userId.toString())
    if (hasUid) {
      val dataManager = AvRoomDataManager.getInstance()
      val account = userId.toString()
      val otherRole = role!!
      var isHas = false
      // 麦位队列中是否已有相同账号和角色的成员
      try {
        val size = dataManager.micQueueMap.size()
        var i = 0
        // Size is re-read on each pass, so a shrinking queue ends the scan early; any exception is
        // printed and leaves isHas false.
        while (i < size && i < dataManager.micQueueMap.size()) {
          val info: RoomQueueInfo? = dataManager.micQueueMap.valueAt(i)
          val member = info?.chatRoomMember
          if (member != null && member.account == account && otherRole == member.otherRole) {
            isHas = true
            break
          }
          i++
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      if (isHas) {
        MyToastUtils.show(
          if (isUserOnMic) R.string.tips_has_mic
          else R.string.tips_user_is_on_mic
        )
        return ""
      }
    }
    var freeMicPosition: Int = -1
    // 先找未上锁的空麦位
    val freeManager = AvRoomDataManager.getInstance()
    val micQueue = freeManager.micQueueMap
    if (micQueue != null) {
      val size = micQueue.size()
      if (size > 0) {
        // Scans at most the room's mic count of entries, e.g. 8 of 10 when the room has 8 seats. A null
        // entry counts as free.
        val count = Math.min(freeManager.microNumber, size)
        for (i in 0 until count) {
          val position = freeManager.micQueueMap.keyAt(i)
          if (position >= 0) {
            val info: RoomQueueInfo? = freeManager.micQueueMap.get(position)
            // && binds before ||, so a seat qualifies when it has no entry, or when it has no
            // member and is unlocked.
            if (info == null || info.chatRoomMember == null && !info.roomMicInfo.isMicLock) {
              freeMicPosition = position
              break
            }
          }
        }
      }
    }
    // 没有则找上锁的空麦位
    if (freeMicPosition < 0) {
      val lockedManager = AvRoomDataManager.getInstance()
      val lockedQueue = lockedManager.micQueueMap
      if (lockedQueue != null) {
        val size = lockedQueue.size()
        if (size > 0) {
          val count = Math.min(lockedManager.microNumber, size)
          for (i in 0 until count) {
            val position = lockedManager.micQueueMap.keyAt(i)
            if (position >= 0) {
              val info: RoomQueueInfo? = lockedManager.micQueueMap.get(position)
              if (info == null || info.chatRoomMember == null && info.roomMicInfo.isMicLock) {
                freeMicPosition = position
                break
              }
            }
          }
        }
      }
    }

    if (freeMicPosition < 0) {
      MyToastUtils.show(R.string.no_mic_tip)
      return ""
    }
    if (isUserOnMic) {
      val avRoomData = AvRoomDataManager.getInstance().roomInfo
      // Without room info nothing is sent, yet call still returns normally.
      avRoomData?.let { room ->
        SocketActionManager.getInstance().upMic(freeMicPosition,
          userId.toString(),
          room.roomId,
          userId ?: 0L, true)
      }
    } else {
      ApiRoomController.inviteMicroPhoneBySdk(userId ?: 0L, role ?: 0, freeMicPosition, null)
    }
    return ""
  }
}
