/*
 * Routes each result of the room-entry flow back into BaseRoomActivity, with the branch fixed by
 * the callbackType given at construction. Type 0 clears the pending entry and password dialog,
 * releases the engine and resets state when the room changes, then shows the room fragment. Type 1
 * merges live extend info into the room info held by AvRoomDataManager. Type 2 turns API error
 * codes into toasts, dialogs, match events or finishing the activity. Types 3 and 4 drive the
 * password dialog, which is found by entryPasswordDialogTag or held in entryPasswordDialog.
 */
package com.dorlavo.star.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.SudUtils
import com.cq.game.provider.event.SudMatchEvent
import com.lannolio.lite.VersionEventManager
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.entity.VersionActionBean
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.dorlavo.star.room.bean.RoomLiveExtendInfoBean
import com.dorlavo.star.room.dialog.RoomDialogUtils
import com.dorlavo.star.room.dialog.RoomEntryPasswordDialogFragment
import kotlinx.coroutines.launch
import roomUI.R

/**
 * Implements Function1 so one instance can be passed as a (Any?) -> Unit callback. The value is
 * cast to the type its branch expects, so a caller passing the wrong type gets a
 * ClassCastException.
 */
class BaseRoomCallback(
        val activity: BaseRoomActivity,
        val callbackType: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (callbackType) {
            0 -> { // room info loaded
                // Non-null cast: a null value makes this branch throw instead of being skipped.
                val roomInfo = value as RoomInfo
                activity.getApartmentViewModel().pendingRoom = null
                activity.getApartmentViewModel().isEntering = false
                activity.entryPasswordDialog?.dismissAllowingStateLoss()
                // Both the held reference and any fragment registered under the tag are dismissed,
                // since type 3 can adopt a tagged fragment the field did not point to.
                val existingDialog = activity.supportFragmentManager.findFragmentByTag(activity.entryPasswordDialogTag)
                (existingDialog as? RoomEntryPasswordDialogFragment)?.dismissAllowingStateLoss()
                activity.entryPasswordDialog = null
                val currentTimeMillis = System.currentTimeMillis()
                // Logs the time since EnterRoomUtils.startTime, then the next line restarts that
                // timer so the following stage is measured from here.
                HxhlLog.d(
                        "ENTER_ROOM_TARGET",
                        "entry/base 请求结束并且传递数据到了页面,耗时 " + (currentTimeMillis - EnterRoomUtils.startTime) + "ms"
                )
                EnterRoomUtils.startTime = System.currentTimeMillis()
                val roomId = AvRoomDataManager.getInstance().roomIdLong
                val existingRoomType = AvRoomDataManager.getInstance().roomInfo?.roomType
                // The engine is released only when a nonzero room id is stored and differs from
                // the new one. For example, stored 100 and new 200 releases it; stored 0, null or
                // 200 keeps it.
                if (roomId != null && roomId != 0L && roomId != roomInfo.roomId) {
                    RoomActivity.releaseEngine()
                }

                // State is reset only when crossing between roomType 2 and one of 0, 1 or 3, in
                // either direction. A move such as 1 to 3, a null previous type or any other new
                // type skips the reset.
                when (roomInfo.roomType) {
                    2 -> {
                        if (existingRoomType == 0 || existingRoomType == 1 || existingRoomType == 3) {
                            BaseRoomActivity.resetRoomState()
                        }
                    }
                    0, 1, 3 -> {
                        if (existingRoomType == 2) {
                            BaseRoomActivity.resetRoomState()
                        }
                    }
                }
                // The !! operators make a null roomType or gameId throw here.
                activity.showRoomFragment(roomInfo.roomType!!, roomInfo.gameId!!, false)
                // Runs in lifecycleScope, so the update is cancelled if the activity is destroyed
                // first.
                activity.lifecycleScope.launch {
                    activity.updateLatestRoomInfo(roomInfo)
                }
            }

            1 -> { // live extend info
                // Nullable cast: a null bean makes the whole branch do nothing.
                val roomExtendInfo = value as RoomLiveExtendInfoBean?
                roomExtendInfo?.let {
                    val roomType = it.roomType
                    roomType?.run {
                        val roomId = it.roomId
                        // Falls back to the stored room id when the bean has none. For example,
                        // bean null and stored 55 uses 55; a result of null or zero or below skips
                        // the merge.
                        val realRoomId = roomId ?: AvRoomDataManager.getInstance().roomIdLong
                        if (realRoomId != null && realRoomId > 0) {
                            val liveInfoBean = it.extendInfo
                            val roomInfo = AvRoomDataManager.getInstance().roomInfo
                            // With no room info to merge into, the room is reloaded, and the
                            // return leaves invoke, because let and run are inline.
                            if (roomInfo == null) {
                                activity.loadCurrentRoom()
                                return
                            }
                            roomInfo.apply {
                                this.roomId = realRoomId
                                this.roomType = roomType
                                // Visibility and liveId follow whether extendInfo is present, so a
                                // missing extendInfo clears any earlier live state.
                                this.isLiveRoomVisible = liveInfoBean != null
                                this.liveId = liveInfoBean?.liveId
                            }
                            // The match is built first so it can be attached to the LiveInfo
                            // below.
                            val matchInfo = liveInfoBean?.match?.let { match ->
                                RoomInfo.LiveMatch().apply {
                                    this.leftTeamName = match.leftTeamName
                                    this.leftFlagUrl = match.leftFlagUrl
                                    this.rightTeamName = match.rightTeamName
                                    this.rightFlagUrl = match.rightFlagUrl
                                    this.matchStartTime = match.matchStartTime
                                }
                            }
                            val liveInfo = liveInfoBean?.let { liveInfo ->
                                RoomInfo.LiveInfo().apply {
                                    this.liveId = liveInfo.liveId
                                    this.bizType = liveInfo.bizType
                                    this.title = liveInfo.title
                                    this.streamName = liveInfo.streamName
                                    this.remoteRtcUid = liveInfo.remoteRtcUid
                                    this.rtcToken = liveInfo.rtcToken
                                    this.agoraSource = liveInfo.agoraSource
                                    this.streamStatus = liveInfo.streamStatus
                                    this.streamStartTime = liveInfo.streamStartTime
                                    this.streamEndTime = liveInfo.streamEndTime
                                    this.entryEndTime = liveInfo.entryEndTime
                                    this.preLivePosterUrl = liveInfo.preLivePosterUrl
                                    this.postLivePosterUrl = liveInfo.postLivePosterUrl
                                    this.match = matchInfo
                                }
                            }
                            // Set even when null, which drops the live info from an earlier
                            // update.
                            roomInfo.liveInfo = liveInfo
                            // RoomType 3 always gets micNumber 10, overriding what was stored.
                            if (roomType == 3) {
                                roomInfo.micNumber = 10
                            }
                            // Writes the merged object back to the shared manager before the
                            // fragment is shown.
                            AvRoomDataManager.getInstance().roomInfo = roomInfo
                            AvRoomDataManager.getInstance().roomInfo = roomInfo
                            // Unlike type 0, this passes gameId 0 and true as the last argument.
                            activity.showRoomFragment(roomType, 0, true)
                            activity.lifecycleScope.launch {
                                activity.setDelayedRoomInfo(roomInfo)
                            }
                        }
                    }
                }
            }

            2 -> { // room API error
                // Nullable cast: a null exception is only logged.
                val roomApiException = value as RoomApiException?
                HxhlLog.i(
                        activity.javaClass.simpleName,
                        "errorRoomData errorCode" + roomApiException?.errorCode + " errorMessage" + roomApiException?.errorMessage
                )
                roomApiException?.let {
                    when (it.errorCode) {
                        // An empty message gives a generic toast, and any other message goes with
                        // the code to parseKickOutInfo.
                        1505,
                        7102 -> {
                            if (it.errorMessage.isEmpty()) {
                                MyToastUtils.show(ResUtils.getString(R.string.fetch_data_error_tips_01))
                            } else {
                                RoomDialogUtils.parseKickOutInfo(it.errorCode, it.errorMessage)
                            }
                        }

                        // For these codes the message is parsed as RoomInfo JSON. A failed parse
                        // logs, toasts and finishes. A successful parse posts a SudMatchEvent
                        // built from the code, room uid and room id, then finishes.
                        4671, 4675, 4674 -> {
                            if (it.errorMessage.isEmpty()) {
                                MyToastUtils.show(ResUtils.getString(R.string.fetch_data_error_tips_01))
                            } else {
                                // Cleared before parsing, so it is reset whether or not the JSON
                                // is valid.
                                AvRoomDataManager.getInstance().waitingEntry = false
                                val room: RoomInfo? = GsonBuilderUtils.gsonToBean(it.errorMessage, RoomInfo::class.java)
                                if (room == null) {
                                    activity.finish()
                                    MyToastUtils.show(ResUtils.getString(R.string.fetch_data_error_tips_01))
                                    HxhlLog.e(
                                            activity.javaClass.simpleName,
                                            "room/get exception: json to bean"
                                    )
                                } else {
                                    val gameType = SudUtils.toGameType(it.errorCode)
                                    val sudEvent = SudMatchEvent(gameType, 4, room.uid, room.roomId)
                                    // postValue hands the event to the LiveData, which delivers it
                                    // on the main thread.
                                    MainEventObserverManager.eventLiveData.postValue(sudEvent)
                                    activity.finish()
                                }
                            }
                        }

                        // Shows the server message, raises the in-room version action event, then
                        // closes the room.
                        80005 -> {
                            MyToastUtils.show(it.errorMessage)
                            VersionEventManager.INSTANCE.notifyEventViewPool(
                                    "version_action", VersionActionBean(
                                            "update_version_from_room"
                                    )
                            )
                            activity.finish()
                        }

                        4672 -> {
                            // this code is left unhandled
                        }

                        else -> {
                            // Any other code shows the server message and closes the room.
                            MyToastUtils.show(it.errorMessage)
                            activity.finish()
                        }
                    }
                }
            }
            3 -> { // password error message
                var msg = value as String?
                val existingFragment = activity.supportFragmentManager.findFragmentByTag(activity.entryPasswordDialogTag)
                // A dialog already added under the tag is reused: loading stops, the error text is
                // shown, and the input is cleared and focused. Null or empty msg falls back to the
                // default password error string.
                if (existingFragment is RoomEntryPasswordDialogFragment && existingFragment.isAdded) {
                    activity.entryPasswordDialog = existingFragment
                    existingFragment.setLoading(false)
                    existingFragment.binding.picLoginFailMsg.text = if (msg.isNullOrEmpty()) ResUtils.getString(R.string.room_pwd_error) else (msg
                            ?: ResUtils.getString(R.string.room_pwd_error))
                    existingFragment.binding.picLoginFailMsg.visibility = View.VISIBLE
                    existingFragment.binding.picLoginInput.text?.clear()
                    existingFragment.binding.picLoginInput.requestFocus()
                } else {
                    // Otherwise a new dialog is created whose submissions go to
                    // RoomEntryPasswordCallback. It is stored and shown under the tag so later
                    // calls of types 3 and 4 find it.
                    val dialog = RoomEntryPasswordDialogFragment().apply {
                        passwordCallback = RoomEntryPasswordCallback(this@BaseRoomCallback.activity)
                    }
                    activity.entryPasswordDialog = dialog
                    dialog.show(activity.supportFragmentManager, activity.entryPasswordDialogTag)
                }
            }
            4 -> { // password dialog loading state
                // Only true starts loading; null or false stops it. Nothing happens if no dialog
                // is held.
                val isStartLoading = value as Boolean?
                activity.entryPasswordDialog?.setLoading(isStartLoading == true)
            }
            else -> {
                // Any other callbackType treats the value as a switch result and logs only when it
                // is true.
                val isSwitchSuccess = value as Boolean?
                if (isSwitchSuccess == true) {
                    HxhlLog.i(activity.javaClass.simpleName, "room live switch success")
                }
            }
        }
    }
}
