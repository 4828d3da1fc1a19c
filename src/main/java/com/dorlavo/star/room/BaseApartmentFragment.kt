/*
 * Drives a room screen's entry from the activity-shared room info. When it arrives, the code
 * either refreshes the UI for the same room, or leaves the current room (music, RTC channel,
 * server exit) and then sends a socket enter request. A successful request marks the view model's
 * entry session as IM-joined and asks it to start RTC. A failed request maps its code to a toast
 * and finishes the activity. The AvRoomDataManager singleton holds the state shared across these
 * calls: the current room, the joined flag and the enter time. Subclasses receive UI work through
 * enterRoomInternal and fetchRoomMicInfoSuccess, and teardown through onReleaseView and
 * onRoomLeft.
 */
package com.dorlavo.star.room

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.KeyboardUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.utils.MPThreadManager
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.mivenix.lib.core.lifecycle.isPageAlive
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.function.RoomMenuDialogFragmentListener
import com.dorlavo.star.room.i.SocketConnectListener
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.observer.RoomMusicObserverManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.socket.WebSocketController
import com.dorlavo.star.room.socket.constants.SocketConstants
import com.dorlavo.star.room.socket.interfaces.CallBack
import com.dorlavo.star.room.socket.interfaces.IDisposableAddListener
import com.dorlavo.star.room.treasure.RoomTreasureProgressView
import com.dorlavo.star.room.treasure.RoomTreasureSocketEventManager
import com.dorlavo.star.room.vm.AvRoomModel
import com.dorlavo.star.room.ws.model.im.IMProCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import roomUI.databinding.ActivityRoomBinding

/**
 * 房间 Fragment 基类。
 *
 * 提供房间 Fragment 的公共逻辑：
 * - 进房流程（[enterRoom] / [sendEnterRoomAction] / [observeEnterRoom]）
 * - 房间错误处理（[showErrorAndExit] / [exitRoomActivity]）
 * - Handler（[getHandler]）
 * - 宝箱观察（[observeTreasure]）
 * - Socket 就绪检测（[runWhenSocketReady]）
 *
 * 子类可覆盖：
 * - [enterRoomInternal] 或 [fetchRoomMicInfoSuccess]
 * - [onRoomLeft]
 */
abstract class BaseApartmentFragment<RM : ViewBinding> : BaseVBFragment<RM>(), IDisposableAddListener, RoomMenuDialogFragmentListener {

    // ApartmentMainViewModel 是 Activity 级别共享，用 activityViewModels 委托
    private val viewModelLazy: ApartmentMainViewModel by activityViewModels()

    // 懒初始化的 Handler
    private val handlerLazy by lazy { Handler(Looper.getMainLooper()) }

    // 私有 CompositeDisposable，提供 addDisposable 实现
    val disposables = CompositeDisposable()

    /**
     * Created on first use and kept for the fragment's lifetime; it serves both the exit call when
     * switching rooms and observeEnterRoom.
     */
    private val mAvRoomModel by lazy { AvRoomModel() }

    @JvmField
    var isEntering: Boolean = false

    @JvmField
    var enterStartTime: Long? = null

    /**
     * Subscriptions handed in here live until the view is destroyed, when onDestroyView clears
     * them.
     */
    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onRoomLeft() {}

    /** The room screen lets go of its views, listeners and jobs; runs while the binding is still held. */
    open fun onReleaseView() {}

    /**
     * Subclasses release their views first, while the binding is still set, and only then are the
     * subscriptions cleared.
     */
    override fun onDestroyView() {
        onReleaseView()
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can add new ones to the same instance.
        disposables.clear()
        super.onDestroyView()
    }


    /**
     * Touching both singletons forces them to exist before any reconnect or enter request uses
     * them.
     */
    override fun initParam(bundle: Bundle?) {
        // 确保 Socket 相关单例已初始化
        SocketActionManager.getInstance()
        WebSocketController.getInstance()

        // WebSocket 未连接时，在已登录且有 token 的情况下重新连接
        if (!AppWebSocketManager.isConnected()) {
            HxhlLog.i("SocketActionManager", "SocketActionManager 未连接 重新链接 ----->")
            // The result is a Long; only a nonzero value together with a non-empty ticket token
            // starts a reconnect cycle.
            val isLogin = OutlinedAppHelpers.c(KSAUserInfoController.Companion)
            val loginToken = RetrofitClientManager.getInstance().getTicketToken()
            // Reconnects only when the OutlinedAppHelpers.c value is nonzero and a ticket token exists. Otherwise
            // the socket stays disconnected.
            if (isLogin != 0L && !loginToken.isNullOrEmpty()) {
                // 先确保单例已实例化
                WebSocketController.getInstance()
                AppWebSocketManager.startConnectionCycle()
            }
        }
    }

    // ===================== App公共逻辑 ===================//

    /**
     * 获取懒初始化的 Handler
     */
    fun getHandler(): Handler {
        // Returns the same main-looper Handler every time; it is built on the first call.
        return handlerLazy
    }

    /**
     * 获取 ApartmentMainViewModel
     *
     * 供子类获取 Activity 级别共享 ViewModel
     */
    fun getApartmentMainViewModel(): ApartmentMainViewModel {
        return viewModelLazy
    }

    /**
     * 基础 onViewCreated，子类不可 override。
     *
     * 执行以下通用逻辑：
     * - 清除 Activity 的默认背景图并隐藏背景与蒙层
     * - 订阅 ApartmentMainViewModel.mRoomInfo：房间数据就绪 → 触发 enterRoom
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Being final guarantees that every room screen subscribes to room info. A recreated view
        // gets the latest value again through LiveData, and enterRoom's same-room check keeps that
        // from re-entering.
        super.onViewCreated(view, savedInstanceState)

        // 统一清除 Activity 默认背景图
        (requireActivity() as? BaseRoomActivity)?.let {
            (it.mViewBinding as ActivityRoomBinding).bg.setImageDrawable(null)
            (it.mViewBinding as ActivityRoomBinding).bg.visibility = View.GONE
            (it.mViewBinding as ActivityRoomBinding).bgMask.visibility = View.GONE
        }

        // 房间数据就绪 → 触发进房
        getApartmentMainViewModel().roomInfoLiveData.observe(viewLifecycleOwner, Observer {
            enterRoom(it)
        })
    }

    // ===================== 进房公共逻辑 ===================//

    /**
     * 统一进房入口。
     *
     * - 已在同一房间时直接回调 [enterRoomInternal]，不重复进房
     * - 切换房间时先停止音乐、离开 RTC 频道并退房，退房返回后（成功或失败）调 [sendEnterRoomAction]
     * - 首次进房直接调 [sendEnterRoomAction]
     *
     * @param roomInfo 房间信息实体
     */
    fun enterRoom(roomInfo: RoomInfo) {
        // A null current room means nothing has been entered yet, so the request goes straight out
        // without an exit.
        val curRoom = AvRoomDataManager.getInstance().mCurrentRoomInfo

        if (curRoom != null) {
            // 已在同一房间时直接更新 UI，不重复进房
            if (curRoom.uid == roomInfo.uid && AvRoomDataManager.getInstance().mJoinedRoomFlag != 0L) {
                // The two flags reach fetchRoomMicInfoSuccess by position, as hasExist and
                // isMinimize.
                enterRoomInternal(roomInfo, true, true)
                HxhlLog.e(tagLog, "enterRoom 相同的房间。不用再进房")
                return
            }

            /**
             * 如果切换房间，执行退房逻辑后再进房
             */
            ApiRoomMusicController.getInstance().currentMusic = null
            AppEngineManager.getInstance().apply {
                HexRtcSdkManager.getInstance().stopAudioMixing()
                RoomMusicObserverManager.instance.notifyPlayStateChanged(RoomMusicPlayState.Stop)
                val leaveChannelTime = System.currentTimeMillis()
                leaveRtcRoom()
                // Logs how many milliseconds leaveRtcRoom blocked this thread.
                HxhlLog.d(tagLog, "Leave channel duration: ${System.currentTimeMillis() - leaveChannelTime}")
            }

            // 退房返回后再走通用进房
            mAvRoomModel.exitRoom(object : CallBack<String> {
                // The old room's RTC and state are already left, so a failed exit still goes on
                // to enter the new room.
                override fun onFail(code: Int, msg: String) {
                    OutlinedAppHelpers.D("enterRoom 退房 mAvRoomModel exitRoom ------> ", msg, tagLog)
                    if (SystemUtils.checkFragmentIsSafe(this@BaseApartmentFragment)) sendEnterRoomAction(roomInfo)
                }

                override fun onSuccess(t: String?) {
                    HxhlLog.i(tagLog, "enterRoom exitRoom,onSuccess=======")
                    // If the fragment is no longer safe after the exit returns, the new room is
                    // never entered and the event is only logged.
                    if (SystemUtils.checkFragmentIsSafe(this@BaseApartmentFragment)) {
                        sendEnterRoomAction(roomInfo)
                    } else {
                        HxhlLog.i(tagLog, "enterRoom 进房,mAvRoomModel.exitRoom")
                    }
                }
            }, curRoom, true)
        } else {
            /**
             * 首次进房
             */
            sendEnterRoomAction(roomInfo)
        }
    }

    /**
     * 由子类实现的进房界面处理；已在同一房间时也会调用。
     *
     * @param roomInfo  房间信息
     */
    open fun enterRoomInternal(
        roomInfo: RoomInfo,
        isFirstEnter: Boolean,
        isFromLoveCP: Boolean
    ) = fetchRoomMicInfoSuccess(roomInfo, isFirstEnter, isFromLoveCP)

    /**
     * Does nothing by default. It is reached through enterRoomInternal with (true, true) for the
     * same room and with (true, false) from sendEnterRoomAction.
     */
    open fun fetchRoomMicInfoSuccess(roomInfo: RoomInfo, hasExist: Boolean, isMinimize: Boolean) {}

    // ===================== 房间错误（公共逻辑） ===================//

    /**
     * 公共房间错误处理：展示 Toast → 标记房间非有效 → 退出房间。
     *
     * @param error Toast 提示内容
     */
    fun showErrorAndExit(error: String) {
        // The room is flagged invalid before exitRoomActivity runs, so onRoomLeft already sees the
        // flag.
        MyToastUtils.show(error)
        AvRoomDataManager.getInstance().setRoomValid(false)
        exitRoomActivity()
    }

    /**
     * 退出房间页面：回调 [onRoomLeft] 后关闭 Activity 并设置转场动画。
     */
    fun exitRoomActivity() {
        // Runs before the activity check, so subclass cleanup happens even when the fragment has
        // no activity.
        onRoomLeft()
        (activity as RoomActivity?)?.apply {
            // Reads the fragment's binding, so this needs the view to still exist.
            KeyboardUtils.hideSoftInput(this@BaseApartmentFragment.mViewBinding.root)
            finish()
            // Only API 34 skips the custom back transition; every other version, older or newer,
            // gets it.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(
                        obrinex.R.anim.activity_back_left_in,
                        obrinex.R.anim.activity_back_right_out
                )
            }
        }
    }

    /**
     * Same as exitRoomActivity, with a log line added.
     */
    fun innerFinish() {
        HxhlLog.i(tagLog, "innerFinish ExitRoomEvent")
        exitRoomActivity()
    }

    // ===================== 宝箱（公共逻辑） ===================//

    /**
     * 将 [treasureView] 绑定到宝箱 UI 状态。
     *
     * - 观察 ViewModel（mutableDataTreasure）：刷新宝箱入口
     * - 观察 [RoomTreasureSocketEventManager] 事件流
     * - 绑定点击事件
     *
     * @param treasureView  需要绑定的宝箱入口 View
     */
    fun observeTreasure(treasureView: RoomTreasureProgressView) {
        // Progress events from the shared view model are pushed into the view for as long as the
        // view lives.
        getApartmentMainViewModel().treasureProgress.observe(
                viewLifecycleOwner
        ) { event -> treasureView.onTreasureEvent(event) }
        // The socket event's payload is not read. Any event triggers a fresh query, and the result
        // comes back through the treasureProgress observer above.
        RoomTreasureSocketEventManager.socketEventLiveData.observe(
                viewLifecycleOwner
        ) {
            getApartmentMainViewModel().queryTreasureState()
        }
        treasureView.setOnClickListener(TreasureDialogClickListener(this))
    }

    // ===================== 进房状态（公共逻辑） ===================//

    /**
     * 以 Activity 为生命周期观察 AvRoomModel 返回的进房状态 LiveData。
     */
    protected fun observeEnterRoom(roomInfo: RoomInfo) {
        // The observer body is empty. Attaching it activates the LiveData, and with the activity
        // as owner it stays observed after this fragment's view is gone.
        mAvRoomModel.exitRoomLiveData(roomInfo, false).observe(
                mActivity
        ) { }
    }

    // ===================== Socket 就绪检测 ===================//

    /**
     * Socket 已就绪时直接执行回调，否则先经 ApiRoomController 准备后再执行。
     */
    fun runWhenSocketReady(callback: () -> Unit) {
        // flag is compared with true, so null counts as not ready.
        if (SocketHandleMsgManager.getInstance().flag == true) {
            callback()
            return
        }
        // The callback runs from fetchTalkStatus's completion instead of now, which defers it
        // until that call has finished.
        ApiRoomController.fetchTalkStatus { callback() }
    }

    // ===================== 进房管理 ===================//

    /**
     * 记录当前房间并通过 Socket 发送进房请求。
     */
    fun sendEnterRoomAction(mCurrentRoomInfo: RoomInfo) {
        // This listener is local and only used below: onFailure for the timeout error code, and
        // onSuccess after the IM enter succeeds.
        val enterRoomTimeoutCallback = object : SocketConnectListener {
            override fun onFailure() {
                HxhlLog.e(tagLog, "sendEnterRoomAction onTimeOut")
            }

            override fun onSuccess() {
                getApartmentMainViewModel().run {
                    val targetRoomId = mCurrentRoomInfo.roomId
                    // With no entry session recorded, IM success is dropped and RTC is not
                    // started.
                    val roomData = currentEntrySession ?: return@run

                    // The session must be valid and belong to the room being entered. A stale
                    // session keeps imSuccess unchanged and RTC is not started.
                    if (isCurrentSession(roomData) && roomData.roomId == targetRoomId) {
                        roomData.imSuccess = true
                        startRtcIfReady(roomData)
                    } else {
                        HxhlLog.e(tag, "enterChatRoom roomId mismatch")
                    }
                }
                HxhlLog.i(tagLog, "sendEnterRoomAction:IM 进房成功，等待 audio token 后启动 RTC")
            }
        }

        HxhlLog.i(tagLog, "enterRoomAction ${mCurrentRoomInfo.roomId}")
        // The room is recorded as current before the request is sent, so a later enterRoom call
        // sees it and takes the exit path.
        val avRoomDataManager = AvRoomDataManager.getInstance()
        avRoomDataManager.mCurrentRoomInfo = mCurrentRoomInfo
        AvRoomDataManager.getInstance().run {
            this.mCurrentRoomInfo?.privateMapKey = mCurrentRoomInfo.privateMapKey
        }

        // 主线程刷新房间界面
        MPThreadManager.runMainThread {
            enterRoomInternal(mCurrentRoomInfo, true, false)
        }
        // Whichever of onError or onSuccess fires first wins. Any later or duplicate callback
        // returns at once.
        val hasResolved = AtomicBoolean(false)
        val params = HashMap<String, Any>()
        params["action"] = "enterRoom"

        // The moment the request is sent is stamped on the shared manager.
        AvRoomDataManager.getInstance().mEnterActionTime = System.currentTimeMillis()
        // 通过 WebSocket 发送进房请求
        SocketActionManager.getInstance().enterRoom(
            mCurrentRoomInfo,
            0,
            object : IMProCallBack() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    // Claims the single resolution even if the fragment is gone, so a late success
                    // cannot act after an error.
                    if (!hasResolved.compareAndSet(false, true)) return
                    HxhlLog.e(tagLog, "enterRoomAction onError：errorCode$errorCode errorMsg$errorMsg")
                    if (!SystemUtils.checkFragmentIsSafe(this@BaseApartmentFragment)) {
                        HxhlLog.e(tagLog, "enterRoomAction 失败：onError界面不在")
                        return
                    }
                    params["errCode"] = errorCode
                    params["errMsg"] = errorMsg
                    // Together with the safety check above, this means error UI is shown only
                    // while the page is alive.
                    if (!this@BaseApartmentFragment.isPageAlive()) return
                    // lifecycleScope runs on the main dispatcher and is cancelled with the
                    // fragment, so the toast and finish happen on the UI thread.
                    lifecycleScope.launch {
                        when (errorCode) {
                            // This code only observes and shows a toast, and unlike the other
                            // codes it does not finish the activity.
                            100202 -> {
                                observeEnterRoom(mCurrentRoomInfo)
                                MyToastUtils.show(obrinex.R.string.add_black_list)
                            }
                            // A timeout is only logged through the shared listener; the screen
                            // stays open.
                            SocketConstants.ERROR_CODE_TIMEOUT -> enterRoomTimeoutCallback.onFailure()
                            else -> {
                                // Codes are matched as strings from the message. For example, 404
                                // becomes "404" and exits with loading_error_tips, while an
                                // unlisted 12345 exits with "12345:" followed by the network tips
                                // text.
                                val throwable = Throwable(errorCode.toString())
                                throwable.printStackTrace()
                                when (throwable.message) {
                                    "403" -> showErrorAndExit(ResUtils.getString(obrinex.R.string.room_error_03))
                                    "404" -> showErrorAndExit(ResUtils.getString(obrinex.R.string.loading_error_tips))
                                    "414", "500", "13001" ->
                                        showErrorAndExit(ResUtils.getString(obrinex.R.string.room_error_08))
                                    "-1101", "100100", "100101", "100200", "100201" -> {
                                        // These codes start observing the AvRoomModel LiveData
                                        // before exiting, and the toast includes the raw code.
                                        observeEnterRoom(mCurrentRoomInfo)
                                        showErrorAndExit("${throwable.message}:${ResUtils.getString(obrinex.R.string.toask_network_tips)}")
                                    }
                                    "13002", "100203" ->
                                        showErrorAndExit(ResUtils.getString(obrinex.R.string.loading_error_tips))
                                    "13003", "100202" ->
                                        showErrorAndExit(ResUtils.getString(obrinex.R.string.add_black_list))
                                    "100001100" -> {
                                        observeEnterRoom(mCurrentRoomInfo)
                                        showErrorAndExit(ResUtils.getString(obrinex.R.string.room_error_07))
                                    }
                                    else -> {
                                        showErrorAndExit("${throwable.message}:${ResUtils.getString(obrinex.R.string.toask_network_tips)}")
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onSuccess(imReportBean: IMReportBean) {
                    // Same single-resolution guard as in onError.
                    if (!hasResolved.compareAndSet(false, true)) {
                        return
                    }

                    if (!SystemUtils.checkFragmentIsSafe(this@BaseApartmentFragment)) {
                        HxhlLog.e(tagLog, "enterRoomAction checkFragmentIsSafe false")
                        return
                    }
                    // If the current room was cleared while the request was pending, success is
                    // ignored.
                    if (AvRoomDataManager.getInstance().mCurrentRoomInfo == null) {
                        HxhlLog.e(tagLog, "enterRoomAction mCurrentRoomInfo is null")
                        return
                    }
                    params["errCode"] = 0

                    val mgr = SocketHandleMsgManager.getInstance()
                    // Subscribers to the event processor are notified with event 1.
                    mgr.getEventProcessor().onNext(BCRoomEvent().setEvent(1))
                    // 重新安排 60 秒后的延时消息
                    val handler = mgr.messageHandler
                    // Removing pending what=0 messages first means repeated successes leave
                    // exactly one message, due 60000 ms from now.
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0, 60000L)
                    // Marks the matching entry session as IM-joined and lets the view model start
                    // RTC once its own conditions are met.
                    enterRoomTimeoutCallback.onSuccess()
                    // Saved only on success, so a failed entry leaves the earlier stored time in
                    // place.
                    BCSpUtils.saveLong(
                        "enter_start_time",
                        System.currentTimeMillis()
                    )
                }
            }
        )
    }

    /**
     * DEFAULT_STATE is 0 and is exposed as a static field to Java callers.
     */
    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
