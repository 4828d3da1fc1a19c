/*
 * Holds the gift panel's state and turns a send action into network calls. The mutable fields
 * sendScene, giveMode and giftNum, plus selectedMembers, are read at the moment sendGift runs.
 * sendGift then picks an online, all-mic or per-target path, registers the action with
 * SelfGiftUiCoordinator and launches the requests in viewModelScope. Gift lists, caches and
 * favourites live in state flows that findGiftById searches in a fixed order. Combo sends rebuild
 * a send from a GiftComboBean, and logGiftSendSuccess and handleSendGiftError update the shared
 * GiftPanelController combo and selection state.
 */
package com.lannolio.star.gift

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.FavoriteGiftBean
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftCacheData
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftData
import com.lannolio.star.gift.bean.GiftMemberBean
import com.lannolio.star.gift.bean.GiftReceiveInfo
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import com.lannolio.star.gift.bean.SelfGiftUiKey
import com.lannolio.star.gift.service.IGiftApiServices
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GiftPanelViewModel : ViewModel() {

    val logTag = "GiftPanelViewModel"

    /**
     * Exposed as a plain field to Java callers. Only scene 0 lets logGiftSendSuccess and
     * enqueuePendingGift act and lets lucky gifts through the send checks.
     */
    @JvmField
    var sendScene: Int = 0

    /**
     * Both values are read at send time and copied into locals before each launch, so later edits
     * do not change requests already in flight. sendGift treats giveMode 2 as online, 1 as all-mic
     * and any other value as per-target.
     */
    var giftNum = 1
    var giveMode = 0

    /**
     * Created on first call to getGiftApi and reused afterwards; Kotlin's default lazy initializes
     * under a lock.
     */
    private val apiServiceLazy: Lazy<IGiftApiServices> = lazy { GiftApiServicesProvider().invoke() as IGiftApiServices }

    val giftDataFlow = MutableStateFlow<GiftData?>(null)
    /**
     * The main and backup caches both start empty; findGiftById checks the backup list before the
     * main one.
     */
    val giftCacheFlow = MutableStateFlow(GiftCacheData(ArrayList()))
    val backupGiftCacheFlow = MutableStateFlow(GiftCacheData(ArrayList()))
    val favoriteFlow = MutableStateFlow(
        FavoriteGiftBean(
            userSetting = ArrayList(),
            frequentSend = ArrayList()
        )
    )
    /**
     * Has no replay or buffer, so emit suspends until every current subscriber has taken the value
     * and returns at once when there are none.
     */
    val apiErrorFlow = MutableSharedFlow<RemoteApiException>()

    /**
     * Gives the default targets when sendGift gets no target string, and the targets
     * buildComboBean puts into a combo.
     */
    val selectedMembers = HashSet<GiftMemberBean>()

    private val giftSendSuccessEvents = MutableSharedFlow<GiftComboBean>()

    /**
     * A read-only view of giftSendSuccessEvents, so collectors cannot emit into it.
     */
    val giftSendSuccessFlow: SharedFlow<GiftComboBean> = giftSendSuccessEvents.asSharedFlow()

    val toastEvents = MutableSharedFlow<Boolean>()

    /** Each gift the server confirms, after the wallet has been charged. */
    val sendEvents = MutableSharedFlow<GiftReceiveInfo>()

    /**
     * Each loader runs in viewModelScope and is cancelled when the view model is cleared.
     */
    fun loadGiftData(forceRefresh: Boolean) {
        viewModelScope.launch {
            doLoadGiftData(forceRefresh)
        }
    }

    private suspend fun doLoadGiftData(forceRefresh: Boolean) {
        // Resolves to the two-argument loadGiftData, passing this view model; the member overload
        // takes only the flag. The same pattern holds for the purse and VIP loaders below.
        loadGiftData(this, forceRefresh)
    }

    fun loadPurseGiftData() {
        viewModelScope.launch {
            doLoadPurseGiftData()
        }
    }

    private suspend fun doLoadPurseGiftData() {
        loadPurseGiftData(this)
    }

    fun loadVipGiftData() {
        viewModelScope.launch {
            doLoadVipGiftData()
        }
    }

    private suspend fun doLoadVipGiftData() {
        loadVipGiftData(this)
    }

    private val giftData: GiftData?
        get() = giftDataFlow.value

    private val giftNamespace: List<GiftBean>
        get() = giftCacheFlow.value.data

    private val backupGiftNamespace: List<GiftBean>
        get() = backupGiftCacheFlow.value.data

    private val favoriteGiftData: FavoriteGiftBean
        get() = favoriteFlow.value

    /**
     * Looks only at the user's own picks; a gift that is only in frequentSend counts as not
     * favourite.
     */
    fun isFavoriteGift(giftId: Long): Boolean {
        return favoriteFlow.value.userSetting.find { it?.giftId == giftId } != null
    }

    /**
     * Fills only the fields that are still unset (non-positive numbers, empty strings, false
     * flags) and leaves values the server already supplied untouched. The uid falls back to the
     * current user, and giftNum falls back to the argument. For example, giftNum 0 with argument 5
     * becomes 5, while an existing 3 stays 3. With a null bean, every other unset field gets 0, ""
     * or false.
     */
    internal fun fillGiftInfo(giftReceiveInfo: GiftReceiveInfo, data: GiftBean?, giftNum: Int) {
        if (giftReceiveInfo.uid <= 0) {
            giftReceiveInfo.uid = KSAUserInfoController.getInstance().currentUid
        }
        if (giftReceiveInfo.giftId <= 0) {
            giftReceiveInfo.giftId = data?.giftId ?: 0L
        }
        if (giftReceiveInfo.giftNum <= 0) {
            giftReceiveInfo.giftNum = giftNum
        }
        if (giftReceiveInfo.giftName.isEmpty()) {
            giftReceiveInfo.giftName = data?.giftName ?: ""
        }
        if (giftReceiveInfo.giftEnName.isEmpty()) {
            giftReceiveInfo.giftEnName = data?.giftEnName ?: ""
        }
        if (giftReceiveInfo.giftArName.isEmpty()) {
            giftReceiveInfo.giftArName = data?.giftArName ?: ""
        }
        if (giftReceiveInfo.giftPic.isEmpty()) {
            giftReceiveInfo.giftPic = data?.picUrl ?: ""
        }
        if (giftReceiveInfo.goldPrice <= 0) {
            giftReceiveInfo.goldPrice = data?.goldPrice ?: 0L
        }
        if (giftReceiveInfo.vggUrl.isEmpty()) {
            giftReceiveInfo.vggUrl = data?.vggUrl ?: ""
        }
        if (giftReceiveInfo.webpUrl.isEmpty()) {
            giftReceiveInfo.webpUrl = data?.webpUrl ?: ""
        }
        if (!giftReceiveInfo.hasEffect) {
            giftReceiveInfo.hasEffect = data?.hasEffect == true
        }
        if (!giftReceiveInfo.hasVggPic) {
            giftReceiveInfo.hasVggPic = data?.hasVggPic == true
        }
        if (!giftReceiveInfo.hasWebpPic) {
            giftReceiveInfo.hasWebpPic = data?.hasWebpPic == true
        }
        if (giftReceiveInfo.fullScreen <= 0) {
            giftReceiveInfo.fullScreen = data?.fullScreen ?: 0
        }
        if (giftReceiveInfo.giftType <= 0) {
            giftReceiveInfo.giftType = data?.giftType ?: 0
        }
    }

    internal suspend fun logGiftSendSuccess(
        scene: Int,
        roomUid: Long,
        groupId: Long,
        giftGiveMode: Int,
        isComboSend: Boolean,
        giftReceiveInfo: GiftReceiveInfo,
        giftTrajectoryOrigin: GiftTrajectoryOrigin?
    ) {
        // Only scene 0 updates the combo counter or emits the success event.
        if (scene != 0) return

        val giftId = giftReceiveInfo.giftId
        val giftNum = giftReceiveInfo.giftNum
        // Without a trajectory origin, the id is a fresh nanoTime, so such a send is always seen
        // as new.
        val sendActionId = giftTrajectoryOrigin?.sendActionId ?: System.nanoTime()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val comboMap = GiftPanelController.comboMap
        // Drops action ids first seen 5 s or more ago, so the map holds only recent sends.
        comboMap.entries.removeAll { elapsedRealtime - it.value >= 5000L }
        // True the first time an action id is seen within the window; a repeat of the same id
        // skips the count update but still emits the event, with shouldIncreaseComboCount false.
        val alreadyStarted = !comboMap.containsKey(sendActionId)
        if (alreadyStarted) {
            comboMap[sendActionId] = elapsedRealtime
            val currentCombo = GiftPanelController.comboCountState
            val current = currentCombo.value
            // The same gift sent again within 3 s adds to the running combo count
            val sameGiftWithinWindow = current != null &&
                    current.giftId == giftId &&
                    elapsedRealtime - current.updatedElapsedTime < 3000L
            // Example: the current combo is gift 7 with count 3, updated 1000 ms ago. Sending gift
            // 7 with giftNum 0 gives nextCount 1 and resultCount 4. After 3 s, or with a different
            // gift, the count restarts at nextCount.
            val nextCount = if (giftNum < 1) 1 else giftNum
            val resultCount = if (sameGiftWithinWindow) current!!.count + nextCount else nextCount
            currentCombo.value = GiftPanelComboCount(
                giftId = giftId,
                count = resultCount,
                updatedElapsedTime = elapsedRealtime
            )
            // Reschedules the timeout so it fires 3 s after the latest counted send, not the
            // first.
            GiftPanelController.mainHandler.removeCallbacks(GiftPanelController.comboTimeoutTask)
            GiftPanelController.mainHandler.postDelayed(
                GiftPanelController.comboTimeoutTask,
                3000L
            )
        }
        GiftPanelController.messageFlow.emit(
            RoomGiftSendSuccessEvent(
                roomUid = roomUid,
                roomId = groupId,
                giftGiveMode = giftGiveMode,
                isComboSend = isComboSend,
                giftInfo = giftReceiveInfo,
                trajectoryOrigin = giftTrajectoryOrigin,
                shouldIncreaseComboCount = alreadyStarted
            )
        )
    }

    /**
     * The first match wins, in this order: loaded gift list, backup cache, main cache, user
     * favourites, frequently sent. Returns null when no list holds the id.
     */
    fun findGiftById(giftId: Long): GiftBean? {
        return giftData?.giftList?.firstOrNull { it.giftId == giftId }
            ?: backupGiftNamespace.find { it.giftId == giftId }
            ?: giftNamespace.find { it.giftId == giftId }
            ?: favoriteGiftData.userSetting.firstOrNull { it?.giftId == giftId }
            ?: favoriteGiftData.frequentSend.firstOrNull { it?.giftId == giftId }
    }

    /** Loads the favourites tab: the user's own picks and the frequently sent gifts. */
    fun loadFavoriteGiftData() {
        viewModelScope.launch {
            // A successful result replaces both favourite lists; a null list in the response
            // becomes empty. Errors are only logged and leave the old favourites in place.
            toResult {
                getGiftApi().getFavoriteGiftPanel(mutableMapOf("uid" to KSAUserInfoController.getInstance().currentUid))
            }.collect { result ->
                when (result) {
                    is ApiResult.Success -> favoriteFlow.value = FavoriteGiftBean(
                        result.data?.userSetting ?: arrayListOf(),
                        result.data?.frequentSend ?: arrayListOf()
                    )

                    is ApiResult.Error -> HxhlLog.e(logTag, "loadFavoriteGiftData: ${result.exception.message}")
                    else -> {}
                }
            }
        }
    }

    /**
     * Records that [bean] was picked on the favourites page at [timed] (from page [source]).
     */
    fun updateGiftFavorite(bean: GiftBean, timed: Long, source: Int) {
        bean.customerTimed = timed
    }

    fun favoriteGift(giftId: Long) {
        // The new state is computed from favoriteFlow before launching, so true means the gift is
        // not yet a favourite and is being added.
        val isFavorited = !isFavoriteGift(giftId)
        viewModelScope.launch {
            doFavoriteGift(giftId, isFavorited)
        }
    }

    private suspend fun doFavoriteGift(giftId: Long, isFavorited: Boolean) {
        collectFavoriteGift(giftId, isFavorited)
    }

    fun enqueuePendingGift(
        roomId: Long,
        giftId: Long,
        giftGiveMode: Int,
        targetCount: Int,
        trajectoryOrigin: GiftTrajectoryOrigin?
    ) {
        // Does nothing without a trajectory origin or outside scene 0.
        if (trajectoryOrigin == null) return
        val sendActionId = trajectoryOrigin.sendActionId
        if (sendScene != 0) return

        // Maps give mode 1 and 2 to scenes 1 and 2, and every other mode to 3.
        val scene = when (giftGiveMode) {
            1 -> 1
            2 -> 2
            else -> 3
        }
        // Takes giftNum from the view model field, not from a parameter.
        val uiKey = SelfGiftUiKey(
            roomId = roomId,
            senderUid = KSAUserInfoController.getInstance().currentUid,
            giftScene = scene,
            giftId = giftId,
            giftNum = giftNum,
            targetUids = emptyList(),
            giftSendTime = 0L
        )
        // The lock makes the prune, lookup and insert one step for callers that lock on the same
        // object.
        synchronized(SelfGiftUiCoordinator) {
            SelfGiftUiCoordinator.pruneExpired()
            val exist =
                SelfGiftUiCoordinator.pendingPanelEvents.find { it.sendActionId == sendActionId }
            if (exist != null) {
                // A repeated action id only raises the expected UI count, never lowers it. For
                // example, an entry at 3 with targetCount 2 stays 3.
                exist.expectedUiCount = Math.max(exist.expectedUiCount, targetCount)
                return
            }
            SelfGiftUiCoordinator.pendingPanelEvents.add(
                SelfGiftUiCoordinator.PendingPanelGiftEvent(
                    sendActionId = sendActionId,
                    key = uiKey,
                    expectedUiCount = if (targetCount < 1) 1 else targetCount
                )
            )
        }
    }

    fun sendGift(
        roomUid: Long,
        groupId: Long,
        giftId: Long,
        finalTargetUids: String?,
        isCombo: Boolean,
        comboSessionId: Long,
        trajectoryOrigin: GiftTrajectoryOrigin?
    ) {
        // The lucky-gift check uses the live sendScene and groupId. A groupId of 0 or less sends
        // an empty room id string.
        when (giveMode) {
            2 -> {
                val num = giftNum
                val scene = sendScene
                val giftBean = findGiftById(giftId)
                // Lucky gifts can only be sent inside a room
                if (giftBean != null && giftBean.isLuckyGift && (sendScene != 0 || groupId <= 0)) {
                    HxhlLog.e(logTag, "sendOnlineGift: 幸运礼物仅支持房间内送礼")
                    return
                }
                val resolvedRoomId = if (groupId > 0) groupId.toString() else ""
                // The online path registers one expected UI event and sends without a target list.
                trajectoryOrigin?.let { enqueuePendingGift(groupId, giftId, 2, 1, it) }
                viewModelScope.launch {
                    sendOnlineGiftRoutine(
                        giftId, groupId, resolvedRoomId,
                        num, trajectoryOrigin, giftBean, isCombo, comboSessionId,
                        roomUid, 2, scene
                    )
                }
            }

            1 -> {
                val num = giftNum
                val scene = sendScene
                val giftBean = findGiftById(giftId)
                if (giftBean != null && giftBean.isLuckyGift && (sendScene != 0 || groupId <= 0)) {
                    HxhlLog.e(logTag, "sendAllMicGift: 幸运礼物仅支持房间内送礼")
                    return
                }
                // The all-mic path needs at least one target; with none, it returns before
                // registering or sending.
                val resolvedFinalTargetUids = resolveTargetUids(finalTargetUids)
                if (resolvedFinalTargetUids.isEmpty()) return
                val resolvedRoomId = if (groupId > 0) groupId.toString() else ""
                val resolvedTargetsString = resolvedFinalTargetUids.joinToString(",")
                 trajectoryOrigin?.let {
                     enqueuePendingGift(
                         groupId,
                         giftId,
                         1,
                         1,
                         it
                     )
                 }
                viewModelScope.launch {
                    sendAllMicGiftRoutine(
                        giftId, groupId, resolvedRoomId,
                        num, resolvedTargetsString, trajectoryOrigin, giftBean,
                        resolvedFinalTargetUids, isCombo, comboSessionId, roomUid,
                        1, scene
                    )
                }
            }

            else -> {
                // The per-target path registers as many expected UI events as there are distinct
                // targets, then launches one request per target.
                val resolvedFinalTargetUids = resolveTargetUids(finalTargetUids)
                if (resolvedFinalTargetUids.isEmpty()) return
                val resolvedTargetsString = resolvedFinalTargetUids.joinToString(",")

                 trajectoryOrigin?.let {
                     enqueuePendingGift(
                         groupId,
                         giftId,
                         giveMode,
                         resolvedFinalTargetUids.size,
                         it
                     )
                 }
                for (targetUid in resolvedFinalTargetUids) {
                    val resolvedRoomId = if (groupId > 0) groupId.toString() else ""
                    val num = giftNum
                    val giveMode = this.giveMode
                    val scene = sendScene
                    val giftBean = findGiftById(giftId)
                    if (giftBean != null && giftBean.isLuckyGift && (sendScene != 0 || groupId <= 0)) {
                        HxhlLog.e(logTag, "sendSingleGift: 幸运礼物仅支持房间内送礼")
                        continue
                    }
                    // Scenes 1 and 2 send receiveUidType 2; every other scene sends 3.
                    val receiveUidType = if (sendScene == 1 || sendScene == 2) 2 else 3
                    viewModelScope.launch {
                        sendSingleGiftRoutine(
                            giftId, targetUid, groupId, resolvedRoomId,
                            num, receiveUidType, trajectoryOrigin,
                            giftBean, scene, isCombo,
                            comboSessionId, roomUid,
                            resolvedTargetsString, giveMode
                        )
                    }
                }
            }
        }
    }

    /**
     * A non-empty string is split on commas, and each part is trimmed and kept only if it parses
     * as a Long. Otherwise, the selected members' uids are used. Duplicates are removed either
     * way. For example, "12, 12,abc,34" gives [12, 34]. A string with no valid numbers gives an
     * empty list and does not fall back to the members.
     */
    private fun resolveTargetUids(finalTargetUids: String?): List<Long> {
        return if (finalTargetUids != null && finalTargetUids.isNotEmpty()) {
            finalTargetUids.split(",").mapNotNull { it.trim().toLongOrNull() }
        } else {
            selectedMembers.map { it.uid }
        }.distinct()
    }

    internal suspend fun handleSendGiftError(action: String, e: Exception) {
        // Non-API failures are only shown and logged; they never reach apiErrorFlow.
        if (e !is RemoteApiException) {
            ErrorTipUtil.show(e)
            HxhlLog.e(logTag, "$action: ${e.message}")
            return
        }
        // Code 2103 ends the combo, clears the selected gift and count, and signals resultFlow
        // before the error is published.
        if (e.code == 2103) {
            GiftPanelController.comboActive = false
            GiftPanelController.comboGestureFlow.tryEmit(ComboGestureEvent.End)
            GiftPanelController.selectedGiftState.value = null
            GiftPanelController.selectedCountState.value = null
            GiftPanelController.resultFlow.tryEmit(Unit)
        }
        apiErrorFlow.emit(e)
        // Code 8000 forces a reload of the gift data after the error is published.
        if (e.code == 8000) {
            loadGiftData(true)
        }
        HxhlLog.e(logTag, "$action: ${e.message}")
    }

    fun buildComboBean(
        roomUid: Long, groupId: Long, giftId: Long,
        trajectoryOrigin: GiftTrajectoryOrigin?
    ): GiftComboBean? {
        // Online mode carries no targets. The other modes use the distinct selected uids and
        // return null when nobody is selected.
        val targetUids = if (giveMode == 2) {
            ""
        } else {
            selectedMembers.map { it.uid }.distinct().joinToString(",")
        }
        if (giveMode != 2 && targetUids.isEmpty()) {
            return null
        }
        return GiftComboBean(
            roomUid,
            groupId,
            giftId,
            giftNum,
            targetUids,
            giveMode,
            trajectoryOrigin
        )
    }

    fun sendComboGift(comboBean: GiftComboBean) {
        // Overwrites the view model's mode and count with the combo's values, so later sends use
        // them too.
        giveMode = comboBean.giftGiveMode
        giftNum = comboBean.giftNum
        // Each combo tap gets a new action id, so comboMap and the pending-event list treat it as
        // a separate send.
        val trajectoryOrigin = comboBean.trajectoryOrigin?.copy(
            sendActionId = System.nanoTime()
        )
        if (comboBean.trajectoryOrigin != null && trajectoryOrigin != null) {
            val oldId = comboBean.trajectoryOrigin!!.sendActionId
            val newId = trajectoryOrigin.sendActionId
            // Any pending entry under the old id is copied to the new id and dropped from the map
            // 10 s later; the old entry is not removed here.
            val dw = GiftPanelController.pendingGifts[oldId]
            if (dw != null) {
                GiftPanelController.pendingGifts[newId] = dw
                GiftPanelController.mainHandler.postDelayed(
                    { GiftPanelController.pendingGifts.remove(newId) },
                    10000L
                )
            }
        }
        // Goes through the same sendGift path, with isCombo set and the combo's stored target
        // string.
        sendGift(
            comboBean.roomUid, comboBean.roomId, comboBean.giftId,
            comboBean.targetUids, true, comboBean.sessionId, trajectoryOrigin
        )
    }

    private suspend fun sendOnlineGiftRoutine(
        giftId: Long, groupId: Long, roomId: String, giftNum: Int,
        trajectoryOrigin: GiftTrajectoryOrigin?, findGiftById: GiftBean?,
        isCombo: Boolean, comboSessionId: Long, roomUid: Long,
        giftGiveMode: Int, sendScene: Int
    ) {
        // Each routine only forwards to its send function, passing the arguments in the order that
        // function takes, which differs from the wrapper's order. The single-gift call also passes
        // this view model.
        sendOnlineGift(
            giftId, roomUid, roomId, giftNum, trajectoryOrigin, findGiftById,
            isCombo, comboSessionId, groupId, giftGiveMode, sendScene
        )
    }

    private suspend fun sendAllMicGiftRoutine(
        giftId: Long, groupId: Long, roomId: String, giftNum: Int,
        resolvedTargetsString: String, trajectoryOrigin: GiftTrajectoryOrigin?,
        findGiftById: GiftBean?, resolvedFinalTargetUids: List<Long>,
        isCombo: Boolean, comboSessionId: Long, roomUid: Long,
        giftGiveMode: Int, sendScene: Int
    ) {
        sendAllMicGift(
            giftId, roomUid, roomId, giftNum, resolvedTargetsString, trajectoryOrigin,
            findGiftById, resolvedFinalTargetUids, isCombo, comboSessionId, groupId,
            giftGiveMode, sendScene
        )
    }

    private suspend fun sendSingleGiftRoutine(
        giftId: Long, targetUid: Long, groupId: Long, roomId: String,
        giftNum: Int, receiveUidType: Int, trajectoryOrigin: GiftTrajectoryOrigin?,
        findGiftById: GiftBean?, sendScene: Int, isCombo: Boolean,
        comboSessionId: Long, roomUid: Long, resolvedTargetsString: String,
        giveMode: Int
    ) {
        sendSingleGift(
            giftId, targetUid, roomUid, roomId, giftNum, receiveUidType, this,
            trajectoryOrigin, findGiftById, sendScene, isCombo, comboSessionId,
            groupId, resolvedTargetsString, giveMode
        )
    }

    /**
     * Every API call in this class goes through here, so the service is built only once.
     */
    internal fun getGiftApi(): IGiftApiServices {
        return apiServiceLazy.value
    }
}
