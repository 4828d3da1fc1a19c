/*
 * Implements the room module's provider by forwarding to room singletons: AvRoomDataManager for
 * the current room state, the room API service for room lookups, and dialog and toast helpers for
 * the UI. The largest part, loadNormalMicroPeople, turns the mic queue into MicMemberInfo entries
 * with the owner first and managers right after. It then sorts the list and marks the first entry
 * selected. enterRoomAndAgreeGameInvite stores the invite on AvRoomDataManager before calling
 * enterRoom, so the invite is in place before the room is entered.
 */
package com.dorlavo.star.room.provider

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.cq.game.provider.SudUtils
import com.cq.game.provider.bean.SudInviteBean
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.JavaUtil
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.module.provider.child.BaseRoomModuleProvider
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.bridge.model.MicMemberInfo
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.controller.SyneTra
import com.dorlavo.star.room.dialog.RoomDialogUtils
import com.dorlavo.star.room.game_fragment.sud.SudDialogUtils
import com.dorlavo.star.room.micro.LoadNormalMicroPeopleSortBy
import com.dorlavo.star.room.micro.LoadNormalMicroPeopleSortByDescending
import com.dorlavo.star.room.widet.ServiceFactory
import com.mivenix.lib.res.version.BaseDataCacheLocalManager
import room.enter.EnterRoomAction
import java.util.Collections
import roomUI.R

class RoomModuleProvider : BaseRoomModuleProvider {

    /**
     * The service is built by ServiceFactory(29) on first use and cast to ApiRoomService at each
     * call.
     */
    private val apiService by lazy(ServiceFactory(29))


    override fun showLeaveGameDialog(
        activity: Activity,
        mGameType: Int,
        roomUid: Long,
        lastRoomUid: Long
    ) {
        // The lambda handed to the dialog runs EnterRoomAction for roomUid and lastRoomUid with
        // whatever value the dialog passes it.
        SudDialogUtils.showLeaveDialog (
            activity, SudUtils.toGameType(mGameType),
            { EnterRoomAction(activity, roomUid, lastRoomUid).invoke(it) },
        )
    }

    override suspend fun getOtherUserRoomInfo(userId: Long): ApiServiceResult<RoomInfo>? {
        HxhlLog.d("queryOtherRoomInfo()------otherUid=${userId}--------")
        return (apiService as ApiRoomService).getUserRoom(mapOf("viewUid" to userId.toString()))
    }


    override suspend fun getRoomInfo(uid: Long, roomId: Long): ApiServiceResult<RoomInfo>? {
        // Both ids and the current user's uid, read at call time, are sent as strings, so uid 7
        // and roomId 9 become "7" and "9".
        val map = mapOf(
            "uid" to uid.toString(),
            "roomId" to roomId.toString(),
            "visitorUid" to KSAUserInfoController.getInstance().getCurrentUid().toString()
        )
        HxhlLog.d("getRoomInfo()--------------")
        return (apiService as ApiRoomService).getRoom(map)


    }

    override fun showKickOutRoomDialog(errorMsg: String, code: Int) {
        RoomDialogUtils.parseKickOutInfo(code, errorMsg)
    }

    override fun initRoomRankTag(ivRoomTag: ImageView, rankCode: String) {
        // An empty rankCode always hides the tag; so does a code with no cached picture.
        val icUrl = BaseDataCacheLocalManager.instance().getUrlByCode(rankCode + if (isArLanguage()) "_ar" else "")
        if (TextUtils.isEmpty(rankCode)) {
            ivRoomTag.visibility = View.GONE
        } else if (!TextUtils.isEmpty(icUrl)) {
            ivRoomTag.visibility = View.VISIBLE
            ResourceLoaderUtils.loadTitleCompressImage(ivRoomTag.context, ivRoomTag, icUrl, 105, 18)
        } else {
            ivRoomTag.visibility = View.GONE
        }
    }

    override fun isRoomOwner(uid: Long?): Boolean {
        // A null uid is checked as 0.
        return AvRoomDataManager.getInstance().isRoomOwner(uid ?: 0L)
    }

    override fun getRoomUid(): Long {
        // A roomUid that does not parse as a number yields 0.
        return AvRoomDataManager.getInstance().roomUid.toLongOrNull() ?: 0L
    }

    override fun checkNewUserGuideShow(): Boolean {
        // Always reports false, so the guide is never shown from here.
        return false
    }

    override fun isCurrentRoomUid(roomUid: String?): Boolean {
        // An empty or null uid is never current, even if the stored current uid is also empty.
        return !TextUtils.isEmpty(roomUid) && roomUid == AvRoomDataManager.getInstance().getCurrentRoomUid()
    }

    override fun <T> loadNormalMicroPeople(
        currentUid: Long?,
        notifyFun: ((T) -> Unit)?
    ): List<T>? {
        // Returns null when there is no room info or mic queue. Otherwise the list starts with an
        // owner entry built from roomInfo at mic position -1.
        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return null
        val micMembers = AvRoomDataManager.getInstance().micQueue ?: return null
        val normalMicroList = ArrayList<MicMemberInfo>()
        // Counts the managers inserted so far, so each new manager goes right after the owner and
        // the earlier managers.
        var adminPosition = 0
        // 房主的信息
        val ownerInfo = MicMemberInfo()
        ownerInfo.isRoomOwnner = true
        ownerInfo.avatar = roomInfo.userAvatar
        ownerInfo.micPosition = -1
        ownerInfo.uid = roomInfo.uid
        normalMicroList.add(ownerInfo)

        var micMembersSizes = micMembers.size()

        for (i in 0 until micMembersSizes) {
            // The loop bound is read once, so this rechecks the live queue on each pass and stops
            // if it has become null or shorter.
            if (AvRoomDataManager.getInstance().micQueue == null || i >= AvRoomDataManager.getInstance().micQueue.size()) break
            run {
                val memberInfo = MicMemberInfo()
                val chatRoomMember =
                    micMembers[micMembers.keyAt(i)].member ?: return@run
                val uid = chatRoomMember.account!!
                // Members missing an account, nick or avatar are left out.
                if (uid.isEmpty()
                    || TextUtils.isEmpty(chatRoomMember.nick)
                    || TextUtils.isEmpty(chatRoomMember.avatar)
                ) {
                    return@run
                }
                // 判断自己是否存在麦上
                if (currentUid != null && currentUid > 0) {
                    if (uid == currentUid.toString()) {
                        // 如果麦位已经存在有自己的头像，则不做特殊处理
                    }
                }

                // 第一个成员就是该用户时，只更新它的麦位
                if (AvRoomDataManager.getInstance().isRoomOwnerAccount(uid) && !UserInfoUtils.isOtherRole(chatRoomMember)) {
                    val firstMember = normalMicroList.getOrNull(0)
                    // A null userUid compares as an empty string, which never equals the non-empty
                    // uid, so such a seat is then added below like any other member.
                    if (firstMember != null && (firstMember.userUid?.toString() ?: "") == uid) {
                        firstMember.micPosition = micMembers.keyAt(i)
                        return@run
                    }
                }
                if (!UserInfoUtils.isOtherRole(chatRoomMember) && chatRoomMember.role == 1) { // 如果是房间管理员，插入到房主后一个位置
                    memberInfo.isManagerStaus = true
                    memberInfo.nick = chatRoomMember.nick
                    memberInfo.avatar = chatRoomMember.avatar
                    memberInfo.micPosition = micMembers.keyAt(i)
                    memberInfo.otherNick = chatRoomMember.otherNick
                    memberInfo.otherAvatar = chatRoomMember.otherAvatar
                    memberInfo.otherRole = chatRoomMember.otherRole
                    memberInfo.uid = JavaUtil.str2long(uid)
                    // With the owner and one manager listed, adminPosition is 1 and the next
                    // manager goes to index 2; if the list is not longer than that, the manager is
                    // appended.
                    if (normalMicroList.size > adminPosition + 1) {
                        normalMicroList.add(adminPosition + 1, memberInfo)
                    } else {
                        normalMicroList.add(memberInfo)
                    }
                    adminPosition++
                } else {
                    // Non-manager seats with a negative key are not listed, only logged by nick
                    // and account.
                    if (micMembers.keyAt(i) >= 0) {
                        memberInfo.nick = chatRoomMember.nick
                        memberInfo.avatar = chatRoomMember.avatar
                        memberInfo.micPosition = micMembers.keyAt(i)
                        memberInfo.otherNick = chatRoomMember.otherNick
                        memberInfo.otherAvatar = chatRoomMember.otherAvatar
                        memberInfo.otherRole = chatRoomMember.otherRole
                        memberInfo.uid = JavaUtil.str2long(uid)
                        normalMicroList.add(memberInfo)
                    } else {
                        HxhlLog.e("ghost nick-------> " + chatRoomMember.nick)
                        HxhlLog.e("ghost account-------> " + chatRoomMember.account)
                    }
                }
            }
        }

        if (!normalMicroList.isEmpty()) {
            // 排序
            if (normalMicroList.size > 1) Collections.sort(
                normalMicroList,
                LoadNormalMicroPeopleSortBy()
            )
            if (normalMicroList.size > 1) {
                Collections.sort(
                    normalMicroList,
                    LoadNormalMicroPeopleSortByDescending()
                )
            }
        }
        if (!CommonUtils.isEmpty(normalMicroList)) {
            // The first entry after sorting is marked selected.
            normalMicroList[0].isSelect = true
        }
        // The list holds MicMemberInfo whatever T is, so callers must use its items as that type.
        @Suppress("UNCHECKED_CAST")
        return normalMicroList as List<T>
    }

    override fun enterRoom(context: Context, roomUid: Long, lastRoomUid: Long) {
        // Entry is refused with a toast only when already in lastRoomUid and re-entry is not
        // allowed; otherwise SyneTra.roomOperate performs it.
        if (AvRoomDataManager.getInstance().isInRoom(lastRoomUid) && !AvRoomDataManager.getInstance().allowReenter) {
            SingleToastUtil.showToast(ResUtils.getString(R.string.already_in_this_room))
        } else {
            SyneTra.roomOperate.enterRoom(context, roomUid, lastRoomUid)
        }
    }

    override fun enterRoomAndAgreeGameInvite(
        context: Context,
        roomUid: Long,
        lastRoomUid: Long,
        senderUid: Long,
        mGameId: Int,
        mGameMode: Int,
        mGameOpt: String?,
        mInviteId: Int,
    ) {
        // Apart from the given uids, game id, mode, option and invite id, every field is filled
        // with 0 or null.
        AvRoomDataManager.getInstance().sudInviteBean = SudInviteBean(
            senderUid,
            roomUid,
            0,
            null,
            mGameId,
            mGameMode,
            mGameOpt,
            0,
            null,
            0,
            lastRoomUid,
            0,
            mInviteId
        )
        enterRoom(context, roomUid, lastRoomUid)
    }

    override fun isRoomActivity(activity: Activity): Boolean {
        return activity is RoomActivity
    }


}
