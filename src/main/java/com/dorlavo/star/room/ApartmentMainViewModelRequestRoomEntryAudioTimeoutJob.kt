package com.dorlavo.star.room

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun ApartmentMainViewModel.requestRoomEntryAudioTimeoutJob(
    requestFinished: Ref.BooleanRef,
    session: ApartmentMainViewModel.RoomEntrySession,
    roomInfo: RoomInfo,
    retryCount: Int
) {
    delay(5000L)
    // Claiming the shared flag first makes a late response return early, so only one path retries.
    if (!requestFinished.element && isCurrentEntrySession(session)) {
        requestFinished.element = true
        HxhlLog.e(tag, "entry/audio timeout")
        retryRoomEntryAudio(roomInfo, session, retryCount)
    }
}
