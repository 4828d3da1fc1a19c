/*
 * Builds the list of people shown for a room's microphone area from the live room state in
 * AvRoomDataManager. loadNormalMicroPeople reads the room info and the seat queue, puts the room
 * owner first, adds each seated member with an account, nick and avatar, and sorts the result.
 * getMicroAvatars turns that list into GiftMemberBean entries. Both methods read AvRoomDataManager
 * on every call, so their output follows its seat state at that moment.
 */
package com.dorlavo.star.room.micro

import android.text.TextUtils
import android.util.SparseArray
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.bean.GiftMemberBean
import com.dorlavo.star.bridge.model.MicMemberInfo
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.model.RoomQueueInfo

object MicroAvatarUtils {
    const val DEFAULT_VALUE = 0
    /**
     * 获取微区域的头像列表
     */
    @JvmStatic
    fun getMicroAvatars(): ArrayList<GiftMemberBean>{

        // Stays empty when loadNormalMicroPeople returns null, so callers get a list rather than
        // null.
        var microList: ArrayList<GiftMemberBean> = ArrayList()

        //语音相关
        val currentIdLong = UserInfoUtils.getCurrentIdLong()
        val isOnMic = AvRoomDataManager.getInstance().isOnMic(currentIdLong)
        val isMicOnOpen: Boolean = isOnMic && !AvRoomDataManager.getInstance().isMicMuted(currentIdLong)

        loadNormalMicroPeople()?.forEach {
            // Entries without a uid are dropped, which keeps the uid!! below from throwing.
            if (it.uid!= null) {
                if (isMicOnOpen && it.uid == currentIdLong) { //是自己,且开启了麦克,则不处理显示
                    return@forEach
                }
                val microUser= GiftMemberBean(it.uid!!,it.isManagerStaus,it.isRoomOwnner,it.micPosition)
                microUser.avatar = it.avatar
                microUser.nick = it.nick
                microUser.gender = it.gender
                microList.add(microUser)
            }
        }

        return  microList
    }

    // Microphone
    @JvmStatic
    fun loadNormalMicroPeople(): ArrayList<MicMemberInfo>? {
        val roomInfo: RoomInfo? = AvRoomDataManager.getInstance().roomInfo
        val micQueue: SparseArray<RoomQueueInfo>? = AvRoomDataManager.getInstance().micQueue
        // With no room info or no seat queue there is nothing to build, so null is returned rather
        // than an empty list.
        if (roomInfo == null
            || micQueue == null
        ) {
            return null
        }
        val list = ArrayList<MicMemberInfo>()
        // The owner entry is added first with seat -1, so the list is never empty after this. If
        // the owner is found seated, the real seat is filled in below.
        val redOwner = MicMemberInfo()
        redOwner.isRoomOwnner = true
        redOwner.avatar = roomInfo.userAvatar
        redOwner.micPosition = -1
        redOwner.uid = roomInfo.uid
        redOwner.gender = roomInfo.gender
        list.add(redOwner)
        var adminCount = 0
        for (i in 0 until micQueue.size()) {
            // The shared queue is checked again on each pass, and the loop stops if it was cleared
            // or shrank. Reads below still use the local micQueue reference.
            if (AvRoomDataManager.getInstance().micQueue == null
                || i >= AvRoomDataManager.getInstance().micQueue.size()
            ) {
                break
            }
            val queueInfo = micQueue[micQueue.keyAt(i)]
            val info = MicMemberInfo()
            val member = queueInfo.member ?: continue
            val account = member.account
            if (account.isEmpty() || TextUtils.isEmpty(member.nick) || TextUtils.isEmpty(member.avatar)) {
                continue
            }
            if (AvRoomDataManager.getInstance().isManager(account) && !WsDataUtils.isOtherRole(member)) {
                // A manager whose account matches the owner's uid is the owner sitting on a seat.
                // Only the owner entry's micPosition is updated, so the owner is not listed twice.
                val red = list.getOrNull(0)
                val uid: String = red?.uid?.toString() ?: ""
                if (uid == account) {
                    red!!.micPosition = micQueue.keyAt(i)
                    continue
                }
            }
            // Role 1 members outside the other roles are flagged as managers and inserted after
            // the owner and earlier managers; with the owner and one manager present, the next one
            // goes to index 2. These entries bypass the negative-key check below.
            if (!WsDataUtils.isOtherRole(member) && member.role == 1) {
                info.isManagerStaus = true
                info.nick = member.nick
                info.avatar = member.avatar
                info.micPosition = micQueue.keyAt(i)
                info.otherNick = member.otherNick
                info.otherAvatar = member.otherAvatar
                info.otherRole = member.otherRole
                info.uid = account.toLong()
                info.gender = member.gender
                if (list.size > adminCount) {
                    list.add(adminCount + 1, info)
                } else {
                    list.add(info)
                }
                adminCount++
                continue
            }
            if (micQueue.keyAt(i) < 0) {
                HxhlLog.e("幽灵 nick-------> " + member.nick)
                HxhlLog.e("幽灵 account-------> " + member.account)
                continue
            }
            info.nick = member.nick
            info.avatar = member.avatar
            info.micPosition = micQueue.keyAt(i)
            info.otherNick = member.otherNick
            info.otherAvatar = member.otherAvatar
            info.otherRole = member.otherRole
            info.uid = account.toLong()
            info.gender = member.gender
            list.add(info)
        }
        if (list.isNotEmpty()) {
            if (list.size > 1) {
                // sortBy is stable, so sorting by seat and then by owner flag puts the owner first
                // and the rest in seat order. For example, the owner on seat 3, a manager on seat
                // 1 and a member on seat 0 end up as owner, member, manager.
                list.sortBy { it.micPosition }
            }
            if (list.size > 1) {
                list.sortByDescending { it.isRoomOwnner }
            }
        }
        if (list.isNotEmpty()) {
            // Index 0 holds the owner here, so the owner starts selected.
            list[0].isSelect = true
        }
        return list
    }
}
