/*
 * Sends room actions to the server and applies their results. These actions are charm display,
 * talk status, going up and down the mic, inviting someone to the mic, mic mute and seat lock.
 * Every request starts from the signed parameter map of buildRoomParams, and each method returns
 * without sending when that map is null because no room is loaded. Talk-status requests for one
 * room are merged: fetchTalkStatus records the pending room, the toast wish and the callbacks in
 * shared fields, and notifyTalkStatus drains them when the answer for that room arrives. After a
 * successful upMic of the current user, setEngineRole switches the audio engine role and
 * applyMicMuteState then sets the local mute from the seat. Results reach callers through lambdas,
 * SingleLiveEvent posts and toasts.
 */
package com.dorlavo.star.room.api

import android.text.TextUtils
import app.mute.MuteResultAction
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.micro.model.UpMicroBean
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import roomUI.RoomUiResources

object ApiRoomController {

    private val logTag = "RoomApiController"
    /**
     * Room id of the talk-status request in flight, or null when none. fetchTalkStatus sets it and
     * notifyTalkStatus clears it, and an answer for any other room is ignored.
     */
    private var pendingRoomId: Long? = null
    /**
     * Whether any caller merged into the pending request asked for a failure toast. The wishes are
     * ORed, so one true wins.
     */
    private var pendingToastOnFail = false
    /**
     * Callbacks waiting on the pending talk-status request. Each runs once with the shared result,
     * and the list is emptied before they run.
     */
    private val pendingCallbacks = ArrayList<(Boolean) -> Unit>()

    @JvmStatic
    fun buildRoomParams(): MutableMap<String, String>? {
        // The signed header map is copied into a mutable map so that each caller can add its own
        // fields.
        val params = RetrofitController.buildSignV1Header().toMutableMap()
        // With no room info this returns null, and every caller then returns without sending
        // anything.
        val roomDetail = AvRoomDataManager.getInstance().roomInfo ?: return null
        val roomId = roomDetail.roomId
        // room_id carries the id as it is, while roomId is empty unless the id is positive. For
        // example, id 0 gives room_id "0" and roomId "".
        params["room_id"] = "" + roomId
        params["roomId"] = if (roomId > 0) "$roomId" else ""
        val roomUid = roomDetail.uid
        params["roomUid"] = "" + roomUid
        params["uid"] = UserInfoUtils.getCurrentId()
        return params
    }

    /**
     * Turns the room's charm display on ("2") or off ("1"), the values the room info's charmOpen
     * holds and the settings screen sends; the answer goes to [callback]. Nothing is sent without
     * a room.
     */
    fun updateRoomCharm(charmOpen: Boolean, callback: ApiCallback<ApiServiceResult<Any>>) {
        val params = buildRoomParams() ?: return
        params["charmOpen"] = if (charmOpen) "2" else "1"
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
            ?.updateCharmOpen(params)?.executeApi(callback)
    }

    /**
     * Fetches only while the socket manager's flag is still null. Once a successful or failed
     * answer has set the flag, this does nothing. It passes false, so failures stay silent, and it
     * uses an empty callback.
     */
    fun refreshTalkStatus() {
        if (SocketHandleMsgManager.getInstance().flag != null) {
            return
        }
        fetchTalkStatus(false) { }
    }

    @JvmStatic
    fun updateQueueData(position: Int, queueUid: String?, uid: Long) {
        HxhlLog.i(logTag, "updateQueueData:queueUid:$queueUid,uid:$uid,position:$position")
        val room = AvRoomDataManager.getInstance().roomInfo ?: return
        if (queueUid == null) return
        // The queue flag is stored before the request goes out, so it stays set even when upMic
        // fails or sends nothing.
        BCSpUtils.saveBoolean(SocketHandleMsgManager.micQueueKey, true)
        upMic(
            position,
            uid.toString(),
            room.roomId,
            "" + uid,
            true,
            { success -> if (success) SocketHandleMsgManager.getInstance().sendMicQueueMsg(position, queueUid.toLong()) }
        )
    }

    /**
     * Same as passing true: a failed answer that carries a server message shows it as a toast.
     */
    fun fetchTalkStatus(callBack: (Boolean) -> Unit) {
        fetchTalkStatus(true, callBack)
    }

    fun fetchTalkStatus(toastOnFail: Boolean, callBack: (Boolean) -> Unit) {
        // With no room, the callback never runs and the pending state is left as it was.
        val params = buildRoomParams() ?: return
        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
        val roomId = roomInfo.roomId
        val currentPending = pendingRoomId
        // A request for this room is already in flight, so the callback joins it and the toast
        // wish is ORed. For example, refreshTalkStatus followed by fetchTalkStatus(callBack) still
        // toasts on failure.
        if (currentPending != null && currentPending == roomId) {
            pendingToastOnFail = pendingToastOnFail || toastOnFail
            pendingCallbacks.add(callBack)
            return
        }
        // A different room, or none pending, starts afresh. Callbacks left over from an earlier
        // room are dropped without ever being called.
        pendingRoomId = roomId
        pendingToastOnFail = toastOnFail
        pendingCallbacks.clear()
        pendingCallbacks.add(callBack)
        // These replace the roomUid and uid taken from room info by buildRoomParams with the data
        // manager's room uid and the current user id.
        params["roomUid"] = AvRoomDataManager.getInstance().getRoomUid()
        params["uid"] = UserInfoUtils.getCurrentId()
        val service = RetrofitClientManager.getInstance().buildService(
            ApiRoomService::class.java
        )
        val observable = service?.getUserTalkStatus(params)
        // Without a service, the pending entry resolves at once with false and no message, so the
        // callbacks just queued are not left waiting.
        if (observable == null) {
            notifyTalkStatus(roomId, false)
            return
        }
        observable.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                // A transport error reports false with no message and no flag, so the socket flag
                // stays null and refreshTalkStatus will try again.
                runOnMain { notifyTalkStatus(roomId, false) }
            }

            override fun onSuccess(data: ApiServiceResult<Any>?) {
                val result = data as ApiServiceResult<*>?
                runOnMain {
                    // Success marks the talk status known and allowed. Failure reports false with
                    // the server message, which is null when there is no result.
                    if (result != null && result.isSuccess) {
                        notifyTalkStatus(roomId, true, null, true)
                    } else {
                        notifyTalkStatus(roomId, false, result?.message, false)
                    }
                }
            }
        })
    }

    /**
     * Resolves the pending talk-status request for roomId. A call for a room that is not pending,
     * such as a late answer after a room switch, is ignored. A non-null flag is written to the
     * socket manager, callbacks run next, and a toast comes last.
     */
    fun notifyTalkStatus(
        roomId: Long,
        success: Boolean,
        toast: String? = null,
        flag: Boolean? = null
    ) {
        val currentPending = pendingRoomId
        if (currentPending == null || currentPending != roomId) {
            return
        }
        // The shared state is copied and cleared first, so a callback that calls fetchTalkStatus
        // again starts a new request instead of joining this one.
        val callbacks = pendingCallbacks.toList()
        val showToastOnFail = pendingToastOnFail
        pendingRoomId = null
        pendingToastOnFail = false
        pendingCallbacks.clear()

        // The pending state is already cleared here, so if the room is gone or has changed, the
        // callbacks are dropped without being invoked.
        val currentRoom = AvRoomDataManager.getInstance().roomInfo ?: return
        if (currentRoom.roomId != roomId) {
            return
        }
        if (flag != null) {
            SocketHandleMsgManager.getInstance().flag = flag
        }
        callbacks.forEach { it.invoke(success) }
        // A toast needs three things: a failure, a caller that asked for it, and a non-empty
        // message. Transport errors carry no message and so never toast.
        if (!success && showToastOnFail && !toast.isNullOrEmpty()) {
            MyToastUtils.show(toast)
        }
    }

    /**
     * Asks the server to put micUid on the seat at position, with the current user as operator.
     * The outcome goes to event as true or false and is shown as a toast.
     */
    fun inviteMicroPhoneBySdk(
        micUid: Long,
        targetOtherRole: Int,
        position: Int,
        event: SingleLiveEvent<Boolean>?,
    ) {
        // A current id of 0 becomes null, which toString later turns into the text "null" in the
        // operator field.
        val operator = if (UserInfoUtils.getCurrentIdLong() == 0L) null else UserInfoUtils.getCurrentIdLong()
        val room = AvRoomDataManager.getInstance().roomInfo ?: return
        // Stops when the target is an admin and the current user is neither owner nor manager, or
        // when position is Int.MIN_VALUE.
        if ((AvRoomDataManager.getInstance().isRoomAdmin(micUid.toString()) && !AvRoomDataManager.getInstance().isRoomOwner() && !AvRoomDataManager.getInstance().isRoomManager())
            || position == Int.MIN_VALUE
        ) return
        val roomId: Long = room.roomId
        val params = buildRoomParams() ?: return

        params["micUid"] = micUid.toString()
        // Rewrites roomId with the same positive-only rule as buildRoomParams, using the room read
        // above.
        params["roomId"] = if (roomId > 0) "$roomId" else ""
        params["position"] = position.toString()
        params["operator"] = operator.toString()
        params["os"] = "android"
        params["targetOtherRole"] = targetOtherRole.toString()
        params["appVersion"] = KSAAppBasicConfig.appVersion
        // This request sends micStatus "0", while upMic sends "1" in the same field.
        params["micStatus"] = "0"
        RetrofitClientManager.getInstance().buildService(
            ApiRoomService::class.java
        )
            ?.upMic(params)
            ?.executeApi(object : ApiCallback<ApiServiceResult<UpMicroBean>>() {
                override fun onError(code: Int, throwable: Throwable?) {
                    MyToastUtils.show(throwable?.message)
                    event?.postValue(false)
                }

                override fun onSuccess(data: ApiServiceResult<UpMicroBean>?) {
                    val response = data as ApiServiceResult<*>?
                    response?.let {
                        // Code 200 toasts the success hint, 1510 toasts the invitation-failed
                        // text, and any other code toasts the server message. After that, event
                        // gets isSuccess. A null response posts nothing.
                        when (it.code) {
                            200 -> {
                                MyToastUtils.show(RoomUiResources.string.invited_mic_success_hint)
                            }

                            1510 -> {
                                MyToastUtils.show(RoomUiResources.string.invitation_failed)
                            }

                            else -> {
                                MyToastUtils.show(it.message)
                            }
                        }
                        if (!it.isSuccess) {
                            event?.postValue(false)
                            return
                        }
                        event?.postValue(true)
                    }
                }
            })
    }


    /**
     * Sends lockMic with position and state. On success, micState and successCallback go to
     * MuteResultAction on the main thread. A non-success result sends the response and
     * failCallback there instead. A transport error toasts and calls failCallback(false) directly,
     * without runOnMain.
     */
    fun changeMicroMute(
        micPosition: String,
        micState: String,
        roomUid: String,
        successCallback: ((Boolean) -> Unit)? = null,
        failCallback: ((Boolean) -> Unit)? = null
    ) {
        HxhlLog.i(logTag, "changeMicState onSuccess micPosition${micPosition} micState${micState} roomUid${roomUid}")
        val params = buildRoomParams() ?: return
        params["position"] = micPosition
        params["state"] = micState
        // The caller's roomUid replaces the one that buildRoomParams read from room info.
        params["roomUid"] = roomUid
        RetrofitClientManager.getInstance().buildService(
            ApiRoomService::class.java
        )?.lockMic(params)?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                MyToastUtils.show(throwable?.message)
                failCallback?.invoke(false)
            }

            override fun onSuccess(data: ApiServiceResult<Any>?) {
                val response = data as ApiServiceResult<*>?
                if (response != null && response.isSuccess) {
                    runOnMain(MuteResultAction(true, micState, successCallback, 1))
                } else {
                    runOnMain(MuteResultAction(true, response, failCallback, 0))
                }
            }
        })


    }


    /**
     * 改变麦位上锁状态
     */
    @JvmStatic
    fun changeMicroLockStatus(
        micPosition: String,
        micState: String,
        lockRoomTeamCallback: ((Boolean) -> Unit)?
    ) {
        // Posts lockMicPosition using the data manager's room uid. The callback gets isSuccess, or
        // false on a transport error.
        val params = buildRoomParams() ?: return
        params["position"] = micPosition
        params["state"] = micState
        params["roomUid"] = AvRoomDataManager.getInstance().getRoomUid()
        RetrofitClientManager.getInstance().buildService(
            ApiRoomService::class.java
        )?.lockMicPosition(params)?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                MyToastUtils.show(throwable?.message)
                lockRoomTeamCallback?.invoke(false)
            }

            override fun onSuccess(data: ApiServiceResult<Any>?) {
                // A null response returns here, so lockRoomTeamCallback is not called at all.
                val response = data as ApiServiceResult<*>? ?: return
                lockRoomTeamCallback?.invoke(response.isSuccess)
            }
        })
    }


    /**
     * Sends downMic with micStatus 1 for up or 0 for down. On a successful up, it renews the
     * engine token for the room's audio type, sets role typeTwo, mutes the local mic and posts
     * microStatusEvent. callBack runs only on a transport error or a non-success result, each time
     * with false.
     */
    @JvmStatic
    fun downMicroPhoneBySdk(
        position: Int,
        micUid: Long,
        operator: Long,
        micStatus: Int,
        callBack: ((Boolean) -> Unit)? = null
    ) {
        val room = AvRoomDataManager.getInstance().roomInfo
        // Position -1 passes this check, and anything lower stops the call.
        if (room == null || position < -1) return
        val roomId = room.roomId
        val params = buildRoomParams() ?: return
        params["roomId"] = if (roomId <= 0) "" else "$roomId"
        params["position"] = position.toString()
        params["micUid"] = micUid.toString()
        params["operator"] = operator.toString()
        params["micStatus"] = micStatus.toString() //1上麦 0下麦
        RetrofitClientManager.getInstance().buildService(
            ApiRoomService::class.java
        )?.downMic(params)?.executeApi(object : ApiCallback<ApiServiceResult<UpMicroBean>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                MyToastUtils.show(throwable?.message)
                callBack?.invoke(false)
            }

            override fun onSuccess(data: ApiServiceResult<UpMicroBean>?) {
                val response = data as ApiServiceResult<*>? ?: return
                if (response.isSuccess) {
                    // A successful request with micStatus other than 1 ends here with no further
                    // action.
                    if (micStatus == 1) {
                        // 上麦成功
                        val upMicroBean = response.data as? UpMicroBean
                        upMicroBean?.let {
                            val agoraToken = it.agoraToken
                            val privateMapKey = it.privateMapKey

                            val currentRoom = AvRoomDataManager.getInstance().roomInfo
                            currentRoom?.let { room ->
                                val audioSwitch = room.qqtAudioSwitch
                                // qqtAudioSwitch picks the engine path. Type 3 renews with
                                // privateMapKey, stores it in room info when it is non-empty, and
                                // refreshes the room mode. Types 4, 1 and 2 renew with agoraToken.
                                // Any other value skips straight to muting.
                                when (audioSwitch) {
                                    3 -> {
                                        // TRTC类型：更新privateMapKey
                                        AppEngineManager.getInstance().renewRtcToken(privateMapKey)
                                        if (!TextUtils.isEmpty(privateMapKey)) {
                                            val roomData = AvRoomDataManager.getInstance()
                                            roomData.roomInfo?.apply {
                                                this.privateMapKey = privateMapKey
                                            }
                                        }
                                        AvRoomDataManager.getInstance().refreshRoomMode()
                                        AppEngineManager.getInstance().setUserRole(RoomConstants.typeTwo)
                                    }

                                    4 -> {
                                        // Zego类型：使用agoraToken
                                        AppEngineManager.getInstance().renewRtcToken(agoraToken)
                                        AppEngineManager.getInstance().setUserRole(RoomConstants.typeTwo)
                                    }

                                    1, 2 -> {
                                        // Agora类型：使用agoraToken
                                        AppEngineManager.getInstance().renewRtcToken(agoraToken)
                                        AppEngineManager.getInstance().setUserRole(RoomConstants.typeTwo)
                                    }
                                }
                                // The local mic is muted whichever branch ran, including unmatched
                                // audio types.
                                AppEngineManager.getInstance().setLocalMicMuted(true)
                                RoomEventObserverManager.microStatusEvent.postValue(null)
                            }
                        }
                    }
                } else {
                    MyToastUtils.show(response.message)
                    callBack?.invoke(response.isSuccess)
                    HxhlLog.e("user down mic uid:" + micUid.toString() + ",result:" + response.isSuccess)
                }
            }
        })
    }

    /**
     * 上麦，
     */
    fun upMic(
        position: Int,
        upMicUid: String,
        roomId: Long,
        operator_uid: String,
        isAllowRequest: Boolean,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // A missing slot logs and stops, while a slot without micInfo or a seat already taken
        // stops silently. In both cases callback is not called.
        val roomQueueInfo = AvRoomDataManager.getInstance().micQueue[position]
        if (roomQueueInfo == null) {
            HxhlLog.e("up_mic", "roomQueueInfo : null")
            return
        }
        if (roomQueueInfo.micInfo == null || roomQueueInfo.member != null) {
            return
        }
        // The request goes out if the seat is unlocked, upMicUid is the owner, the current user is
        // a manager, or isAllowRequest is true. Otherwise nothing is sent and callback is not
        // called.
        if (!roomQueueInfo.micInfo.isMicLock || AvRoomDataManager.getInstance().isRoomOwner(upMicUid) ||
            AvRoomDataManager.getInstance()
                .isRoomManager() || isAllowRequest
        ) {
            val params = buildRoomParams() ?: return
            params["micUid"] = upMicUid
            params["roomId"] = if (roomId <= 0) "" else "$roomId"
            params["position"] = position.toString()
            params["operator"] = operator_uid
            params["os"] = "android"
            params["micStatus"] = 1.toString()
            val service = RetrofitClientManager.getInstance().buildService(
                ApiRoomService::class.java
            )
            if (service == null) return
            service.upMic(params)
                ?.executeApi(object : ApiCallback<ApiServiceResult<UpMicroBean>>() {
                    override fun onError(code: Int, throwable: Throwable?) {
                        MyToastUtils.show(throwable?.message)
                        callback?.invoke(false)
                    }

                    override fun onSuccess(data: ApiServiceResult<UpMicroBean>?) {
                        val response = data as ApiServiceResult<*>? ?: return
                        if (response.isSuccess) {
                            // callback reports success before the engine is set up, so an
                            // exception thrown during setup, which is caught and printed, does not
                            // change what the caller saw.
                            callback?.invoke(true)
                            val upMicroBean = response.data as? UpMicroBean
                            upMicroBean?.let {
                                try {
                                    val agoraToken = it.agoraToken
                                    val privateMapKey = it.privateMapKey
                                    // The engine role and mute change only when users put
                                    // themselves on mic. Placing another user leaves the local
                                    // engine as it is.
                                    if (upMicUid == operator_uid) {
                                        setEngineRole(agoraToken, privateMapKey)
                                        applyMicMuteState(position)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            callback?.invoke(false)
                            MyToastUtils.show(response.message)
                        }
                    }
                })

        }
    }

    /**
     * Switches the local engine to role typeOne for the room's audio type, and does nothing
     * without room info. Type 3 stores a non-empty privateMapKey and refreshes the room mode
     * without renewing a token. Types 4, 1 and 2 renew with agoraToken before setting the role.
     * Other values only log.
     */
    private fun setEngineRole(agoraToken: String?, privateMapKey: String?) {
        val room = AvRoomDataManager.getInstance().roomInfo ?: return
        val audioSwitch = room.qqtAudioSwitch
        when (audioSwitch) {
            3 -> {
                // TRTC类型：更新privateMapKey
                HxhlLog.i("trtc -------> set role")
                if (!TextUtils.isEmpty(privateMapKey)) {
                    val roomData = AvRoomDataManager.getInstance()
                    roomData.roomInfo?.apply {
                        this.privateMapKey = privateMapKey
                    }
                }
                AvRoomDataManager.getInstance().refreshRoomMode()
                AppEngineManager.getInstance().setUserRole(RoomConstants.typeOne)
                HxhlLog.i(logTag, "trtc -------> set role end")
            }

            4 -> {
                // Zego类型：使用agoraToken
                HxhlLog.i(logTag, "zegoToken -------> set role")
                AppEngineManager.getInstance().renewRtcToken(agoraToken)
                AppEngineManager.getInstance().setUserRole(RoomConstants.typeOne)
            }

            1, 2 -> {
                // Agora类型：使用agoraToken
                HxhlLog.i(logTag, "agoraToken -------> set role")
                AppEngineManager.getInstance().renewRtcToken(agoraToken)
                AppEngineManager.getInstance().setUserRole(RoomConstants.typeOne)
                HxhlLog.i(logTag, "agoraToken -------> set role end")

            }

            else -> {
                HxhlLog.i("类型丢失 -------->")
            }
        }
    }



    /**
     * Sets the local engine mute for the seat at position: muted when the seat's isMicMute is set,
     * otherwise the data manager's isLocalMuted. It then posts null to microStatusEvent. Any
     * exception is logged and swallowed.
     */
    private fun applyMicMuteState(position: Int) {
        try {
            val micQueue = AvRoomDataManager.getInstance().micQueue ?: return

            // Positions at or past the end stop here. For example, with size 8, position 8 returns
            // while position 7 goes on.
            if (micQueue.size() <= position) {
                return
            }

            val queueItem = micQueue[position]
            val micInfo = queueItem.micInfo ?: return

            val isLocked = micInfo.isMicMute

            HxhlLog.e("是否锁麦了------> $isLocked")

            if (isLocked) {
                AppEngineManager.getInstance().setLocalMicMuted(true)
            } else {
                HxhlLog.e("isLocalMute------> ", "" + AvRoomDataManager.getInstance().isLocalMuted)
                val mutedState = AvRoomDataManager.getInstance().isLocalMuted
                AppEngineManager.getInstance().setLocalMicMuted(mutedState)
            }

            RoomEventObserverManager.microStatusEvent.postValue(null)
        } catch (e: Exception) {
            HxhlLog.e("Exception:${e.message}")
        }
    }
}
