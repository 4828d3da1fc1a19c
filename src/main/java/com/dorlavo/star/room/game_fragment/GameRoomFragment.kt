/*
 * Runs the game-room screen: it applies room events to the chat list, the mic seats and the audio
 * engine, keeps the bottom mic controls in step with AvRoomDataManager, and hosts an embedded Sud
 * game layout. Room events reach msgManagerHandle as Message objects with what 0 and a BCRoomEvent
 * in obj, and are dispatched by event code. The work is passed to four lazily built delegates
 * (fragment, mic, message and gift), and each of them reaches back through its fragment property
 * to this instance. fetchRoomMicInfoSuccess stores the loaded room in AvRoomDataManager before it
 * refreshes the mic state and the game state. initSudManager and releaseSudGameDelegate build and
 * tear down the game delegates, and onReleaseView undoes the listeners, observers, jobs, handlers
 * and dialogs that were set up in initViewData and initViewObservable.
 */
package com.dorlavo.star.room.game_fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.sud.R as SudResourceIds
import com.cq.game.sud.core.ISudGameLayout
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudProcessEvent
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SoftKeyBoardListener
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.view.KeyboardExtManager
import com.lannolio.lite.commom.view.KeyboardHeightListener
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.rentelix.lib.api.call.DispatchRunnable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.toResPath
import com.mivenix.lib.core.utils.MPThreadManager
import com.dallenix.ext.loadSvga
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.gift.core.GiftEventManager
import com.dorlavo.star.gift.core.GiftListEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseApartmentFragment
import com.dorlavo.star.room.BaseRoomActivity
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
import com.dorlavo.star.room.i.BackPressEventHandler
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Fragment that owns all per-view state for a game room. Listeners, delegates and callbacks
 * created here receive this instance and read or write the fields below. onReleaseView nulls most
 * of those fields, so the next initViewData creates new instances. Back presses come through
 * BackPressEventHandler and minimize the room rather than plainly leaving it.
 */
class GameRoomFragment : BaseApartmentFragment<FragmentApartmentGameBinding>(), BackPressEventHandler {

    /**
     * Holds the game layout that initSudManager chooses. It is null until that call, and
     * releaseSudGameDelegate sets it back to null after destroying the layout.
     */
    var sudViewDelegate: RoomSudViewDelegate? = null

    /**
     * Created once in initViewData and reused after that. If the view is recreated, the same
     * watcher is added to the new inputEdit.
     */
    var inputTextWatcher: GameRoomInputTextWatcher? = null

    /**
     * Used only below API 30. It is registered with KeyboardExtManager in initViewData and set to
     * null in onReleaseView.
     */
    var keyboardHeightListener: KeyboardHeightListener? = null

    /**
     * Handed to SoftKeyBoardListener.INSTANCE in initViewData. onReleaseView removes it from the
     * activity and sets this field to null.
     */
    var softKeyBoardListener: GameRoomKeyboardVisibilityListener? = null

    /**
     * A GameRoomEventHandler in mode 2, subscribed to SocketHandleMsgManager together with this
     * fragment on every initViewData call.
     */
    var socketCallback: GameRoomEventHandler? = null

    /**
     * Assigned to bottomView.bottomViewListener. onReleaseView sets it to null, so the next
     * initViewData builds a fresh listener.
     */
    var bottomViewListener: GameRoomBottomViewListener? = null

    /**
     * Launched only when RECORD_AUDIO is not granted at the time fetchRoomMicInfoSuccess runs. It
     * is cancelled and set to null in onReleaseView.
     */
    var micPermissionJob: Job? = null

    /**
     * Launched on each fetchRoomMicInfoSuccess in the view lifecycle scope, and cancelled and set
     * to null in onReleaseView.
     */
    var micInfoJob: Job? = null

    var onExitAction: (() -> Unit)? = null

    var isMinimized = false

    /**
     * Hidden and released in fetchRoomMicInfoSuccess when the current user is not the room's uid.
     */
    var musicPlayerView: MusicPlayerRoomView? = null

    /**
     * Set to null in onStop after the dialog tagged "wheatRowModeDialog" is dismissed.
     */
    var micApplyDialog: MicroApplyDialogFragment? = null

    /**
     * Dismissed in onReleaseView, only when the view binding was initialized, and then set to
     * null.
     */
    var micNumberDialog: RoomMicroNumberDialogFragment? = null

    /**
     * Removed through FragmentMangerUtils in onResume when the current user is already on mic.
     */
    var invitedMicDialog: InvitedMicDialogFragment? = null

    var userCardDialog: UserCardDialogFragment? = null

    /**
     * Filled from UserInfoUtils in initParam. It is 0 before that, so any mic check that uses this
     * field earlier compares against 0.
     */
    var userId: Long = 0

    /**
     * Created by initSudManager with the gameId it receives. It is kept across later calls unless
     * needReplace releases it first.
     */
    var sudDelegate: RoomSudDelegate? = null

    var micPosition = -1

    /**
     * Scoped to this fragment and exposed through getSudGameViewModel. The reconnect handling and
     * fetchRoomMicInfoSuccess use it to reload the playing game.
     */
    private val sudViewModel by viewModels<SudGameViewModel>()

    /**
     * Starts at -1. initParam stores the "gameId" argument here, and stores 0 when there are no
     * arguments or the key is missing, because Bundle.getInt defaults to 0.
     */
    var gameId = -1

    /**
     * The lazies below hold untyped values built by GameRoomActionInvoker from an index. The typed
     * getters cast those values, so each index must produce the matching type or the cast throws
     * ClassCastException; for example, index 1 must yield a GameRoomFragmentDelegate.
     */
    val fragmentDelegateLazy = lazy(GameRoomActionInvoker(this, 1))

    val secondaryDelegateLazy = lazy(GameRoomActionInvoker(this, 2))

    /**
     * Index 3, cast to GameRoomMicDelegate by getMicDelegate.
     */
    val micDelegateLazy = lazy(GameRoomActionInvoker(this, 3))

    /**
     * Index 4, cast to GameRoomMessageDelegate by getMessageDelegate.
     */
    val messageDelegateLazy = lazy(GameRoomActionInvoker(this, 4))

    /**
     * Index 5, cast to GameRoomGiftDelegate by getGiftDelegate.
     */
    val giftDelegateLazy = lazy(GameRoomActionInvoker(this, 5))

    /**
     * Passed to InitViewObservableSendComboGift, which handles clicks on the combo-send view.
     */
    val giftPanelViewModel by viewModels<GiftPanelViewModel>()

    /**
     * Index 6, cast to GiftPanelController in onReleaseView. Reading value there builds the
     * controller if nothing has read it yet.
     */
    val giftPanelControllerLazy = lazy(GameRoomActionInvoker(this, 6))

    /**
     * Computed by d from this instance's identity hash and a fixed prefix. The same value is the
     * key that registers this fragment with SudEventBus and unregisters it later.
     */
    val logTag: String = com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.d(System.identityHashCode(this), "GameRoomFragment_")

    /**
     * Created with the no-argument Handler constructor during fragment construction, so it runs on
     * the looper of the thread that constructs the fragment. It handles only what 0, and only
     * while checkFragmentIsSafe passes; any other message is dropped.
     */
    val msgManagerHandle: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            if (message.what == 0 && SystemUtils.checkFragmentIsSafe(this@GameRoomFragment)) {
                // obj must be a BCRoomEvent; any other type throws ClassCastException at this
                // cast.
                val roomEvent = message.obj as BCRoomEvent
                val fragment = this@GameRoomFragment
                HxhlLog.i(fragment.tagLog, "dealMsgMessage roomEvent:$roomEvent")
                // Branches are chosen by roomEvent.event. Codes that are not listed fall through
                // and do nothing.
                when (roomEvent.event) {
                    // Clears isReceiveWsMessage before the exit callback runs, then leaves the
                    // room. The ExitRoomEvent carries the current room info, which may be null,
                    // and the reason_msg from the event.
                    2 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage KICK_OUT_ROOM")
                        AvRoomDataManager.getInstance().isReceiveWsMessage = false
                        HxhlLog.e("kick_out_room isReceiveWsMessage false")
                        MainExitRoomEventManager.getInstance().exitRoomEvent?.invoke(
                            ExitRoomEvent(fragment.getApartmentMainViewModel().roomInfoLiveData.value, roomEvent.reason_msg)
                        )
                        fragment.onRoomLeft()
                    }
                    // Clears the message list when the exit names the current room or names no
                    // room at all. For example, with current room 100, an event for room 100 or
                    // with no room resets the list, and an event for room 200 only logs. Nothing
                    // happens when there is no current room.
                    20 -> {
                        val currentRoom = fragment.getApartmentMainViewModel().roomInfoLiveData.value
                        if (currentRoom != null) {
                            val targetRoom = roomEvent.roomInfo
                            if (targetRoom != null) {
                                if (currentRoom.roomId == targetRoom.roomId) {
                                    fragment.mViewBinding.messageView.resetMessages(false)
                                } else {
                                    HxhlLog.i(fragment.tagLog, "dealMsgMessage ROOM_EXIT: not current room")
                                }
                            } else {
                                fragment.mViewBinding.messageView.resetMessages(false)
                            }
                            HxhlLog.i(
                                fragment.tagLog,
                                "dealMsgMessage ROOM_EXIT roomId${roomEvent.roomInfo?.roomId},currentRoom:${fragment.getApartmentMainViewModel().roomInfoLiveData.value?.roomId}"
                            )
                        }
                    }
                    23 -> {
                        MyToastUtils.show(ResUtils.getString(R.string.network_close))
                    }
                    // Sends a reason back through SocketHandleMsgManager with code 0, the
                    // network_close text and the current userId as a string.
                    31 -> {
                        SocketHandleMsgManager.getInstance().sendReason(
                            0,
                            fragment.getString(R.string.network_close),
                            fragment.userId.toString()
                        )
                    }
                    41 -> {
                        HxhlLog.i(fragment.tagLog, "ROOM_RECONNECT")
                        fragment.getFragmentDelegate().onRoomReconnect()
                    }
                    77 -> {
                        fragment.refreshMicControls()
                    }
                    // When z accepts this event, the engine handles the local side: a non-empty
                    // agoraToken is renewed, the role is switched to audience with the local mic
                    // muted, and the room's mics are refreshed. Otherwise only that account's
                    // remote audio is muted. In both cases the seat at micPosition is redrawn and
                    // the default gift members are reset.
                    4 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage KICK_DOWN_MIC")
                        val owner = fragment.getMessageDelegate().fragment
                        if (!AvRoomDataManager.getInstance().isOwnerUid(owner.userId)) {
                            HxhlLog.i(owner.tagLog, "roomKicDownMic downMicType" + roomEvent.downMicType)
                        }
                        HxhlLog.i(owner.tagLog, "roomKicDownMic agoraToken" + roomEvent.account)
                        if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                            HxhlLog.i(owner.tagLog, "roomKicDownMic agoraToken" + roomEvent.agoraToken)
                            // A null or empty token skips all three engine calls, but
                            // refreshMicPosition below still runs.
                            if (roomEvent.agoraToken != null && roomEvent.agoraToken != "") {
                                AppEngineManager.getInstance().renewRtcToken(roomEvent.agoraToken)
                                AppEngineManager.getInstance().setUserRole(RoomConstants.ROLE_AUDIENCE)
                                AppEngineManager.getInstance().setLocalMicMuted(true)
                            }
                            owner.refreshMicPosition()
                        } else {
                            // account must parse as an Int, because toInt throws
                            // NumberFormatException on text that is not a number.
                            AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), true)
                        }
                        owner.getMicDelegate().updateMicro(roomEvent.micPosition)
                        GameRoomGiftDelegate.setDefaultGiftMembers()
                    }
                    // Refreshes the mic controls first. While the fragment has an activity, it
                    // also clears the stored SHOW_PASSIVITY_UP_MIC_HINT flag if that flag is set.
                    5 -> {
                        HxhlLog.i(
                            fragment.tagLog,
                            "dealMsgMessage INVITE_UP_MIC\uff0c\u5904\u7406\u88ab\u9080\u8bf7\u4e0a\u9ea6"
                        )
                        val owner = fragment.getMessageDelegate().fragment
                        owner.refreshMicControls()
                        if (owner.activity != null) {
                            val key = SocketHandleMsgManager.SHOW_PASSIVITY_UP_MIC_HINT
                            if (BCSpUtils.getBoolean(key, false)) {
                                BCSpUtils.saveBoolean(key, false)
                            }
                        }
                        // When z accepts the event, the mic list is refreshed and handleMessage
                        // returns. Otherwise the account is unmuted, unless all remote audio is
                        // muted, in which case the account stays silent.
                        if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                            owner.refreshMicPosition()
                            return
                        }
                        if (!AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                            AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), false)
                        }
                    }
                    // Updates the bottom mic view and the controls before anything else. Then it
                    // either refreshes the mic list or mutes the departing account, and finally
                    // redraws the seat and resets the default gift members.
                    6 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage DOWN_MIC")
                        val owner = fragment.getMessageDelegate().fragment
                        owner.updateBottomMicView()
                        owner.refreshMicControls()
                        if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                            owner.refreshMicPosition()
                        } else {
                            AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), true)
                        }
                        owner.getMicDelegate().updateMicro(roomEvent.micPosition)
                        GameRoomGiftDelegate.setDefaultGiftMembers()
                    }
                    // The check on whether the current user's seat is muted only writes a log.
                    // Every path then redraws the seat at micPosition and the mic controls.
                    7 -> {
                        HxhlLog.i(
                            fragment.tagLog,
                            "dealMsgMessage MIC_QUEUE_STATE_CHANGE " + roomEvent.micPosition
                        )
                        if (AvRoomDataManager.getInstance().isCurrentUser(roomEvent.roomQueueInfo?.mChatRoomMember?.account)) {
                            if (roomEvent.roomQueueInfo?.mRoomMicInfo?.isMicMute == true) {
                                HxhlLog.i(
                                    fragment.tagLog,
                                    "dealMsgMessage MIC_QUEUE_STATE_CHANGE \u81ea\u5df1\u9ea6\u4f4d\u88ab\u95ed\u9ea6\u4e86 \u505c\u6b62\u97f3\u4e50\u64ad\u653e"
                                )
                            }
                        }
                        fragment.getMicDelegate().updateMicro(roomEvent.micPosition)
                        fragment.refreshMicControls()
                    }
                    // Runs four steps in order, and later steps do not depend on earlier ones.
                    // First it refreshes the online count, the mics and the entrance info when
                    // room info and a member exist. Then it marks the reconnect for the logged-in
                    // user, re-mutes every shielded uid and reloads the playing game.
                    56 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage ROOM_USER_RECONNECT")
                        val fragmentDelegate = fragment.getFragmentDelegate()
                        val owner = fragmentDelegate.fragment
                        val messageDelegate = owner.getMessageDelegate()
                        if (AvRoomDataManager.getInstance().mCurrentRoomInfo != null) {
                            val target = messageDelegate.fragment
                            if (roomEvent.chatRoomMember != null) {
                                try {
                                    // Only counts above 10 are written. For example, 8 keeps the
                                    // current text and 12 writes "12".
                                    if (roomEvent.onlineNum > 10) {
                                        target.getApartmentMainViewModel().onlineNum.setValue(roomEvent.onlineNum.toString())
                                    }
                                    val value = target.getApartmentMainViewModel().roomInfoLiveData.value
                                    if (value != null) {
                                        target.getFragmentDelegate().updateRoomMicro(value)
                                        // Entrance info is added only while hasShownEntrance is
                                        // false. Without an owner member yet, a DispatchRunnable
                                        // retries after 500 ms on the fragment's handler.
                                        if (!AvRoomDataManager.getInstance().hasShownEntrance) {
                                            if (roomEvent.chatRoomMember != null) {
                                                if (roomEvent.onlineNum > 10) {
                                                    target.getApartmentMainViewModel().onlineNum.setValue(roomEvent.onlineNum.toString())
                                                }
                                                val ownerMember = AvRoomDataManager.getInstance().mOwnerMember
                                                if (ownerMember != null) {
                                                    messageDelegate.addMemberComeInfo(ownerMember, true)
                                                } else {
                                                    // retry once the owner member is known
                                                    target.getHandler().postDelayed(
                                                        DispatchRunnable(25, target, messageDelegate),
                                                        500L
                                                    )
                                                    HxhlLog.e(
                                                        target.tagLog,
                                                        "mOwnerMember \u4e3a\u7a7a.\u5ef6\u8fdf0.5\u79d2\u5904\u7406"
                                                    )
                                                }
                                            } else {
                                                HxhlLog.e(
                                                    target.tagLog,
                                                    "roomMemberReconnect \u6ca1\u6709\u8fdb\u573a\u7279\u6548----->"
                                                )
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // An exception anywhere in the update above is printed, and
                                    // the reconnect, shield and game steps below still run.
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Only the logged-in user's own reconnect sets connectState to 2 and
                        // triggers handleReconnect.
                        if (UserInfoUtils.isLoginUser(roomEvent.chatRoomMember?.uid)) {
                            // postValue is used here, so connectState observers see 2 on a later
                            // main-thread pass, not immediately.
                            owner.getApartmentMainViewModel().connectState.postValue(2)
                            HxhlLog.i(owner.tagLog, "dealMsgMessage handleReconnect ")
                            fragmentDelegate.handleReconnect(true)
                        }
                        // Each shielded uid is muted in the engine and announced to
                        // userActionEvent observers as UPDATE_MICRO_SHIELD_STATUS. Each uid must
                        // parse as an Int.
                        val shieldUidList = AvRoomDataManager.getInstance().shieldUidList
                        if (!shieldUidList.isEmpty()) {
                            for (uid in AvRoomDataManager.getInstance().shieldUidList) {
                                AppEngineManager.getInstance().muteRemoteAudio(uid.toInt(), true)
                                RoomEventObserverManager.userActionEvent.setValue(
                                    RoomUserActionBean("UPDATE_MICRO_SHIELD_STATUS", uid)
                                )
                            }
                        }
                        fragment.getSudGameViewModel().loadPlayingGameInfo(AvRoomDataManager.getInstance().roomIdLong)
                    }
                    // room type changed
                    57 -> {
                        val roomTypeChangeEvent = roomEvent.roomTypeChangeEvent
                        if (roomTypeChangeEvent != null) {
                            // Applies only to the current room. Type 1 is ignored. Type 3 reloads
                            // the room in the view model. Other types switch the activity's room type.
                            val isCurrentRoom = AvRoomDataManager.getInstance().isCurrentRoom(roomTypeChangeEvent.roomId)
                            val isVoiceRoom = roomTypeChangeEvent.roomType == 1
                            if (isCurrentRoom && !isVoiceRoom) {
                                val currentGameId = AvRoomDataManager.getInstance().sudManager?.gameId ?: 0
                                val roomId: Long = AvRoomDataManager.getInstance().roomIdLong
                                // Emitted before either branch below. It carries the current Sud
                                // game id, or 0 when there is no sudManager, and the room id.
                                SudEventBus.getInstance().emit(SudProcessEvent(currentGameId, roomId, 140009))
                                if (roomTypeChangeEvent.roomType == 3) {
                                    fragment.getApartmentMainViewModel().loadRoom(roomTypeChangeEvent.roomId)
                                    return
                                }
                                // The safe cast means nothing switches when the host activity is
                                // not a BaseRoomActivity.
                                val activity = fragment.requireActivity() as? BaseRoomActivity
                                activity?.showRoomFragment(roomTypeChangeEvent.roomType, roomTypeChangeEvent.gameId, true)
                            }
                        }
                    }
                    // If z accepts the event, the mic list is refreshed. Otherwise the account is
                    // unmuted unless all remote audio is muted. After either branch the bottom
                    // view, the controls and the seat are redrawn.
                    9 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage UP_MIC")
                        val owner = fragment.getMessageDelegate().fragment
                        if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                            HxhlLog.i(owner.tagLog, "roomUpMick isOwner")
                            owner.refreshMicPosition()
                        } else {
                            HxhlLog.i(owner.tagLog, "roomUpMick isRemoteMute " + AppEngineManager.getInstance().isAllRemoteAudioMuted())
                            if (!AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                                AppEngineManager.getInstance().muteRemoteAudio(roomEvent.account.toInt(), false)
                            }
                        }
                        owner.updateBottomMicView()
                        owner.refreshMicControls()
                        owner.getMicDelegate().updateMicro(roomEvent.micPosition)
                        // A seat move redraws both seats. For example, old position 2 and new
                        // position 5 redraw 5 and then 2. An old position of -1, or one equal to
                        // the new position, redraws only the new seat.
                        if (roomEvent.micOldPos > -1 && roomEvent.micOldPos != roomEvent.micPosition) {
                            owner.getMicDelegate().updateMicro(roomEvent.micOldPos)
                        }
                        GameRoomGiftDelegate.setDefaultGiftMembers()
                    }
                    // The bottom mic view is updated even when the event has no roomInfo. The live
                    // room info is replaced only when its roomId matches the current room.
                    10 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage ROOM_INFO_UPDATE")
                        fragment.updateBottomMicView()
                        val roomInfo = roomEvent.roomInfo
                        if (roomInfo != null) {
                            if (roomEvent.micPosition > -1) {
                                fragment.getMicDelegate().updateMicro(roomEvent.micPosition)
                            }
                            val value = fragment.getApartmentMainViewModel().roomInfoLiveData.value
                            if (value != null && value.roomId == roomInfo.roomId) {
                                fragment.updateRoomInfo(roomInfo)
                            }
                        }
                    }
                    // 11: set as room manager, 12: removed as room manager
                    11, 12 -> {
                        val owner = fragment.getMessageDelegate().fragment
                        // Role numbers come from these branches: 2 after being set as manager, 3
                        // after removal, and 1 when isRoomOwner holds. The owner check runs last,
                        // so an owner keeps role 1 even after event 12.
                        if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                            if (roomEvent.event == 11) {
                                HxhlLog.i(owner.tagLog, "set_room_manager")
                                AvRoomDataManager.getInstance().roomRole = 2
                                MyToastUtils.show(ResUtils.getString(R.string.set_room_manager))
                                AvRoomDataManager.getInstance().mCurrentRoomInfo?.visitorRole = 2
                                owner.mViewBinding.bottomView.setMicQueueVisible(true)
                            } else if (roomEvent.event == 12) {
                                HxhlLog.i(owner.tagLog, "remove_room_manager")
                                MyToastUtils.show(ResUtils.getString(R.string.remove_room_manager))
                                AvRoomDataManager.getInstance().roomRole = 3
                                AvRoomDataManager.getInstance().mCurrentRoomInfo?.visitorRole = 3
                                owner.mViewBinding.bottomView.setMicQueueVisible(false)
                            }
                            if (AvRoomDataManager.getInstance().isRoomOwner()) {
                                AvRoomDataManager.getInstance().roomRole = 1
                                AvRoomDataManager.getInstance().mCurrentRoomInfo?.visitorRole = 1
                            }
                            owner.updateBottomMicView()
                            // With no room info this returns from handleMessage, which also skips
                            // the mic role update below.
                            val value = owner.getApartmentMainViewModel().roomInfoLiveData.value ?: return
                            owner.getFragmentDelegate().updateRoomMicro(value)
                        }
                        val account = roomEvent.account
                        // The mic role is 1 for event 11 and 0 for event 12. It is applied only to
                        // an account that is on mic with a seat position above -1.
                        val role = if (roomEvent.event == 11) 1 else 0
                        HxhlLog.i("GameRoomMessageDelegate", "updateMicStatus account$account role$role")
                        if (account != null && AvRoomDataManager.getInstance().isAccountOnMic(account)
                            && AvRoomDataManager.getInstance().getMicPosition(account) > -1
                        ) {
                            AvRoomDataManager.getInstance().updateMicRole(role, account)
                        }
                    }
                    // Returns early when there is no current room. Reading voiceSwitch only writes
                    // a log, for the owner or a manager when someone else enters.
                    34 -> {
                        HxhlLog.i("dealMsgMessage ROOM_MEMBER_IN")
                        val messageDelegate = fragment.getMessageDelegate()
                        val owner = messageDelegate.fragment
                        if (AvRoomDataManager.getInstance().mCurrentRoomInfo == null) {
                            HxhlLog.i("roomMemberIn mCurrentRoomInfo is null")
                            return
                        }
                        if ((AvRoomDataManager.getInstance().isRoomOwner() || AvRoomDataManager.getInstance().isRoomManager())
                            && roomEvent.account != owner.userId.toString()
                        ) {
                            val voiceSwitch = BCSpUtils.getString("roomVoiceSwitch", "0") as String
                            HxhlLog.i("roomMemberIn voiceSwitch $voiceSwitch")
                        }
                        val member = roomEvent.chatRoomMessage?.member
                        if (member != null) {
                            if (member.online_num > 10) {
                                HxhlLog.i("roomMemberIn online_num " + member.online_num)
                                owner.getApartmentMainViewModel().onlineNum.setValue(member.online_num.toString())
                            }
                            // A member with come-in info is added, and the online count is updated
                            // above 10 only. Without a member, only the log below runs.
                            messageDelegate.addMemberComeInfo(member, false)
                            return
                        }
                        HxhlLog.i("ROOM_MEMBER_IN \u6ca1\u6709\u8fdb\u573a\u7279\u6548----->")
                    }
                    // Removes the departing member from AvRoomDataManager and logs the remaining
                    // memberQueue size, which counts as 0 when the queue is null.
                    35 -> {
                        HxhlLog.i("dealMsgMessage ROOM_MEMBER_EXIT")
                        val messageDelegate = fragment.getMessageDelegate()
                        if (AvRoomDataManager.getInstance().mCurrentRoomInfo == null) {
                            HxhlLog.i("roomMemberExit mCurrentRoomInfo is null")
                            return
                        }
                        val owner = messageDelegate.fragment
                        val member = roomEvent.chatRoomMessage?.member
                        if (member != null) {
                            AvRoomDataManager.getInstance().removeMember(member.account)
                            val size = AvRoomDataManager.getInstance().memberQueue?.size ?: 0
                            HxhlLog.i(owner.tagLog, "roomMemberExit imChatRoomMember$member size:$size")
                            if (member.online_num > 10) {
                                HxhlLog.i("roomMemberIn online_num " + member.online_num)
                                owner.getApartmentMainViewModel().onlineNum.setValue(member.online_num.toString())
                            }
                        }
                    }
                    36 -> {
                        HxhlLog.i(fragment.tagLog, "dealMsgMessage ROOM_CHAT_RECONNECTION " + roomEvent.roomQueueInfo)
                    }
                    // Shows the crowded_down toast and refreshes the mic list only when z accepts
                    // the event.
                    37 -> {
                        if (com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.z(roomEvent, AvRoomDataManager.getInstance())) {
                            MyToastUtils.show(ResUtils.getString(R.string.crowded_down))
                            fragment.refreshMicPosition()
                        }
                    }
                    38 -> {
                        MyToastUtils.show(ResUtils.getString(R.string.network_bad))
                    }
                    39 -> {
                        MyToastUtils.show(ResUtils.getString(R.string.network_close))
                    }
                }
            }
        }
    }

    /**
     * Must stay a property initializer, because registerForActivityResult has to run before the
     * fragment reaches CREATED. Permission results go to AudioPermissionResultCallback.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AudioPermissionResultCallback(this))

    /**
     * Two sources set the bottom bar. Whether the current user is on mic chooses the on-mic or
     * off-mic view. The engine decides the button: in the audience role it is disabled and closed;
     * otherwise it is enabled, and open unless the local mic is closed. With no room info the
     * button is disabled and closed, and the view choice is left as it is.
     */
    fun refreshMicControls() {
        val delegate = getMicDelegate()
        if (AvRoomDataManager.getInstance().mCurrentRoomInfo != null) {
            HxhlLog.i("GameRoomMicDelegate", "updateBottomMicBtn")
            val isOnMic = AvRoomDataManager.getInstance().isOnMic(UserInfoUtils.getCurrentIdLong())
            // The binding is reached through the mic delegate's fragment, which is this instance,
            // and cast to the game binding type.
            val micBinding = delegate.fragment.mViewBinding as FragmentApartmentGameBinding
            if (isOnMic) {
                micBinding.bottomView.showOnMicView()
            } else {
                micBinding.bottomView.showOffMicView()
            }
            if (AppEngineManager.getInstance().isAudienceRole()) {
                HxhlLog.i("updateMicBtn isAudienceRole")
                micBinding.bottomView.setMicBtnEnable(false)
                micBinding.bottomView.setMicBtnOpen(false)
            } else {
                HxhlLog.i("updateMicBtn isMute" + AppEngineManager.getInstance().isLocalMicClosed())
                if (AppEngineManager.getInstance().isLocalMicClosed()) {
                    micBinding.bottomView.setMicBtnEnable(true)
                    micBinding.bottomView.setMicBtnOpen(false)
                } else {
                    micBinding.bottomView.setMicBtnEnable(true)
                    micBinding.bottomView.setMicBtnOpen(true)
                }
            }
        } else {
            HxhlLog.e("updateMicBtn currentRoomInfo is null")
            val micBinding = delegate.fragment.mViewBinding as FragmentApartmentGameBinding
            micBinding.bottomView.setMicBtnEnable(false)
            micBinding.bottomView.setMicBtnOpen(false)
        }
        // The music entry shows only while the current user is on mic and isMusicOpen allows it.
        // This is checked even when there is no room info.
        val isSelfOnMic = AvRoomDataManager.getInstance().isAccountOnMic(UserInfoUtils.getCurrentId())
        if (isSelfOnMic && AvRoomDataManager.getInstance().isMusicOpen()) {
            mViewBinding.includeTop.binding?.flMusic.viewVisible()
            return
        }
        mViewBinding.includeTop.binding?.flMusic.viewGone()
    }

    /**
     * setValue follows the LiveData rule that it must be called on the main thread.
     * roomInfoLiveData observers, registered in initViewObservable, react at once.
     */
    fun updateRoomInfo(info: RoomInfo) {
        HxhlLog.i(tagLog, "updateRoomInfo value$info")
        getApartmentMainViewModel().roomInfoLiveData.setValue(info)
    }

    /**
     * Sets isMinimize before leaving. If the flag is still set when onReleaseView runs, the Sud
     * manager stays in AvRoomDataManager and only the delegates are released.
     */
    override fun handleBackPress() {
        HxhlLog.i(tagLog, "quit min")
        AvRoomDataManager.getInstance().isMinimize = true
        onRoomLeft()
    }

    /**
     * Applies freshly loaded room and mic info. It updates the online count and stores the room
     * and role in AvRoomDataManager, then refreshes mic talk status, the bottom controls, the
     * favourite state, the manager queue button and the weekly flow. It then starts the delay
     * jobs, reloads the playing game and accepts any pending game invite.
     */
    override fun fetchRoomMicInfoSuccess(roomInfo: RoomInfo, hasExist: Boolean, isMinimize: Boolean) {
        HxhlLog.i(tagLog, "fetchRoomMicInfoSuccess roomInfo $roomInfo hasExist$hasExist isMinimize$isMinimize")

        // On re-entry, socket messages are reloaded and a count above 10 is written. On a first
        // entry the count is filled only while the label shows "0". For example, a label of "0"
        // with onlineNum 15 becomes "15", and a label of "20" is left unchanged.
        if (hasExist) {
            mViewBinding.messageView.loadSocketMessages(true)
            if (roomInfo.onlineNum > 10) {
                getApartmentMainViewModel().onlineNum.setValue("${roomInfo.onlineNum}")
            }
        } else {
            val num = mViewBinding.tvOnlineNum.text?.toString() ?: "0"
            if (num == "0" && roomInfo.onlineNum > 10) {
                getApartmentMainViewModel().onlineNum.setValue("${roomInfo.onlineNum}")
            }
        }
        // Stored before the refreshes below, because refreshMicControls reads mCurrentRoomInfo and
        // treats null as having no room.
        AvRoomDataManager.getInstance().mCurrentRoomInfo = roomInfo
        AvRoomDataManager.getInstance().roomRole = roomInfo.visitorRole

        ApiRoomController.refreshTalkStatus()
        refreshMicControls()
        updateBottomMicView()
        getApartmentMainViewModel().collectStatusLiveData.setValue(roomInfo.collectRoomStatus)
        // The mic queue button shows only when AvRoomDataManager grants manage permission to this
        // userId.
        mViewBinding.bottomView.setMicQueueVisible(AvRoomDataManager.getInstance().hasManagePermission(userId.toString()))
        mViewBinding.bottomView.mBinding?.run {
            ivRoomFace?.visibility = View.GONE
        }

        getFragmentDelegate().setRoomFlow(roomInfo.roomWeekFlow ?: 0L)

        // Any user other than the room's uid has the music player hidden and released.
        if (userId != roomInfo.uid) {
            musicPlayerView?.let {
                it.visibility = View.GONE
                it.release()
            }
        }

        GiftListEventManager.getInstance().requestActivityGift()
        AvRoomDataManager.getInstance().isMinimize = isMinimize
        // requireActivity throws if the fragment is detached. The long-delay job starts only when
        // RECORD_AUDIO is missing, while the short-delay job starts on every call. Both jobs end
        // when the view lifecycle is destroyed.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            micPermissionJob = viewLifecycleOwner.lifecycleScope.launch { RoomMicInfoLongDelay.execute() }
        }
        micInfoJob = viewLifecycleOwner.lifecycleScope.launch { RoomMicInfoShortDelay.execute() }

        getSudGameViewModel().loadPlayingGameInfo(roomInfo.roomId)
        // A pending invite is accepted and then cleared only when seatNum is above 0. A bean with
        // seatNum 0 stays stored.
        AvRoomDataManager.getInstance().sudInviteBean?.let {
            if (it.seatNum > 0) {
                getSudGameViewModel().acceptInvite(it.gameRound, it.inviteeUid, it.seatNum)
                AvRoomDataManager.getInstance().sudInviteBean = null
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apartment_game
    }

    /**
     * Reads the current user id and the game id. When the "enterRoom" flag is set, it posts the
     * stored current room to enterRoomInfo observers.
     */
    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        userId = UserInfoUtils.getCurrentIdLong()
        gameId = arguments?.getInt("gameId") ?: 0
        if (arguments?.getBoolean("enterRoom") == true) {
            getApartmentMainViewModel().enterRoomInfo.setValue(AvRoomDataManager.getInstance().mCurrentRoomInfo)
        }
    }

    /**
     * Wires the view in a fixed order: keyboard insets, photo picker, loading animation, game
     * event bus, socket subscription, click targets, keyboard listeners, input watcher, gift list
     * placement and the music switch observer. Listener objects held in fields are reused if they
     * already exist.
     */
    override fun initViewData() {
        mViewBinding.messageView.onQuoteMessage = InitViewDataQuoteReply(getMessageDelegate())
        // Below API 30 a height listener from KeyboardExtManager tracks the keyboard. From API 30,
        // insets are requested and handled by GameRoomEventHandler mode 1.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 30) {
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, GameRoomEventHandler(this, 0))
        } else {
            // From here on the window neither resizes nor pans for the keyboard.
            // requestApplyInsets asks for a fresh insets pass before the mode 1 listener is
            // attached.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            ViewCompat.requestApplyInsets(mViewBinding.root)
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, GameRoomEventHandler(this, 1))
        }
        getFragmentDelegate().photoPickerUtils = PhotoPickerUtils(this)
        getFragmentDelegate().photoPickerUtils?.isCrop = false
        mViewBinding.svgaLoading.visibility = View.VISIBLE
        ResourceLoaderUtils.loadSvga(mViewBinding.svgaLoading, "rf_loading_refresh.svga".toResPath())
        mViewBinding.giftView.gameRoom = true
        mViewBinding.messageView.onOpen?.open()
        mViewBinding.messageView.autoScrollToBottom = false
        // Registered under logTag and collected in the view lifecycle scope. onReleaseView
        // unregisters the same key.
        SudEventBus.getInstance().register(logTag, viewLifecycleOwner.lifecycleScope) { handleSudGameEvent(it) }
        if (socketCallback == null) {
            socketCallback = GameRoomEventHandler(this, 2)
        }
        // The subscription is added on every initViewData call, and it reuses the existing
        // socketCallback when there is one.
        SocketHandleMsgManager.getInstance().addSubscription(socketCallback!!, this)
        // Click targets dispatch through GameRoomActionInvoker, and the index alone selects the
        // action each one runs.
        mViewBinding.includeTop.binding?.flMusic.setOnClick { GameRoomActionInvoker(this, 7).invoke() }
        mViewBinding.flRoom.setOnTouchListener(GameRoomTouchListener(this))
        mViewBinding.tvRoomFlow.setOnClick { GameRoomActionInvoker(this, 8).invoke() }
        mViewBinding.inputSend.setOnClick { GameRoomActionInvoker(this, 9).invoke() }
        mViewBinding.ivInputImage.setOnClick { GameRoomActionInvoker(this, 10).invoke() }
        mViewBinding.ivInputFace.setOnClick { GameRoomActionInvoker(this, 11).invoke() }
        mViewBinding.vTouch.setOnClick { GameRoomActionInvoker(this, 12).invoke() }
        mViewBinding.layoutOnlineNum.setOnClick { GameRoomActionInvoker(this, 13).invoke() }
        mViewBinding.includeTop.setOnClickCallBack(getApartmentMainViewModel().headerClickEvent)
        if (bottomViewListener == null) {
            bottomViewListener = GameRoomBottomViewListener(this)
        }
        mViewBinding.bottomView.bottomViewListener = bottomViewListener
        if (softKeyBoardListener == null) {
            softKeyBoardListener = GameRoomKeyboardVisibilityListener(this)
        }
        SoftKeyBoardListener.INSTANCE.setOnSoftKeyBoardChangeListener(softKeyBoardListener)
        if (sdkInt < 30) {
            if (keyboardHeightListener == null) {
                keyboardHeightListener = GameRoomKeyboardHeightListener(this)
            }
            // Registered only below API 30, matching the mode 0 insets listener above.
            // onReleaseView calls KeyboardExtManager.onRelease.
            KeyboardExtManager.registerKeyboardHeightListener(mActivity, keyboardHeightListener!!)
        }
        if (inputTextWatcher == null) {
            inputTextWatcher = GameRoomInputTextWatcher(this)
        }
        // The same watcher instance is reused, so after the view is recreated it is attached to
        // the new inputEdit.
        mViewBinding.inputEdit.addTextChangedListener(inputTextWatcher)
        val giftDelegate = getGiftDelegate()
        // Placed below layoutOnline.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(3, R.id.layoutOnline)
        (giftDelegate.fragment.mViewBinding as FragmentApartmentGameBinding).giftListView.layoutParams = params
        // The observer is tied to viewLifecycleOwner, so it stops receiving "room_switch_music"
        // events once the view is destroyed.
        LiveEventBus.get<Any>("room_switch_music").observe(viewLifecycleOwner, SwitchMusicObserver(this))
        HxhlLog.i(tagLog, "initViewData end")
        // viewHeadlineGift follows the view lifecycle and is removed again in onReleaseView, while
        // the binding is still initialized.
        viewLifecycleOwner.lifecycle.addObserver(mViewBinding.viewHeadlineGift)
    }

    /**
     * Almost every observer is bound to viewLifecycleOwner and stops with the view, and the
     * ObserverAdapter index selects the handler. GiftEventManager's callback is a plain field
     * rather than a lifecycle-bound observer, so it replaces any earlier callback and
     * onReleaseView sets it to null.
     */
    override fun initViewObservable() {
        observeTreasure(mViewBinding.roomTreasureView)
        mViewBinding.comboView.clickListener = InitViewObservableSendComboGift(giftPanelViewModel)
        // Index 2 must return an Int for the combo count, or this cast throws ClassCastException.
        mViewBinding.comboView.initialComboCountProvider = { ObserverAdapter(this, 2).invoke(it) as Int }
        val viewModel = getApartmentMainViewModel()
        viewModel.roomNoticeEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 4).invoke(it) })
        viewModel.enterRoomInfo.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 9).invoke(it) })
        viewModel.roomInfoLiveData.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 10).invoke(it) })
        viewModel.liveData.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 12).invoke(it) })
        // The three collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeSudGameInfo() }
        viewLifecycleOwner.lifecycleScope.launch { observeGiftCombo() }
        viewLifecycleOwner.lifecycleScope.launch { observeGiftEvents() }
        viewModel.roomLockEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 13).invoke(it) })
        viewModel.onlineNum.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 14).invoke(it) })
        viewModel.collectStatusLiveData.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 15).invoke(it) })
        viewModel.headerClickEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 1).invoke(it) })
        viewModel.roomUpdateEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 16).invoke(it) })
        viewModel.doingsLiveData.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 11).invoke(it) })
        viewModel.roomModuleInfo.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 17).invoke(it) })
        viewModel.roomModuleErrorCode.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 18).invoke(it) })
        RoomEventObserverManager.userCardEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 19).invoke(it) })
        RoomEventObserverManager.roomTopEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 22).invoke(it) })
        RoomEventObserverManager.roomEventLiveData.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 23).invoke(it) })
        RoomEventObserverManager.microStatusEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 24).invoke(it) })
        RoomEventObserverManager.noticeEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 25).invoke(it) })
        RoomEventObserverManager.updateBottomViewEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 26).invoke(it) })
        RoomEventObserverManager.showDialogFragmentEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 3).invoke(it) })
        RoomEventObserverManager.userActionEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 5).invoke(it) })
        RoomEventObserverManager.weekFlowEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 6).invoke(it) })
        RoomEventObserverManager.onlineInfoEvent.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 7).invoke(it) })
        GiftEventManager.getInstance().eventCallback = { ObserverAdapter(this, 0).invoke(it) }
        RoomEventObserverManager.roomNoticeEvent.observe(viewLifecycleOwner, Observer { RoomActionHandler(9).invoke(it) })
        TimManager.unreadLiveData.observe(viewLifecycleOwner, Observer { ObserverAdapter(this, 8).invoke(it) })
        Log.i("room_accelerate", "initViewObservable end")
    }

    /**
     * Tears down in this order: the Sud delegates when minimized, the delay jobs, the gift panel,
     * the keyboard and bottom listeners, the messages, the disposables and the pending runnable,
     * the observers, the binding-dependent views, the game event bus and game, the handlers, and
     * finally the open dialogs.
     */
    override fun onReleaseView() {
        HxhlLog.i(
            tagLog,
            "onReleaseView roomFragment-\u623f\u95f4\u9875\u9762\u8fdb\u5165\u9500\u6bc1----> onReleaseView   destroy"
        )
        if (AvRoomDataManager.getInstance().isMinimize) {
            // releaseSudGameDelegate runs again further down. That second call finds both
            // delegates null and only logs.
            releaseSudGameDelegate()
        }
        micPermissionJob?.cancel()
        micInfoJob?.cancel()
        micPermissionJob = null
        micInfoJob = null
        (giftPanelControllerLazy.value as GiftPanelController).reset()
        mViewBinding.comboView.stopContinuousSend()
        KeyboardExtManager.onRelease()
        keyboardHeightListener = null
        SoftKeyBoardListener.INSTANCE.removeListener(requireActivity())
        softKeyBoardListener = null
        mViewBinding.bottomView.mBinding?.layoutMicFunction?.clearAnimation()
        bottomViewListener = null
        mViewBinding.flRoom.closeKeyboardCallback = null
        mViewBinding.messageView.resetMessages(true)
        onExitAction = null
        disposables.dispose()
        // The fragment delegate's pendingRunnable is removed from MPThreadManager so it does not
        // run after the view is gone.
        MPThreadManager.removeCallbacks(getFragmentDelegate().pendingRunnable)
        RoomEventObserverManager.roomNoticeEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.userCardEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.microStatusEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.updateBottomViewEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.roomEventLiveData.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.showDialogFragmentEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.noticeEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.userActionEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.roomTopEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.weekFlowEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.shareEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.onlineInfoEvent.removeObservers(viewLifecycleOwner)
        RoomEventObserverManager.roomNoticeEvent.removeObservers(viewLifecycleOwner)
        TimManager.unreadLiveData.removeObservers(viewLifecycleOwner)
        GiftEventManager.getInstance().eventCallback = null
        // The binding may never have been set up. Only when it was are the headline observer, the
        // message view state and the mic number dialog touched.
        if (isViewBindingInitialized) {
            HxhlLog.i(tagLog, "onReleaseView isViewBindingInitialized")
            viewLifecycleOwner.lifecycle.removeObserver(mViewBinding.viewHeadlineGift)
            HxhlLog.i(tagLog, "releaseView ")
            val messageView = mViewBinding.messageView
            messageView.resetMessages(true)
            messageView.setEntranceStart(false)
            micNumberDialog?.dismiss()
        }
        HxhlLog.e(tagLog, "safeDestroy --------> ")
        SudEventBus.getInstance().unregister(logTag)
        releaseSudGameDelegate()
        // Minimizing keeps the Sud manager in AvRoomDataManager, and a normal exit clears it.
        if (!AvRoomDataManager.getInstance().isMinimize) {
            AvRoomDataManager.getInstance().setSudManager(null)
        }
        // Removing everything from the fragment handler also drops the delayed entrance retry
        // posted during reconnect handling.
        getHandler().removeCallbacksAndMessages(null)
        val handler = msgManagerHandle
        // Pending room events with what 0 are dropped, so none are handled after the view is
        // released.
        handler.removeMessages(0)
        handler.removeCallbacksAndMessages(null)
        // Open dialogs in both the parent and the child fragment managers are dismissed with state
        // loss allowed, because the state may already be saved at this point.
        val fragments = parentFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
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
        invitedMicDialog = null
        micNumberDialog = null
        userCardDialog = null
    }

    /**
     * Forwards every result to the child fragment tagged "private_result", when one exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.findFragmentByTag("private_result")?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the minimized flag on each resume. When the user is already on mic, any invite-to-mic
     * dialog is removed, and failures during that removal are ignored.
     */
    override fun onResume() {
        super.onResume()
        AvRoomDataManager.getInstance().isMinimize = false
        val owner = getMicDelegate().fragment
        if (AvRoomDataManager.getInstance().isOnMic(owner.userId)) {
            try {
                FragmentMangerUtils.clear(owner.invitedMicDialog, "invitedMic", owner.childFragmentManager)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Closes the dialog tagged "wheatRowModeDialog" on each stop and forgets micApplyDialog, only
     * when that tag is found.
     */
    override fun onStop() {
        super.onStop()
        val fragment = childFragmentManager.findFragmentByTag("wheatRowModeDialog")
        if (fragment != null && fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
            micApplyDialog = null
        }
    }

    /**
     * Clears focus before hiding the input layout and the soft keyboard, so the edit field does
     * not keep focus while it is gone.
     */
    fun hideInputKeyboard() {
        mViewBinding.inputEdit.clearFocus()
        mViewBinding.inputLayout.visibility = View.GONE
        KeyboardUtils.hideSoftInput(mViewBinding.inputEdit)
    }

    /**
     * Focusability is switched on first, because requestFocus does nothing on a view that is not
     * focusable.
     */
    fun requestInputFocus() {
        val b = mViewBinding
        if (b.inputEdit.isFocusable.not()) {
            b.inputEdit.isFocusable = true
        }
        if (b.inputEdit.isFocusableInTouchMode.not()) {
            b.inputEdit.isFocusableInTouchMode = true
        }
        if (b.inputEdit.hasFocus().not()) {
            b.inputEdit.requestFocus()
        }
    }

    fun getSudGameViewModel(): SudGameViewModel {
        return sudViewModel
    }

    /**
     * Builds the delegate on first call through fragmentDelegateLazy and returns the same instance
     * after that.
     */
    fun getFragmentDelegate(): GameRoomFragmentDelegate {
        return fragmentDelegateLazy.value as GameRoomFragmentDelegate
    }

    fun getGiftDelegate(): GameRoomGiftDelegate {
        return giftDelegateLazy.value as GameRoomGiftDelegate
    }

    fun getMessageDelegate(): GameRoomMessageDelegate {
        return messageDelegateLazy.value as GameRoomMessageDelegate
    }

    fun getMicDelegate(): GameRoomMicDelegate {
        return micDelegateLazy.value as GameRoomMicDelegate
    }

    /**
     * Returns early when the fragment is not safe. With needReplace, the old delegates and manager
     * are cleared first. A RoomSudDelegate is created only if none exists, but initGameManager
     * runs on every call. A layout is chosen only when none is loaded and a sudManager exists. The
     * choice follows sudManager.gameId, not the argument.
     */
    fun initSudManager(gameId: Int, needReplace: Boolean) {
        if (!SystemUtils.checkFragmentIsSafe(this)) {
            Log.e("SudGame-def", "initSudManager: fragment is not safe")
            return
        }
        if (needReplace) {
            HxhlLog.e("SudGame-def", "Need replace manager, new gameId: $gameId")
            releaseSudGameDelegate()
            AvRoomDataManager.getInstance().setSudManager(null)
        }
        if (sudDelegate == null) {
            sudDelegate = RoomSudDelegate(this, gameId)
        }
        sudDelegate!!.initGameManager()
        if (sudViewDelegate == null) {
            sudViewDelegate = RoomSudViewDelegate(this)
        }
        val delegate = sudViewDelegate!!
        if (delegate.gameLayout == null && AvRoomDataManager.getInstance().sudManager != null) {
            val gameBinding = delegate.fragment.mViewBinding as FragmentApartmentGameBinding
            val vsLudo = gameBinding.vsLudo
            // Each stub that is already inflated is hidden, so only the layout chosen below stays
            // visible.
            if (vsLudo.isInflated) {
                vsLudo.root.visibility = View.GONE
            }
            val vsCarrom = gameBinding.vsCarrom
            if (vsCarrom.isInflated) {
                vsCarrom.root.visibility = View.GONE
            }
            val vsUno = gameBinding.vsUno
            if (vsUno.isInflated) {
                vsUno.root.visibility = View.GONE
            }
            val currentGameId: Int? = AvRoomDataManager.getInstance().sudManager?.gameId
            if (currentGameId != null && currentGameId == 1) {
                // Setting a ViewStub visible inflates it, which makes root and the layout id
                // lookup available. Game id 1 selects vsLudo, 5 selects vsCarrom and 6 selects
                // vsUno.
                gameBinding.vsLudo.viewStub?.visibility = View.VISIBLE
                delegate.gameLayout =
                    gameBinding.vsLudo.root.findViewById<View>(SudResourceIds.id.ludoLayout) as ISudGameLayout
                HxhlLog.i("SudGame-def", "MicroSudDelegate: Load Ludo game layout.")
                return
            }
            if (currentGameId != null && currentGameId == 5) {
                gameBinding.vsCarrom.viewStub?.visibility = View.VISIBLE
                delegate.gameLayout =
                    gameBinding.vsCarrom.root.findViewById<View>(SudResourceIds.id.carromLayout) as ISudGameLayout
                HxhlLog.i("SudGame-def", "MicroSudDelegate: Load Carrom game layout.")
                return
            }
            // Any other game id leaves gameLayout null, so a later call tries the selection again.
            if (currentGameId != null && currentGameId == 6) {
                gameBinding.vsUno.viewStub?.visibility = View.VISIBLE
                delegate.gameLayout =
                    gameBinding.vsUno.root.findViewById<View>(SudResourceIds.id.unoLayout) as ISudGameLayout
                HxhlLog.i("SudGame-def", "MicroSudDelegate: Load UNO game layout.")
            }
        }
    }

    /**
     * Releases the game and destroys its layout, resets isLoaded and sets both delegate fields to
     * null.
     */
    fun releaseSudGameDelegate() {
        val delegate = sudDelegate
        if (delegate != null) {
            delegate.releaseGame(true)
            sudDelegate = null
        }
        val viewDelegate = sudViewDelegate
        if (viewDelegate != null) {
            viewDelegate.gameLayout?.destroy(true)
            viewDelegate.gameLayout = null
            viewDelegate.isLoaded = false
            Log.d("SudGame-def", "MicroSudDelegate: destroying")
            sudViewDelegate = null
        }
        HxhlLog.e("SudGame-def", "RoomFragment: releaseSudGameDelegate.")
    }

    /**
     * Uses the userId field, unlike refreshMicControls, which reads UserInfoUtils directly. Before
     * initParam runs, this checks uid 0.
     */
    fun updateBottomMicView() {
        if (AvRoomDataManager.getInstance().isOnMic(userId)) {
            mViewBinding.bottomView.showOnMicView()
            return
        }
        mViewBinding.bottomView.showOffMicView()
    }

    /**
     * Does nothing when there is no room info. Otherwise the fragment delegate redraws the mics
     * from the current room.
     */
    fun refreshMicPosition() {
        getFragmentDelegate().updateRoomMicro(getApartmentMainViewModel().roomInfoLiveData.value ?: return)
    }

    companion object
}
