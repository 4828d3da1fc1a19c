package com.dorlavo.star.room

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.engine.AgoraTokenBodyEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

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
) : ApiCallback<ApiServiceResult<AgoraTokenBodyEntity?>?>() {

    override fun onSuccess(result: ApiServiceResult<AgoraTokenBodyEntity?>?) {
        // Whichever of the response and the 5 s timeout sets the flag first wins; the other
        // returns without acting.
        if (requestFinished.element) return
        requestFinished.element = true
        timeoutJob.cancel()
        // A response for a superseded entry attempt is dropped after cancelling the timeout, so it
        // neither applies tokens nor retries.
        if (!viewModel.isCurrentEntrySession(session)) return
        val data = result?.data
        if (result?.isSuccess() == true && data != null && !data.rtcToken.isNullOrEmpty()) {
            if (viewModel.isCurrentEntrySession(session) && data.roomId == roomInfo.roomId) {
                // A non-positive channel from the server keeps the existing value.
                roomInfo.audioChannel = data.audioChannel.takeIf { it > 0 } ?: roomInfo.audioChannel
                roomInfo.qqtAudioSwitch = data.qqtAudioSwitch ?: roomInfo.audioChannel
                roomInfo.agoraToken = data.rtcToken
                roomInfo.privateMapKey = data.privateMapKey
                // Mirror onto the global current room only when it is the same room.
                AvRoomDataManager.getInstance().currentRoomInfo?.takeIf { it.roomId == roomInfo.roomId }?.also { currentRoom ->
                    currentRoom.audioChannel = roomInfo.audioChannel
                    currentRoom.qqtAudioSwitch = roomInfo.qqtAudioSwitch
                    currentRoom.agoraToken = roomInfo.agoraToken
                    currentRoom.privateMapKey = roomInfo.privateMapKey
                }
                AvRoomDataManager.getInstance().currentRoomInfo?.setPrivateMapKey(data.privateMapKey)
                session.joined = true
            } else {
                HxhlLog.e(viewModel.tag, "entry/audio roomId mismatch")
            }
            // Also reached on a roomId mismatch, so that attempt ends without a retry.
            viewModel.finishRoomEntryAudio(session)
        } else {
            // Code 1900 in either field ends the attempt with no retry and no finish call.
            if (result?.code == 1900 || result?.errno == 1900) {
                HxhlLog.e(viewModel.tag, "entry/audio param error, stop retry")
                return
            }
            viewModel.retryRoomEntryAudio(roomInfo, session, retryCount)
        }
    }

    override fun onError(errorCode: Int, exception: Throwable?) {
        if (requestFinished.element) return
        requestFinished.element = true
        timeoutJob.cancel()
        HxhlLog.e(viewModel.tag, "entry/audio error: ${exception?.message}")
        viewModel.retryRoomEntryAudio(roomInfo, session, retryCount)
    }
}
