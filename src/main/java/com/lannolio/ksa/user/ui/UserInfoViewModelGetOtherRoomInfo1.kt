package com.lannolio.ksa.user.ui

import com.lannolio.lite.commom.net.ErrorTipUtil
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.module.provider.ProviderManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

internal suspend fun UserInfoViewModel.requestOtherRoomInfo() {
    // Throws if no room module provider has been set.
    val mRoomModuleProvider = ProviderManager.mRoomModuleProvider!!
    val result = mRoomModuleProvider.getOtherUserRoomInfo(targetUid)
    when (val state = executeResp(result)) {
        is ResponseState.Success -> {
            val data: RoomInfo? = state.data
            // A successful call with no body leaves avatarLiveData unchanged.
            if (data != null) {
                // A null or non-positive userUid counts as having no room.
                if ((data.userUid ?: 0L) > 0L) {
                    avatarLiveData.value = data
                }else{
                    avatarLiveData.value = null
                }
            }
        }

        is ResponseState.Error -> {
            // Shows the error tip, then clears any earlier room.
            ErrorTipUtil.show(state.exception)
            avatarLiveData.value = null
        }
    }
}
