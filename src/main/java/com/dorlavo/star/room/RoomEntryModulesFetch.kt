/*
 * Adds an entry-module fetch to the view model. The request is turned into a result flow, and only
 * a Success whose roomId matches the current room is applied. Each enabled module copies its
 * non-null fields into the room info. Those fields are then mirrored into the shared
 * AvRoomDataManager room info for the same room, and roomInfoLiveData is updated.
 */
package com.dorlavo.star.room

import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.collectLatest

/**
 * 拉取房间入口模块数据，并回填到当前房间状态中。
 */
internal suspend fun ApartmentMainViewModel.fetchRoomEntryModulesFlow(
    params: Map<String, String>,
    session: ApartmentMainViewModel.RoomEntrySession,
) {
    toResult {
        roomService().getRoomEntryModules(params)
    }.collectLatest { state ->
        if (!isCurrentSession(session)) return@collectLatest
        if (state is ApiResult.Success) {
            val data = state.data
            // The view model's own room info is preferred over the manager's copy, and a reply
            // whose roomId differs from it is ignored.
            val roomInfo = currentRoomInfo ?: AvRoomDataManager.getInstance().roomInfo
            if (roomInfo == null || data == null || data.roomId != roomInfo.roomId) {
                return@collectLatest
            }

            if (isModuleEnabled(data, "active")) {
                data.active?.roomWeekFlow?.let { roomInfo.roomWeekFlow = it.toLong() }
            }
            if (isModuleEnabled(data, "micApply")) {
                data.micApply?.isApplyMicrophoneMsg?.let { roomInfo.setIsApplyMicrophoneMsg(it.toInt()) }
                data.micApply?.applyMicrophoneList?.let { roomInfo.setApplyMicrophoneList(it) }
            }
            if (isModuleEnabled(data, "game")) {
                data.game?.ludoGameAuth?.let { roomInfo.ludoGameAuth = it.toInt() }
                data.game?.carromGameAuth?.let { roomInfo.carromGameAuth = it.toInt() }
                data.game?.unoGameAuth?.let { roomInfo.unoGameAuth = it.toInt() }
                data.game?.vsAuth?.let { roomInfo.vsAuth = it.toInt() }
                data.game?.smartGuessFlag?.let { roomInfo.smartGuessFlag = it.toInt() }
                data.game?.allowPlayGame?.let { roomInfo.setAllowPlayGame(it.toInt()) }
            }
            if (isModuleEnabled(data, "social")) {
                data.social?.collectRoomStatus?.let {
                    roomInfo.setCollectRoomStatus(it.toInt())
                    collectStatusLiveData.postValue(roomInfo.collectRoomStatus)
                }
            }

            // When roomInfo came from the manager, this writes the values onto that same object.
            // collectRoomStatus goes back as 1 for true and 0 for false.
            AvRoomDataManager.getInstance().roomInfo?.takeIf { it.roomId == roomInfo.roomId }?.let {
                it.roomWeekFlow = roomInfo.roomWeekFlow
                it.isApplyMicrophoneMsg = roomInfo.isApplyMicrophoneMsg
                it.applyMicrophoneList = roomInfo.applyMicrophoneList
                it.ludoGameAuth = roomInfo.ludoGameAuth
                it.carromGameAuth = roomInfo.carromGameAuth
                it.unoGameAuth = roomInfo.unoGameAuth
                it.vsAuth = roomInfo.vsAuth
                it.smartGuessFlag = roomInfo.smartGuessFlag
                it.allowPlayGame = roomInfo.allowPlayGame
                it.setCollectRoomStatus(if (roomInfo.collectRoomStatus) 1 else 0)
            }
            // The value is set directly rather than posted, so this collection must run on the
            // main thread.
            roomInfoLiveData.value = roomInfo
        }
    }
}
