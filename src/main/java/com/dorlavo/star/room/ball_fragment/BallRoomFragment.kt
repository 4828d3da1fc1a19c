/*
 * Runs the ball room screen. Lazily built delegates do the seat, message, gift and dialog work;
 * BallRoomClickAction produces each of them from a numeric case. The fragment wires its listeners
 * in initViewData and its observers in initViewObservable, and applies room data in
 * fetchRoomMicInfoSuccess. Room socket events arrive on msgHandler on the main thread and are
 * routed to the mic, message and exit paths. The match video belongs to a RoomLivePlayerDelegate
 * that is created on demand and released on error or in onReleaseView. onReleaseView also cancels
 * jobs, unregisters the buses and clears the dialog references.
 */
package com.dorlavo.star.room.ball_fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.sud.core.event.SudEventBus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.KeyboardUtils
import com.lannolio.lite.commom.utils.SoftKeyBoardListener
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.view.KeyboardExtManager
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseApartmentFragment
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.i.BackPressEventHandler
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.micro.MicroWaveUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FragmentApartmentBallBinding

/**
 * The ball (live match) room, room type 3: the seats of a Ludo-style row, the public chat and a
 * live video of the match when the room carries one.
 */
class BallRoomFragment : BaseApartmentFragment<FragmentApartmentBallBinding>(), BackPressEventHandler {
    /**
     * Each delegate is built on first use by BallRoomClickAction with its own case number and cast
     * to the expected type; a mismatched number fails that cast at first use.
     */
    val fragmentDelegate by lazy { BallRoomClickAction(this, 0).invoke() as BallRoomFragmentDelegate }
    internal val micDelegate by lazy { BallRoomClickAction(this, 2).invoke() as BallRoomMicDelegate }
    val messageDelegate by lazy { BallRoomClickAction(this, 4).invoke() as BallRoomMessageDelegate }
    val giftDelegate by lazy { BallRoomClickAction(this, 12).invoke() as BallRoomGiftDelegate }
    /**
     * giftPanelViewModel and sudGameViewModel are scoped to this fragment through viewModels, so
     * they last as long as the fragment, not its view.
     */
    val giftPanelViewModel: GiftPanelViewModel by viewModels()
    val giftPanelController by lazy { BallRoomClickAction(this, 15).invoke() as GiftPanelController }
    val sudGameViewModel: SudGameViewModel by viewModels()

    /**
     * Set in initParam from the logged-in user and used to test whether that user holds a seat.
     */
    var currentUid: Long = 0
    var clickMicPosition = -1
    /**
     * onReleaseView sets userCardDialog, microNumberDialog and invitedMicDialog back to null.
     */
    var userCardDialog: UserCardDialogFragment? = null
    var microNumberDialog: RoomMicroNumberDialogFragment? = null
    var micApplyDialog: MicroApplyDialogFragment? = null
    var invitedMicDialog: InvitedMicDialogFragment? = null
    var musicPlayerView: MusicPlayerRoomView? = null

    /** Runs once RECORD_AUDIO is granted. */
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    /**
     * Set only when the five-minute mic tip is scheduled, so onReleaseView can cancel it.
     */
    @JvmField
    var micPermissionJob: Job? = null

    /** The live of the match shown in this room, if any. */
    var liveInfo: RoomInfo.LiveInfo? = null
    /**
     * Null until showLivePlayer first runs, and again after a play error or a release, which lets
     * a retry build a fresh player.
     */
    private var livePlayer: RoomLivePlayerDelegate? = null

    private val keyboardListener by lazy { BallRoomKeyboardListener(this) }
    private val socketListener by lazy { BallRoomListener(this, 0) }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AudioPermissionCallback(this))

    /** Room socket events handed over by BallRoomListener as what 0. */
    @SuppressLint("HandlerLeak")
    val msgHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            // A message with a what other than 0 is dropped, and so is one that arrives when
            // checkFragmentIsSafe fails, since the handler can still hold queued messages after
            // the view is gone.
            if (message.what != 0 || !SystemUtils.checkFragmentIsSafe(this@BallRoomFragment)) return
            val roomEvent = message.obj as BCRoomEvent
            HxhlLog.i(tagLog, "dealMsgMessage roomEvent:$roomEvent")
            when (roomEvent.event) {
                // KICK_OUT_ROOM
                2 -> fragmentDelegate.exitRoom()
                // KICK_DOWN_MIC, INVITE_UP_MIC, DOWN_MIC, MIC_QUEUE_STATE_CHANGE, UP_MIC
                4, 5, 6, 7, 9 -> {
                    updateBottomMicBtn()
                    micDelegate.updateMicro(roomEvent.micPosition)
                    // A move between seats refreshes both; for example, a move from seat 2 to seat
                    // 5 updates 5 and then 2, while a fresh seat with micOldPos -1 updates only
                    // the new one.
                    if (roomEvent.micOldPos > -1 && roomEvent.micOldPos != roomEvent.micPosition) {
                        micDelegate.updateMicro(roomEvent.micOldPos)
                    }
                }
                // ROOM_INFO_UPDATE
                10 -> {
                    val info = roomEvent.roomInfo
                    // Only an update whose roomId matches the current room is applied.
                    if (info != null && info.roomId == AvRoomDataManager.getInstance().roomIdLong) {
                        updateRoomInfo(info)
                    }
                }
                // ROOM_MEMBER_IN
                34 -> messageDelegate.addMemberComeInfo(roomEvent.chatRoomMessage?.member, false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_apartment_ball

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        currentUid = UserInfoUtils.getCurrentIdLong()
    }

    override fun initViewData() {
        // Below API 30, KeyboardExtManager's height listener and case 0 of BallRoomListener handle
        // the keyboard.
        if (Build.VERSION.SDK_INT < 30) {
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, BallRoomListener(this, 0))
            KeyboardExtManager.registerKeyboardHeightListener(mActivity, BallRoomKeyboardHeightListener(this))
        } else {
            // From API 30 the window insets drive the layout.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            ViewCompat.requestApplyInsets(mViewBinding.root)
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, BallRoomListener(this, 1))
        }
        // The picker is created with cropping off and stored on fragmentDelegate, which builds
        // that delegate here on first use.
        fragmentDelegate.photoPicker = PhotoPickerUtils(this).apply { isCrop = false }
        mViewBinding.flRoom.setOnTouchListener(BallRoomTouchListener(this))
        mViewBinding.inputEdit.addTextChangedListener(BallRoomInputTextWatcher(this))
        mViewBinding.bottomView.bottomViewListener = BallRoomBottomViewListener(this)
        // Top bar clicks are posted to headerClickEvent, the same LiveData that
        // BallRoomEventHandler case 1 observes.
        mViewBinding.includeTop.setOnClickCallBack(getApartmentMainViewModel().headerClickEvent)
        SoftKeyBoardListener.INSTANCE.setOnSoftKeyBoardChangeListener(keyboardListener)
        SocketHandleMsgManager.getInstance().addSubscription(socketListener, this)
        // Each click builds a fresh BallRoomClickAction with that button's case number.
        mViewBinding.inputSend.setOnClickListener { BallRoomClickAction(this, 7).invoke() }
        mViewBinding.ivInputImage.setOnClickListener { BallRoomClickAction(this, 8).invoke() }
        mViewBinding.ivInputFace.setOnClickListener { BallRoomClickAction(this, 9).invoke() }
        mViewBinding.layoutOnlineNum.setOnClickListener { BallRoomClickAction(this, 11).invoke() }
        mViewBinding.tvRoomFlow.setOnClickListener { BallRoomClickAction(this, 6).invoke() }
        // Retry reuses the last liveInfo and does nothing before any live has been shown.
        mViewBinding.tvLiveRetry.setOnClickListener { liveInfo?.let { showLivePlayer(it) } }
        LiveEventBus.get<Boolean>("room_switch_music").observe(viewLifecycleOwner, SwitchMusicObserver(this))
        // viewHeadlineGift follows the view lifecycle and is removed again in onReleaseView.
        viewLifecycleOwner.lifecycle.addObserver(mViewBinding.viewHeadlineGift)
    }

    override fun initViewObservable() {
        observeTreasure(mViewBinding.roomTreasureView)
        // SUD game events are registered under tagLog, the key that onReleaseView unregisters, and
        // are collected in the view's lifecycle scope.
        SudEventBus.getInstance().register(tagLog, viewLifecycleOwner.lifecycleScope) { handleSudEvent(it) }
        // The send, image and face buttons post their action here (BallRoomClickAction 7-9).
        getApartmentMainViewModel().headerClickEvent.observe(viewLifecycleOwner, BallRoomEventHandler(this, 1))
        // The match list (the bottom bar's live button), the seat count and the locked room's menu.
        RoomEventObserverManager.showDialogFragmentEvent.observe(viewLifecycleOwner, BallRoomEventHandler(this, 2))
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeBallRoomStatesWhileStarted(this@BallRoomFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeGiftSendSuccess(this@BallRoomFragment) }
    }

    override fun fetchRoomMicInfoSuccess(roomInfo: RoomInfo, hasExist: Boolean, isMinimize: Boolean) {
        HxhlLog.i(tagLog, "fetchRoomMicInfoSuccess roomInfo $roomInfo hasExist$hasExist isMinimize$isMinimize")
        // With hasExist, the socket messages are loaded into the message view before the room data
        // is applied.
        if (hasExist) {
            mViewBinding.messageView.loadSocketMessages(true)
        }
        // The room info and the visitor role go into AvRoomDataManager before the views are
        // updated.
        AvRoomDataManager.getInstance().currentRoomInfo = roomInfo
        AvRoomDataManager.getInstance().roomRole = roomInfo.visitorRole
        fragmentDelegate.updateRoomMicro(roomInfo)
        mViewBinding.includeTop.bindRoomInfo(roomInfo)
        // A missing week flow shows as 0.
        fragmentDelegate.updateRoomFlow(roomInfo.roomWeekFlow?.toLong() ?: 0L)
        // The room's LiveData already holds this room (its change brought this call); setting it again looped.
        micDelegate.updateMicroApplyStatus(roomInfo)
        updateBottomMicBtn()
        updateBottomMicButton()
        // The count is written only above 10; for example, 8 leaves the text as it was.
        if (roomInfo.onlineNum > 10) {
            mViewBinding.tvOnlineNum.text = roomInfo.onlineNum.toString()
        }
        // scheduleDelayedTask gets false when the room was restored from the minimized state.
        fragmentDelegate.scheduleDelayedTask(!isMinimize)
        // The mic permission tip comes 5 minutes in while RECORD_AUDIO is missing; the follow tip 2 minutes in.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            micPermissionJob = viewLifecycleOwner.lifecycleScope.launch { delayFiveMinutesThenNotifySocket() }
        }
        // The two-minute job is not kept in a field; it ends with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { delayTwoMinutesThenNotifySocket() }
        val live = roomInfo.liveInfo
        if (roomInfo.isLiveRoomVisible && live != null) {
            showLivePlayer(live)
        }
    }

    fun updateRoomInfo(roomInfo: RoomInfo?) {
        // Setting the LiveData lets its observers see the new room, and the apply state is
        // refreshed right away from the same info, which may be null.
        getApartmentMainViewModel().roomInfoLiveData.value = roomInfo
        micDelegate.updateMicroApplyStatus(roomInfo)
    }

    /** The mic button: closed and disabled off a seat or for the audience role, else open unless muted. */
    fun updateBottomMicBtn() {
        // For example, a seated user in the audience role gets a disabled, closed button, while a
        // seated broadcaster whose local mic is closed gets an enabled but closed one.
        val onMic = AvRoomDataManager.getInstance().isOnMic(currentUid)
        val audience = AppEngineManager.getInstance().isAudienceRole()
        mViewBinding.bottomView.setMicBtnEnable(onMic && !audience)
        mViewBinding.bottomView.setMicBtnOpen(onMic && !audience && !AppEngineManager.getInstance().isLocalMicClosed())
    }

    /** The bottom bar in its on-seat or off-seat form. */
    fun updateBottomMicButton() {
        if (AvRoomDataManager.getInstance().isOnMic(currentUid)) {
            mViewBinding.bottomView.showOnMicView()
        } else {
            mViewBinding.bottomView.showOffMicView()
        }
    }

    /** The welcome line for the user who just came in, or came back from the minimized room. */
    fun showShortWelcomeBall(enterNow: Boolean) {
        if (!SystemUtils.checkFragmentIsSafe(this)) return
        messageDelegate.addMemberComeInfo(AvRoomDataManager.getInstance().currentMember, !enterNow)
    }

    /** A touch on the room closes the input and the keyboard. */
    fun handleRoomTouch() {
        // Touches while the input is already hidden change nothing.
        if (mViewBinding.inputLayout.visibility == View.VISIBLE) {
            mViewBinding.inputEdit.clearFocus()
            mViewBinding.inputLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(mViewBinding.inputEdit)
        }
    }

    /** After the keyboard closes, the message list follows the newest message again. */
    fun checkAutoScroll() {
        mViewBinding.messageView.scrollToLastMessage()
    }

    fun showInputLayout() {
        // Hands the work to BallRoomClickAction case 3.
        BallRoomClickAction(this, 3).invoke()
    }

    fun requestInputFocus() {
        val input = mViewBinding.inputEdit
        // Each flag is set only when it is off, and focus is requested only when it is absent, so
        // a repeat call while the input is focused changes nothing.
        if (!input.isFocusable) input.isFocusable = true
        if (!input.isFocusableInTouchMode) input.isFocusableInTouchMode = true
        if (!input.hasFocus()) input.requestFocus()
    }

    /** The match live: the poster until the video of the match's remote user renders. */
    fun showLivePlayer(info: RoomInfo.LiveInfo) {
        // liveInfo is stored so the retry button can call this again with the same live.
        liveInfo = info
        mViewBinding.liveVideoContainer.visibility = View.VISIBLE
        mViewBinding.ivLivePoster.visibility = View.VISIBLE
        mViewBinding.tvLiveRetry.visibility = View.GONE
        // An existing player is kept, so a second call only resets the poster and retry views; the
        // last callback refetches the room's extended info by the current room id.
        if (livePlayer == null) {
            livePlayer = RoomLivePlayerDelegate(
                requireContext(), mViewBinding.liveVideoSurfaceContainer,
                BallRoomLivePlayErrorCallback(this),
                { getApartmentMainViewModel().fetchRoomExtendInfo(AvRoomDataManager.getInstance().roomIdLong) }
            )
        }
    }

    /** The video failed: the poster stays and a retry shows. */
    fun handleLivePlayError() {
        // Releasing and nulling the player makes the next showLivePlayer, such as one from retry,
        // build a new one.
        livePlayer?.release()
        livePlayer = null
        mViewBinding.ivLivePoster.visibility = View.VISIBLE
        mViewBinding.tvLiveRetry.visibility = View.VISIBLE
    }

    override fun handleBackPress() {
        HxhlLog.i(tagLog, "quit min")
        // isMinimized is set before leaving so the room is treated as minimized; onResume clears
        // it when the screen comes back.
        AvRoomDataManager.getInstance().isMinimized = true
        exitRoomActivity()
    }

    override fun onReleaseView() {
        // Nothing is released when the binding was never set.
        if (!isViewBindingInitialized) return
        livePlayer?.release()
        livePlayer = null
        micPermissionJob?.cancel()
        MicroWaveUtils.stopAll()
        KeyboardExtManager.onRelease()
        SoftKeyBoardListener.INSTANCE.removeListener(requireActivity())
        SudEventBus.getInstance().unregister(tagLog)
        viewLifecycleOwner.lifecycle.removeObserver(mViewBinding.viewHeadlineGift)
        mViewBinding.messageView.resetMessages(true)
        disposables.clear()
        // Both handlers drop their pending messages so that no queued socket event or task reaches
        // the released view.
        getHandler().removeCallbacksAndMessages(null)
        msgHandler.removeCallbacksAndMessages(null)
        userCardDialog = null
        microNumberDialog = null
        invitedMicDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also passed to the child fragment tagged private_result, if one is
        // attached.
        childFragmentManager.findFragmentByTag("private_result")?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        AvRoomDataManager.getInstance().isMinimized = false
    }

    companion object
}

/** The ball room's state streams, collected while the room is started. */
internal suspend fun observeBallRoomStates(room: BallRoomFragment) {
    // The gift combo is the only stream collected here.
    room.collectGiftCombo()
}
