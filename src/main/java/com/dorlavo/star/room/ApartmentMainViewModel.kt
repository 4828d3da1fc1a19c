/*
 * Drives entering a room: loadRoom reuses the room already held or requests room info, whose
 * success callback replaces currentEntrySession with a new RoomEntrySession and starts the
 * audio-entry request, and startRtcIfReady joins RTC only while that session is current and has
 * imSuccess and audioSuccess set. The audio-entry request races a 5-second timeout coroutine over
 * a shared BooleanRef, and most failures retry until a third attempt fails, then post
 * entryFailedEvent. Callbacks and IO coroutines publish results through LiveData and one-shot
 * SingleLiveEvent fields; the class also loads treasure panels, extend info, activities,
 * footprints and room type changes.
 */
package com.dorlavo.star.room

import androidx.lifecycle.MutableLiveData
import com.dorlavo.star.room.socket.SocketActionManager
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.HashMapParamsUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.rentelix.lib.rtc.zego.sdk.HexZegoRtcConfig
import com.mivenix.lib.core.KSAAppBasicConfig
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.bean.RoomEntryModulesBean
import com.dorlavo.star.room.bean.RoomTreasurePanelBean
import com.dorlavo.star.room.bean.RoomTreasureJoinResultBean
import com.dorlavo.star.room.audio.bean.RoomModuleInfo
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.engine.listener.AppZegoEventHandler
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import com.dorlavo.star.room.treasure.RoomTreasureProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.bean.RoomLiveExtendInfoBean
import com.dorlavo.star.room.bean.RoomLiveSwitchResultBean
import com.dorlavo.star.room.engine.AgoraTokenBodyEntity
import com.dorlavo.star.room.m.RoomKickOutInfo
import com.google.gson.Gson
import com.rentelix.lib.api.call.RemoteApiException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import roomUI.RoomUiResources

class ApartmentMainViewModel : BaseViewModel() {
    /**
     * Built on first use through roomService(); clearRoomMessage, fetchRoomAllDoings and
     * saveFootPrint instead build their own service on each call.
     */
    val apiRoomServiceLazy = lazy { RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java) }
    var roomTypeIndex = 0
    val tag = "ApartmentMainViewModel"

    /**
     * Receives 2 from startRtcIfReady once the RTC join has been issued for a session.
     */
    val engineStatus = SingleLiveEvent<Int>()

    val roomInfoEvent = SingleLiveEvent<RoomInfo>()
    val roomLiveEvent = SingleLiveEvent<Any?>()
    val pendingEvent = SingleLiveEvent<Any>()
    val micHandleEvent = SingleLiveEvent<Any>()
    val roomTypeEvent = SingleLiveEvent<Any>()
    /**
     * Carries the generationId of the session whose audio entry used up its retries.
     */
    val entryFailedEvent = SingleLiveEvent<Long>()

    var retryRoomEntryFlag = false
    var roomGeneration = 0L
    /**
     * Signed params of the last room-info request; loadRoom sets it to null when it reuses the
     * room it is already in.
     */
    var requestParams: MutableMap<String, String>? = null
    /**
     * The only entry session whose audio results and RTC start are acted on; each successful
     * room-info response replaces it.
     */
    var currentEntrySession: RoomEntrySession? = null
    /**
     * Room from the latest successful room-info response; startRtcIfReady reads it before falling
     * back to AvRoomDataManager's room.
     */
    var currentRoomInfo: RoomInfo? = null

    val micStateEvent = SingleLiveEvent<String>()
    private val pendingLiveData = MutableLiveData<Any>()
    val roomDataLiveData = MutableLiveData<Any>()

    val roomTypeChanged = SingleLiveEvent<Boolean>()
    val footprintEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()
    val switchLiveTypeEvent = SingleLiveEvent<Any>()
    /**
     * Reset to hidden, level 1 and zero gold whenever fetchRoomTreasurePanel switches to another
     * room.
     */
    val treasureProgress = SingleLiveEvent<RoomTreasureProgressState>()
    val treasurePanelEvent = SingleLiveEvent<Any?>()
    /** The treasure panel's data, which the panel dialog shows (treasurePanelEvent is the room screen's one-shot event). */
    val treasurePanelLiveData = MutableLiveData<RoomTreasurePanelBean?>()
    val roomExtendEvent = SingleLiveEvent<Any?>()

    /**
     * Last panel held for treasureRoomId; requestJoinRoomTreasure marks its active round joined
     * after a successful join.
     */
    var treasurePanel: RoomTreasurePanelBean? = null
    /**
     * 0 until the first panel fetch; joinRoomTreasure does nothing while it is not positive.
     */
    var treasureRoomId = 0L
    /**
     * The panel load in flight; fetchRoomTreasurePanel cancels it before starting the next one.
     */
    var treasurePanelJob: Job? = null

    /**
     * Does nothing until roomInfoEvent holds a room; a null uid is sent as an empty string.
     */
    fun changeMicMute(micPosition: String, micState: String) {
        roomInfoEvent.value?.let {
            val uid = it.uid?.toString() ?: ""
            ApiRoomController.changeMicroMute(micPosition, micState, uid, null, null)
        }
    }

    fun clearRoomMessage() {
        // Sends nothing when buildRoomParams returns null; the reply goes to
        // ClearRoomMessageCallback.
        ApiRoomController.buildRoomParams()?.let {
            RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                ?.clearScreen(it)
                ?.executeApi(ClearRoomMessageCallback(this))
        }
    }

    fun fetchRoomAllDoings(isShowDyna: Boolean) {
        // A missing or non-positive room id is sent as an empty roomId value rather than left out.
        val roomId = roomInfoEvent.value?.roomId ?: 0L
        val baseMap = mutableMapOf<String, String>()
        baseMap["roomId"] = if (roomId <= 0) "" else roomId.toString()
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
            ?.queryRoomAllActivities(baseMap)
            ?.executeApi(
                FetchRoomAllDoingsCallback(this, true, isShowDyna)
            )
    }

    val retryDelays = longArrayOf(0, 1000, 3000, 10000)
    val passwordRetryLiveData = UnPeekLiveData<Any?>()
    val roomPasswordLiveData = UnPeekLiveData<Any?>()

    init {
        micStateEvent.value = "0"
    }

    val doingsLiveData =
        MutableLiveData<RoomAllDoingsBean>()

    val roomEntryEvent = SingleLiveEvent<Any>()

    var roomPassword: String? = ""
    var passwordRetryCount: Int? = 0
    val roomNoticeEvent = SingleLiveEvent<Any?>()
    /** The room screen's state; 2 once the room view is (re)built after entering. */
    val roomStatusData = MutableLiveData<Int>()
    val roomRefreshEvent = SingleLiveEvent<Any>()
    val retry409Jobs = mutableListOf<Job>()
    val roomUpdateEvent = SingleLiveEvent<Any>()
    val roomStateLiveData = UnPeekLiveData<Any?>()

    /**
     * Launched on viewModelScope, so the value is set from the main dispatcher whatever thread
     * calls this.
     */
    fun updateRoomPasswordRetryLoading(isShow: Boolean) {
        viewModelScope.launch {
            applyRoomPasswordRetryLoading(isShow)
        }
    }

    //获取房间信息并拉起直播房间
    fun loadRoom(roomId: Long) {
        // Already in this very room: no request is made, the held room info goes to the suspend
        // getRoomInfo, and requestParams is cleared.
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (AvRoomDataManager.get().isInRoom && roomInfo != null && roomInfo.roomId == roomId) {
            requestParams = null
            viewModelScope.launch {
                getRoomInfo(roomInfo)
            }
            return
        }
        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header().toMutableMap()
        // A room id of zero or less is sent as "0"; a copy of the params is kept in requestParams.
        params["roomId"] = if (roomId <= 0) {
            "0"
        } else {
            roomId.toString()
        }
        requestParams = params.toMutableMap()
        // The callback gets showLoading false, so the password-retry loading state is left alone.
        roomService().requestRoomInfo(params).executeApi(RequestRoomInfoCallback(false, this))
    }
    //获取房间模块信息
    fun getRoomModule() {
        // uid, roomId and roomOwnerUid are read from the current user and AvRoomDataManager at
        // call time; the suspend overload taking these params does the request.
        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header().toMutableMap()
        params.put("uid", KSAUserInfoController.getInstance().getCurrentUid().toString())
        params.put("roomId", AvRoomDataManager.get().getRoomId().toString())
        params.put("roomOwnerUid", AvRoomDataManager.get().getRoomOwnerUid())
        viewModelScope.launch {
            getRoomModule(params)
        }
    }

    fun roomService(): ApiRoomService {
        return apiRoomServiceLazy.value
    }

    /** Takes the given seat for the current user in the room entered. */
    fun upMicro(position: Int) {
        // Returns silently when roomInfoLiveData holds no room yet.
        val roomInfo = roomInfoLiveData.value ?: return
        SocketActionManager.getInstance().upMic(position, UserInfoUtils.getCurrentId(), roomInfo.roomId, UserInfoUtils.getCurrentIdLong(), false)
    }

    /** 对齐麦位 */
    fun syncMicPosition(micPosition: String, micState: String) {
        // 当前房间有效才进行麦位对齐
        if (roomInfoEvent.value != null) {
            ApiRoomController.changeMicroLockStatus(micPosition, micState, null)
        }
    }

    /**
     * Example: the first request has retryCount 0; its failure sends attempt 1, that failure sends
     * attempt 2, and when attempt 2 fails retryCount is 2, so entry stops and entryFailedEvent
     * gets the session's generationId. Calls for a replaced session stop at once.
     */
    fun retryRoomEntryAudio(roomInfo: RoomInfo, session: RoomEntrySession, retryCount: Int) {
        if (!isCurrentSession(session)) {
            return
        }
        if (retryCount < 2) {
            requestRoomEntryAudio(roomInfo, session, retryCount + 1)
            return
        }
        HxhlLog.e(tag, "entry/audio retry over max count")
        entryFailedEvent.postValue(session.generationId)
    }

    fun buildTreasureProgressState(panel: RoomTreasurePanelBean): RoomTreasureProgressState {
        val activeRound = panel.activeJoinRound
        // When the panel is disabled but a join round is still active, that round's level is
        // shown; otherwise currentLevel. Example: enabled false and an active round at level 3
        // with a level-3 bean give visible true with that bean's gold figures.
        val targetLevel = if (!panel.enabled && activeRound != null) activeRound.level else panel.currentLevel
        val levelBean = panel.levels.firstOrNull { it.level == targetLevel }
        // The lookup uses the unclamped level but the state holds it clamped to 1..5: a
        // currentLevel of 7 with no level-7 bean gives visible false, level 5 and zero gold.
        return RoomTreasureProgressState(
            levelBean != null && (panel.enabled || panel.activeJoinRound != null),
            targetLevel.coerceIn(1, 5),
            levelBean?.progressGold ?: 0L,
            levelBean?.targetGold ?: 0L
        )
    }

    // A module without a status or without a code counts as available
    fun isModuleEnabled(modules: RoomEntryModulesBean, moduleKey: String): Boolean {
        // Examples: no moduleStatus map, no entry for the key, or a null code all give true; code
        // 200 gives true; code 500 gives false.
        val moduleStatus = modules.moduleStatus?.get(moduleKey)
        if (moduleStatus?.code != null && moduleStatus.code != 200) {
            return false
        }
        return true
    }

    fun fetchRoomExtendInfo(roomId: Long) {
        // Room ids of zero or less are ignored before any coroutine starts.
        if (roomId <= 0) {
            return
        }
        viewModelScope.launch {
            loadRoomExtendInfo(roomId)
        }
    }

    fun fetchRoomTreasurePanel(roomId: Long) {
        if (roomId <= 0) {
            return
        }
        // Switching rooms resets the shown treasure state
        if (treasureRoomId != roomId) {
            treasurePanel = null
            treasureProgress.postValue(RoomTreasureProgressState(false, 1, 0L, 0L))
        }
        // Set before the load, so joinRoomTreasure for this room may run before its panel arrives.
        treasureRoomId = roomId
        // The previous load is cancelled before the new one starts on Dispatchers.IO.
        treasurePanelJob?.cancel()
        treasurePanelJob = viewModelScope.launch(Dispatchers.IO) {
            loadRoomTreasurePanel(roomId)
        }
    }

    /**
     * Compares only roomId and generationId, so changed flags still match; with no current session
     * nothing matches. Re-entering the same room makes a new generationId, so the older session
     * stops matching.
     */
    fun isCurrentSession(session: RoomEntrySession): Boolean {
        val current = currentEntrySession ?: return false
        return current.roomId == session.roomId && current.generationId == session.generationId
    }

    fun joinRoomTreasure(roundNo: String) {
        // A blank round number, or no treasure room fetched yet, sends nothing.
        if (!roundNo.isBlank() && treasureRoomId > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                requestJoinRoomTreasure(roundNo)
            }
        }
    }

    /** The room's data has arrived for this entry, so its controls may act. */
    fun isRoomEntered(): Boolean = AvRoomDataManager.getInstance().currentRoomInfo != null

    fun checkClickStatus(): Boolean {
        // Logs and returns false when the network is unavailable.
        if (!RoomExtUtils.checkNetworkAvailable()) {
            HxhlLog.i(tag, "checkClickStatus checkNetWork")
            return false
        }
        return true
    }

    fun requestRoomEntryAudio(roomInfo: RoomInfo, session: RoomEntrySession, retryCount: Int) {
        // Dropped when a newer entry has replaced the session.
        if (!isCurrentSession(session)) {
            return
        }
        // An audioChannel of 0 or less falls back to qqtAudioSwitch; for example audioChannel 0
        // and qqtAudioSwitch 4 sends 4.
        val audioChannel = roomInfo.audioChannel.takeIf { it > 0 } ?: roomInfo.qqtAudioSwitch
        // When both are zero or less, this logs and returns without retrying or posting
        // entryFailedEvent.
        if (audioChannel <= 0) {
            HxhlLog.e(tag, "entry/audio audioChannel is invalid")
            return
        }
        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header().toMutableMap()
        params["roomId"] = roomInfo.roomId.toString()
        params["audioChannel"] = audioChannel.toString()
        // Shared by the timeout job and the request callback
        val handled = Ref.BooleanRef()
        // The timeout starts before the request; whichever of it and the callback first sets the
        // ref acts and the other returns, so one attempt never triggers two retries.
        val timeoutJob = viewModelScope.launch {
            awaitRoomEntryAudioTimeout(handled, session, roomInfo, retryCount)
        }
        roomService().entryAudio(params)
            .executeApi(RequestRoomEntryAudioCallback(handled, timeoutJob, this, session, roomInfo, retryCount))
    }

    fun saveFootPrint(footprintType: Int, roomUid: Long?, roomId: Long) {
        // No footprint for a null roomUid, for the user's own room, or when the current id is not
        // positive. footprintType is handed to the callback as the follow action: 0 unfollow, 1
        // follow.
        if (roomUid != null) {
            val currentId = UserInfoUtils.getCurrentIdLong()
            if (currentId != roomUid && currentId > 0) {
                RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                    ?.saveFootprintRoom(
                        HashMapParamsUtils.getHashMapString3(
                            "footprintType", footprintType.toString(),
                            "roomUid", roomUid.toString(),
                            "roomId", roomId.toString()
                        )
                    )
                    ?.executeApi(SaveFootPrintCallback(footprintType, this))
            }
        }
    }

    fun setErrorLiveDataValue(e: RoomApiException) {
        // Lets callbacks report errors by assigning liveData inside viewModelScope rather than on
        // the calling thread.
        viewModelScope.launch {
            applyErrorLiveDataValue(e)
        }
    }

    fun switchRoomLiveType(targetId: Long?, roomId: Long) {
        // The target room type is always 3; targetId must not be null, since !! throws
        // NullPointerException on null.
        val params = mutableMapOf<String, Any>("roomId" to roomId, "targetRoomType" to 3)
        params["targetId"] = targetId!!
        viewModelScope.launch {
            requestSwitchRoomLiveType(params)
        }
    }

    // Starts RTC once IM and audio entry both succeeded for the current session
    fun startRtcIfReady(session: RoomEntrySession) {
        // All conditions must hold: current session, IM and audio entry done, RTC not yet started.
        // Earlier calls return without effect; the call that completes the pair starts RTC.
        if (isCurrentSession(session) && session.imSuccess && session.audioSuccess && !session.rtcStarted) {
            // currentRoomInfo is preferred, and the room must belong to the session's roomId; a
            // missing token also leaves rtcStarted false, so a later call can still start it.
            val roomInfo = currentRoomInfo ?: AvRoomDataManager.get().roomInfo ?: return
            if (roomInfo.roomId == session.roomId) {
                val agoraToken = roomInfo.agoraToken
                if (!agoraToken.isNullOrEmpty()) {
                    // Set before joining so a second call for the same session does nothing.
                    session.rtcStarted = true
                    val manager = AppEngineManager
                    UserInfoUtils.getCurrentIdLong()
                    val rtcCloudService = AppEngineManager.getInstance().rtcCloudService
                    // qqtAudioSwitch 4 joins through the Zego adapter with the token, the roomId
                    // string and the current uid; any other value goes through initAndJoinRoom. If
                    // getRtcZegoAdapter returns null, nothing joins.
                    when (roomInfo.qqtAudioSwitch) {
                        4 -> {
                            HexRtcSdkManager.getInstance().create(HexRtcTypeEnum.zego)
                            val rtcZegoAdapter = HexRtcSdkManager.getInstance().getRtcZegoAdapter()
                            if (rtcZegoAdapter != null) {
                                val appId = if (KSAAppBasicConfig.getInstance().isDebug()) 0L else 0L
                                val config = HexZegoRtcConfig(appId, rtcCloudService)
                                config.aiOpen = true
                                config.aiEcOpen = true
                                config.aiZegoANSMode = 4
                                config.zeGoAdvancedConfig.maxChannels = 25
                                val app = KSAAppBasicConfig.app!!
                                rtcZegoAdapter.create(config, app, AppZegoEventHandler(rtcZegoAdapter))
                                rtcZegoAdapter.joinRoom(
                                    roomInfo.agoraToken ?: "",
                                    roomInfo.roomId.toString(),
                                    BasicConfig.getCurrentUid().toInt(),
                                    false
                                )
                                manager.syncMicState()
                            }
                        }
                        else -> manager.initAndJoinRoom(roomInfo, rtcCloudService)
                    }
                    // Posted after either branch, including when the Zego adapter was null.
                    engineStatus.postValue(2)
                    // The session is checked again before the entry modules for this room are
                    // fetched on viewModelScope.
                    if (isCurrentSession(session)) {
                        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header().toMutableMap()
                        params["roomId"] = session.roomId.toString()
                        viewModelScope.launch {
                            fetchRoomEntryModulesFlow(params, session)
                        }
                    }
                }
            }
        }
    }

    /** The room the fragment enters: set after the room screen is shown and when the entry modules arrive. */
    val roomInfoLiveData = MutableLiveData<RoomInfo>()
    /** Whether the user follows the room, from footprintRoom/save and the entry modules. */
    val collectStatusLiveData = MutableLiveData<Boolean>()
    /** Whether the room is still open; dialogs over the room (the room card) close once it turns false. */
    val isRoomOpen = MutableLiveData<Boolean>()
    /** The room a fragment opened with its "enterRoom" argument is handed this room. */
    val enterRoomInfo = MutableLiveData<RoomInfo?>()
    /** The online count the header shows; counts of 10 or less are not published. */
    val onlineNum = MutableLiveData<String?>()
    /** Clicks on the room header, named by what was clicked. */
    val headerClickEvent = SingleLiveEvent<String>()
    /** The room link: raised by one on each entry, 2 once connected or reconnected. */
    val connectState = MutableLiveData<Int>()

    /** The @mention being typed in the public chat: on while the input holds an @nick. */
    var isAtMode = false
    var atUid = 0L
    var atNickname = ""
    var atRoleId: Int? = null
    var atCount = 0
    /** Deleting the @nick then clears the whole input once. */
    var clearInputOnAt = false
    val clearMessageResult = SingleLiveEvent<Boolean>()
    /** Whether the room has a password: the header's lock icon follows it. */
    val roomLockEvent = SingleLiveEvent<Boolean>()
    /** Asks the room screen to check the public chat for a message report it is waiting on. */
    val dialogEvent = SingleLiveEvent<Any?>()
    val roomModuleErrorCode = MutableLiveData<Int>()
    val roomModuleInfo = MutableLiveData<RoomModuleInfo?>()
    var roomModuleFailCount = 0
    /**
     * Gets the raw join result, or null when the request threw.
     */
    val treasureJoinResultLiveData = SingleLiveEvent<ApiServiceResult<RoomTreasureJoinResultBean>?>()
    /** Entry still waiting for the room screen; cleared once the room info arrives. */
    var pendingRoom: Any? = null
    var isEntering = false

    /** The room type change ("room/setup/update" with roomType) of the current room. */
    fun changeRoomType(roomId: Long, roomType: Int) {
        // The reply is handled by ChangeRoomTypeCallback.
        val params = RetrofitController.buildSignV1Header().toMutableMap()
        params["roomId"] = roomId.toString()
        params["roomType"] = roomType.toString()
        roomService().updateRoomSetup(params).executeApi(ChangeRoomTypeCallback(this))
    }

    /**
     * Both outcomes end in roomTypeChanged: true only for a non-null successful result, false on
     * error.
     */
    fun onChangeRoomTypeResult(result: ApiServiceResult<Any>?) = changeRoomTypeOnSuccess(result)

    fun onChangeRoomTypeError() = changeRoomTypeOnError()

    /** Fetches the treasure panel of the room held now. */
    fun queryTreasureState() = fetchRoomTreasurePanel(AvRoomDataManager.get().currentRoom?.roomId ?: treasureRoomId)

    /**
     * Writes the loading flag to roomUpdateEvent; callers reach it through
     * updateRoomPasswordRetryLoading on viewModelScope.
     */
    private fun applyRoomPasswordRetryLoading(loading: Boolean) {
        roomUpdateEvent.value = loading
    }

    private fun applyErrorLiveDataValue(e: RoomApiException) {
        liveData.value = e
    }

    /** 参与房间助力箱。 */
    private suspend fun requestJoinRoomTreasure(roundNo: String) {
        // Runs on Dispatchers.IO from joinRoomTreasure, hence postValue throughout.
        try {
            val result = roomService().joinTreasureBox(mapOf("roundNo" to roundNo))
            // Only a successful reply with joined true changes the local panel, which is then
            // republished to treasurePanelLiveData; with no panel held nothing is republished.
            if (result.isSuccess() && result.data?.joined == true) {
                treasurePanel = treasurePanel?.copy(activeJoinRound = treasurePanel?.activeJoinRound?.copy(joined = true))
                treasurePanel?.let { treasurePanelLiveData.postValue(it) }
            }
            // Posted whenever the call did not throw, success or not.
            treasureJoinResultLiveData.postValue(result)
        } catch (e: Exception) {
            HxhlLog.e(tag, "joinRoomTreasure exception", e)
            treasureJoinResultLiveData.postValue(null)
        }
    }

    /**
     * The timeout half of the race: after 5 s, if the callback has not claimed the ref and the
     * session is still current, it claims the ref and retries, so a late reply is ignored. The
     * callback cancels this coroutine when it answers first.
     */
    private suspend fun awaitRoomEntryAudioTimeout(
        requestFinished: Ref.BooleanRef,
        session: RoomEntrySession,
        roomInfo: RoomInfo,
        retryCount: Int
    ) {
        delay(5000L)
        if (!requestFinished.element && isCurrentSession(session)) {
            requestFinished.element = true
            HxhlLog.e(tag, "entry/audio timeout")
            retryRoomEntryAudio(roomInfo, session, retryCount)
        }
    }

    /**
     * Runs on Dispatchers.IO; a null entity posts nothing. On success roomNoticeEvent gets room
     * id, type and extendInfo (null without data) before switchLiveTypeEvent gets true; on failure
     * the server message is toasted and false posted.
     */
    private suspend fun requestSwitchRoomLiveType(params: Map<String, Any>) = withContext(Dispatchers.IO) {
        val entity: KSAApiResultEntity<RoomLiveSwitchResultBean>? =
            executeApiOnResultMsgSuspend(roomService().setRoomTabSwitch(params))
        entity?.let {
            if (it.apiState) {
                val liveExtendInfo = it.apiData
                roomNoticeEvent.postValue(
                    liveExtendInfo?.let {
                        RoomLiveExtendInfoBean(
                            liveExtendInfo.roomId,
                            liveExtendInfo.roomType,
                            liveExtendInfo.extendInfo,
                        )
                    }
                )
                switchLiveTypeEvent.postValue(true)
            } else {
                MyToastUtils.show(it.message)
                switchLiveTypeEvent.postValue(false)
            }
        }
    }

    /**
     * One entry attempt: roomId plus generationId identify it, and the flags are updated in place
     * as entry steps complete; isCurrentSession ignores the flags.
     */
    data class RoomEntrySession(
        val roomId: Long,
        val generationId: Long,
        var imSuccess: Boolean = false,
        var audioSuccess: Boolean = false,
        var rtcStarted: Boolean = false,
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/**
 * 请求房间信息
 */
class RequestRoomInfoCallback(
    private val showLoading: Boolean,
    private val viewModel: ApartmentMainViewModel
) : ApiCallback<ApiServiceResult<RoomInfo>>() {

    /**
     * The loading reset runs first, even for a null result, which then ends handling.
     */
    override fun onSuccess(result: ApiServiceResult<RoomInfo>?) {
        if (showLoading) {
            viewModel.updateRoomPasswordRetryLoading(false)
        }
        result ?: return
        HxhlLog.i(viewModel.tag, "fetchRoomInfo $result")
        val data = result.data
        if (result.isSuccess() && data != null) {
            // 记录一次进房尝试，后续音频鉴权和声网进房都必须校验是否还是同一次尝试。
            viewModel.pendingRoom = null
            // Stamping with System.nanoTime makes each successful fetch a new session, even for
            // the same room, so answers meant for the replaced session fail isCurrentSession.
            val session =
                ApartmentMainViewModel.RoomEntrySession(data.roomId, System.nanoTime()).also {
                    viewModel.currentEntrySession = it
                }
            viewModel.currentRoomInfo = data
            // Audio entry starts at retryCount 0 before handleRoomEntryBaseSuccess runs on
            // viewModelScope.
            viewModel.requestRoomEntryAudio(data, session, 0)
            viewModel.viewModelScope.launch {
                viewModel.handleRoomEntryBaseSuccess(data)
            }
        } else {
            // 1515 in either code or errno opens the password prompt; an empty message shows the
            // room_pwd_error text, while a null one stays null.
            if (result.code == 1515 || result.errno == 1515) {
                // 房间需要密码
                viewModel.viewModelScope.launch {
                    viewModel.roomPasswordLiveData.value = result.message
                        ?.ifEmpty { ResUtils.getString(RoomUiResources.string.room_pwd_error) }
                }
            } else {
                // An empty message wins over every code: even 1505 or 4671 then posts
                // room_error_02 with code -200.
                if (result.message.isEmpty()) {
                    viewModel.setErrorLiveDataValue(
                        RoomApiException(
                            ResUtils.getString(RoomUiResources.string.room_error_02),
                            -200
                        )
                    )
                    return
                }
                val roomInfo = result.data
                when (result.code) {
                    // 带踢出详情的错误，无标题时不处理
                    1505,
                    7102 -> {
                        val mRoomKickOutInfo = RoomKickOutInfo()
                        // The kick-out details travel as JSON in the error message, with the
                        // server code kept.
                        if (roomInfo != null && roomInfo.title != null) {
                            mRoomKickOutInfo.title = roomInfo.title
                            mRoomKickOutInfo.createTimeStr = roomInfo.createTimeStr
                            mRoomKickOutInfo.releaseTimeStr = roomInfo.releaseTimeStr
                            mRoomKickOutInfo.operator = roomInfo.operator
                            viewModel.setErrorLiveDataValue(
                                RoomApiException(
                                    Gson().toJson(mRoomKickOutInfo),
                                    result.code
                                )
                            )
                            return
                        }
                    }
                    // 直接带回房间数据
                    4671,
                    4674,
                    4675 -> {
                        // The room data travels as JSON in the message; null data serializes to
                        // the text "null" with Gson.
                        viewModel.setErrorLiveDataValue(RoomApiException(Gson().toJson(roomInfo), result.code))
                        return
                    }
                    else -> {
                        // Any other code posts the server message and code.
                        viewModel.setErrorLiveDataValue(RoomApiException(result.message, result.code))
                    }
                }
            }
        }
    }

    /**
     * A null exception posts nothing. The default uses exception.toString() with code -100; known
     * types override it: unknown host -101 with the network hint, JSON -102, timeout -103, connect
     * -104, HTTP errors their status code, RoomApiException as is, RemoteApiException its own
     * message and code.
     */
    override fun onError(errorCode: Int, exception: Throwable?) {
        if (showLoading) {
            viewModel.updateRoomPasswordRetryLoading(false)
        }
        if (exception != null) {
            var roomApiException = RoomApiException(
                exception.toString(),
                -100,
                1000
            )
            when (exception) {
                is UnknownHostException -> {
                    val message = ResUtils.getString(RoomUiResources.string.network_lower_hint)
                    roomApiException = RoomApiException(message, -101)
                }
                is JSONException -> {
                    roomApiException =
                        RoomApiException("JSON error", -102)
                }
                is SocketTimeoutException -> {
                    roomApiException =
                        RoomApiException("SocketTimeout error", -103)
                }
                is ConnectException -> {
                    roomApiException =
                        RoomApiException("Connect error", -104)
                }
                is HttpException -> {
                    roomApiException = RoomApiException(
                        "http code ${exception.code()}",
                        exception.code()
                    )
                }
                is RoomApiException -> {
                    roomApiException = exception
                }
                is RemoteApiException -> {
                    roomApiException =
                        RoomApiException(exception.message, exception.code, 1000)
                }
                else -> {}
            }
            // Example: a RemoteApiException with code 1515 opens the password prompt, like a 1515
            // response in onSuccess, instead of posting an error.
            if (roomApiException.errorCode == 1515) {
                val msg = roomApiException.errorMessage
                viewModel.viewModelScope.launch {
                    viewModel.roomPasswordLiveData.value =
                        msg?.ifEmpty { ResUtils.getString(RoomUiResources.string.room_pwd_error) }
                }
            } else {
                viewModel.setErrorLiveDataValue(roomApiException)
                val logInfo = "fetchRoomInfo $exception"
                HxhlLog.i(viewModel.tag, logInfo)
            }

        }

    }

}

/**
 * 进房请求音频
 */
class RequestRoomEntryAudioCallback(
    private val requestFinished: Ref.BooleanRef,
    private val timeoutJob: Job,
    private val viewModel: ApartmentMainViewModel,
    private val session: ApartmentMainViewModel.RoomEntrySession,
    private val roomInfo: RoomInfo,
    private val retryCount: Int
) : ApiCallback<ApiServiceResult<AgoraTokenBodyEntity>>() {

    /**
     * Claims the shared ref; if the timeout already claimed it, this late reply is ignored.
     * Otherwise the timeout is cancelled, and a reply for a replaced session stops here.
     */
    override fun onSuccess(result: ApiServiceResult<AgoraTokenBodyEntity>?) {
        if (requestFinished.element) return
        requestFinished.element = true
        timeoutJob.cancel()
        if (!viewModel.isCurrentSession(session)) return
        val data = result?.data
        // Counts as success only with data and a non-empty rtcToken; anything else falls to the
        // retry branch.
        if (result?.isSuccess() == true && data != null && !data.rtcToken.isNullOrEmpty()) {
            if (viewModel.isCurrentSession(session) && data.roomId == roomInfo.roomId) {
                // A non-positive audioChannel in the reply keeps the old one; a null
                // qqtAudioSwitch falls back to the audio channel, so channel 2 with no switch
                // gives qqtAudioSwitch 2.
                roomInfo.audioChannel = data.audioChannel.takeIf { it > 0 } ?: roomInfo.audioChannel
                roomInfo.qqtAudioSwitch = data.qqtAudioSwitch ?: roomInfo.audioChannel
                roomInfo.agoraToken = data.rtcToken
                roomInfo.privateMapKey = data.privateMapKey
                // AvRoomDataManager's current room is updated too when it is the same room, so
                // both copies hold the new token and channel.
                AvRoomDataManager.getInstance().currentRoomInfo?.takeIf { it.roomId == roomInfo.roomId }?.also { currentRoom ->
                    currentRoom.audioChannel = roomInfo.audioChannel
                    currentRoom.qqtAudioSwitch = roomInfo.qqtAudioSwitch
                    currentRoom.agoraToken = roomInfo.agoraToken
                    currentRoom.privateMapKey = roomInfo.privateMapKey
                }
                AvRoomDataManager.getInstance().currentRoomInfo?.setPrivateMapKey(data.privateMapKey)
                session.audioSuccess = true
            } else {
                // audioSuccess is not set here, so the startRtcIfReady call below cannot start RTC
                // for this session.
                HxhlLog.e(viewModel.tag, "entry/audio roomId mismatch")
            }
            viewModel.startRtcIfReady(session)
        } else {
            // 1900 in code or errno ends the entry: no retry and no entryFailedEvent.
            if (result?.code == 1900 || result?.errno == 1900) {
                HxhlLog.e(viewModel.tag, "entry/audio param error, stop retry")
                return
            }
            viewModel.retryRoomEntryAudio(roomInfo, session, retryCount)
        }
    }

    /**
     * Transport errors take the same claim-then-retry path as failed replies.
     */
    override fun onError(errorCode: Int, exception: Throwable?) {
        if (requestFinished.element) return
        requestFinished.element = true
        timeoutJob.cancel()
        HxhlLog.e(viewModel.tag, "entry/audio error: ${exception?.message}")
        viewModel.retryRoomEntryAudio(roomInfo, session, retryCount)
    }
}

class SaveFootPrintCallback(
    private val collectAction: Int,
    private val viewModel: ApartmentMainViewModel
) : ApiCallback<ApiServiceResult<Any>>() {

    /**
     * Only successful replies act: action 0 clears the room's follow status and posts false, 1
     * sets it and posts true, each with a toast; other actions do nothing.
     */
    override fun onSuccess(result: ApiServiceResult<Any>?) {
        if (result?.isSuccess() == true) {
            when (collectAction) {
                0 ->
                {
                    AvRoomDataManager.getInstance().currentRoomInfo?.setCollectRoomStatus(0)
                    viewModel.collectStatusLiveData.postValue(false)
                    MyToastUtils.show(RoomUiResources.string.cancel_collect_success)
                }
                1 ->
                {
                    AvRoomDataManager.getInstance().currentRoomInfo?.setCollectRoomStatus(1)
                    viewModel.collectStatusLiveData.postValue(true)
                    MyToastUtils.show(RoomUiResources.string.collect_success)
                }
                else -> {}
            }
        }
    }

    /**
     * Errors are dropped without feedback.
     */
    override fun onError(errorCode: Int, exception: Throwable?) {
    }

}
