/*
 * Runs the voice room screen: room socket events posted to a main-thread Handler become seat,
 * bottom bar, message list and audio engine updates, and the chat input, face sending and gift
 * views are wired to the same fragment. initParam stores the current uid that later handlers
 * compare against. initViewData binds views and registers the socket subscription and the IM
 * listener, and initViewObservable attaches LiveData observers on the view lifecycle;
 * onReleaseView and safeDestroy undo those registrations. Shared state sits mainly in the
 * AvRoomDataManager singleton (current room, role, mic queue, shielded uids) and in the view model
 * from getApartmentMainViewModel, which many handlers both read and write. fetchRoomMicInfoSuccess
 * is where a fetched room becomes current, and it then refreshes the mic button, role views,
 * online count and timers.
 */
package com.dorlavo.star.room

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.sud.core.event.SudEventBus
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.KeyboardUtils
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SoftKeyBoardListener
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.commom.view.KeyboardExtManager
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.utils.loadSvga
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.bean.GiftMembers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.lib.core.utils.MPThreadManager
import com.mivenix.star.lib.player.view.MediaAnimView
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.faces.interfaces.OnSendFaceListener
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.faces.model.FaceInfo
import com.dorlavo.star.gift.core.GiftEventManager
import com.dorlavo.star.gift.core.GiftListEventManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.delgate.ApartemtFragmentDelegate
import com.dorlavo.star.room.delgate.RoomFaceDelegate
import com.dorlavo.star.room.delgate.RoomGiftDelegate
import com.dorlavo.star.room.delgate.RoomMessageDelegate
import com.dorlavo.star.room.delgate.RoomMicDelegate
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.i.BackPressEventHandler
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.micro.MicroAvatarUtils
import com.dorlavo.star.room.micro.MicroWaveUtils
import com.dorlavo.star.room.micro.i.MicroChangeListener
import com.dorlavo.star.room.screen.at.AtUserHelper
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import obrinex.R as CommonRes
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FragmentApartmentBinding
import java.util.Random

class RoomFragment : BaseApartmentFragment<FragmentApartmentBinding>(),
    BackPressEventHandler {
    /**
     * Besides tagging logs, this value is the key under which initViewObservable registers with
     * SudEventBus and onReleaseView unregisters, so both calls must see the same string.
     */
    val TAG = "RoomFragment"
    /**
     * Scoped to this fragment through viewModels(); only its editResult is observed, in
     * initViewObservable.
     */
    val sudGameViewModel: SudGameViewModel by viewModels()
    /**
     * The delegates below are created on first access, and each receives this fragment. The socket
     * handlers reach the fragment back through them, for example through msgView.roomFragment.
     */
    val apartmentDelegate by lazy { ApartemtFragmentDelegate(this) }
    val roomMicDelegate by lazy { RoomMicDelegate(this) }
    val roomMessageDelegate by lazy { RoomMessageDelegate(this) }
    val faceDelegate by lazy { RoomFaceDelegate(this) }
    /**
     * A single instance is kept so that removeCallbacks in fetchRoomMicInfoSuccess can cancel a
     * pending post before posting again. A fresh Runnable would not match and would leave two
     * follow tips queued.
     */
    private val sendFollowRoomMsgRunnable by lazy { SendFollowRoomMsgRunnable() }
    /**
     * Kept as one instance for the same reason: fetchRoomMicInfoSuccess removes it before it may
     * post it again, and safeDestroy clears it with the rest of the handler queue.
     */
    val checkMicroPermissionRunnable by lazy { CheckMicroPermissionRunnable() }
    val giftDelegate by lazy { RoomGiftDelegate(this) }
    val giftPanelViewModel: GiftPanelViewModel by viewModels()
    /**
     * Built around the fragment-scoped giftPanelViewModel; onReleaseView calls reset on it when
     * the view goes away.
     */
    val giftPanelController by lazy { GiftPanelController(giftPanelViewModel) }
    var loaded = false
    /**
     * The exact callback added to SocketHandleMsgManager.imMsgListeners in initViewData, kept so
     * that safeDestroy can remove that same object from the shared list.
     */
    var imMsgListener: SocketHandleMsgManager.OnImMsgListener? = null
    /**
     * Cleared and set to null in onStop through FragmentMangerUtils.clear under the
     * "wheatRowModeDialog" tag.
     */
    var microApplyDialog: MicroApplyDialogFragment? = null
    /** Set once the room screen has been entered (the seats' first layout is done). */
    var isInRoom = false
    /**
     * Dismissed in releaseView and in onReleaseView; only onReleaseView also sets it to null.
     */
    var microNumberDialog: RoomMicroNumberDialogFragment? = null
    /**
     * Zero until initParam reads the logged-in id. Handlers compare it with owner uids, mic
     * membership and account strings, which means a call made before initParam compares against 0.
     */
    var currentUid: Long = 0
    /** The seat last long-pressed, which the mic flow then works on. */
    var clickMicPosition = -1
    /**
     * Exposed as a plain field for Java callers. onResume clears this dialog whenever the current
     * user is already on a seat.
     */
    @JvmField var invitedMicDialog: InvitedMicDialogFragment? = null
    var userCardDialog: UserCardDialogFragment? = null
    /**
     * Hidden and released by fetchRoomMicInfoSuccess when the user does not own the room.
     * releaseView releases it only when clearView is true.
     */
    var musicPlayerView: MusicPlayerRoomView? = null
    var pendingAction: (() -> Unit)? = null

    private val microUpdateInfoListener = object : MicroChangeListener {
        override fun onChanged() {
        }
    }

    /**
     * Copies the text and the selection before each change and the text after it, so that
     * afterTextChanged can pass both versions to AtUserHelper.deleteAtUserSpans. It also restyles
     * the send button according to whether the field is empty.
     */
    val mTextWatcher = object : TextWatcher {
        // Filled by beforeTextChanged and onTextChanged. Before the first edit the two builders
        // are null, and afterTextChanged passes them on as they are.
        private var selectionStart = 0
        private var selectionEnd = 0
        private var beforeText: SpannableStringBuilder? = null
        private var afterText: SpannableStringBuilder? = null

        override fun afterTextChanged(s: Editable) {
            // Only the plain text is tested, so spans are ignored. Non-empty input gets black text
            // on the commit background, and empty input gets white text on the neutral background.
            if (!TextUtils.isEmpty(s.toString())) {
                mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.black))
                mViewBinding.inputSend.setBackgroundDrawable(
                    (ResUtils.getDrawable(
                        CommonRes.drawable.bg_common_commit_btn
                    ))
                )
            } else {
                mViewBinding.inputSend.setTextColor(ResUtils.getColor(CommonRes.color.white))
                mViewBinding.inputSend.setBackgroundDrawable(
                    (ResUtils.getDrawable(
                        CommonRes.drawable.shape_bg_r100_basic_color_neutral_40
                    ))
                )
            }

            // Because of the && short-circuit, deleteAtUserSpans runs on every change, while
            // clearInputOnAt is read only when that call returns true. The whole input is cleared
            // only when both are true.
            if (AtUserHelper.deleteAtUserSpans(
                    mViewBinding.inputEdit,
                    this,
                    beforeText,
                    afterText,
                    s,
                    selectionStart,
                    selectionEnd
                ) &&
                getApartmentMainViewModel()
                    .clearInputOnAt
            ) {
                HxhlLog.i(TAG, "TextWatcher clear @ ------>")
                // The flag is reset before clear() on purpose. Clearing an Editable fires this
                // watcher again, and with the flag already false that nested pass cannot clear a
                // second time.
                getApartmentMainViewModel().clearInputOnAt = false
                val editable: Editable? = mViewBinding.inputEdit.text
                editable?.clear()
            }
        }

        override fun beforeTextChanged(
            s: CharSequence, start: Int,
            count: Int,
            after: Int
        ) {
            // SpannableStringBuilder copies the characters and spans, so the snapshot keeps the
            // text as it was before the edit. The selection is read at this point, before the
            // change is applied.
            beforeText = SpannableStringBuilder(s)
            selectionStart = mViewBinding.inputEdit.selectionStart
            selectionEnd = mViewBinding.inputEdit.selectionEnd
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Holds the text after the edit; afterTextChanged compares it with beforeText.
            afterText = SpannableStringBuilder(s)
        }
    }

    /**
     * Dispatches room socket events posted with what == 0.
     */
    @SuppressLint("HandlerLeak")
    val msgManagerHandle: Handler = object : Handler() {
        // Handler() with no arguments uses the looper of the thread that builds the fragment, so
        // events are handled there in posting order. Each case keys on roomEvent.event, and values
        // that no branch lists fall through the when and do nothing.
        override fun handleMessage(message: Message) {
            // Messages whose what is not 0 are ignored. Events that arrive while the fragment
            // check fails are dropped, not kept for later.
            if (message.what != 0 || !SystemUtils.checkFragmentIsSafe(this@RoomFragment)) {
                return
            }
            // The message object must be a BCRoomEvent; any other type makes this cast throw a
            // ClassCastException.
            val roomEvent = message.obj as BCRoomEvent
            HxhlLog.i(TAG, "dealMsgMessage roomEvent:$roomEvent")
            when (roomEvent.event) {
                // KICK_OUT_ROOM
                2 -> {
                    HxhlLog.i(TAG, "dealMsgMessage KICK_OUT_ROOM")
                    // WebSocket handling is switched off before the exit event and the activity
                    // exit, so later socket traffic is not processed for this room. The exit
                    // callback runs only if one is registered, and it receives the current room
                    // (possibly null) together with the kick reason.
                    AvRoomDataManager.getInstance().isReceiveWsMessage = false
                    HxhlLog.e("kick_out_room isReceiveWsMessage false")
                    MainExitRoomEventManager.getInstance().exitRoomEvent?.invoke(
                        ExitRoomEvent(getApartmentMainViewModel().roomInfoLiveData.value, roomEvent.reason_msg)
                    )
                    exitRoomActivity()
                }

                // ROOM_EXIT
                20 -> {
                    // Messages are reset only when a current room exists and the event either has
                    // no room or carries the same roomId. For example, with current room 100, an
                    // event for room 200 only logs, while an event for 100 or one with no room
                    // clears the list.
                    val currentRoom: RoomInfo? = getApartmentMainViewModel().roomInfoLiveData.value
                    if (currentRoom != null) {
                        val roomInfo = roomEvent.roomInfo
                        if (roomInfo != null) {
                            if (currentRoom.roomId == roomInfo.roomId) {
                                mViewBinding.messageView.resetMessages(
                                    false
                                )
                            } else {
                                HxhlLog.i(
                                    TAG,
                                    "dealMsgMessage ROOM_EXIT: not current room"
                                )
                            }
                        } else {
                            mViewBinding.messageView.resetMessages(
                                false
                            )
                        }
                        HxhlLog.i(
                            TAG,
                            "dealMsgMessage ROOM_EXIT roomId"
                                    + roomEvent.roomInfo?.roomId + ",currentRoom:" + getApartmentMainViewModel().roomInfoLiveData.value?.roomId
                        )
                    }
                }

                23 -> {
                    // Shows the network_close string as a toast and changes no state.
                    MyToastUtils.show(ResUtils.getString(CommonRes.string.network_close))
                }

                31 -> {
                    // Sends reason code 0 with the network_close text and the current uid as a
                    // string; before initParam has run, that string is "0".
                    SocketHandleMsgManager.getInstance().sendReason(
                        0,
                        getString(CommonRes.string.network_close),
                        currentUid.toString()
                    )
                }

                // ROOM_RECONNECT
                41 -> {
                    HxhlLog.i(TAG, "ROOM_RECONNECT")
                    // Reconnection rebuilds the room view through the fragment delegate and does
                    // not touch the seats directly.
                    getFragmentDelegate().refreshRoomView()
                }

                49 -> {
                    Log.d("TEST", "刷新 魅力 值 2.11.0 不显示魅力值")
                    // The charm data from the event is passed to the seat view as received.
                    mViewBinding.vRoomMicro
                        .updateCharmData(roomEvent.roomCharmAttachment)
                }

                53 -> {
                    // Writes the current room info back to roomInfoLiveData unchanged. A LiveData
                    // assignment notifies observers even for the same value, so the room info
                    // observers run again; the seat mode then changes, and a seat refresh is
                    // posted 600 ms later.
                    updateRoomInfo(getApartmentMainViewModel().roomInfoLiveData.value)
                    mViewBinding.vRoomMicro.updateMicMode(roomEvent.roomCharmSwitch)
                    mViewBinding.vRoomMicro.postRefresh(600L)
                }

                // MIC_QUEUE_STATE_RESET_CHANGE
                77 -> {
                    HxhlLog.i(
                        TAG, "dealMsgMessage MIC_QUEUE_STATE_RESET_CHANGE 麦位状态相关 " +
                                " 全部重置为初始状态"
                    )
                    // Resets every seat to its initial state and then brings the bottom mic button
                    // in line with it.
                    val vRoomMicro = mViewBinding.vRoomMicro
                    vRoomMicro.initMicroView()
                    updateBottomMicBtn()
                }

                // KICK_DOWN_MIC
                4 -> {
                    HxhlLog.i(TAG, "dealMsgMessage KICK_DOWN_MIC")
                    // The two branches depend on the OutlinedStringHelpers.z result. When it is
                    // true, a non-empty agoraToken renews the RTC token, sets the engine role to
                    // RoomConstants.typeOne and unmutes the local mic before the seat list is
                    // refreshed. Otherwise the audio of the event's account is muted, which
                    // requires account to be a decimal string within Int range for toInt. Either
                    // way, the seat at micPosition is redrawn.
                    val msgView = getMessageDelegate()
                    val manager = AvRoomDataManager.getInstance()
                    val currentRoomInfo = msgView.roomFragment
                    if (!manager.isRoomOwner(currentRoomInfo.currentUid)) {
                        HxhlLog.i(
                            "RoomMessageDelegate",
                            "roomKicDownMic downMicType" + roomEvent.downMicType
                        )
                    }
                    HxhlLog.i("RoomMessageDelegate", "roomKicDownMic agoraToken" + roomEvent.account)
                    if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                        HxhlLog.i("RoomMessageDelegate", "roomKicDownMic agoraToken" + roomEvent.agoraToken)
                        // A null token and an empty token both skip the renewal, but the seat list
                        // is still refreshed.
                        if (roomEvent.agoraToken != null && roomEvent.agoraToken != "") {
                            AppEngineManager.getInstance().renewRtcToken(roomEvent.agoraToken)
                            AppEngineManager.getInstance().setUserRole(RoomConstants.typeOne)
                            AppEngineManager.getInstance().setLocalMicMuted(false)
                        }
                        currentRoomInfo.refreshMicroList()
                    } else {
                        AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), true)
                    }
                    currentRoomInfo.getMicDelegate().updateMicro(roomEvent.micPosition)
                    // membersState is shared through GiftPanelController. It is rebuilt from the
                    // current seat avatars after each seat change so that the gift targets match
                    // the seats.
                    GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
                }

                // INVITE_UP_MIC
                5 -> {
                    // The passive up-mic hint preference is reset only while the fragment is
                    // attached and the flag is set, which avoids a needless write. If the
                    // OutlinedStringHelpers.z check is true, the seats are refreshed and the
                    // branch stops there; otherwise the account is unmuted unless all remote audio
                    // is muted.
                    HxhlLog.i(TAG, "dealMsgMessage INVITE_UP_MIC，处理被邀请上麦")
                    val msgView = getMessageDelegate()
                    val currentRoomInfo = msgView.roomFragment
                    currentRoomInfo.updateBottomMicBtn()
                    if (currentRoomInfo.activity != null) {
                        val key = SocketHandleMsgManager.SHOW_PASSIVITY_UP_MIC_HINT
                        if (BCSpUtils.getBoolean(key, false)) {
                            BCSpUtils.saveBoolean(key, false)
                        }
                    }
                    if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                        currentRoomInfo.refreshMicroList()
                        // This return ends handleMessage. Nothing follows the when, so in effect
                        // it only skips the unmute below.
                        return
                    }
                    if (!AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                        AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), false)
                    }
                }

                // DOWN_MIC
                6 -> {
                    // Follows the KICK_DOWN_MIC pattern without the token step. The role views are
                    // updated first, then either the seats are refreshed or the account is muted,
                    // and finally the seat and the gift members are updated.
                    HxhlLog.i(TAG, "dealMsgMessage DOWN_MIC")
                    val msgView = getMessageDelegate()
                    val currentRoomInfo = msgView.roomFragment
                    currentRoomInfo.updateBottomViewRole()
                    currentRoomInfo.updateBottomMicBtn()
                    if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                        currentRoomInfo.refreshMicroList()
                    } else {
                        AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), true)
                    }
                    currentRoomInfo.getMicDelegate()
                        .updateMicro(roomEvent.micPosition)
                    GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
                }

                // MIC_QUEUE_STATE_CHANGE
                7 -> {
                    HxhlLog.i(TAG, "dealMsgMessage MIC_QUEUE_STATE_CHANGE " + roomEvent.micPosition)
                    // The check of your own muted seat only writes a log line. The work done here
                    // is the seat redraw at micPosition and the mic button update.
                    val micQueueId = roomEvent.roomQueueInfo?.member?.account
                    if (AvRoomDataManager.getInstance().isSelf(micQueueId)) {
                        val micInfo = roomEvent.roomQueueInfo?.micInfo
                        if (micInfo != null && micInfo.isMicMute) {
                            HxhlLog.i(
                                TAG, "dealMsgMessage MIC_QUEUE_STATE_CHANGE 自己麦位被闭麦了 停止音乐播放"
                            )
                        }
                    }
                    getMicDelegate().updateMicro(roomEvent.micPosition)
                    updateBottomMicBtn()
                }

                // ROOM_USER_RECONNECT
                56 -> {
                    HxhlLog.i(TAG, "dealMsgMessage ROOM_USER_RECONNECT")
                    // Three steps run in order. First, with a current room and a member present,
                    // the online count is updated, the seats are refreshed, and the owner's
                    // entrance is shown if it has not been shown yet. Second, if the reconnecting
                    // member is the logged-in user, the connect state and room view are refreshed.
                    // Third, every shielded uid is muted again. Exceptions in the first step are
                    // printed, so the later steps still run.
                    val avRoomDelegate: ApartemtFragmentDelegate = getFragmentDelegate()
                    val currentRoomInfo: RoomFragment = avRoomDelegate.fragment
                    val msgView = currentRoomInfo.getMessageDelegate()
                    if (AvRoomDataManager.getInstance().currentRoomInfo != null) {
                        val vm = msgView.roomFragment
                        if (roomEvent.chatRoomMember != null) {
                            try {
                                // The count is replaced only when it exceeds 10, the same
                                // threshold used elsewhere here. For example, 8 leaves the
                                // displayed value as it was, while 12 shows "12".
                                if (roomEvent.onlineNum > 10) {
                                    vm.getApartmentMainViewModel().onlineNum.value = roomEvent.onlineNum.toString()
                                }
                                val roomInfo = vm.getApartmentMainViewModel().roomInfoLiveData.value
                                if (roomInfo != null) {
                                    vm.getMicDelegate().refreshMicros(roomInfo)
                                    if (!AvRoomDataManager.getInstance().entranceShown) {
                                        if (roomEvent.chatRoomMember != null) {
                                            if (roomEvent.onlineNum > 10) {
                                                vm.getApartmentMainViewModel().onlineNum.value = roomEvent.onlineNum.toString()
                                            }
                                            if (AvRoomDataManager.getInstance().ownerMember != null) {
                                                msgView.addMemberComeInfo(AvRoomDataManager.getInstance().ownerMember, true)
                                            } else {
                                                // With no owner member yet, the entrance is retried
                                                // through DispatchRunnable on the fragment's handler
                                                // 500 ms later. safeDestroy calls
                                                // removeCallbacksAndMessages(null) on that handler,
                                                // which drops this retry if the view is released
                                                // first.
                                                vm.getHandler().postDelayed(
                                                    com.rentelix.lib.api.call.DispatchRunnable(22, vm, msgView),
                                                    500L
                                                )
                                                HxhlLog.e(
                                                    "RoomMessageDelegate", "mOwnerMember 为空.延迟0.5秒处理"
                                                )
                                            }
                                        } else {
                                            HxhlLog.e(
                                                "RoomMessageDelegate",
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
                    // isLoginUser receives a null uid when the event has no member.
                    if (UserInfoUtils.isLoginUser(roomEvent.chatRoomMember?.uid)) {
                        currentRoomInfo.getApartmentMainViewModel()
                            .connectState
                            .postValue(2)
                        HxhlLog.i(
                            currentRoomInfo.TAG, "dealMsgMessage handleReconnect "
                        )
                        avRoomDelegate.refreshRoomView()
                    }
                    // re-apply remote mute for every shielded user after reconnecting
                    val audioManageMember = AvRoomDataManager.getInstance().shieldUidList
                    // Remote mutes may not survive the reconnect, so each shielded uid is muted
                    // again and a UPDATE_MICRO_SHIELD_STATUS action is published for it so the
                    // seat views can show the status.
                    if (!audioManageMember.isEmpty()) {
                        for (uid in AvRoomDataManager.getInstance().shieldUidList) {
                            AppEngineManager.getInstance().muteRemoteAudio(uid.toInt(), true)
                            RoomEventObserverManager.userActionEvent.value =
                                RoomUserActionBean("UPDATE_MICRO_SHIELD_STATUS", uid)
                        }
                    }
                }

                // room type changed
                57 -> {
                    // The local roomType is 0 whenever the new type is not 0, so only non-zero
                    // types in the current room act. For example, a new type of 3 reloads the room
                    // and returns, a new type of 2 calls showRoomFragment(2, gameId, true), and a
                    // new type of 0 or an event for another room does nothing. requireActivity
                    // throws when the fragment is detached, and a host that is not a
                    // BaseRoomActivity makes the cast yield null, so nothing is shown.
                    val roomTypeChange = roomEvent.roomTypeChangeEvent
                    if (roomTypeChange != null) {
                        val isCurrentRoom = AvRoomDataManager.getInstance().isCurrentRoom(roomTypeChange.roomId)
                        val roomType = if (roomTypeChange.roomType == 0) 1 else 0
                        if (isCurrentRoom && roomType == 0) {
                            if (roomTypeChange.roomType == 3) {
                                getApartmentMainViewModel().loadRoom(roomTypeChange.roomId)
                                return
                            }
                            val baseRoomActivity = requireActivity() as? BaseRoomActivity
                            baseRoomActivity?.showRoomFragment(
                                roomTypeChange.roomType,
                                roomTypeChange.gameId, true
                            )
                        }
                    }
                }

                // UP_MIC
                9 -> {
                    // When OutlinedStringHelpers.z is false, the account is unmuted only if remote
                    // audio is not muted as a whole and the account is not shielded. toLongOrNull
                    // turns a non-numeric account into null, which the list does not contain.
                    HxhlLog.i(TAG, "dealMsgMessage UP_MIC")
                    val msgView = getMessageDelegate()
                    val isOwner = com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())
                    val currentRoomInfo = msgView.roomFragment
                    if (isOwner) {
                        HxhlLog.i("RoomMessageDelegate", "roomUpMick isOwner")
                        currentRoomInfo.refreshMicroList()
                    } else {
                        HxhlLog.i(
                            "RoomMessageDelegate",
                            "roomUpMick isRemoteMute " + AppEngineManager.getInstance().isAllRemoteAudioMuted()
                        )
                        val shieldUidList = AvRoomDataManager.getInstance().shieldUidList
                        val contains = shieldUidList.contains(roomEvent.account.toLongOrNull())
                        if (!AppEngineManager.getInstance().isAllRemoteAudioMuted() && !contains) {
                            AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), false)
                        }
                    }
                    currentRoomInfo.updateBottomViewRole()
                    currentRoomInfo.updateBottomMicBtn()
                    currentRoomInfo.getMicDelegate().updateMicro(roomEvent.micPosition)
                    // The old seat is redrawn as well when the user moves. For example, moving
                    // from seat 2 to seat 5 redraws both, while a first climb with micOldPos -1
                    // redraws only seat 5.
                    if (roomEvent.micOldPos > -1 && roomEvent.micOldPos != roomEvent.micPosition) {
                        currentRoomInfo.getMicDelegate().updateMicro(roomEvent.micOldPos)
                    }
                    GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
                }

                // ROOM_INFO_UPDATE
                10 -> {
                    // The role view is updated for every such event. The seat redraw needs
                    // micPosition > -1, and the room info is replaced only when the event's roomId
                    // matches the room on screen, so updates for other rooms are ignored.
                    HxhlLog.i(TAG, "dealMsgMessage ROOM_INFO_UPDATE")
                    updateBottomViewRole()
                    val info = roomEvent.roomInfo
                    if (info != null) {
                        if (roomEvent.micPosition > -1) {
                            getMicDelegate().updateMicro(roomEvent.micPosition)
                        }
                        val value = getApartmentMainViewModel().roomInfoLiveData.value
                        if (value != null && value.roomId == info.roomId) {
                            updateRoomInfo(info)
                        }
                    }
                }

                // 11: set room manager, 12: remove room manager
                11, 12 -> {
                    // When OutlinedStringHelpers.z is true, event 11 sets roomRole and visitorRole
                    // to 2 and event 12 sets them to 3, each with a toast. An owner is then forced
                    // back to 1, so the owner stays at 1 after either event while the toast still
                    // shows.
                    val msgView = getMessageDelegate()
                    val currentRoomInfo = msgView.roomFragment
                    if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                        if (roomEvent.event == 11) {
                            HxhlLog.i("RoomMessageDelegate", "set_room_manager")
                            AvRoomDataManager.getInstance().roomRole = 2
                            MyToastUtils.show(ResUtils.getString(R.string.set_room_manager))
                            AvRoomDataManager.getInstance().currentRoomInfo?.visitorRole = 2
                            currentRoomInfo.mViewBinding.bottomView.setMicQueueVisible(true)
                        } else if (roomEvent.event == 12) {
                            HxhlLog.i("RoomMessageDelegate", "remove_room_manager")
                            MyToastUtils.show(ResUtils.getString(R.string.remove_room_manager))
                            AvRoomDataManager.getInstance().roomRole = 3
                            AvRoomDataManager.getInstance().currentRoomInfo?.visitorRole = 3
                            currentRoomInfo.mViewBinding.bottomView.setMicQueueVisible(false)
                        }
                        if (AvRoomDataManager.getInstance().isCurrentUserOwner()) {
                            AvRoomDataManager.getInstance().roomRole = 1
                            AvRoomDataManager.getInstance().currentRoomInfo?.visitorRole = 1
                        }
                        currentRoomInfo.updateBottomViewRole()
                        // Without room info this returns from handleMessage and skips the seat
                        // role update further down.
                        val value = currentRoomInfo.getApartmentMainViewModel().roomInfoLiveData.value ?: return
                        currentRoomInfo.getMicDelegate().refreshMicros(value)
                    }
                    val account = roomEvent.account
                    // The seat role uses a different scale from roomRole: 1 for event 11 and 0 for
                    // event 12.
                    val role = if (roomEvent.event == 11) 1 else 0
                    HxhlLog.i("RoomMessageDelegate", "updateMicStatus account" + account + " role" + role)
                    if (account != null && AvRoomDataManager.getInstance().isAccountOnMic(account)) {
                        val position = AvRoomDataManager.getInstance().getMicPosition(account)
                        if (position > -1) {
                            AvRoomDataManager.getInstance().updateMicRole(role, account)
                            val vRoomMicro = msgView.roomFragment.mViewBinding.vRoomMicro
                            val viewList = vRoomMicro.microView?.viewList
                            // The seat is redrawn only when its position fits the list of views
                            // and the mic queue map is non-empty; otherwise only the stored role
                            // changes.
                            if (viewList != null && position < viewList.size) {
                                val micQueueMap = AvRoomDataManager.getInstance().micQueueMap
                                if (micQueueMap != null && micQueueMap.size() != 0
                                    && position < viewList.size
                                ) {
                                    vRoomMicro.refreshMicItem(position)
                                }
                            }
                        }
                    }
                }

                // ROOM_MEMBER_IN
                34 -> {
                    // Nothing happens without a current room. The voiceSwitch value that owners
                    // and managers read is only logged. When the message carries a member, the
                    // online count (above 10) and the entrance are shown and the branch returns;
                    // otherwise only the final log line runs.
                    HxhlLog.i("dealMsgMessage ROOM_MEMBER_IN")
                    val msgView = getMessageDelegate()
                    val currentRoomInfo = msgView.roomFragment
                    if (AvRoomDataManager.getInstance().currentRoomInfo == null) {
                        HxhlLog.i("roomMemberIn mCurrentRoomInfo is null")
                        return
                    }
                    if ((AvRoomDataManager.getInstance().isCurrentUserOwner()
                                || AvRoomDataManager.getInstance().isCurrentUserManager())
                        && roomEvent.account != currentRoomInfo.currentUid.toString()
                    ) {
                        // The stored value is cast to String, so a value of any other type would
                        // throw here.
                        val voiceSwitch = BCSpUtils.getString("roomVoiceSwitch", "0") as String
                        HxhlLog.i("roomMemberIn voiceSwitch $voiceSwitch")
                    }
                    if (roomEvent.chatRoomMessage != null && roomEvent.chatRoomMessage.member != null) {
                        if (roomEvent.chatRoomMessage.member.online_num > 10) {
                            HxhlLog.i(
                                "roomMemberIn online_num " + roomEvent.chatRoomMessage.member.online_num
                            )
                            currentRoomInfo.getApartmentMainViewModel().onlineNum.value =
                                roomEvent.chatRoomMessage.member.online_num.toString()
                        }
                        msgView.addMemberComeInfo(roomEvent.chatRoomMessage.member, false)
                        return
                    }
                    HxhlLog.i("ROOM_MEMBER_IN 没有进场特效----->")
                }

                // ROOM_MEMBER_EXIT
                35 -> {
                    // The leaving account is removed from AvRoomDataManager. The log reports the
                    // queue size, or 0 when the queue is null, and the online count is updated
                    // when it exceeds 10.
                    HxhlLog.i("dealMsgMessage ROOM_MEMBER_EXIT")
                    val msgView = getMessageDelegate()
                    if (AvRoomDataManager.getInstance().currentRoomInfo == null) {
                        HxhlLog.i("roomMemberExit mCurrentRoomInfo is null")
                        return
                    }
                    val currentRoomInfo = msgView.roomFragment
                    if (roomEvent.chatRoomMessage != null && roomEvent.chatRoomMessage.member != null) {
                        AvRoomDataManager.getInstance()
                            .removeMember(roomEvent.chatRoomMessage?.member?.account)
                        val imChatRoomMember = roomEvent.chatRoomMessage?.member
                        val size = AvRoomDataManager.getInstance().memberQueue?.size ?: 0
                        HxhlLog.i(
                            "RoomMessageDelegate", ("roomMemberExit imChatRoomMember"
                                    + imChatRoomMember) + " size:" + size
                        )
                        if (roomEvent.chatRoomMessage.member.online_num > 10) {
                            HxhlLog.i(
                                "roomMemberIn online_num " + roomEvent.chatRoomMessage.member.online_num
                            )
                            currentRoomInfo.getApartmentMainViewModel().onlineNum.value =
                                roomEvent.chatRoomMessage.member.online_num.toString()
                        }
                    }
                }

                // ROOM_CHAT_RECONNECTION
                36 -> {
                    // A chat reconnection only logs the queue info here.
                    HxhlLog.i(TAG, "dealMsgMessage ROOM_CHAT_RECONNECTION " + roomEvent.roomQueueInfo)
                }

                37 -> {
                    // The toast and the seat refresh happen only when the OutlinedStringHelpers.z
                    // check is true.
                    if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                        MyToastUtils.show(ResUtils.getString(CommonRes.string.crowded_down))
                        refreshMicroList()
                    }
                }

                38 -> {
                    // RoomNetworkToastTask is posted instead of run inline, so it runs after the
                    // current message. safeDestroy removes it if it has not run yet.
                    getHandler().post(com.appsflyer.internal.RoomNetworkToastTask(11))
                }

                39 -> {
                    getHandler().post(com.appsflyer.internal.RoomNetworkToastTask(12))
                }
            }
        }
    }

    /**
     * Only the hide event is handled. The input bar is hidden at once, and RoomFragmentTask is
     * posted to the message view so it runs after the current layout pass.
     */
    private val mOnSoftKeyBoardChangeListener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
        override fun keyBoardHide(height: Int) {
            mViewBinding.inputLayout.visibility = View.GONE
            mViewBinding.messageView.post(RoomFragmentTask(this@RoomFragment, 1))
        }

        override fun keyBoardShow(height: Int) {}
    }
    var lastIndex: Int = -1

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Results of the RECORD_AUDIO request go to
     * MicPermissionResultCallback.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MicPermissionResultCallback(this)
        )

    /**
     * Installed on BmFaceManager in initViewData and removed in onReleaseView. Both send paths
     * build one FaceReceiveInfo for the current user and send it through
     * RoomFaceDelegate.sendFaceMessage. They return silently when there is no current room, face
     * or user info.
     */
    private val sendFaceController = object : OnSendFaceListener {
        override fun onFaceSent(faceInfo: FaceInfo?, count: Int) {
            val mCurrentRoomInfo: RoomInfo? = AvRoomDataManager.getInstance().currentRoomInfo
            if (mCurrentRoomInfo == null || faceInfo == null) {
                return
            }
            val userInfo = KSAUserInfoController.getInstance().userInfo ?: return
            val receiveInfos = ArrayList<FaceReceiveInfo>()
            val faceReceiveInfo = FaceReceiveInfo()
            faceReceiveInfo.nick = WsDataUtils.getUserNick(userInfo)
            faceReceiveInfo.faceId = faceInfo.id
            faceReceiveInfo.uid = userInfo.uid
            // Picks count indexes in the inclusive range from resultIndexStart to resultIndexEnd.
            // For example, start 1, end 6 and count 2 draw nextInt(6) + 1, which is 1 to 6; with
            // repeat 0 a duplicate is discarded and drawn again, so the draws 3, 3, 5 give [3, 5].
            // End must not be below start, because nextInt rejects a bound of zero or less.
            if (faceInfo.resultCount > 0) {
                val startIndex = faceInfo.resultIndexStart
                val endIndex = faceInfo.resultIndexEnd
                val resultIndex = ArrayList<Int>()
                val random = Random()
                // repeat == 0 keeps every picked index unique
                while (resultIndex.size < count) {
                    val result = random.nextInt(endIndex - startIndex + 1) + startIndex
                    if (faceInfo.repeat == 0) {
                        if (!resultIndex.contains(result)) {
                            resultIndex.add(result)
                        }
                    } else {
                        resultIndex.add(result)
                    }
                }
                faceReceiveInfo.resultIndexes = resultIndex
            }
            receiveInfos.add(faceReceiveInfo)
            // A missing charm or experience level is sent as 0. This path passes the fixed values
            // 9, 91 and true, where onFaceResult passes the caller's resourceId, resultIndex and
            // false.
            RoomFaceDelegate.sendFaceMessage(
                mCurrentRoomInfo.roomId.toString(), userInfo.uid,
                userInfo.charmLevel ?: 0,
                userInfo.experLevel ?: 0, receiveInfos, 9,
                91, true
            )
        }

        // Sends a face whose result the caller already chose: no random indexes are drawn, and
        // resourceId and resultIndex go through unchanged.
        override fun onFaceResult(faceId: Int?, resourceId: Int, resultIndex: Int) {
            if (faceId == null) {
                return
            }
            val mCurrentRoomInfo: RoomInfo = AvRoomDataManager.getInstance().currentRoomInfo
                ?: return
            val userInfo = KSAUserInfoController.getInstance().userInfo ?: return
            val receiveInfos = ArrayList<FaceReceiveInfo>()
            val faceReceiveInfo = FaceReceiveInfo()
            faceReceiveInfo.nick = WsDataUtils.getUserNick(userInfo)
            faceReceiveInfo.uid = userInfo.uid
            faceReceiveInfo.faceId = faceId
            receiveInfos.add(faceReceiveInfo)
            RoomFaceDelegate.sendFaceMessage(
                mCurrentRoomInfo.roomId.toString(), userInfo.uid,
                userInfo.charmLevel ?: 0,
                userInfo.experLevel ?: 0, receiveInfos, resourceId,
                resultIndex, false
            )
        }

        override fun onRoomFaceMessage(msgInfo: ChatRoomMessage) {
            // Messages built by the face manager are handed straight to the socket manager, with
            // false as the first argument.
            SocketHandleMsgManager.getInstance().sendMessage(false, msgInfo)
        }
    }

    /**
     * Assigning the LiveData value must happen on the main thread, and it notifies every
     * roomInfoLiveData observer, even when the same object is set again.
     */
    fun updateRoomInfo(value: RoomInfo?) {
        HxhlLog.i(TAG, "updateRoomInfo value$value")
        getApartmentMainViewModel().roomInfoLiveData.value = value
    }

    /**
     * Back press leaves the room minimized and not ended: isMinimized is set before the exit and
     * is set back to false in onResume.
     */
    override fun handleBackPress() {
        HxhlLog.i(TAG, "quit min")
        AvRoomDataManager.getInstance().isMinimized = true
        exitRoomActivity()
    }

    /**
     * The room and its role are stored in AvRoomDataManager before updateBottomMicBtn and
     * updateBottomViewRole run, because those read currentRoomInfo and the mic state from there.
     * If currentRoomInfo were set later, the mic button would show the no-room state.
     */
    override fun fetchRoomMicInfoSuccess(currentRoomInfo: RoomInfo, hasExist: Boolean, isMinimize: Boolean) {
        HxhlLog.i(
            TAG, "fetchRoomMicInfoSuccess roomInfo $currentRoomInfo" + " hasExist" + hasExist
                    + " isMinimize" + isMinimize
        )
        // When hasExist is true, the earlier socket messages are loaded into the view before
        // anything else.
        if (hasExist) {
            mViewBinding.messageView.loadSocketMessages(
                true
            )
        }
        AvRoomDataManager.getInstance().currentRoomInfo =
            currentRoomInfo
        AvRoomDataManager.getInstance().roomRole = currentRoomInfo.visitorRole
        ApiRoomController.refreshTalkStatus()
        updateBottomMicBtn()
        updateBottomViewRole()
        setRoomBackground(currentRoomInfo)
        // The mic queue entry is shown only when isManager accepts the current uid, passed as a
        // string.
        mViewBinding.bottomView.setMicQueueVisible(
            AvRoomDataManager.getInstance().isManager(currentUid.toString())
        )
        AvRoomDataManager.getInstance().isMinimize = isMinimize
        getApartmentMainViewModel().collectStatusLiveData.value =
            currentRoomInfo
                .collectRoomStatus
        val roomWeekFlow: Number? = currentRoomInfo.roomWeekFlow
        val delegate = getFragmentDelegate()
        // The flow is narrowed to a Long before it becomes a Double, so any fraction is dropped
        // before formatting. For example, 1234.9 is formatted as 1234.0.
        if (roomWeekFlow != null) {
            delegate.fragment
                .mViewBinding
                .tvRoomFlow.setText(
                    NumberFormatUtils.formatPoint(
                        roomWeekFlow.toLong().toDouble()
                    )
                )
        }
        val ownerUid = currentRoomInfo.uid
        // The music player is hidden and released for anyone but the owner, and also when the
        // owner uid is missing.
        if (ownerUid == null || currentUid != ownerUid) {
            val player = musicPlayerView
            if (player != null) {
                player.visibility = View.GONE
                player.release()
            }
        }
        // On a re-entry, a count above 10 always replaces the label. On a first entry, the label
        // is filled only when it is empty or "0", so a count already shown from another source is
        // kept.
        if (hasExist) {
            if (currentRoomInfo.onlineNum > 10) {
                getApartmentMainViewModel().onlineNum.value = currentRoomInfo.onlineNum.toString()
            }
        } else {
            val tvOnlineNum = mViewBinding.tvOnlineNum.text
            if (tvOnlineNum.isNullOrEmpty() || (mViewBinding.tvOnlineNum.text ?: "") == "0") {
                if (currentRoomInfo.onlineNum > 10) {
                    getApartmentMainViewModel().onlineNum.value = currentRoomInfo.onlineNum.toString()
                }
            }
        }
        // A normal entry schedules the follow tip after 120000 ms, but only when the room is not
        // collected; removing it first keeps only one tip queued. connectState counts up from its
        // last value: null gives 1, and 1 gives 2.
        if (!isMinimize) {
            if (getApartmentMainViewModel().collectStatusLiveData.value == false) {
                getHandler().removeCallbacks(sendFollowRoomMsgRunnable)
                getHandler().postDelayed(
                    sendFollowRoomMsgRunnable,
                    120000L
                )
            }
            val value = getApartmentMainViewModel().connectState.value
            val connect: Int = if (value != null) value + 1 else 1
            getApartmentMainViewModel().connectState.postValue(
                connect
            )
            HxhlLog.i(
                TAG,
                "fetchRoomMicInfoSuccess " + "进房了，状态设置为 $connect"
            )
        } else {
            // A minimized entry sets connectState to 2 at once and takes the online count from the
            // last onlineInfoEvent value, if there is one.
            getApartmentMainViewModel().connectState
                .postValue(2)
            HxhlLog.i(
                TAG,
                "fetchRoomMicInfoSuccess " + "最小化进房,无需再判断连接状态"
            )
            val roomInfo = RoomEventObserverManager.onlineInfoEvent
                .value
            if (roomInfo != null) {
                getApartmentMainViewModel().onlineNum
                    .value = roomInfo.count.toString()
            }
        }
        GiftListEventManager.getInstance().requestGiftInfo()
        // Any pending permission tip is cancelled, and a new one is scheduled 300000 ms later only
        // while RECORD_AUDIO is still not granted.
        getHandler().removeCallbacks(checkMicroPermissionRunnable)
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.RECORD_AUDIO"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            getHandler().postDelayed(checkMicroPermissionRunnable, 300000L)
        }
        // Once the room has been applied, the pending room request is cleared.
        if (getApartmentMainViewModel().pendingRoom != null) {
            getApartmentMainViewModel().pendingRoom = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apartment
    }

    /**
     * When the enterRoom argument is true, the current room is copied into enterRoomInfo. Its
     * observer is attached later in initViewObservable, and it still receives this value because
     * LiveData delivers the latest value to a new active observer.
     */
    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        currentUid = UserInfoUtils.getCurrentIdLong()
        val arguments = arguments
        if (arguments != null && arguments.getBoolean("enterRoom")) {
            getApartmentMainViewModel().enterRoomInfo.value =
                AvRoomDataManager.getInstance().currentRoomInfo
        }
    }

    /**
     * Below API 30 only an insets listener is set. From API 30 on, requestApplyInsets asks for a
     * fresh inset pass on the next layout, and the listener set right after it receives that pass.
     */
    override fun initViewData() {
        mViewBinding.messageView.onQuoteMessage = RoomFragmentQuoteReplyRef(getMessageDelegate())
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 30) {
            ViewCompat.setOnApplyWindowInsetsListener(
                mViewBinding.root,
                RoomFragmentCallback(this, 0)
            )
        } else {
            // From API 30 on, window insets drive the layout instead of resize or pan.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            ViewCompat.requestApplyInsets(mViewBinding.root)
            ViewCompat.setOnApplyWindowInsetsListener(
                mViewBinding.root,
                RoomFragmentCallback(this, 1)
            )
        }
        // Images are picked without cropping.
        getFragmentDelegate().photoPickerUtils = PhotoPickerUtils(this)
        getFragmentDelegate().photoPickerUtils
            ?.isCrop = false
        val micDelegate = getMicDelegate()
        // Seat clicks go to the mic delegate's listener. The seat view starts with a total of 0
        // seats and the loading animation visible.
        micDelegate.roomFragment.mViewBinding.vRoomMicro
            .onMicroItemClickListener = micDelegate.microItemClickListener
        mViewBinding.vRoomMicro.setMicroTotal(0, 0)
        mViewBinding.svgaLoading.visibility = View.VISIBLE
        ResourceLoaderUtils.loadSvga(
            mViewBinding.svgaLoading, ("rf_loading_refresh.svga").toAssetUrl()
        )
        // The socket subscription is tied to this fragment through the second argument.
        SocketHandleMsgManager.getInstance().addSubscription(
            RoomFragmentCallback(this, 2),
            this
        )
        val manager = SocketHandleMsgManager.getInstance()
        val callback = OnImMsgCallback(this)
        // keep only this fragment's IM listener registered
        synchronized(manager.imMsgListeners) {
            // The lock is the same one safeDestroy takes, so adding and removing never interleave.
            // Clearing the list drops listeners left by any earlier room screen before this
            // callback is added.
            if (manager.imMsgListeners.size > 0) {
                manager.imMsgListeners.clear()
            }
            manager.imMsgListeners.add(callback)
        }
        imMsgListener = callback
        HxhlLog.i(TAG, "addIMMsgListener ")
        setOnClick(
            mViewBinding.includeTop.binding?.flMusic, { RoomFragmentAction(this, 15).invoke() }
        )
        setOnClick(
            mViewBinding.layoutOnlineNum, { RoomFragmentAction(this, 16).invoke() }
        )
        setOnClick(
            mViewBinding.tvRoomFlow, { RoomFragmentAction(this, 17).invoke() }
        )
        // Touches on the room area go through RoomTouchListener.
        mViewBinding.flRoom.setOnTouchListener(RoomTouchListener(this))
        // SoftKeyBoardListener is a singleton holding one listener. onReleaseView removes it
        // through removeListener with the activity.
        SoftKeyBoardListener.INSTANCE.setOnSoftKeyBoardChangeListener(mOnSoftKeyBoardChangeListener)
        mViewBinding.inputEdit.addTextChangedListener(mTextWatcher)
        mViewBinding.bottomView.bottomViewListener = RoomFragmentViewListener(this)
        // The keyboard height listener is needed only below API 30, which matches the insets split
        // above; KeyboardExtManager.onRelease in onReleaseView releases it.
        if (sdkInt < 30) {
            KeyboardExtManager
                .registerKeyboardHeightListener(
                    mActivity,
                    RoomFragmentKeyboardListener(this)
                )
        }
        BmFaceManager.getInstance().sendFaceListener = sendFaceController
        val giftListDelegate = giftDelegate
        // The gift list is placed below the mic view.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.BELOW, R.id.vRoomMicro)
        // The gift list must sit in a RelativeLayout with vRoomMicro as a sibling, because the
        // BELOW rule and the RelativeLayout params only work in such a parent.
        giftListDelegate.roomFragment.mViewBinding.giftListView.layoutParams = layoutParams
        HxhlLog.i(TAG, "initData end")
        // Bound to the view lifecycle, so this observer stops when the view is destroyed without
        // an explicit removal.
        LiveEventBus.get<Any>("room_switch_music")
            .observe(
                viewLifecycleOwner,
                RoomFragmentEventObserver(this, 1)
            )
        // The headline gift view follows the view lifecycle; onReleaseView removes it again if the
        // binding exists.
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.addObserver(
            mViewBinding.viewHeadlineGift
        )
    }

    /**
     * LiveData observers bound to viewLifecycleOwner stop when the view is destroyed. The shared
     * RoomEventObserverManager streams are also cleared explicitly in onReleaseView. The plain
     * callback fields on GiftEventManager and BmFaceManager are not tied to any lifecycle, so
     * onReleaseView sets them to null.
     */
    override fun initViewObservable() {
        observeTreasure(mViewBinding.roomTreasureView)

        // Registered on the fragment's lifecycleScope, not the view's, and removed in
        // onReleaseView under the same TAG.
        SudEventBus.getInstance().register(TAG, lifecycleScope) { onSudGameEvent(it) }

        mViewBinding.comboView
            .clickListener = RoomFragmentComboGiftRef(giftPanelViewModel)
        // The handler's result is cast to Int, so any other return type would throw when the combo
        // view asks for its starting count.
        mViewBinding.comboView.initialComboCountProvider = {
            RoomFragmentEventHandler(
                this, 22
            ).invoke(it) as Int
        }

        getApartmentMainViewModel().clearMessageResult
            .observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 4))
        // Both collectors run on the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeGiftSendEvents() }
        viewLifecycleOwner.lifecycleScope.launch { observeComboGifts() }

        setOnClick(mViewBinding.inputSend, { RoomFragmentAction(this, 0).invoke() })
        setOnClick(mViewBinding.ivInputImage, { RoomFragmentAction(this, 2).invoke() })
        setOnClick(mViewBinding.ivInputFace, { RoomFragmentAction(this, 3).invoke() })
        // The header's clicks are sent into headerClickEvent, and the same LiveData is observed
        // right below, so header taps come back through RoomFragmentEventHandler.
        mViewBinding.includeTop.setOnClickCallBack(getApartmentMainViewModel().headerClickEvent)
        getApartmentMainViewModel().headerClickEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 18)
        )
        setOnClick(mViewBinding.vTouch, { RoomFragmentAction(this, 4).invoke() })
        getApartmentMainViewModel().enterRoomInfo.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 19))
        getApartmentMainViewModel().roomLockEvent.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 20))
        getApartmentMainViewModel().onlineNum.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 21))
        getApartmentMainViewModel().roomInfoLiveData.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 23))
        getApartmentMainViewModel().collectStatusLiveData.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 24))
        getApartmentMainViewModel().liveData.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 26))
        getApartmentMainViewModel().dialogEvent.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 27))
        getApartmentMainViewModel().treasurePanelEvent.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 28))
        getApartmentMainViewModel().roomModuleInfo.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 29))
        getApartmentMainViewModel().roomModuleErrorCode.observe(viewLifecycleOwner, RoomFragmentEventHandler(this, 0))
        RoomEventObserverManager.roomActionEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 1)
        )
        RoomEventObserverManager.microStatusEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 2)
        )
        RoomEventObserverManager.updateBottomViewEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 3)
        )
        RoomEventObserverManager.roomEventLiveData.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 5)
        )
        RoomEventObserverManager.showDialogFragmentEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 6)
        )
        RoomEventObserverManager.noticeEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 7)
        )
        RoomEventObserverManager.roomUserActionEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 8)
        )
        RoomEventObserverManager.weekFlowEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 9)
        )
        RoomEventObserverManager.switchEvent.observe(
            viewLifecycleOwner, RoomFragmentEventObserver(this, 0)
        )
        RoomEventObserverManager.onlineInfoEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 10)
        )
        // Plain callback fields rather than lifecycle observers; each holds this fragment until
        // onReleaseView sets it to null.
        GiftEventManager.getInstance().eventCallback = { RoomFragmentEventHandler(this, 11).invoke(it) }
        BmFaceManager.getInstance().faceEventCallback = { RoomFragmentEventHandler(this, 12).invoke(it) }
        // onlineNum now has two observers, this one and the one added above; every change reaches
        // both.
        getApartmentMainViewModel().onlineNum.observe(
            viewLifecycleOwner, Observer(com.lannolio.lite.data.DataCallback(28))
        )
        RoomEventObserverManager.headlineEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 13)
        )
        RoomEventObserverManager.moreMenuEvent.observe(
            viewLifecycleOwner, RoomFragmentEventHandler(this, 14)
        )
        Log.i("room_accelerate", "initViewObservable end")

        // Keyed by the class's simple name; onReleaseView removes the observer with that same key.
        ApiRoomMusicController.addObserver(RoomFragment::class.java.simpleName, RoomFragmentMusicObserver(this))

        sudGameViewModel.editResult.observe(
            viewLifecycleOwner,
            RoomFragmentEventHandler(this, 15)
        )
        getApartmentMainViewModel().doingsLiveData.observe(
            viewLifecycleOwner,
            RoomFragmentEventHandler(this, 16)
        )
        TimManager.unreadLiveData.observe(
            viewLifecycleOwner,
            RoomFragmentEventHandler(this, 17)
        )
    }

    /**
     * When the fragment check fails, the method returns before any cleanup. Any exception in the
     * try block is logged and skips the steps that remain, including safeDestroy and the dialog
     * dismissals.
     */
    override fun onReleaseView() {
        HxhlLog.i(
            TAG,
            "onReleaseView roomFragment-房间页面进入销毁---->" + " onReleaseView"
                    + "   destroy"
        )
        try {
            if (!SystemUtils.checkFragmentIsSafe(this)) {
                HxhlLog.i(TAG, "onReleaseView checkFragmentIsSafe false")
                return
            }
            val messageView = mViewBinding.messageView
            messageView.resetMessages(true)
            messageView.setEntranceStart(false)
            mViewBinding.vRoomMicro.roomMicroNumber = 0
            val vRoomMicro = mViewBinding.vRoomMicro
            MicroWaveUtils.stopAll()
            vRoomMicro.microView?.setPlaying(true)
            giftPanelController.reset()
            mViewBinding.comboView.stopContinuousSend()
            MediaAnimView.reset(mViewBinding.bgMediaAnimView)
            KeyboardExtManager.onRelease()
            SoftKeyBoardListener.INSTANCE.removeListener(requireActivity())
            BmFaceManager.getInstance().sendFaceListener = null
            // Disposes the subscriptions that the base class collects in disposables.
            disposables.dispose()
            RoomEventObserverManager.roomActionEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.headlineEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.microStatusEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.updateBottomViewEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.roomEventLiveData.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.showDialogFragmentEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.noticeEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.roomUserActionEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.moreMenuEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.weekFlowEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.switchEvent.removeObservers(viewLifecycleOwner)
            RoomEventObserverManager.onlineInfoEvent.removeObservers(viewLifecycleOwner)
            TimManager.unreadLiveData.removeObservers(viewLifecycleOwner)
            GiftEventManager.getInstance().eventCallback = null
            BmFaceManager.getInstance().faceEventCallback = null
            // The fragment delegate's delayed work runs on MPThreadManager, not on this fragment's
            // handler, so it is removed there.
            MPThreadManager.removeCallbacks(getFragmentDelegate().delayedRunnable)
            if (isViewBindingInitialized) {
                HxhlLog.i(TAG, "onReleaseView isViewBindingInitialized")
                val lifecycle = viewLifecycleOwner.lifecycle
                lifecycle.removeObserver(
                    mViewBinding.viewHeadlineGift
                )
                mViewBinding.messageView.resetMessages(true)
                mViewBinding.flRoom.closeKeyboardCallback = null
                releaseView(true)
            }
            // Removes the IM listener and every message and callback still queued on both
            // handlers.
            safeDestroy()

            // Each dialog is dismissed and its reference set to null so that a released view does
            // not keep it.
            invitedMicDialog?.dismissDialogFragment()
            invitedMicDialog = null
            microNumberDialog?.dismiss()
            microNumberDialog = null
            userCardDialog?.dismissDialogFragment()
            userCardDialog = null
            val layoutComeMsg = mViewBinding.layoutComeMsg
            layoutComeMsg.mBinding?.pagCome?.pause()
            layoutComeMsg.mBinding?.pagCome?.flush()
            mViewBinding.bottomView.mBinding?.layoutMicFunction?.clearAnimation()
            ApiRoomMusicController.removeObserver(RoomFragment::class.java.simpleName)
            SudEventBus.getInstance().unregister(TAG)
        } catch (e: Exception) {
            HxhlLog.e(TAG, "onReleaseView Exception $e")
            e.printStackTrace()
        }
    }

    /**
     * Results are passed on to the child fragment tagged "private_result" when it exists;
     * otherwise they stop here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val findFragmentByTag = childFragmentManager
            .findFragmentByTag("private_result")
        findFragmentByTag?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // This undoes the flag set by handleBackPress. A user already on a seat gets the invite
        // dialog removed, and any error from clearing it is ignored.
        AvRoomDataManager.getInstance().isMinimized = false
        val myManager = getMicDelegate()
        val manager = AvRoomDataManager.getInstance()
        val fragment = myManager.roomFragment
        if (manager.isUidOnMic(fragment.currentUid)) {
            try {
                FragmentMangerUtils.clear(
                    fragment.invitedMicDialog, "invitedMic",
                    fragment.childFragmentManager
                )
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Logs the time since EnterRoomUtils.startTime and then resets it, so the next onStart
        // measures from this one.
        val currentTime = System.currentTimeMillis()
        HxhlLog.d(
            "ENTER_ROOM_TARGET", "聊天室 Fragment已经可见,耗时 "
                    + (currentTime - EnterRoomUtils.startTime) + "ms"
        )
        EnterRoomUtils.startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        // Before super.onStop, the apply dialog is removed and its reference cleared, and the
        // entrance layout stops animating and is hidden.
        FragmentMangerUtils.clear(
            microApplyDialog, "wheatRowModeDialog", childFragmentManager
        )
        microApplyDialog = null
        mViewBinding.layoutComeMsg.clearAnimation()
        mViewBinding.layoutComeMsg.visibility = View.GONE
        super.onStop()
    }

    /**
     * Hides the input bar and the soft keyboard.
     */
    fun hideInput() {
        // Focus is cleared before the layout is hidden and the keyboard is closed.
        mViewBinding.inputEdit.clearFocus()
        mViewBinding.inputLayout.visibility = View.GONE
        KeyboardUtils.hideSoftInput(mViewBinding.inputEdit)
    }

    /**
     * Makes the input field focusable and focuses it.
     */
    fun requestInputFocus() {
        // Each focus setting is changed only when it is off, and focus is requested only when the
        // field does not already have it.
        if (!mViewBinding.inputEdit.isFocusable) {
            mViewBinding.inputEdit.setFocusable(true)
        }
        if (!mViewBinding.inputEdit.isFocusableInTouchMode()) {
            mViewBinding.inputEdit.setFocusableInTouchMode(true)
        }
        if (!mViewBinding.inputEdit.hasFocus()) {
            mViewBinding.inputEdit.requestFocus()
        }
    }

    fun getFragmentDelegate(): ApartemtFragmentDelegate {
        return apartmentDelegate
    }

    fun getMessageDelegate(): RoomMessageDelegate {
        return roomMessageDelegate
    }

    fun getMicDelegate(): RoomMicDelegate {
        return roomMicDelegate
    }

    /**
     * clearView decides how the message list resets, what is passed to setPlaying on the seats,
     * and whether the music player is released. The seat waves are always stopped, and the number
     * dialog is always dismissed, but its reference is kept.
     */
    fun releaseView(clearView: Boolean) {
        HxhlLog.i(TAG, "releaseView ")
        val messageView = mViewBinding.messageView
        messageView.resetMessages(clearView)
        messageView.setEntranceStart(false)
        val vRoomMicro = mViewBinding.vRoomMicro
        MicroWaveUtils.stopAll()
        vRoomMicro.microView?.setPlaying(clearView)
        val player = musicPlayerView
        if (player != null && clearView) {
            player.release()
        }
        microNumberDialog?.dismiss()
    }

    fun safeDestroy() {
        HxhlLog.e(TAG, "safeDestroy --------> ")
        val manager = SocketHandleMsgManager.getInstance()
        val listener = imMsgListener
        // Takes the same lock as the registration in initViewData. Removing a null listener,
        // before initViewData has run, leaves the list unchanged.
        synchronized(manager.imMsgListeners) {
            manager.imMsgListeners.remove(listener)
        }
        // Clears every message and callback on the fragment's handler, including the follow tip,
        // the permission tip, the delayed entrance retry and the network toast tasks. It then
        // clears what is still queued on the socket event handler.
        getHandler().removeCallbacksAndMessages(null)
        msgManagerHandle.removeMessages(0)
        msgManagerHandle.removeCallbacksAndMessages(null)
    }

    fun updateBottomViewRole() {
        // Switches the bottom bar between its on-seat and off-seat layouts, depending on whether
        // currentUid holds a seat.
        if (AvRoomDataManager.getInstance().isUidOnMic(currentUid)) {
            mViewBinding.bottomView.showOnMicView()
        } else {
            mViewBinding.bottomView.showOffMicView()
        }
    }

    fun refreshMicroList() {
        // Passes whatever roomInfoLiveData holds, null included, to refreshMicros.
        getMicDelegate().refreshMicros(getApartmentMainViewModel().roomInfoLiveData.value)
    }

    fun setRoomBackground(currentRoomInfo: RoomInfo) {
        val backSvgaUrl = currentRoomInfo.backSvgaUrl
        // A non-empty SVGA url comes first, and backPicUrl is the fallback. For example, "" with a
        // picture url uses the picture; with both missing the method returns and keeps the old
        // background.
        val url = if (backSvgaUrl != null && backSvgaUrl.length > 0) {
            currentRoomInfo.backSvgaUrl
        } else {
            currentRoomInfo.backPicUrl ?: return
        }
        mViewBinding.bgMediaAnimView
            .setMedia(url!!)
    }

    /**
     * Updates the mic button state and the music entry visibility.
     */
    fun updateBottomMicBtn() {
        // Ends in one of three states. With no room, the button is disabled and closed. For an
        // audience role, it is disabled and closed. Otherwise it is enabled and shown open unless
        // the local mic is closed. The seat check uses the uid form, isUidOnMic.
        val delegate = getMicDelegate()
        if (AvRoomDataManager.getInstance().currentRoomInfo != null) {
            HxhlLog.i("RoomMicDelegate", "updateBottomMicBtn")
            val isOnMic = AvRoomDataManager.getInstance()
                .isUidOnMic(UserInfoUtils.getCurrentIdLong())
            val fragment: RoomFragment = delegate.roomFragment
            if (isOnMic) {
                fragment.mViewBinding.bottomView
                    .showOnMicView()
            } else {
                fragment.mViewBinding.bottomView
                    .showOffMicView()
            }

            if (AppEngineManager.getInstance().isAudienceRole()) {
                HxhlLog.i("updateMicBtn isAudienceRole")
                delegate.roomFragment
                    .mViewBinding.bottomView
                    .setMicBtnEnable(false)
                delegate.roomFragment.mViewBinding.bottomView
                    .setMicBtnOpen(false)
            } else {
                HxhlLog.i("updateMicBtn isMute" + AppEngineManager.getInstance().isLocalMicClosed())
                if (AppEngineManager.getInstance().isLocalMicClosed()) {
                    delegate.roomFragment
                        .mViewBinding.bottomView
                        .setMicBtnEnable(true)
                    delegate.roomFragment.mViewBinding.bottomView
                        .setMicBtnOpen(false)
                } else {
                    delegate.roomFragment
                        .mViewBinding.bottomView
                        .setMicBtnEnable(true)
                    delegate.roomFragment.mViewBinding.bottomView
                        .setMicBtnOpen(true)
                }
            }
        } else {
            HxhlLog.e("updateMicBtn currentRoomInfo is null")
            delegate.roomFragment.mViewBinding.bottomView
                .setMicBtnEnable(false)
            delegate.roomFragment.mViewBinding.bottomView
                .setMicBtnOpen(false)
        }

        // The music entry is shown only when the user's account string is on a seat and room music
        // is open; every other case hides it.
        val isOnMic = AvRoomDataManager.getInstance()
            .isAccountOnMic(UserInfoUtils.getCurrentId())
        if (isOnMic && AvRoomDataManager.getInstance().isMusicOpen()) {
            viewVisible(mViewBinding.includeTop.binding?.flMusic)
            return
        }
        viewGone(mViewBinding.includeTop.binding?.flMusic)
    }

    inner class CheckMicroPermissionRunnable : Runnable {
        /**
         * Posted by fetchRoomMicInfoSuccess 300000 ms after entry while RECORD_AUDIO is missing,
         * then asks the socket manager to send the permission tip.
         */
        override fun run() {
            SocketHandleMsgManager.getInstance().sendMicroPermissionTip()
        }
    }

    /**
     * A nested class, not an inner one, so it holds the fragment only through this field. The
     * instance is registered in initViewData and removed again in safeDestroy.
     */
    class OnImMsgCallback(val fragment: RoomFragment) : SocketHandleMsgManager.OnImMsgListener {
        override fun onImMsg(msgType: Int, msgText: String) {
            if (!SystemUtils.checkFragmentIsSafe(fragment)) return
            if (msgType != 85) return
            // Only type-85 messages are parsed. A missing "second" field, or text that is not a
            // JSON object, gives null, which the check below lets through.
            val second = runCatching { JSON.parseObject(msgText)?.getInteger("second") }.getOrNull()
            // second == 654 on an attached fragment is ignored; type 85 refreshes the message view
            if ((second == null || second != 654 || !fragment.isAdded) && msgType == 85 && fragment.isAdded) {
                fragment.mViewBinding.messageView.refreshFollowTips()
            }
        }
    }

    inner class SendFollowRoomMsgRunnable : Runnable {
        /**
         * Posted by fetchRoomMicInfoSuccess 120000 ms after a normal entry into a room that is not
         * collected, and removed by safeDestroy if it has not run yet.
         */
        override fun run() {
            SocketHandleMsgManager.getInstance().sendFollowTip()
        }
    }

    companion object
}
