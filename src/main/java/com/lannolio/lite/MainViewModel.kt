/*
 * Runs the app's startup loads and its room and IM side effects. initBaseData, initClientBaseData
 * and initMeEnterConfig each start background requests. App config flows through onAppConfigLoaded
 * into versionUpdateEvent, and the UI must call markVersionUpdateShown after showing a daily
 * suggestion so the stored date stops repeats that day. exitRoom clears local room state first,
 * then sends the socket exit off the main looper, and reports the result to
 * ExitRoomResultEventManager unless logging out. observerImEvent registers three forever
 * observers, which onCleared removes; each reloads the login user's info when a family change
 * concerns that user.
 */
package com.lannolio.lite

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.api.APIClientService
import com.lannolio.lite.commom.base.SingleLiveData
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.BCSpConstants
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.AppConfigData
import com.lannolio.lite.data.HomeMeEnterConfig
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.utils.BaseInfoUtil
import com.lannolio.lite.utils.DateFormatUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.utils.HSLog
import com.mivenix.lib.core.utils.MPCacheThreadManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.manager.ExitRoomResultEventManager
import com.dorlavo.star.room.SendExitRoomCallback
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.socket.constants.SocketConstants
import com.dorlavo.star.room.socket.interfaces.CallBack
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {

    /**
     * Posted from an IO coroutine with postValue, so observers receive it on the main thread.
     */
    val versionUpdateEvent = SingleLiveData<AppConfigData>()

    /**
     * The observers are kept as fields because observeForever has no lifecycle, so onCleared must
     * remove these exact instances.
     */
    private val disbandObserver = Observer<String> {
        handleDisband(it)
    }
    private val kickOutObserver = Observer<Pair<String, String>> {
        handleKickOut(it)
    }
    private val joinObserver = Observer<Pair<String, String>> {
        handleJoin(it)
    }

    fun initBaseData() {
        // The resource version request runs first, then the app config load, both on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            ResSchedulingManager.shared.run {
                RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
                    ?.fetchResourceVersion().also {
                        // A null service or call is only logged; the safe call then skips
                        // executeApi, so no resource callback runs.
                        if (null == it) {
                            HSLog.logError("HaResSchedulingManager", "dorlavo/resource/version:null")
                        }
                    }?.executeApi(ResSchedulingManager.RemoteSourceCallback(this))
            }
            // The function reference lets the config loader hand its result back to
            // onAppConfigLoaded.
            AppConfigUtil.initAppConfig(::onAppConfigLoaded)
        }
    }

    fun initClientBaseData(){
        launchOnMainDispatch(
            block = {
                RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
                    ?.fetchBaseData()
                    .also {
                        // Base info is saved only on a successful response; a null or failed
                        // result leaves the stored info as it was.
                        if (it?.isSuccess == true) {
                            BaseInfoUtil.saveInfo(it.data?.info)
                        }
                    }
            },
            complete = {
            },
            error = {
            },
            loading = false,
            needShowErrorToast = false
        )
    }

    fun initMeEnterConfig(){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val configResult = RetrofitClientManager.getInstance()
                    .buildService(APIClientService::class.java)
                    ?.getHomePageEnterConfig()
                    ?.executeApiOnResultMsgSuspend()
                // A service that could not be built gives a null result, which is treated like a
                // failed call and takes the else branch.
                if (null != configResult && configResult.apiState) {
                    AppConfigUtil.updateHomeMeEnterConfig(configResult.apiData as HomeMeEnterConfig)
                } else {
                    AppConfigUtil.markCoinTransferConfigUnavailable()
                }
            }
        }
    }

    private fun onAppConfigLoaded(config: AppConfigData) {
        // The status is stored for every loaded config, whether or not a prompt follows.
        KSAMMKVController.putInt(BCSpConstants.VERSION_STATE, config.status)
        if (shouldShowVersionUpdate(config)) {
            versionUpdateEvent.postValue(config)
        }
    }

    private fun shouldShowVersionUpdate(config: AppConfigData): Boolean {
        // Statuses 3, 4 and 5 always prompt, status 6 prompts at most once per day, and any other
        // status never prompts.
        return when (config.status) {
            VERSION_STATUS_FORCE_UPDATE,
            VERSION_STATUS_MAJOR_UPDATE,
            VERSION_STATUS_REMOVED -> true

            VERSION_STATUS_DAILY_SUGGESTED_UPDATE -> {
                // For a daily suggestion, it prompts unless the stored date string equals today's
                // string from getCurrentDate.
                KSAMMKVController.getString2(
                    "version_update_last_show_date",
                    ""
                ) != getCurrentDate()
            }

            else -> false
        }
    }

    fun markVersionUpdateShown(versionConfig: AppConfigData) {
        // Only a daily suggestion records the date; for other statuses this call does nothing, so
        // those keep prompting on every load.
        if (versionConfig.status == VERSION_STATUS_DAILY_SUGGESTED_UPDATE) {
            KSAMMKVController.putString2(
                "version_update_last_show_date",
                getCurrentDate()
            )
        }
    }

    private fun getCurrentDate(): String {
        // Locale.US keeps the digits stable, so the stored and compared strings match; the day
        // follows the device's default time zone.
        return SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date())
    }

    /*
     *  退出房间
     * */
    fun exitRoom(
        logout: Boolean,
        mCurrentRoom: RoomInfo?,
        exitTimestamp: Long? = null,
    ) {
        HxhlLog.i("exitRoom logout:$logout roomInfo:$mCurrentRoom time:$exitTimestamp")
        // Only a non-logout exit reports to the result listener, with true on success and false on
        // failure.
        val callback = object : CallBack<String> {
            override fun onSuccess(result: String?) {
                if (!logout){
                    ExitRoomResultEventManager.getInstance().resultListener?.invoke(true)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                if (!logout){
                    ExitRoomResultEventManager.getInstance().resultListener?.invoke(false)
                }
            }
        }
        // The room event with code 20 is published before release() is called on the same manager.
        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(
            BCRoomEvent().setEvent(20).setRoomInfo(mCurrentRoom)
        )
        //socket退出房间
        SocketHandleMsgManager.getInstance().release()
        // Local room state is cleared before the socket exit is sent, so it does not wait for the
        // server's answer.
        AvRoomDataManager.getInstance().isInRoom = false
        RoomEventObserverManager.roomEventLiveData.postValue(null)
        // A missing exitTimestamp is formatted as 0 in this log.
        HxhlLog.e("RoomExtUtils", "sendExitRoom start：${DateFormatUtil.longToYYYYMMDDHHMMSS_SSS(System.currentTimeMillis())},bus时间：${DateFormatUtil.longToYYYYMMDDHHMMSS_SSS(exitTimestamp ?: 0L)}")

        // Sends the socket exit for the room; with no room the caller hears onFail at once.
        val exitRoomTask = {
            if (mCurrentRoom != null) {
                SocketActionManager.getInstance().exitRoom(
                    mCurrentRoom.roomId, SendExitRoomCallback(callback, SocketConstants.EXIT_ROOM)
                )
            } else {
                callback.onFail(0, "")
            }
        }
        // Keep the exit task off the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // When called on the main looper, the socket send is moved to the cached pool; from
            // any other thread it runs on the caller's thread.
            MPCacheThreadManager.CachedThreadPool.execute { exitRoomTask() }
        } else {
            exitRoomTask.invoke()
        }
    }

    fun updateConversation(msg: V2TIMMessage, notAllowTakeScreenshot: Int) {
        launch(
            block = {
                if (msg.groupID == null) {
                    // Only one-to-one messages (no group ID) not sent by this user are forwarded,
                    // as the sender ID paired with the flag as a string.
                    if (msg.isSelf) {
                        return@launch
                    }
                    LiveEventBus.get<Pair<String, String>>("update_user_screen_view_status")
                        .post(Pair(msg.userID, notAllowTakeScreenshot.toString()))
                }
            },
            complete = {},
            error = {},
            loading = false,
            needShowErrorToast = false
        )
    }

    fun observerImEvent() {
        // The three observers stay registered until onCleared, even with no UI lifecycle active.
        LiveEventBus.get<String>("im_family_disband").observeForever(disbandObserver)
        LiveEventBus.get<Pair<String, String>>("im_family_kick_out").observeForever(kickOutObserver)
        LiveEventBus.get<Pair<String, String>>("im_family_join").observeForever(joinObserver)
    }

    override fun onCleared() {
        // Each removal mirrors a registration in observerImEvent, using the same key and observer
        // instance.
        LiveEventBus.get<String>("im_family_disband").removeObserver(disbandObserver)
        LiveEventBus.get<Pair<String, String>>("im_family_kick_out").removeObserver(kickOutObserver)
        LiveEventBus.get<Pair<String, String>>("im_family_join").removeObserver(joinObserver)
        super.onCleared()
    }

    companion object {
        /**
         * These server status codes are compared against AppConfigData.status in
         * shouldShowVersionUpdate.
         */
        private const val VERSION_STATUS_FORCE_UPDATE = 3
        private const val VERSION_STATUS_MAJOR_UPDATE = 4
        private const val VERSION_STATUS_REMOVED = 5
        private const val VERSION_STATUS_DAILY_SUGGESTED_UPDATE = 6
        private const val DATE_FORMAT = "yyyy-MM-dd"

        /**
         * It reloads login user info only when the disbanded family ID equals the current user's
         * unionId as a string.
         */
        private fun handleDisband(familyId: String) {
            if (familyId == (KSAUserInfoController.getInstance().getUserInfoEntity()?.unionId?.toString() ?: "")) {
                KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(UserInfoUtils.getCurrentId().toLong())
            }
        }

        /**
         * The pair's first value is compared with the user's unionId and its second with the uid;
         * a reload needs both to match.
         */
        private fun handleKickOut(pair: Pair<String, String>) {
            if (pair.first == (KSAUserInfoController.getInstance().getUserInfoEntity()?.unionId?.toString()
                    ?: "")) {
                if (pair.second == KSAUserInfoController.getInstance().getUserInfoEntity()?.uid.toString()) {
                    KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(UserInfoUtils.getCurrentId().toLong())
                }
            }
        }

        /**
         * A join triggers a reload only for the current uid, and only when the stored unionId
         * differs from the joined family, so a join already reflected locally is skipped.
         */
        private fun handleJoin(pair: Pair<String, String>) {
            if (pair.second == KSAUserInfoController.getInstance().getUserInfoEntity()?.uid.toString()) {
                if (pair.first != (KSAUserInfoController.getInstance().getUserInfoEntity()?.unionId?.toString(
                        ) ?: "")
                ) {
                    KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(UserInfoUtils.getCurrentId().toLong())
                }
            }
        }
    }
}
