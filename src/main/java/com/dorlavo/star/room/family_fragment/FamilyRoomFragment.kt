/*
 * Runs the family voice room screen. It binds the layout and wires click, keyboard, inset and
 * socket listeners, then sends room work to mic, message, gift, face and fragment delegates that
 * it creates the first time each one is requested. Socket room events reach messageHandler as
 * BCRoomEvent objects carried by messages with what 0. dealMsgMessage sorts them by event code and
 * updates the AvRoomDataManager singleton, the audio engine and the view model's LiveData.
 * initParam, initViewData, initViewObservable and enterRoomInternal set up state, views, observers
 * and periodic mic jobs, and onRoomLeft cancels, detaches and dismisses what they started. The
 * delegates call back into this fragment through their fragment property, so its public fields and
 * helpers such as updateMicButtons and refreshMicInfo are the surface they share.
 */
package com.dorlavo.star.room.family_fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SoftKeyBoardListener
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.commom.view.KeyboardExtManager
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.star.lib.player.view.MediaAnimView
import com.dallenix.ext.loadSvga
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import com.rentelix.lib.api.call.DispatchRunnable
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.faces.interfaces.OnSendFaceListener
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.faces.model.FaceInfo
import com.dorlavo.star.gift.core.GiftEventManager
import com.dorlavo.star.gift.core.GiftListEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseApartmentFragment
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView
import com.dorlavo.star.room.i.BackPressEventHandler
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.micro.MicroWaveUtils
import com.dorlavo.star.room.micro.i.MicroChangeListener
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.treasure.RoomTreasureProgressView
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FragmentApartmentFamilyBinding

/**
 * Implements BackPressEventHandler, so a back press goes to handleBackPress, which marks the room
 * as minimized before the activity exits.
 */
class FamilyRoomFragment :
    BaseApartmentFragment<FragmentApartmentFamilyBinding>(),
    BackPressEventHandler {

    companion object

    /**
     * Kept as a Lazy instance and read through getFragmentDelegate. The delegate is built with
     * this fragment on the first call, not when the fragment is constructed.
     */
    private val fragmentDelegateLazy = lazy {
        FamilyRoomFragmentDelegate(this)
    }
    private val roomDelegate by lazy {
        FamilyRoomFunnyDelegate(this)
    }

    /**
     * Read only through getMicDelegate. The first call builds the delegate, and every later call
     * returns that same instance.
     */
    private val micDelegateLazy = lazy {
        FamilyRoomMicDelegate(this)
    }

    /**
     * Read only through getMessageDelegate. Several dealMsgMessage branches reach the fragment
     * again through this delegate's fragment property.
     */
    private val messageDelegateLazy = lazy {
        FamilyRoomMessageDelegate(this)
    }

    /**
     * Read only through getGiftDelegate. initViewData uses it to lay out the gift list view.
     */
    private val giftDelegateLazy = lazy {
        FamilyRoomGiftDelegate(this)
    }
    /**
     * viewModels() scopes this view model to this fragment. The combo view's click listener calls
     * its sendComboGift, and giftPanelController wraps this same instance.
     */
    val giftPanelViewModel: GiftPanelViewModel by viewModels()
    /**
     * Built on first access. onRoomLeft calls reset on it, which constructs the controller at that
     * moment if nothing used it before.
     */
    val giftPanelController by lazy {
        GiftPanelController(giftPanelViewModel)
    }
    /**
     * Built with this fragment the first time it is read. The face messages below are sent through
     * the static FamilyRoomFaceDelegate.sendFaceMessage, not through this instance.
     */
    val faceDelegate by lazy {
        FamilyRoomFaceDelegate(this)
    }

    // 当前登录用户的id
    var currentUserId: Long = 0
    private var awaitingRoomState = false
    var pendingMicState = -1
    // 麦位排队
    var microApplyDialog: MicroApplyDialogFragment? = null
    // 开麦数量选择器
    var microNumberDialog: RoomMicroNumberDialogFragment? = null
    // 麦位邀请对话框
    var invitedMicDialog: InvitedMicDialogFragment? = null
    // 用户卡片弹窗
    var userCardDialog: UserCardDialogFragment? = null
    // 房间背景音乐播放
    var musicPlayerView: MusicPlayerRoomView? = null
    @JvmField
    var micPermissionJob: Job? = null
    /**
     * Holds the fetchMicInfoTwoMinuteTask coroutine that every enterRoomInternal call launches.
     * onRoomLeft cancels it and sets it to null.
     */
    private var micInfoJob: Job? = null
    /**
     * Created on first access and passed to vRoomMicro.setMicroTotal in initViewData.
     */
    private val microUpdateInfoListener by lazy {
        object : MicroChangeListener {
            override fun onChanged() {
            }
        }
    }

    /**
     * onRoomLeft sets this to null, so a caller that runs after release cannot reach a callback
     * tied to the old view.
     */
    @JvmField
    var releaseCallback: (() -> Unit)? = null

    /**
     * Created and registered with KeyboardExtManager only below API 30. onRoomLeft sets it to null
     * after KeyboardExtManager.onRelease.
     */
    var keyboardHeightListener: FamilyRoomKeyboardHeightListener? = null
    /**
     * Created once and added to inputEdit in initViewData. The null check makes later calls reuse
     * the same watcher object.
     */
    var inputTextWatcher: FamilyRoomInputTextWatcher? = null
    /**
     * Passed to SoftKeyBoardListener.INSTANCE in initViewData. onRoomLeft removes it by activity
     * and then sets this field to null.
     */
    private var softKeyboardListener: FamilyRoomSoftKeyboardListener? = null
    /**
     * Assigned as the bottom view's bottomViewListener. onRoomLeft sets this field to null.
     */
    private var viewListener: FamilyRoomBottomViewListener? = null
    /**
     * Holds the FamilyRoomListenerAdapter built with argument 2, which initViewData subscribes to
     * SocketHandleMsgManager. The null check keeps one instance across repeated calls.
     */
    private var insetsListener: FamilyRoomListenerAdapter? = null

    /**
     * The handler is created on first access with the no-argument Handler constructor, so it runs
     * on the looper of whichever thread first reads it. It acts only on messages with what 0, and
     * only while SystemUtils.checkFragmentIsSafe accepts this fragment; it drops any other
     * message. obj must be a BCRoomEvent, because any other object makes the cast throw
     * ClassCastException. onRoomLeft removes messages that are still pending.
     */
    val messageHandler by lazy {
        object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0 && SystemUtils.checkFragmentIsSafe(this@FamilyRoomFragment)) {
                    dealMsgMessage(msg.obj as BCRoomEvent)
                }
            }
        }
    }

    /**
     * Handles one room event by matching roomEvent.event against the codes below. A code with no
     * branch does nothing beyond the log line. A return inside a branch leaves the whole method,
     * so it skips only the rest of that branch.
     */
    private fun dealMsgMessage(roomEvent: BCRoomEvent) {
        HxhlLog.i(tagLog, "dealMsgMessage roomEvent:$roomEvent")
        when (roomEvent.event) {
            // ROOM_USER_RECONNECT
            56 -> {
                HxhlLog.i(tagLog, "dealMsgMessage ROOM_USER_RECONNECT")
                val fragmentDelegate = getFragmentDelegate()
                val fragment = fragmentDelegate.fragment
                val messageDelegate = fragment.getMessageDelegate()
                // The reconnect refresh runs only when a current room is recorded and the event
                // carries a chat room member. An exception inside it is caught and printed, so the
                // login-user check and the shield re-apply after it still run.
                if (AvRoomDataManager.getInstance().currentRoomInfo != null) {
                    val messageFragment = messageDelegate.fragment
                    if (roomEvent.chatRoomMember != null) {
                        try {
                            // The online count is pushed only when it is above 10. For example,
                            // onlineNum 8 leaves the shown count as it was, while 25 sets it to
                            // "25".
                            if (roomEvent.onlineNum > 10) {
                                messageFragment.getApartmentMainViewModel().onlineNum.value =
                                    roomEvent.onlineNum.toString()
                            }
                            val value = messageFragment.getApartmentMainViewModel().roomInfoLiveData.value
                            // With no room info in the LiveData, neither the mic apply status nor
                            // the owner entrance is touched.
                            if (value != null) {
                                messageFragment.getMicDelegate().updateMicroApplyStatus(value)
                                // While the entrance has not been shown, the owner's entrance is
                                // added immediately. If the owner member is not known yet, a
                                // DispatchRunnable with code 24 is posted to messageFragment's
                                // handler and runs 500 ms later.
                                if (!AvRoomDataManager.getInstance().isEntranceShown) {
                                    if (roomEvent.chatRoomMember != null) {
                                        if (roomEvent.onlineNum > 10) {
                                            messageFragment.getApartmentMainViewModel().onlineNum.value =
                                                roomEvent.onlineNum.toString()
                                        }
                                        val ownerMember = AvRoomDataManager.getInstance().ownerMember
                                        if (ownerMember != null) {
                                            messageDelegate.addMemberComeInfo(ownerMember, true)
                                        } else {
                                            messageFragment.getHandler().postDelayed(
                                                DispatchRunnable(24, messageFragment, messageDelegate),
                                                500L
                                            )
                                            HxhlLog.e(
                                                messageFragment.tagLog,
                                                "mOwnerMember 为空.延迟0.5秒处理"
                                            )
                                        }
                                    } else {
                                        HxhlLog.e(
                                            messageFragment.tagLog,
                                            "roomMemberReconnect 没有进场特效----->"
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // This runs whether or not the block above ran. postValue lets connectState be set
                // from any thread, and the change is delivered on the main thread.
                if (UserInfoUtils.isLoginUser(roomEvent.chatRoomMember?.uid)) {
                    fragment.getApartmentMainViewModel().connectState.postValue(2)
                    HxhlLog.i(fragment.tagLog, "dealMsgMessage handleReconnect ")
                }
                // After a reconnect, every uid in the shield list is muted again in the audio
                // engine, and a UPDATE_MICRO_SHIELD_STATUS action is published for each uid so its
                // seat can redraw.
                val shieldUidList = AvRoomDataManager.getInstance().shieldUidList
                if (shieldUidList.isNotEmpty()) {
                    for (uid in AvRoomDataManager.getInstance().shieldUidList) {
                        AppEngineManager.getInstance().muteRemoteAudio(uid.toInt(), true)
                        RoomEventObserverManager.userActionEvent.value =
                            RoomUserActionBean("UPDATE_MICRO_SHIELD_STATUS", uid)
                    }
                }
            }

            // KICK_DOWN_MIC
            4 -> {
                HxhlLog.i(tagLog, "dealMsgMessage KICK_DOWN_MIC")
                val fragment = getMessageDelegate().fragment
                if (!AvRoomDataManager.getInstance().isOwnerUid(fragment.currentUserId)) {
                    HxhlLog.i(fragment.tagLog, "roomKicDownMic downMicType" + roomEvent.downMicType)
                }
                HxhlLog.i(fragment.tagLog, "roomKicDownMic agoraToken" + roomEvent.account)
                // When OutlinedStringHelpers.z accepts the event and agoraToken is non-empty, the
                // RTC token is renewed, the role is set to RoomConstants.typeOne and the local mic
                // is unmuted before mic info refreshes. When z rejects it, the audio of the
                // account named in the event is muted.
                if (OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                    HxhlLog.i(fragment.tagLog, "roomKicDownMic agoraToken" + roomEvent.agoraToken)
                    if (roomEvent.agoraToken != null && roomEvent.agoraToken != "") {
                        AppEngineManager.getInstance().renewRtcToken(roomEvent.agoraToken)
                        AppEngineManager.getInstance().setUserRole(RoomConstants.typeOne)
                        AppEngineManager.getInstance().setLocalMicMuted(false)
                    }
                    fragment.refreshMicInfo()
                } else {
                    AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), true)
                }
                // Both paths end by redrawing the affected seat and resetting the gift recipient
                // members, so a gift panel does not keep the old seat holder.
                fragment.getMicDelegate().updateMicro(roomEvent.micPosition)
                FamilyRoomGiftDelegate.resetGiftMembers()
            }

            // DOWN_MIC
            6 -> {
                HxhlLog.i(tagLog, "dealMsgMessage DOWN_MIC")
                val fragment = getMessageDelegate().fragment
                fragment.updateBottomViewState()
                fragment.updateMicButtons()
                // Bottom state and mic buttons are refreshed before the z check. When z rejects
                // the event, only the remote account's audio is muted.
                if (OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                    fragment.refreshMicInfo()
                } else {
                    AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), true)
                }
                fragment.getMicDelegate().updateMicro(roomEvent.micPosition)
                FamilyRoomGiftDelegate.resetGiftMembers()
                // Leaving seat 0 calls scaleBackground(true), which animates the background to
                // 1.5. Taking seat 0 in UP_MIC uses 3.0.
                if (roomEvent.micPosition == 0) {
                    scaleBackground(true)
                }
            }

            // UP_MIC
            9 -> {
                HxhlLog.i(tagLog, "dealMsgMessage UP_MIC")
                val messageDelegate = getMessageDelegate()
                val isSelf = OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())
                val fragment = messageDelegate.fragment
                if (isSelf) {
                    HxhlLog.i(fragment.tagLog, "roomUpMick isOwner")
                    fragment.refreshMicInfo()
                } else {
                    HxhlLog.i(
                        fragment.tagLog,
                        "roomUpMick isRemoteMute " + AppEngineManager.getInstance().isAllRemoteAudioMuted()
                    )
                    // A remote user is unmuted only while the engine is not muting all remote
                    // audio, so a room-wide mute stays in force.
                    if (!AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                        AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), false)
                    }
                }
                fragment.updateBottomViewState()
                fragment.updateMicButtons()
                fragment.getMicDelegate().updateMicro(roomEvent.micPosition)
                // A seat change also redraws the old seat. For example, moving from seat 2 to seat
                // 5 updates seat 5 and then seat 2, while a micOldPos of -1 or equal to
                // micPosition updates only one seat.
                if (roomEvent.micOldPos > -1 && roomEvent.micOldPos != roomEvent.micPosition) {
                    fragment.getMicDelegate().updateMicro(roomEvent.micOldPos)
                }
                FamilyRoomGiftDelegate.resetGiftMembers()
                // Taking seat 0 zooms the background to 3.0. Moving from seat 0 to another seat
                // returns it to 1.5.
                if (roomEvent.micPosition == 0) {
                    scaleBackground(false)
                } else if (roomEvent.micOldPos == 0) {
                    scaleBackground(true)
                }
            }

            // INVITE_UP_MIC
            5 -> {
                HxhlLog.i(tagLog, "dealMsgMessage INVITE_UP_MIC，处理被邀请上麦")
                val fragment = getMessageDelegate().fragment
                fragment.updateMicButtons()
                if (fragment.activity != null) {
                    val key = SocketHandleMsgManager.SHOW_PASSIVITY_UP_MIC_HINT
                    // The saved SHOW_PASSIVITY_UP_MIC_HINT flag is cleared only if it is true, and
                    // only while the fragment has an activity.
                    if (BCSpUtils.getBoolean(key, false)) {
                        BCSpUtils.saveBoolean(key, false)
                    }
                }
                // The return leaves dealMsgMessage, so the remote unmute below runs only when z
                // rejects the event.
                if (OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                    fragment.refreshMicInfo()
                    return
                }
                if (!AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                    AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), false)
                }
            }

            // SET_ROOM_MANAGER, REMOVE_ROOM_MANAGER
            11, 12 -> {
                val fragment = getMessageDelegate().fragment
                var role = 0
                // Only when z accepts the event do the local role, toast and queue button change.
                // Event 11 sets visitorRole 2 and shows the mic queue, and event 12 sets 3 and
                // hides it. A room owner is then set back to role 1. If roomInfoLiveData has no
                // value, the return at that point also skips the seat role update below.
                if (OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                    if (roomEvent.event == 11) {
                        HxhlLog.i(fragment.tagLog, "set_room_manager")
                        AvRoomDataManager.getInstance().visitorRole = 2
                        MyToastUtils.show(ResUtils.getString(R.string.set_room_manager))
                        AvRoomDataManager.getInstance().currentRoomInfo?.visitorRole = 2
                        fragment.mViewBinding.bottomView.setMicQueueVisible(true)
                    } else if (roomEvent.event == 12) {
                        HxhlLog.i(fragment.tagLog, "remove_room_manager")
                        MyToastUtils.show(ResUtils.getString(R.string.remove_room_manager))
                        AvRoomDataManager.getInstance().visitorRole = 3
                        AvRoomDataManager.getInstance().currentRoomInfo?.visitorRole = 3
                        fragment.mViewBinding.bottomView.setMicQueueVisible(false)
                    }
                    if (AvRoomDataManager.getInstance().isRoomOwner()) {
                        AvRoomDataManager.getInstance().visitorRole = 1
                        AvRoomDataManager.getInstance().currentRoomInfo?.visitorRole = 1
                    }
                    fragment.updateBottomViewState()
                    val value = fragment.getApartmentMainViewModel().roomInfoLiveData.value ?: return
                    fragment.getMicDelegate().updateMicroApplyStatus(value)
                }
                val account = roomEvent.account
                // The role given to updateMicRole is 1 for event 11 and 0 for event 12. It is
                // applied only when the account is on a seat whose position is above -1.
                if (roomEvent.event == 11) {
                    role = 1
                }
                HxhlLog.i("FamilyRoomMessageDelegate", "updateMicStatus account" + account + " role" + role)
                if (account != null && AvRoomDataManager.getInstance().isAccountOnMic(account) &&
                    AvRoomDataManager.getInstance().getMicPosition(account) > -1
                ) {
                    AvRoomDataManager.getInstance().updateMicRole(role, account)
                }
            }

            // ROOM_INFO_UPDATE
            10 -> {
                HxhlLog.i(tagLog, "dealMsgMessage ROOM_INFO_UPDATE")
                updateBottomViewState()
                val roomInfo = roomEvent.roomInfo
                // The seat redraw runs only for a micPosition above -1. The new room info replaces
                // the LiveData value only when its roomId matches the room already shown, so an
                // update for another room changes nothing else.
                if (roomInfo != null) {
                    if (roomEvent.micPosition > -1) {
                        getMicDelegate().updateMicro(roomEvent.micPosition)
                    }
                    val value = getApartmentMainViewModel().roomInfoLiveData.value
                    if (value != null && value.roomId == roomInfo.roomId) {
                        updateRoomInfo(roomInfo)
                    }
                }
            }

            // MIC_QUEUE_STATE_CHANGE
            7 -> {
                HxhlLog.i(
                    tagLog,
                    "dealMsgMessage MIC_QUEUE_STATE_CHANGE ${roomEvent.micPosition}"
                )
                // This flag is true when the queue member's account is the current user. Combined
                // with isMicMute it only writes a log line; the seat redraw and button update
                // below run in every case.
                val isMyMicMute = AvRoomDataManager.getInstance()
                    .isSelf(roomEvent.roomQueueInfo?.member?.account)
                if (isMyMicMute && roomEvent.roomQueueInfo?.micInfo?.isMicMute == true) {
                    HxhlLog.i(
                        tagLog,
                        "dealMsgMessage MIC_QUEUE_STATE_CHANGE 自己麦位被闭麦了 停止音乐播放"
                    )
                }
                getMicDelegate().updateMicro(roomEvent.micPosition)
                updateMicButtons()
            }

            // ROOM_MEMBER_IN
            34 -> {
                HxhlLog.i("dealMsgMessage ROOM_MEMBER_IN")
                val messageDelegate = getMessageDelegate()
                val fragment = messageDelegate.fragment
                // Returns before any member handling while no room is recorded.
                if (AvRoomDataManager.getInstance().currentRoomInfo == null) {
                    HxhlLog.i("roomMemberIn mCurrentRoomInfo is null")
                    return
                }
                if ((AvRoomDataManager.getInstance().isRoomOwner() || AvRoomDataManager.getInstance().isRoomManager()) &&
                    roomEvent.account != fragment.currentUserId.toString()
                ) {
                    val voiceSwitch = BCSpUtils.getString("roomVoiceSwitch", "0") as String
                    HxhlLog.i("roomMemberIn voiceSwitch $voiceSwitch")
                }
                // With a member payload, the branch updates the online count when it is above 10,
                // adds an entrance entry and returns. Without one, only the missing-entrance log
                // line is written.
                val member = roomEvent.chatRoomMessage?.member
                if (member != null) {
                    if (member.online_num > 10) {
                        HxhlLog.i("roomMemberIn online_num " + member.online_num)
                        fragment.getApartmentMainViewModel().onlineNum.value = member.online_num.toString()
                    }
                    messageDelegate.addMemberComeInfo(member, false)
                    return
                }
                HxhlLog.i("ROOM_MEMBER_IN 没有进场特效----->")
            }

            // ROOM_MEMBER_EXIT
            35 -> {
                HxhlLog.i("dealMsgMessage ROOM_MEMBER_EXIT")
                val messageDelegate = getMessageDelegate()
                // Returns before touching the member list while no room is recorded.
                if (AvRoomDataManager.getInstance().currentRoomInfo == null) {
                    HxhlLog.i("roomMemberExit mCurrentRoomInfo is null")
                    return
                }
                val fragment = messageDelegate.fragment
                val exitMember = roomEvent.chatRoomMessage?.member
                if (exitMember != null) {
                    // The member is removed from AvRoomDataManager by account first, so the logged
                    // memberQueue size already leaves it out. The size is logged as 0 when the
                    // queue is null.
                    AvRoomDataManager.getInstance()
                        .removeMember(roomEvent.chatRoomMessage?.member?.account)
                    HxhlLog.i(
                        fragment.tagLog,
                        "roomMemberExit imChatRoomMember" + roomEvent.chatRoomMessage?.member +
                            " size:" + (AvRoomDataManager.getInstance().memberQueue?.size ?: 0)
                    )
                    if (exitMember.online_num > 10) {
                        HxhlLog.i("roomMemberIn online_num " + exitMember.online_num)
                        fragment.getApartmentMainViewModel().onlineNum.value = exitMember.online_num.toString()
                    }
                }
            }

            // ROOM_EXIT
            20 -> {
                // Does nothing while no room is shown. Messages are cleared with
                // resetMessages(false) when the event names the current room or names no room at
                // all. An exit for a different roomId only logs.
                getApartmentMainViewModel().roomInfoLiveData.value?.let { currentRoom ->
                    roomEvent.roomInfo?.let { exitInfo ->
                        if (currentRoom.roomId == exitInfo.roomId) {
                            mViewBinding.messageView.resetMessages(false)
                        } else {
                            HxhlLog.i(
                                tagLog,
                                "dealMsgMessage ROOM_EXIT: not current room"
                            )
                        }
                    } ?: run {
                        mViewBinding.messageView.resetMessages(false)
                    }
                    HxhlLog.i(
                        tagLog,
                        "dealMsgMessage ROOM_EXIT roomId${roomEvent.roomInfo?.roomId},currentRoom:${getApartmentMainViewModel().roomInfoLiveData.value?.roomId}"
                    )
                }
            }

            // ROOM_CHAT_RECONNECTION
            36 -> {
                HxhlLog.i(tagLog, "dealMsgMessage ROOM_CHAT_RECONNECTION ${roomEvent.roomQueueInfo}")
            }

            // KICK_OUT_ROOM
            2 -> {
                HxhlLog.i(tagLog, "dealMsgMessage KICK_OUT_ROOM")
                // Socket message intake is switched off first, so events that arrive after the
                // kick are not applied. The room and reason_msg then go to the exit listener if
                // one is set, and after that the activity closes.
                AvRoomDataManager.getInstance().isReceiveWsMessage = false
                HxhlLog.e("kick_out_room isReceiveWsMessage ${AvRoomDataManager.getInstance().isReceiveWsMessage}")
                MainExitRoomEventManager.getInstance().exitRoomEvent?.invoke(ExitRoomEvent(getApartmentMainViewModel().roomInfoLiveData.value, roomEvent.reason_msg))
                exitRoomActivity()
            }

            // ROOM_CHARM_SWITCH
            53 -> {
                HxhlLog.i(tagLog, "dealMsgMessage RROOM_CHARM_SWITCH 家族房更新魅力值")
                // Setting the same room info again republishes roomInfoLiveData, because
                // LiveData.setValue dispatches even an unchanged value. The mic view then switches
                // its charm mode and schedules a refresh with postRefresh(600).
                updateRoomInfo(getApartmentMainViewModel().roomInfoLiveData.value)

                mViewBinding.vRoomMicro.updateMicMode(roomEvent.roomCharmSwitch)
                mViewBinding.vRoomMicro.postRefresh(600)
            }

            // crowded off the mic
            37 -> {
                // The toast and mic info refresh happen only when z accepts the event; any other
                // event of this code does nothing.
                if (OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                    MyToastUtils.show(ResUtils.getString(R.string.crowded_down))
                    refreshMicInfo()
                }
            }

            // Only shows the network_bad toast.
            38 -> {
                MyToastUtils.show(ResUtils.getString(R.string.network_bad))
            }

            // Only shows the network_close toast.
            39 -> {
                MyToastUtils.show(ResUtils.getString(R.string.network_close))
            }

            // Shows the same network_close toast as code 39.
            23 -> {
                MyToastUtils.show(ResUtils.getString(R.string.network_close))
            }

            // Reports the closed network through the socket manager with code 0, the network_close
            // text and the current user id as a string.
            31 -> {
                SocketHandleMsgManager.getInstance().sendReason(
                    0,
                    getString(R.string.network_close),
                    currentUserId.toString()
                )
            }

            // ROOM_CHARM
            49 -> {
                HxhlLog.i(tagLog, "dealMsgMessage ROOM_CHARM 家族房更新魅力值")
                // Passes the charm attachment directly to the mic view; room info is not
                // republished here.
                mViewBinding.vRoomMicro.updateCharmData(roomEvent.roomCharmAttachment)
            }

            // ROOM_RECONNECT
            41 -> {
                HxhlLog.i(tagLog, "ROOM_RECONNECT")
                // Resetting room state is left to the fragment delegate.
                getFragmentDelegate().resetRoomState()
            }

            // Only refreshes the mic buttons and the music entry.
            77 -> {
                updateMicButtons()
            }
        }
    }

    /**
     * Undoes what initViewData, initViewObservable and enterRoomInternal set up. requireActivity
     * and viewLifecycleOwner throw IllegalStateException if this runs without an attached activity
     * or a view.
     */
    override fun onRoomLeft() {
        HxhlLog.i(tagLog, "onReleaseView roomFragment-房间页面进入销毁---->" + " onReleaseView " + "  destroy")
        // Jobs are cancelled before they are set to null, so the mic info tasks stop polling and a
        // later enterRoomInternal starts new ones.
        micPermissionJob?.cancel()
        micInfoJob?.cancel()
        micPermissionJob = null
        micInfoJob = null
        giftPanelController.reset()
        mViewBinding.comboView.hide()
        MediaAnimView.reset(mViewBinding.bgMediaAnimView)
        KeyboardExtManager.onRelease()
        keyboardHeightListener = null
        // Removes the soft keyboard listener registered in initViewData; the field is set to null
        // right after.
        SoftKeyBoardListener.INSTANCE.removeListener(requireActivity())
        softKeyboardListener = null
        val roomMicroView = mViewBinding.vRoomMicro
        // Stops all mic wave animations and marks the mic view as not playing, so no animation
        // keeps running on a released view.
        MicroWaveUtils.stopAll()
        roomMicroView.microView?.setPlaying(false)
        val view = mViewBinding.bottomView.mBinding
        if (view != null) {
            (view.layoutMicFunction)?.clearAnimation()
        }
        viewListener = null
        mViewBinding.flRoom.setOnTouchListener(null)
        mViewBinding.messageView.resetMessages(true)
        releaseCallback = null
        disposables.dispose()
        // These observers would also go away when the view lifecycle reaches DESTROYED. Removing
        // them here stops delivery at once.
        RoomEventObserverManager.roomActionEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.headlineEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.microStatusEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.updateBottomViewEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.roomEventLiveData.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.showDialogFragmentEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.noticeEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.userActionEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.moreMenuEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.weekFlowEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.switchEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.onlineInfoEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.roomActionEvent.removeObservers(viewLifecycleOwner)
        TimManager.unreadLiveData.removeObservers(viewLifecycleOwner)
        // These singletons outlive the fragment, so their callbacks are set to null to drop
        // lambdas and listeners that hold this fragment.
        GiftEventManager.getInstance().eventCallback = null
        BmFaceManager.getInstance().sendFaceListener = null
        BmFaceManager.getInstance().faceEventCallback = null
        // These steps run only when the binding exists. The headline gift view stops observing the
        // view lifecycle it was added to in initViewData.
        if (isViewBindingInitialized) {
            HxhlLog.i(tagLog, "onReleaseView isViewBindingInitialized")
            viewLifecycleOwner.lifecycle.removeObserver(mViewBinding.viewHeadlineGift)
            HxhlLog.i(tagLog, "releaseView ")
            val messageView = mViewBinding.messageView
            messageView.resetMessages(true)
            messageView.setEntranceStart(false)
            val numberDialog: BaseBDDialogFragment<*>? = microNumberDialog
            numberDialog?.dismiss()
        }
        HxhlLog.e(tagLog, "safeDestroy --------> ")
        // Clears both the base handler and messageHandler, so queued room events are dropped
        // instead of reaching dealMsgMessage after release.
        getHandler().removeCallbacksAndMessages(null)
        val handler: Handler = messageHandler
        handler.removeMessages(0)
        handler.removeCallbacksAndMessages(null)
        // Every added DialogFragment in both the parent and child managers is dismissed with
        // dismissAllowingStateLoss, which does not throw when state has already been saved.
        val parentFragments = parentFragmentManager.fragments
        if (parentFragments.isNotEmpty()) {
            for (fragment in parentFragments) {
                if (fragment is DialogFragment && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
        val childFragments = childFragmentManager.fragments
        if (childFragments.isNotEmpty()) {
            for (fragment in childFragments) {
                if (fragment is DialogFragment && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
        // The dialog fields are set to null so that a stale reference is not reused after the
        // dialogs above were dismissed.
        invitedMicDialog = null
        microNumberDialog = null
        userCardDialog = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_apartment_family

    /**
     * Stores the current user id. When the arguments carry enterRoom true, it publishes the
     * manager's current room as enterRoomInfo, which the observer registered in initViewObservable
     * then receives.
     */
    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        currentUserId = UserInfoUtils.getCurrentIdLong()
        val args = arguments
        args?.let {
            args.getLong("familyId")
            val enterRoom = args.getBoolean("enterRoom")
            if (enterRoom) {
                getApartmentMainViewModel().enterRoomInfo.value =
                    AvRoomDataManager.getInstance().currentRoomInfo
            }
        }
    }

    override fun initViewData() {
        val messageListener = mViewBinding.messageView
        messageListener.onQuoteMessage = QuoteReplyFunction(getMessageDelegate())
        // Below API 30, the adapter built with argument 0 handles insets. From API 30 on, the
        // window no longer resizes for the keyboard, and the adapter built with 1 is installed
        // after a new insets pass is requested. The keyboard height listener below follows the
        // same split.
        if (Build.VERSION.SDK_INT < 30) {
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, FamilyRoomListenerAdapter(this, 0))
        } else {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            ViewCompat.requestApplyInsets(mViewBinding.root)
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, FamilyRoomListenerAdapter(this, 1))
        }

        // The picker is stored on the fragment delegate with cropping turned off.
        getFragmentDelegate().photoPickerUtils = PhotoPickerUtils(this)
        val photoPickerUtils = getFragmentDelegate().photoPickerUtils
        photoPickerUtils?.isCrop = false
        val micDelegate = getMicDelegate()
        micDelegate.fragment.mViewBinding.vRoomMicro
            .onMicroItemClickListener = micDelegate.microItemClickListener
        // Connects seat clicks to the mic delegate's listener and registers
        // microUpdateInfoListener with the seat view.
        mViewBinding.vRoomMicro.setMicroTotal(0, 2, microUpdateInfoListener)
        // The loading animation is made visible and started from an asset URL here; this method
        // does not hide it.
        mViewBinding.svgaLoading.setVisibility(View.VISIBLE)
        ResourceLoaderUtils.loadSvga(mViewBinding.svgaLoading, "rf_loading_refresh.svga".toAssetUrl())
        //socket 监听
        if (insetsListener == null) {
            insetsListener = FamilyRoomListenerAdapter(this, 2)
        }
        // The listener is subscribed together with this fragment; the null check above keeps one
        // adapter across repeated calls.
        SocketHandleMsgManager.getInstance().addSubscription(insetsListener!!, this)
        // Each view gets a FamilyRoomFragmentAction built with this fragment and a different
        // integer. The music entry click goes through the nullable top binding.
        mViewBinding.includeTop.binding?.flMusic.setOnClick { FamilyRoomFragmentAction(this, 2).invoke() }
        // Set on flRoom here and removed in onRoomLeft.
        mViewBinding.flRoom.setOnTouchListener(RoomTouchListener(this))
        mViewBinding.tvRoomFlow.setOnClick { FamilyRoomFragmentAction(this, 3).invoke() }
        mViewBinding.inputSend.setOnClick { FamilyRoomFragmentAction(this, 4).invoke() }
        mViewBinding.ivInputImage.setOnClick { FamilyRoomFragmentAction(this, 5).invoke() }
        mViewBinding.ivInputFace.setOnClick { FamilyRoomFragmentAction(this, 6).invoke() }
        mViewBinding.vTouch.setOnClick { FamilyRoomFragmentAction(this, 7).invoke() }
        // Header clicks feed headerClickEvent, which initViewObservable observes with
        // FamilyRoomEventHandler built with 1.
        mViewBinding.includeTop.setOnClickCallBack(getApartmentMainViewModel().headerClickEvent)
        if (viewListener == null) {
            viewListener = FamilyRoomBottomViewListener(this)
        }
        mViewBinding.bottomView.bottomViewListener = viewListener
        if (softKeyboardListener == null) {
            softKeyboardListener = FamilyRoomSoftKeyboardListener(this)
        }
        SoftKeyBoardListener.INSTANCE.setOnSoftKeyBoardChangeListener(softKeyboardListener)
        // The keyboard height listener is registered only below API 30, matching the inset split
        // at the top of this method.
        if (Build.VERSION.SDK_INT < 30) {
            if (keyboardHeightListener == null) {
                keyboardHeightListener = FamilyRoomKeyboardHeightListener(this)
            }
            KeyboardExtManager.registerKeyboardHeightListener(mActivity, keyboardHeightListener!!)
        }
        if (inputTextWatcher == null) {
            inputTextWatcher = FamilyRoomInputTextWatcher(this)
        }
        // Adds the stored watcher to the input field; the null check above means the same watcher
        // object is passed each time.
        mViewBinding.inputEdit.addTextChangedListener(inputTextWatcher)
        // open is called only when the message view has an onOpen set. Automatic scrolling to the
        // bottom is then turned off.
        mViewBinding.messageView.onOpen?.open()
        mViewBinding.messageView.autoScrollToBottom = false

        // viewLifecycleOwnerLiveData has no value when no view exists, and then the background
        // media is not started. Inside apply, lifecycleScope belongs to the view lifecycle owner,
        // so the delayed playback is cancelled when the view is destroyed.
        viewLifecycleOwnerLiveData.value?.apply {
            lifecycleScope.launch(exceptionHandler) {
                playBgMediaAfterDelay()
            }
        }
        // Both face callbacks are set on the BmFaceManager singleton and set to null in
        // onRoomLeft.
        BmFaceManager.getInstance().sendFaceListener = sendFaceListener

        BmFaceManager.getInstance().faceEventCallback = { FamilyRoomEventHandler(this, 17).invoke(it) }
        val giftDelegate = getGiftDelegate()
        // Places the gift list below layoutOnline at full width, with its height wrapping its
        // content.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.BELOW, R.id.layoutOnline)
        giftDelegate.fragment.mViewBinding.giftListView.setLayoutParams(layoutParams)
        // Bound to viewLifecycleOwner, so SwitchMusicObserver stops receiving room_switch_music
        // once the view is destroyed.
        LiveEventBus.get<Boolean>("room_switch_music").observe(viewLifecycleOwner, SwitchMusicObserver(this))
        HxhlLog.i(tagLog, "initViewData end")

        val lifecycle = viewLifecycleOwner.lifecycle
        val viewHeadlineGift: RoomHeadlineSvgaGiftView = mViewBinding.viewHeadlineGift
        // Lets the headline gift view follow the view lifecycle; onRoomLeft removes it.
        lifecycle.addObserver(viewHeadlineGift)
    }

    /**
     * Every LiveData observer here is bound to viewLifecycleOwner, so delivery stops when the view
     * is destroyed. Most handlers are FamilyRoomEventHandler objects built with this fragment and
     * a different integer.
     */
    override fun initViewObservable() {
        val roomTreasureView: RoomTreasureProgressView = mViewBinding.roomTreasureView
        observeTreasure(roomTreasureView)
        mViewBinding.comboView.clickListener = giftPanelViewModel::sendComboGift
        // The handler result is cast to Int, so it must return an Int; anything else throws
        // ClassCastException.
        mViewBinding.comboView.initialComboCountProvider = { FamilyRoomEventHandler(this, 2).invoke(it) as Int }
        getApartmentMainViewModel().clearMessageResult.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 13)
        )
        getApartmentMainViewModel().enterRoomInfo.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 16)
        )
        getApartmentMainViewModel().roomInfoLiveData.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 18)
        )
        getApartmentMainViewModel().liveData.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 19)
        )
        // The two collectors run in the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            observeGiftSendSuccess()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeSelectedGifts()
        }
        getApartmentMainViewModel().roomLockEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 20)
        )
        getApartmentMainViewModel().onlineNum.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 21)
        )
        getApartmentMainViewModel().collectStatusLiveData.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 22)
        )
        getApartmentMainViewModel().headerClickEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 1)
        )
        getApartmentMainViewModel().roomNoticeEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 23)
        )
        getApartmentMainViewModel().doingsLiveData.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 3)
        )
        RoomEventObserverManager.headlineEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 4)
        )
        RoomEventObserverManager.moreMenuEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 5)
        )
        RoomEventObserverManager.roomEventLiveData.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 6)
        )
        RoomEventObserverManager.microStatusEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 7)
        )
        RoomEventObserverManager.noticeEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 8)
        )
        RoomEventObserverManager.updateBottomViewEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 9)
        )
        RoomEventObserverManager.showDialogFragmentEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 10)
        )
        RoomEventObserverManager.userActionEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 11)
        )
        RoomEventObserverManager.weekFlowEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 12)
        )
        RoomEventObserverManager.onlineInfoEvent.observe(
            viewLifecycleOwner,
            FamilyRoomEventHandler(this, 14)
        )
        // This is a plain callback, not tied to a lifecycle, which is why onRoomLeft sets it to
        // null.
        GiftEventManager.getInstance().eventCallback = { FamilyRoomEventHandler(this, 0).invoke(it) }
        // RoomActionHandler is built with only the integer 5 and no reference to this fragment.
        RoomEventObserverManager.roomActionEvent.observe(
            viewLifecycleOwner,
            Observer<Any?> { RoomActionHandler(5).invoke(it) }
        )
        TimManager.unreadLiveData.observe(
            viewLifecycleOwner, FamilyRoomEventHandler(this, 15)
        )

        Log.i("room_accelerate", "initViewObservable end")
    }

    /**
     * Records the room that was entered and starts the mic polling jobs. It requires a view,
     * because the jobs use viewLifecycleOwner.lifecycleScope.
     */
    override fun enterRoomInternal(roomInfo: RoomInfo, hasExist: Boolean, isMinimize: Boolean) {
        HxhlLog.i(tagLog, "fetchRoomMicInfoSuccess roomInfo $roomInfo hasExist$hasExist isMinimize$isMinimize")
        // When hasExist is true, cached socket messages are loaded and a count above 10 is shown.
        // Otherwise the count changes only while the label still reads "0" or is null. For
        // example, a label of "0" and onlineNum 30 gives "30", while a label of "12" stays "12".
        if (hasExist) {
            mViewBinding.messageView.loadSocketMessages(true)
            if (roomInfo.onlineNum > 10) {
                getApartmentMainViewModel().onlineNum.value = roomInfo.onlineNum.toString()
            }
        } else {
            val onlineNumStr = mViewBinding.tvOnlineNum.text?.toString() ?: "0"
            if (onlineNumStr == "0" && roomInfo.onlineNum > 10) {
                getApartmentMainViewModel().onlineNum.value = roomInfo.onlineNum.toString()
            }
        }
        // A null room uid is stored as owner uid 0L.
        AvRoomDataManager.getInstance().ownerUid = roomInfo.uid ?: 0L
        AvRoomDataManager.getInstance().currentRoomInfo = roomInfo
        AvRoomDataManager.getInstance().visitorRole = roomInfo.visitorRole
        ApiRoomController.refreshTalkStatus()
        updateMicButtons()
        updateBottomViewState()
        getApartmentMainViewModel().collectStatusLiveData.value = roomInfo.collectRoomStatus
        mViewBinding.bottomView.setMicQueueVisible(true)
        getFragmentDelegate().updateRoomFlow(roomInfo.roomWeekFlow ?: 0L)
        // A user who is not the room's uid hides and releases the music player, if one exists.
        if (currentUserId != roomInfo.uid && musicPlayerView != null) {
            musicPlayerView?.visibility = View.GONE
            musicPlayerView?.release()
        }
        GiftListEventManager.getInstance().requestActivityGift()
        AvRoomDataManager.getInstance().isMinimize = isMinimize
        // fetchMicInfoFiveMinuteTask is launched only while RECORD_AUDIO is not granted, while
        // fetchMicInfoTwoMinuteTask is launched on every call. Both stop when the view lifecycle
        // ends or when onRoomLeft runs.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            micPermissionJob = viewLifecycleOwner.lifecycleScope.launch {
                fetchMicInfoFiveMinuteTask()
            }
        }
        micInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            fetchMicInfoTwoMinuteTask()
        }
    }

    /**
     * Clears focus before the input layout is hidden and the soft keyboard is closed.
     */
    fun hideInputPanel() {
        mViewBinding.inputEdit.clearFocus()
        mViewBinding.inputLayout.setVisibility(View.GONE)
        KeyboardUtils.hideSoftInput(mViewBinding.inputEdit)
    }

    /**
     * Sets each focus flag only when it is missing, then requests focus. It does not open the
     * keyboard itself.
     */
    fun requestInputFocus() {
        if (!mViewBinding.inputEdit.isFocusable) {
            mViewBinding.inputEdit.setFocusable(true)
        }
        if (!mViewBinding.inputEdit.isFocusableInTouchMode) {
            mViewBinding.inputEdit.setFocusableInTouchMode(true)
        }
        if (!mViewBinding.inputEdit.hasFocus()) {
            mViewBinding.inputEdit.requestFocus()
        }
    }

    /**
     * Passes the result to the child fragment tagged private_result, if one is present; otherwise
     * only the base class handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = childFragmentManager.findFragmentByTag("private_result")
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning to the screen clears the minimized flag. If the user is already on a seat, any
     * invite dialog is cleared, and an exception from that is ignored.
     */
    override fun onResume() {
        super.onResume()
        AvRoomDataManager.getInstance().isMinimize = false
        val micDelegate = getMicDelegate()
        val fragment = micDelegate.fragment
        if (AvRoomDataManager.getInstance().isUserOnMic(fragment.currentUserId)) {
            try {
                FragmentMangerUtils.clear(fragment.invitedMicDialog, "invitedMic", fragment.childFragmentManager)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Dismisses the child dialog tagged wheatRowModeDialog on stop. microApplyDialog is set to
     * null only when that dialog was found.
     */
    override fun onStop() {
        super.onStop()
        val fragment = childFragmentManager.findFragmentByTag("wheatRowModeDialog")
        if (fragment != null && fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
            microApplyDialog = null
        }
    }

    /**
     * isMinimize is set to true before exitRoomActivity; onResume sets it back to false.
     */
    override fun handleBackPress() {
        HxhlLog.i(tagLog, "quit min")
        AvRoomDataManager.getInstance().isMinimize = true
        exitRoomActivity()
    }

    /**
     * Each of these getters forces its Lazy, so the first call builds the delegate with this
     * fragment and later calls return the same instance.
     */
    fun getFragmentDelegate(): FamilyRoomFragmentDelegate {
        return fragmentDelegateLazy.value
    }

    fun getGiftDelegate(): FamilyRoomGiftDelegate {
        return giftDelegateLazy.value
    }

    fun getMessageDelegate(): FamilyRoomMessageDelegate {
        return messageDelegateLazy.value
    }

    fun getMicDelegate(): FamilyRoomMicDelegate {
        return micDelegateLazy.value
    }

    /**
     * Animates the background from its current scale to 1.5 when enlarge is true and to 3.0 when
     * it is false, over 800 ms with deceleration. A new call replaces the running animation on the
     * same view, and the listener receives the same flag.
     */
    fun scaleBackground(enlarge: Boolean) {
        mViewBinding.bgMediaAnimView.animate()
            .scaleX(if (enlarge) 1.5f else 3.0f)
            .scaleY(if (enlarge) 1.5f else 3.0f)
            .setDuration(800)
            .setInterpolator(DecelerateInterpolator())
            .setListener(ScaleBackgroundAnimatorListener(this, enlarge))
            .start()
    }

    /**
     * Chooses the on-mic or off-mic bottom view from whether currentUserId is on a seat.
     */
    fun updateBottomViewState() {
        if (AvRoomDataManager.getInstance().isUserOnMic(currentUserId)) {
            mViewBinding.bottomView.showOnMicView()
        } else {
            mViewBinding.bottomView.showOffMicView()
        }
    }

    /**
     * Passes the current room info to the mic delegate, even when that value is null.
     */
    fun refreshMicInfo() {
        getMicDelegate().updateMicroApplyStatus(getApartmentMainViewModel().roomInfoLiveData.value)
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. The permission result goes to
     * AudioPermissionResultCallback.
     */
    var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        AudioPermissionResultCallback(this)
    )

    /**
     * 更新底部麦克风按钮和音乐入口
     */
    fun updateMicButtons() {
        // With no current room, the mic button is disabled and shown closed. An audience role
        // gives the same result. Otherwise the button is enabled and shown open unless the local
        // mic is closed. The music entry is shown only when the user is on a seat and music is
        // open, and hidden in every other case.
        val micDelegate = getMicDelegate()
        if (AvRoomDataManager.getInstance().currentRoomInfo != null) {
            HxhlLog.i("FamilyRoomMicDelegate", "updateBottomMicBtn")
            val isOnMic = AvRoomDataManager.getInstance().isUserOnMic(UserInfoUtils.getCurrentIdLong())
            val fragment = micDelegate.fragment
            if (isOnMic) {
                fragment.mViewBinding.bottomView.showOnMicView()
            } else {
                fragment.mViewBinding.bottomView.showOffMicView()
            }
            if (AppEngineManager.getInstance().isAudienceRole()) {
                HxhlLog.i("updateMicBtn isAudienceRole")
                micDelegate.fragment.mViewBinding.bottomView.setMicBtnEnable(false)
                micDelegate.fragment.mViewBinding.bottomView.setMicBtnOpen(false)
            } else {
                HxhlLog.i("updateMicBtn isMute" + AppEngineManager.getInstance().isLocalMicClosed())
                if (AppEngineManager.getInstance().isLocalMicClosed()) {
                    micDelegate.fragment.mViewBinding.bottomView.setMicBtnEnable(true)
                    micDelegate.fragment.mViewBinding.bottomView.setMicBtnOpen(false)
                } else {
                    micDelegate.fragment.mViewBinding.bottomView.setMicBtnEnable(true)
                    micDelegate.fragment.mViewBinding.bottomView.setMicBtnOpen(true)
                }
            }
        } else {
            HxhlLog.e("updateMicBtn currentRoomInfo is null")
            micDelegate.fragment.mViewBinding.bottomView.setMicBtnEnable(false)
            micDelegate.fragment.mViewBinding.bottomView.setMicBtnOpen(false)
        }
        val isAccountOnMic = AvRoomDataManager.getInstance().isAccountOnMic(UserInfoUtils.getCurrentId())
        if (isAccountOnMic && AvRoomDataManager.getInstance().isMusicOpen()) {
            mViewBinding.includeTop.binding?.flMusic.viewVisible()
            return
        }
        mViewBinding.includeTop.binding?.flMusic.viewGone()
    }

    /**
     * 更新房间信息
     */
    fun updateRoomInfo(value: RoomInfo?) {
        // setValue must be called on the main thread, and observers of roomInfoLiveData run before
        // it returns. Passing null clears the value.
        HxhlLog.i(tagLog, "updateRoomInfo value$value")
        getApartmentMainViewModel().roomInfoLiveData.value = value
    }

    /**
     * Replaced by a new object for each fragment instance. initViewData sets it on BmFaceManager,
     * and onRoomLeft removes it.
     */
    private var sendFaceListener: OnSendFaceListener = object : OnSendFaceListener {
        override fun onFaceSent(
            faceInfo: FaceInfo?,
            sourceType: Int
        ) {
            val roomInfo = AvRoomDataManager.getInstance().currentRoomInfo
            // Nothing is sent without a current room, a face and a logged-in user.
            if (roomInfo != null && faceInfo != null) {
                val userInfo = KSAUserInfoController.getInstance().userInfo
                if (userInfo != null) {
                    val list = ArrayList<FaceReceiveInfo>()
                    val receiveInfo = FaceReceiveInfo()
                    receiveInfo.nick = WsDataUtils.getUserNick(userInfo)
                    receiveInfo.faceId = faceInfo.id
                    receiveInfo.uid = userInfo.uid
                    if (faceInfo.resultCount > 0) {
                        val resultIndexStart = faceInfo.resultIndexStart
                        val resultIndexEnd = faceInfo.resultIndexEnd
                        val resultIndexes = ArrayList<Int>()
                        val random = Random()
                        // pick random result indexes; without repeat each index is used once
                        while (resultIndexes.size < sourceType) {
                            // Draws from resultIndexStart to resultIndexEnd inclusive. For
                            // example, start 1 and end 6 gives nextInt(6) + 1, a value from 1 to
                            // 6. With repeat 0, sourceType must not exceed end - start + 1,
                            // because the loop ends only after that many distinct indexes.
                            val index = random.nextInt(resultIndexEnd - resultIndexStart + 1) + resultIndexStart
                            if (faceInfo.repeat == 0) {
                                if (!resultIndexes.contains(index)) {
                                    resultIndexes.add(index)
                                }
                                continue
                            }
                            resultIndexes.add(index)
                        }
                        receiveInfo.resultIndexes = resultIndexes
                    }
                    list.add(receiveInfo)
                    // Sent with the fixed values 9 and 91 and true, where onFaceResult instead
                    // passes the caller's repeat and result with false.
                    FamilyRoomFaceDelegate.sendFaceMessage(
                        roomInfo.roomId.toString(),
                        userInfo.uid,
                        userInfo.charmLevel ?: 0,
                        userInfo.experLevel ?: 0,
                        list,
                        9,
                        91,
                        true
                    )
                }
            }
        }

        // Builds a single receive entry with no result indexes. Nothing is sent when faceId, the
        // current room or the user info is null.
        override fun onFaceResult(
            faceId: Int?,
            repeat: Int,
            result: Int
        ) {
            if (faceId != null) {
                val roomInfo = AvRoomDataManager.getInstance().currentRoomInfo
                if (roomInfo != null) {
                    val userInfo = KSAUserInfoController.getInstance().userInfo
                    if (userInfo != null) {
                        val list = ArrayList<FaceReceiveInfo>()
                        val receiveInfo = FaceReceiveInfo()
                        receiveInfo.nick = WsDataUtils.getUserNick(userInfo)
                        receiveInfo.uid = userInfo.uid
                        receiveInfo.faceId = faceId
                        list.add(receiveInfo)
                        FamilyRoomFaceDelegate.sendFaceMessage(
                            roomInfo.roomId.toString(),
                            userInfo.uid,
                            userInfo.charmLevel ?: 0,
                            userInfo.experLevel ?: 0,
                            list,
                            repeat,
                            result,
                            false
                        )
                    }
                }
            }
        }

        // Forwards the chat room message to the socket manager with false as the first argument.
        override fun onRoomFaceMessage(chatRoomMessage: ChatRoomMessage) {
            SocketHandleMsgManager.getInstance().sendMessage(false, chatRoomMessage)
        }
    }
}
