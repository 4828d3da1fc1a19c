package com.dorlavo.star.room

import androidx.lifecycle.MutableLiveData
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
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.engine.listener.AppZegoEventHandler
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import com.dorlavo.star.room.treasure.RoomTreasureProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Holds room entry state for the screen. Entry is tracked by a RoomEntrySession, and RTC starts
 * only after both IM and audio entry succeed for the current session.
 */
class ApartmentMainViewModel : BaseViewModel() {
    /**
     * Built on the first roomService() call and reused after that.
     */
    val apiRoomServiceLazy = lazy { RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java) }
    var roomTypeIndex = 0
    val tag = "ApartmentMainViewModel"

    val engineStatus = SingleLiveEvent<Int>()

    val roomInfoEvent = SingleLiveEvent<RoomInfo>()
    val roomLiveEvent = SingleLiveEvent<Any>()
    val pendingEvent = SingleLiveEvent<Any>()
    val micHandleEvent = SingleLiveEvent<Any>()
    val roomTypeEvent = SingleLiveEvent<Any>()
    val entryFailedEvent = SingleLiveEvent<Long>()

    var retryRoomEntryFlag = false
    var roomGeneration = 0L
    var requestParams: MutableMap<String, String>? = null
    /**
     * Callbacks check this through isCurrentSession. Replacing it turns the callbacks and timeouts
     * of older requests into no-ops.
     */
    var currentEntrySession: RoomEntrySession? = null
    var currentRoomInfo: RoomInfo? = null

    val micStateEvent = SingleLiveEvent<String>()
    private val pendingLiveData = MutableLiveData<Any>()
    val roomDataLiveData = MutableLiveData<Any>()

    val roomTypeChanged = SingleLiveEvent<Boolean>()
    val footprintEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()
    val switchLiveTypeEvent = SingleLiveEvent<Any>()
    val treasureProgress = SingleLiveEvent<RoomTreasureProgressState>()
    val treasurePanelEvent = SingleLiveEvent<Any>()
    val roomExtendEvent = SingleLiveEvent<Any>()

    var treasurePanel: RoomTreasurePanelBean? = null
    var treasureRoomId = 0L
    var treasurePanelJob: Job? = null

    fun changeMicMute(micPosition: String, micState: String) {
        roomInfoEvent.value?.let {
            // A missing uid is sent as an empty string.
            val uid = it.uid?.toString() ?: ""
            ApiRoomController.changeMicroMute(micPosition, micState, uid, null, null)
        }
    }

    fun clearRoomMessage() {
        ApiRoomController.buildRoomParams()?.let {
            RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                ?.clearScreen(it)
                ?.executeApi(ClearRoomMessageCallback(this))
        }
    }

    fun fetchRoomAllDoings(isShowDyna: Boolean) {
        val roomId = roomInfoEvent.value?.roomId ?: 0L
        val baseMap = mutableMapOf<String, String>()
        // Non-positive ids are sent as an empty string, while getRoomInfo sends "0".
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
    val roomNoticeEvent = SingleLiveEvent<Any>()
    val roomRefreshEvent = SingleLiveEvent<Any>()
    val retry409Jobs = mutableListOf<Job>()
    val roomUpdateEvent = SingleLiveEvent<Any>()
    val roomStateLiveData = UnPeekLiveData<Any?>()

    fun updateRoomPasswordRetryLoading(isShow: Boolean) {
        // Launched in viewModelScope, which runs on the main thread, so LiveData can be set
        // directly.
        viewModelScope.launch {
            applyRoomPasswordRetryLoading(isShow)
        }
    }

    //获取房间信息并拉起直播房间
    fun loadRoom(roomId: Long) {
        val roomInfo = AvRoomDataManager.get().roomInfo
        // When already in this exact room, the cached info is used and no request goes out, so no
        // request params are kept.
        if (AvRoomDataManager.get().isInRoom && roomInfo != null && roomInfo.roomId == roomId) {
            requestParams = null
            viewModelScope.launch {
                getRoomInfo(roomInfo)
            }
            return
        }
        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header()
        // A non-positive id is sent as "0".
        params["roomId"] = if (roomId <= 0) {
            "0"
        } else {
            roomId.toString()
        }
        // toMutableMap stores a copy, so later changes to params leave the stored map alone.
        requestParams = params.toMutableMap()
        roomService().requestRoomInfo(params).executeApi(RequestRoomInfoCallback(false, this))
    }
    //获取房间模块信息
    fun getRoomModule() {
        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header()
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

    /** 对齐麦位 */
    fun syncMicPosition(micPosition: String, micState: String) {
        // 当前房间有效才进行麦位对齐
        if (roomInfoEvent.value != null) {
            ApiRoomController.changeMicroLockStatus(micPosition, micState, null)
        }
    }

    fun retryRoomEntryAudio(roomInfo: RoomInfo, session: RoomEntrySession, retryCount: Int) {
        if (!isCurrentSession(session)) {
            return
        }
        // A request made with retryCount 0 gets at most two retries, with counts 1 and 2. After
        // the third failure the failure event is posted.
        if (retryCount < 2) {
            requestRoomEntryAudio(roomInfo, session, retryCount + 1)
            return
        }
        HxhlLog.e(tag, "entry/audio retry over max count")
        // The generationId lets observers match the failure to its entry session.
        entryFailedEvent.postValue(session.generationId)
    }

    fun buildTreasureProgressState(panel: RoomTreasurePanelBean): RoomTreasureProgressState {
        val activeRound = panel.activeJoinRound
        // While the panel is disabled but a joined round is active, that round's level is shown
        // instead of the current level.
        val targetLevel = if (!panel.enabled && activeRound != null) activeRound.level else panel.currentLevel
        val levelBean = panel.levels.firstOrNull { it.level == targetLevel }
        return RoomTreasureProgressState(
            levelBean != null && (panel.enabled || panel.activeJoinRound != null),
            panel.currentLevel.coerceIn(1, 5),
            levelBean?.progressGold ?: 0L,
            levelBean?.targetGold ?: 0L
        )
    }

    // A module without a status or without a code counts as available
    fun isModuleEnabled(modules: RoomEntryModulesBean, moduleKey: String): Boolean {
        val moduleStatus = modules.moduleStatus?.get(moduleKey)
        // Only a present code other than 200 disables the module.
        if (moduleStatus?.code != null && moduleStatus.code != 200) {
            return false
        }
        return true
    }

    fun fetchRoomExtendInfo(roomId: Long) {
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
        treasureRoomId = roomId
        // Cancelled so only the latest load for the latest room keeps running.
        treasurePanelJob?.cancel()
        treasurePanelJob = viewModelScope.launch(Dispatchers.IO) {
            loadRoomTreasurePanel(roomId)
        }
    }

    fun isCurrentSession(session: RoomEntrySession): Boolean {
        // With no session, every callback counts as stale.
        val current = currentEntrySession ?: return false
        // Both must match. Re-entering the same room with a new generation makes older callbacks
        // stale.
        return current.roomId == session.roomId && current.generationId == session.generationId
    }

    fun joinRoomTreasure(roundNo: String) {
        // Nothing is sent for a blank round or when no treasure room is set.
        if (!roundNo.isBlank() && treasureRoomId > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                requestJoinRoomTreasure(roundNo)
            }
        }
    }

    fun checkClickStatus(): Boolean {
        if (!RoomExtUtils.isNetworkConnected()) {
            HxhlLog.i(tag, "checkClickStatus checkNetWork")
            return false
        }
        return true
    }

    fun requestRoomEntryAudio(roomInfo: RoomInfo, session: RoomEntrySession, retryCount: Int) {
        if (!isCurrentSession(session)) {
            return
        }
        // Falls back to qqtAudioSwitch when audioChannel is not positive. If both are
        // non-positive, the method returns with no retry and no failure event.
        val audioChannel = roomInfo.audioChannel.takeIf { it > 0 } ?: roomInfo.qqtAudioSwitch
        if (audioChannel <= 0) {
            HxhlLog.e(tag, "entry/audio audioChannel is invalid")
            return
        }
        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header()
        params["roomId"] = roomInfo.roomId.toString()
        params["audioChannel"] = audioChannel.toString()
        // Shared by the timeout job and the request callback
        val handled = Ref.BooleanRef()
        // Started before the request so the job can be handed to the callback.
        val timeoutJob = viewModelScope.launch {
            awaitRoomEntryAudioTimeout(handled, session, roomInfo, retryCount)
        }
        roomService().entryAudio(params)
            .executeApi(RoomEntryAudioCallback(handled, timeoutJob, this, session, roomInfo, retryCount))
    }

    fun saveFootPrint(footprintType: Int, roomUid: Long?, roomId: Long) {
        if (roomUid != null) {
            val currentId = UserInfoUtils.getCurrentIdLong()
            // Only a logged-in user visiting someone else's room leaves a footprint. A null
            // roomUid skips it.
            if (currentId != roomUid && currentId > 0) {
                RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                    ?.saveFootPrint(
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
        viewModelScope.launch {
            applyErrorLiveDataValue(e)
        }
    }

    fun switchRoomLiveType(targetId: Long?, roomId: Long) {
        val params = mutableMapOf<String, Any>("roomId" to roomId, "targetRoomType" to 3)
        params["targetId"] = targetId!!
        viewModelScope.launch {
            requestSwitchRoomLiveType(params)
        }
    }

    // Starts RTC once IM and audio entry both succeeded for the current session
    fun startRtcIfReady(session: RoomEntrySession) {
        // rtcStarted keeps RTC from starting twice when both the IM and the audio success paths
        // call this.
        if (isCurrentSession(session) && session.imSuccess && session.audioSuccess && !session.rtcStarted) {
            // Prefers currentRoomInfo and falls back to the room data manager. If neither is set,
            // nothing starts.
            val roomInfo = currentRoomInfo ?: AvRoomDataManager.get().roomInfo ?: return
            // Info that belongs to another room is ignored.
            if (roomInfo.roomId == session.roomId) {
                val agoraToken = roomInfo.agoraToken
                if (!agoraToken.isNullOrEmpty()) {
                    // Set before the engine setup, so later calls for this session return early.
                    session.rtcStarted = true
                    val manager = AppEngineManager.getInstance()
                    UserInfoUtils.getCurrentIdLong()
                    val rtcCloudService = manager.rtcCloudService
                    // A value of 4 selects the Zego engine. Any other value uses Agora.
                    when (roomInfo.qqtAudioSwitch) {
                        4 -> {
                            HexRtcSdkManager.getInstance().create(HexRtcTypeEnum.zego)
                            val rtcZegoAdapter = HexRtcSdkManager.getInstance().rtcZegoAdapter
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
                                manager.onZegoRoomJoined()
                            }
                        }
                        else -> manager.startAgoraRtc(roomInfo, rtcCloudService)
                    }
                    // Posted after either engine path, and then the entry modules are loaded for
                    // the same session.
                    engineStatus.postValue(2)
                    if (isCurrentSession(session)) {
                        val params: MutableMap<String, String> = RetrofitController.buildSignV1Header()
                        params["roomId"] = session.roomId.toString()
                        viewModelScope.launch {
                            loadRoomEntryModules(params, session)
                        }
                    }
                }
            }
        }
    }

    /**
     * roomId and generationId identify an entry attempt. The flags are mutable and shared by every
     * callback holding this instance.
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
