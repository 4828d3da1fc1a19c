/*
 * Hosts the app's main tabbed screen and connects login state, the room socket, chat-SDK messages
 * and voice-room events to the rest of the app. initViewData runs first: a logged-out user is
 * routed to the login page and no further setup happens; otherwise it connects the socket, loads
 * gifts and billing, logs into IM, requests base data and builds the four-page pager.
 * initViewObservable then registers observers under the key "MainActivity" or TAG on shared
 * singletons, and onDestroy removes those keyed observers and nulls the exit-room callbacks. Room
 * mini-window display and exit handling go through MainActivityExtDelegate, while loginBack and
 * jumpToLoginPage form the teardown path shared by logout and kick-out.
 */
package com.lannolio.lite

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.observer.UserObserver
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.bean.RestartAppEvent
import com.lannolio.lite.commom.event.IMEventManager
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.AppConfigData
import com.lannolio.lite.data.FamilyReviewFreeBean
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.databinding.ActivityMainBinding
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.VersionUpdateDialogFragment
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.event.CommonEventManager
import com.lannolio.lite.home.HomeFragment
import com.lannolio.lite.home.HomeGameFragment
import com.lannolio.lite.me.MeFragment
import com.lannolio.lite.revenue.charge.BillingClientLifecycle
import com.lannolio.lite.revenue.gift.data.GiftDataRepository
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.ui.message.NewMainMessageFragment
import com.lannolio.lite.ui.social.FriendRequestUnreadManager
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.executeApiOnResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.mivenix.lib.core.lifecycle.isActivityAlive
import com.mivenix.lib.res.version.KSAResSchedulingManager
import com.mivenix.lib.res.version.api.ApiResourceService
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.TIMEventBus
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.ApplyJoinFamilyBean
import com.tencent.qcloud.tuikit.tuichat.observer.IMObserver
import com.tencent.qcloud.tuikit.tuichat.observer.IMObserverManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.controller.SyneTra
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.dialog.KickOutRoomTipDialog
import com.dorlavo.star.room.dialog.RoomDialogUtils
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.manager.ExitRoomResultEventManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.socket.WebSocketController
import com.dorlavo.star.room.socket.interfaces.IDisposableAddListener
import com.dorlavo.star.room.vm.AvRoomModel
import com.dorlavo.star.room.widet.RoomMinPopupWindow
import com.dorlavo.star.room.ws.att.BigGiftNotifyAttachment
import com.dorlavo.star.room.ws.att.LuckyGiftRewardAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import obrinex.R as CommonRes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import org.json.JSONObject
import roomUI.R as RoomUiResources
import kotlin.text.Charsets

/**
 * Disposables passed to addDisposable are collected in compositeDisposable and disposed together
 * in onDestroy; the activity passes itself as that listener when it subscribes to
 * SocketHandleMsgManager.
 */
@LinRoute
class MainActivity : BaseVBActivity<ActivityMainBinding>(), IDisposableAddListener {

    var cusRoomMiniPop: RoomMinPopupWindow? = null
    /**
     * When true, showRoomMini skips showing the room mini window on resume and only logs.
     */
    var isExitRoom = false
    private val TAG = "MainActivity"
    /**
     * Holds the coroutine collecting resource versions started by onUserChange, so the next user
     * change can cancel it before starting a new one and only one collector runs at a time.
     */
    private var userChangeJob: Job? = null

    /**
     * Index into the fragments list built in initTabAndViewPager, so the screen opens on
     * HomeFragment, the second page, rather than HomeGameFragment.
     */
    private val defaultMainTabIndex = 1

    val mViewModel: MainViewModel by viewModels()
    var compositeDisposable = CompositeDisposable()
    val screenWidth by lazy { UIUtils.getScreenWidth() }
    val screenHeight by lazy { UIUtils.getScreenHeight() }
    val dp92 by lazy { UIUtils.dip2Px(92) }
    val isAR by lazy { isArLanguage() }


    /**
     * A null disposable is ignored; non-null ones stay in the composite until onDestroy disposes
     * them all at once.
     */
    override fun addDisposable(disposable: Disposable?) {
        disposable?.apply {
            compositeDisposable.add(this)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Created on first access with this activity, so room-related calls from lifecycle callbacks
     * and observers all share one delegate and its flags such as isExitRoom and isHaveInNewRoom.
     */
    val extDelegate by lazy { MainActivityExtDelegate(this) }


    override fun initViewData() {
        bindSystemBackEvent()
        fullScreen()
        navigationPaddingBottom()
        // Login is checked against BasicConfig first; the login route uses NEW_TASK and CLEAR_TASK
        // so this activity is removed, and the return skips every socket, IM and data setup below.
        if (!BasicConfig.INSTANCE.isLogin()) {
            HxhlLog.i(
                TAG,
                "is not Login "+BasicConfig.INSTANCE.currentUid,
            )
            //清理缓存键
            KSAUserInfoController.getInstance().clearLoginCache()
            //置空Im状态
            TimManager.logout()
            //跳转登录
            LinRouter.build("user/LoginActivity").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                entry = this@MainActivity
                routing(null)
            }
            return
        }
        // A second login check through the user controller gates the socket connection, gift list
        // and billing init, so these run only when that controller also reports a session.
        if (KSAUserInfoController.getInstance().isLoggedIn()) {
            //连接 socket
            WebSocketController.connectIfLoggedIn()

            //获取礼物列表
            GiftDataRepository.getGiftListData()
            BillingClientLifecycle.initBilling()
        }
        mViewModel.observerImEvent()
        // IM login runs only when account info exists; a missing token is passed as an empty
        // string rather than skipping the login.
        KSAUserInfoController.getInstance().getAccountInfo()?.run {
            uid.toString().let { userId ->
                TimManager.login(
                    userId,
                    netEaseToken ?: ""
                )
            }
        }

        // Each refresh that reports true while user info is present repeats the socket, gift-list
        // and billing setup, so these calls run again on every refresh, not just once.
        KSAUserInfoEventManager.userInfoRefreshEvent.observe(this) { loggedIn ->
            if (loggedIn == true) {
                if (KSAUserInfoController.getInstance().userInfo != null) {
                    if (KSAUserInfoController.getInstance().isLoggedIn()) {
                        //连接 socket
                        WebSocketController.connectIfLoggedIn()
                    }

                    //获取礼物列表
                    GiftDataRepository.getGiftListData()
                    BillingClientLifecycle.initBilling()

                }
            }
        }

        // Only a true value logs out of IM; false or null leaves the IM session as it is.
        KSAUserInfoEventManager.logoutEvent.observe(this) { handleImLogoutChange(it) }
        //请求基础数据
        mViewModel.initBaseData()
        //请求我的界面入口配置
        mViewModel.initMeEnterConfig()
        //客户端基础数据
        mViewModel.initClientBaseData()
        CountryManager.initCountryList()
        //创建 tab数据  初始化viewpager
        initTabAndViewPager()
        //加载总资源
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val createSR = KSAResSchedulingManager.sharedValue
            if (createSR.started) return@launch
            createSR.started = true
            val service =
                RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
            service?.fetchResourceVersion()?.executeApiOnResult { res ->
                createSR.handleTotalResources(res)
            }
        }
        //上报留存事件
        checkCurrentNextDay()
        // The unread count is forwarded to the tab bar and must be non-null, because it is
        // force-unwrapped.
        TimManager.unreadLiveData.observe(this) {
            updateUnread(it!!) // 更新 Tab 未读消息
        }
    }

    /**
     * Each LiveEventBus channel below casts its payload, so the posting side must send a
     * ConversationInfo, a String and a RestartAppEvent respectively, or the cast throws.
     */
    override fun initViewObservable() {
        IMEventManager.observeLoginSuccess(this) { refreshFriendUnread(it) }
        mViewModel.versionUpdateEvent.observe(this, this::showVersionUpdate)
        LiveEventBus.get<Any>("update_conversation_apply_join_family")
            .observe(this) { it -> handleApplyJoinConversation(it as ConversationInfo) }

        LiveEventBus.get<Any>("need_show_kick_out_room")
            .observe(this) { it -> checkKickOutRoomTip(it as String) }
        LiveEventBus.get<Any>(RestartAppEvent::class.java.name)
            .observe(this) { it -> handleRestartApp(it as RestartAppEvent) }

        KSAUserInfoController.getInstance().addUserObserver("MainActivity",
            object : UserObserver() {
                override fun enterRoom(uid: Long, roomId: Long) {
                    // Not being in a room reads as room id 0. Example: already in room 5 and asked
                    // for room 5, the user re-enters only if that room is closed; asked for room
                    // 6, the user always enters.
                    if ((AvRoomDataManager.getInstance().roomInfo?.roomId ?: 0L) != roomId) {
                        EnterRoomUtils.enterRoom(this@MainActivity, uid, roomId)
                    } else {
                        if (AvRoomDataManager.getInstance().isRoomClosed) {
                            EnterRoomUtils.enterRoom(this@MainActivity, uid, roomId)
                        }
                    }
                }

                override fun goChat(uid: Long) {
                    val customId = uid.toString()
                    val bundle = Bundle()
                    bundle.putInt("chatType", 1)
                    bundle.putString("chatId", customId)
                    TUICore.startActivity("TUIC2CChatActivity", bundle)
                }

                // Teardown order: drop socket callbacks and stop reconnecting, leave the room,
                // finish the other activities, clear app config, then either go straight to login
                // or show a confirm dialog whose button does so.
                override fun loginOut(showTip: Boolean) {
                    WebSocketController.getInstance().callbacks.clear()
                    AppWebSocketManager.stopConnectionCycle()
                    loginBack()
                    ActivityStackManager.finishAllExcept()
                    AppConfigUtil.clear()
                    if (!showTip) {
                        //直接退出
                        jumpToLoginPage()
                    } else {
                        // The dialog is hosted on the top FragmentActivity on the stack, falling
                        // back to this activity when there is none.
                        var activity =
                            ActivityStackManager.fetchLastFragmentActivity() ?: this@MainActivity
                        DialogUtils.showConfirmTipHintDialog(
                            activity,
                            ResUtils.getString(CommonRes.string.safety_notice),
                            ResUtils.getString(CommonRes.string.safety_notice_hint_1),
                            ResUtils.getString(CommonRes.string.safety_notice_hint_2),
                            false
                        ) { jumpToLoginPage() }

                    }
                }

                // The connection cycle starts only when a ticket token exists and the current id
                // is either null or parses to a non-zero number; extDelegate.backRoom runs either
                // way.
                override fun loginSocketIM() {
                    SocketActionManager.getInstance().apply {
                        val uid = UserInfoUtils.getCurrentId()
                        val ticket = RetrofitClientManager.getInstance().ticketToken
                        HxhlLog.i("SocketActionManager", "=========initIM  uid:$uid,ticket:$ticket")
                        if ((uid == null || uid.toLongOrDefault(0L) != 0L) && !ticket.isNullOrEmpty()) {
                            WebSocketController.getInstance()
                            AppWebSocketManager.startConnectionCycle()
                        }
                    }
                    extDelegate.backRoom()
                }

                // Shows a loading dialog, then switches language through SplashActivity; with no
                // room info it switches at once, otherwise it first exits the room and switches
                // when the exit LiveData emits.
                override fun onChangeLanguage(lan: String) {
                    showLoadingDialog(supportFragmentManager)
                    var roomInfo = AvRoomDataManager.getInstance().roomInfo
                    if (roomInfo == null) {
                        dismissLoadingDialog(supportFragmentManager)
                        MultiLanguageUtils.changeAppLanguage(
                            lan,
                            lan,
                            this@MainActivity,
                            SplashActivity::class.java
                        )
                    }
                    AvRoomModel().exitRoomLiveData(
                        roomInfo,
                        false
                    ).observe(this@MainActivity) {
                        dismissLoadingDialog(supportFragmentManager)
                        MultiLanguageUtils.changeAppLanguage(
                            lan,
                            lan,
                            this@MainActivity,
                            SplashActivity::class.java
                        )
                    }
                }

                override fun onUserChange(user: KSAUserInfoEntity?) {
                    userChangeJob?.cancel()
                    userChangeJob = lifecycleScope.launch {
                        // Each onUserChange replaces the previous collector, and the latest one
                        // lives until the activity scope is cancelled. A null resource version is ignored.
                        ResSchedulingManager.shared.dataFlow.collect {
                            if (it != null) {
                                KSAUserInfoController.getInstance().getUserId()
                                GiftPanelController.preloadData(it.giftVersion?:0L)
                            }
                        }
                    }
                }
            })
        // Room events from the socket are routed to handleRoomEvent; the subscription is
        // registered with this activity as its disposable listener.
        SocketHandleMsgManager.getInstance().addSubscription({ handleRoomEvent(it) }, this)
        // On IM kick-out the room and socket are torn down first, then a confirm dialog on the top
        // activity sends the user to login.
        IMObserverManager.instance.addObserver("MainActivity", object : IMObserver() {
            override fun onKickedOut() {
                loginBack()
                var activity = ActivityStackManager.fetchLastFragmentActivity()
                DialogUtils.showConfirmTipHintDialog(
                    activity,
                    ResUtils.getString(CommonRes.string.safety_notice),
                    ResUtils.getString(CommonRes.string.safety_notice_hint_1),
                    ResUtils.getString(CommonRes.string.safety_notice_hint_2),
                    false
                ) {
                    jumpToLoginPage()
                }
            }
        })
        // Only one-to-one messages, those with a null or empty group id, of the custom element
        // type are handled; every other message is ignored.
        TIMEventBus.instance.register(TAG, lifecycleScope) { msg: V2TIMMessage ->
            val groupId = msg.groupID
            if (groupId == null || groupId.isEmpty()) {
                // 过滤群消息（groupID非空），只监听单聊
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    // 只处理自定义消息
                    HxhlLog.d("TIMEventBus", "MainActivity TIMEventBus: json1 : $msg")
                    try {
                        // The same payload is parsed twice: org.json drives the friend-request
                        // counter and the f switch, and fastjson feeds the floating-banner parser.
                        // The inner try lets a banner parse failure still reach the f handling,
                        // while invalid JSON hits the outer catch and skips everything.
                        val customData = String(msg.customElem.data, Charsets.UTF_8)
                        val json = JSONObject(customData)
                        FriendRequestUnreadManager.handleRealtimeMessage(json)

                        // 全服飘屏
                        var attachment: IMCustomAttachment? = null
                        try {
                            val fastJsonObject = JSON.parseObject(customData)
                            if (fastJsonObject != null) {
                                attachment = LuckyGiftRewardFloatingManager.parseAttachment(0, fastJsonObject)
                            }
                        } catch (e: Exception) {
                            HxhlLog.e("LuckyGiftFloatingManager", "解析全服飘屏腾讯 IM 消息失败", e)
                        }
                        // Lucky-gift rewards are queued for the floating banner unless their
                        // second field equals 197007; big-gift notices go to a separate queue.
                        if (attachment is LuckyGiftRewardAttachment) {
                            if (attachment.second != 197007) {
                                LuckyGiftRewardFloatingManager.enqueue(attachment)
                            }
                        } else if (attachment is BigGiftNotifyAttachment) {
                            LuckyGiftRewardFloatingManager.enqueueBigGift(attachment)
                        }

                        // optInt returns 0 when "f" is missing, which matches no branch. Value 205
                        // passes the screenshot flag, which defaults to 0, into the conversation
                        // update.
                        val t = json.optInt("f")
                        when (t) {
                            205 -> {
                                val isNotAllowTakeScreenshot= json.optInt("isNotAllowTakeScreenshot")
                                mViewModel.updateConversation(msg,isNotAllowTakeScreenshot)

                            }
                            1164 -> {
                                if (AvRoomDataManager.getInstance().getCurrentRoomId() != 0L) {
                                    return@register
                                }
                            }
                            116 -> {
                                if (AvRoomDataManager.getInstance().getCurrentRoomId() != 0L) {
                                    return@register
                                }
                            }
                            1303 -> {
                                GsonBuilderUtils.gsonBuilder
                            }
                        }

                    } catch (e: Exception) {
                        HxhlLog.d(TAG,"TIMEventBus: to json error "+e.message)
                    }
                }
            }
        }
        // Each manager holds a single callback slot, so assigning here replaces any earlier
        // listener; onDestroy sets both back to null.
        ExitRoomResultEventManager.getInstance()
            .resultListener = { result -> handleExitRoomResult(result) }
        MainExitRoomEventManager.getInstance()
            .exitRoomEvent = { exitRoomEvent -> handleExitRoomEvent(exitRoomEvent) }

    }


    /**
     * The keys removed here must match the ones used when registering: "MainActivity" for the user
     * and IM observers, and TAG for the TIM event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        // Errors from Glide's teardown are caught and ignored so they cannot stop the
        // unregistering that follows.
        try {
            Glide.with(this).onDestroy()
        } catch (e: Throwable) {
        }
        KSAUserInfoEventManager.userInfoRefreshEvent.removeObservers(this)
        KSAUserInfoEventManager.logoutEvent.removeObservers(this)
        MainExitRoomEventManager.getInstance().exitRoomEvent = null
        ExitRoomResultEventManager.getInstance().resultListener = null
        IMObserverManager.instance.removeObserver("MainActivity")
        KSAUserInfoController.getInstance().removeUserObserver("MainActivity")
        TIMEventBus.instance.unregister(TAG);
    }

    /**
     * The room mini window is hidden while the screen is paused and shown again by showRoomMini in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        extDelegate.roomMiniDismiss()
    }

    override fun onResume() {
        super.onResume()
        showRoomMini()
        // Each resume also runs TimManager.jumpToPage and refreshes the friend-request unread
        // count in a new coroutine.
        TimManager.jumpToPage()
        lifecycleScope.launch { FriendRequestUnreadManager.refreshUnreadCount() }
    }

    override fun onStart() {
        super.onStart()
        Glide.with(this).onStart()
    }

    override fun onStop() {
        super.onStop()
        Glide.with(this).onStop()
    }

    private fun bindSystemBackEvent() {
        // Back pops a fragment if the back stack has one; otherwise the task moves to the
        // background instead of finishing, so MainActivity stays alive.
        this.onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                moveTaskToBack(true)
            }
        }
    }

    /**
     * 根据 AppsFlyer 安装时间上报留存事件
     */
    private fun checkCurrentNextDay() {
        // Install time is taken as the part of the AppsFlyer id before the first dash, read as
        // epoch milliseconds. Example: 2 days since install logs DAY3 and DAY7 but not DAY1; 5
        // days logs only DAY7. The events are logged again on every launch inside the window.
        try {
            val uuid: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(this).toString()
            var appTime = 0L
            if (!TextUtils.isEmpty(uuid)) {
                // With no dash, indexOf gives -1 and substring throws; a non-numeric prefix throws
                // in toLong. Both are caught below, so no retention event is logged.
                val th = uuid!!.indexOf("-")
                val sz = uuid.substring(0, th)
                if (!TextUtils.isEmpty(sz)) {
                    appTime = sz.toLong()
                }
            }
            if (appTime > 0L) {
                val registerTime = System.currentTimeMillis()
                val timeDifference = registerTime - appTime
                val dayMillis = 86400000L
                val sevenDaysMillis = 7 * dayMillis
                val threeDaysMillis = 3 * dayMillis
                if (timeDifference <= dayMillis) {
                    val eventParams = HashMap<String, Any>()
                    eventParams["user_id"] = KSAUserInfoController.getInstance().getUserId()
                    KSAAppsFlyerController.logEventName(
                        KSAAppsFlyerEventKey.AF_USER_RETENTION_DAY1,
                        eventParams
                    )
                }
                if (timeDifference <= threeDaysMillis) {
                    val eventParams = HashMap<String, Any>()
                    eventParams["user_id"] = KSAUserInfoController.getInstance().getUserId()
                    KSAAppsFlyerController.logEventName(
                        KSAAppsFlyerEventKey.AF_USER_RETENTION_DAY3,
                        eventParams
                    )
                }
                if (timeDifference <= sevenDaysMillis) {
                    val eventParams = HashMap<String, Any>()
                    eventParams["user_id"] = KSAUserInfoController.getInstance().getUserId()
                    KSAAppsFlyerController.logEventName(
                        KSAAppsFlyerEventKey.AF_USER_RETENTION_DAY7,
                        eventParams
                    )
                }
            }
        } catch (e: Throwable) {

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initTabAndViewPager() {
        KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_KSA_MAIN_PAGE)
        // The four fragments are created once and createFragment returns these same instances, so
        // the pager cannot rebuild a page as a fresh fragment.
        val fragments = arrayListOf(
            HomeGameFragment(),
            HomeFragment(),
            NewMainMessageFragment(),
            MeFragment()
        )
        mViewBinding.vpHome.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        //禁止滑动
        mViewBinding.vpHome.isUserInputEnabled = false

        //保留全部页面
        mViewBinding.vpHome.offscreenPageLimit = fragments.size

        // The pager and tab bar stay in sync both ways: selecting a page highlights its tab, and
        // tapping a tab jumps to the page without a scroll animation.
        mViewBinding.vpHome.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewBinding.tabLayout.switchTab(position)
            }
        })
        mViewBinding.tabLayout.itemClickListener = {
            mViewBinding.vpHome.setCurrentItem(it, false)
        }
        // Only the tab bar is switched here; the pager's own position is not set in this method.
        mViewBinding.tabLayout.switchTab(defaultMainTabIndex)
    }


    private fun handleImLogoutChange(value: Boolean?) {
        if (value == true) {
            TimManager.logout()
        }
    }

    /**
     * 显示更新弹框
     */
    private fun showVersionUpdate(versionConfig: AppConfigData) {
        showVersionUpdateDialog(versionConfig)
    }

    /**
     * 处理申请加入家族的会话事件回调
     */
    private fun handleApplyJoinConversation(info: ConversationInfo) {
        HxhlLog.d("会话事件回调 == UPDATE_CONVERSATION_APPLY_JOIN_FAMILY " + info)
        LiveEventBus.get<Any>("update_conversation_apply_join_family_unread")
            .post(info.unRead)
        // Stops quietly when the conversation has no last message, no custom element or no custom
        // data; the unread count above is posted in every case.
        val mLastMsg = info.lastMessage ?: return
        if (mLastMsg.customElem == null) return
        val customData = mLastMsg.customElem.data ?: return
        try {
            var json = String(customData, Charsets.UTF_8)
            val bean = Gson().fromJson<ApplyJoinFamilyBean>(json, ApplyJoinFamilyBean::class.java)
            // Only payloads whose f field equals 1303 become a FamilyReviewFreeBean, with 0 as its
            // last argument, for the family apply list; other values and parse failures post
            // nothing.
            if (null != bean.f && bean.f!!.toInt() == 1303) {
                var reviewBean = FamilyReviewFreeBean(
                    bean.applyId,
                    bean.applyStatus,
                    bean.applyTime,
                    bean.avatar,
                    bean.nick,
                    bean.uid,
                    bean.uniqueId,
                    0
                )
                //更新家族申请列表
                CommonEventManager.familyApplyJoinUpdateEvent.postValue(reviewBean)
            }
        } catch (e: Exception) {
            HxhlLog.d("解析邀请数据-----error")
        }
    }

    /**
     * Waits 500 ms, then shows the kick-out dialog only if the stored kick-out info has the same
     * create time as the event; clearing the info afterwards stops a repeated event from showing
     * it twice.
     */
    private fun checkKickOutRoomTip(createTime: String) {
        lifecycleScope.launch {
            delay(500)
            if (RoomDialogUtils.kickOutInfo != null) {
                val currentCreateTime = RoomDialogUtils.kickOutInfo?.createTimeStr ?: ""
                if (currentCreateTime == createTime) {
                    var activity = ActivityStackManager.fetchLastFragmentActivity()
                    activity?.run {
                        KickOutRoomTipDialog(this).apply {
                            kickOutInfo = RoomDialogUtils.kickOutInfo
                            show()
                            RoomDialogUtils.kickOutInfo = null
                        }
                    }
                }
            }
        }
    }

    /**
     * RTC 地址变更时提示并退出房间
     */
    private fun handleRestartApp(event: RestartAppEvent) {
        // The RTC-change dialog appears only when there is room info and the room is not closed.
        // exitRoomOnRestart checks roomInfo again before exiting.
        if (AvRoomDataManager.getInstance().roomInfo != null && !AvRoomDataManager.getInstance().isRoomClosed) {
            DialogUtils.showBmCommonDialog2(
                this,
                ResUtils.getString(RoomUiResources.string.tips_rtc_id_changed),
                false,
                ResUtils.getString(
                    RoomUiResources.string.iknow
                )
            ) {
                exitRoomOnRestart()
            }
        }
    }

    /**
     * 在房时退出当前房间
     */
    private fun exitRoomOnRestart() {
        // Exits only when room info is still present at the time the dialog is confirmed, passing
        // the current time in milliseconds to the view model.
        if (AvRoomDataManager.getInstance().roomInfo != null) {
            mViewModel.exitRoom(
                false,
                AvRoomDataManager.getInstance().roomInfo,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * 处理房间事件
     */
    private fun handleRoomEvent(event: BCRoomEvent?) {
        // Event 1 hands the current room info to the delegate on entry; 2 and 20 both run the exit
        // path; 36 is only logged; other codes and a null event do nothing.
        when (event?.event) {
            1 -> {
                HxhlLog.i(TAG, "subscribeChatRoomEventObservable ENTER_ROOM")
                extDelegate.onEnterRoom(AvRoomDataManager.getInstance().roomInfo)
            }

            2, 20 -> {
                HxhlLog.i(TAG, "subscribeChatRoomEventObservable exitRoom")
                extDelegate.exitRoom()
                // When the exit came while the user was in a new room, the kick-out tip is shown
                // with the event's reason, and the delegate's flags are updated so it is not shown
                // again.
                if (extDelegate.isHaveInNewRoom) {
                    extDelegate.showKickOutTipWindow(event?.reason_msg)
                    extDelegate.isExitRoom = true
                    extDelegate.isHaveInNewRoom = false
                }
            }

            36 -> {
                HxhlLog.i(TAG, "subscribeChatRoomEventObservable showRoomMini")
            }
        }
    }

    /**
     * IM 登录成功后刷新好友申请未读数
     */
    private fun refreshFriendUnread(loginSuccess: Boolean) {
        if (loginSuccess) {
            lifecycleScope.launch { FriendRequestUnreadManager.refreshUnreadCount() }
        }
    }


    /**
     * 退出房间结果回调
     */
    private fun handleExitRoomResult(result: Boolean) {
        HxhlLog.i(TAG, "ExitRoom result  $result")
        // Results that arrive after the activity is gone are logged but not passed to the
        // delegate.
        if (isActivityAlive()) {
            extDelegate.handleExitRoom(result)
        }
    }

    private fun handleExitRoomEvent(it: Any?) {
        HxhlLog.i(TAG, "handleExitRoom $it")
        if (isActivityAlive()) {
            // Only ExitRoomEvent payloads reach the delegate; other types are just logged.
            if (it is ExitRoomEvent) {
                extDelegate.exitRoomEvent(it)
            }
        }
    }


    /**
     * 退出IM并离开频道
     */
    private fun logoutImAndLeaveChannel() {
    // Unlike loginBack, this logs out of IM and does not call exitRoom on the room operator; both
    // then mark the user out of the room, leave RTC and stop the socket cycle.
    HxhlLog.i(TAG, "logout im leave channel");
        TimManager.logout()
        AvRoomDataManager.getInstance().setInRoom( false);
        AppEngineManager.getInstance().leaveRtcRoom();
        WebSocketController.getInstance().callbacks.clear();
        AppWebSocketManager.stopConnectionCycle();
    }

    /**
     * 跳转到登录页面
     */
    fun jumpToLoginPage() {
        // The last account and avatar are saved before login and user info are cleared; reversing
        // the order would save empty values. Login then opens in a cleared task.
        val manerController = KSAUserInfoController.getInstance()
        val info= manerController.getAccountInfo()
        val mUserInfo = manerController.userInfo
        manerController.saveLastLoginAccount(info,mUserInfo?.avatar)
        TimManager.logout()
        KSAUserInfoController.getInstance().updateLoginInfo( null,null)
        KSAUserInfoController.getInstance().updateUserInfo( null)
        LinRouter.build("user/LoginActivity").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            entry = this@MainActivity
            routing(null)
        }
        HxhlLog.d("loginLog mainActivity log out")
    }

    /**
     * 离开语音房并断开连接
     */
    fun loginBack() {
        // Exits the current room through the room operator with whatever room info is stored, then
        // marks the user out of the room, leaves RTC, drops socket callbacks and stops
        // reconnecting.
        var roomInfo = AvRoomDataManager.getInstance().roomInfo
        SyneTra.roomOperate.exitRoom( roomInfo )
        AvRoomDataManager.getInstance().setInRoom( false );
        AppEngineManager.getInstance().leaveRtcRoom();
        WebSocketController.getInstance().callbacks.clear();
        AppWebSocketManager.stopConnectionCycle();
    }

    private fun showRoomMini() {
        // The mini window is skipped while the activity is finishing or isExitRoom is set;
        // otherwise the delegate decides what to show.
        if (isFinishing || isExitRoom) {
            HxhlLog.i(
                TAG,
                " showRoomMini return, isFinishing：$isFinishing,isExitRoom：$isExitRoom,isDestroyed:$isDestroyed"
            )
        } else {
            HxhlLog.i(TAG, ": showRoomMini")
            extDelegate.showRoomMini()
        }
    }


    /**
     * 显示版本更新弹窗
     */
    private fun showVersionUpdateDialog(versionConfig: AppConfigData) {
        // Nothing is shown once the activity is finishing or destroyed; null descriptions and URL
        // become empty strings, and the config is marked as shown only after the dialog is
        // displayed.
        if (!isFinishing && !isDestroyed) {
            val status = versionConfig.status
            val versionDescAr = versionConfig.versionDescAr ?: ""
            val versionDescEn = versionConfig.versionDescEn ?: ""
            val downloadUrl = versionConfig.downloadUrl ?: ""

            val dialogFragment = VersionUpdateDialogFragment.newInstance(
                status,
                versionDescAr,
                versionDescEn,
                downloadUrl
            )
            dialogFragment.show(this)
            mViewModel.markVersionUpdateShown(versionConfig)
        }
    }

    /**
     * 更新消息未读数
     */
    fun updateUnread(count: Int) {
        // Sets the message tab's badge; it is called from the IM unread LiveData observer in
        // initViewData.
        mViewBinding.tabLayout.setMessageUnReadCount(count)
    }


}
