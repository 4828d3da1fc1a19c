/*
 * Fetches the current user's own chat room info and publishes it on cqMyRoomDataEvent. A null
 * value there means no data.
 */
package com.lannolio.lite.home

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.home.api.APIHomeServices
import com.lannolio.lite.home.data.HomeRoom
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 发现页 · 「我」Tab：自己的聊天室资料 Vm
 */
class HomeMeViewModel : BaseViewModel() {

    /**
     * Null is allowed because every failure path posts null.
     */
    val cqMyRoomDataEvent = UnPeekLiveData.Builder<HomeRoom>()
        .setAllowNullValue(true)
        .create()

    fun getMyRoomInfo() {
        launchOnMainDispatch({
            val roomId = KSAUserInfoController.getInstance().getCurrentRoomId()

            // The request starts from the signed header map, and roomId is added to it.
            val params = RetrofitController.buildSignV1Header()
            // A room ID of 0 or less is sent as an empty string.
            params["roomId"] = if (roomId > 0) roomId.toString() else ""

            val response = (OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIHomeServices::class.java) as APIHomeServices)
                .getUserRoomInfo(params)
                .executeResp()

            // Success posts the room data and an error response posts null. A thrown exception
            // shows its message as a toast and also posts null.
            when (response) {
                is ResponseState.Success -> cqMyRoomDataEvent.value = response.data
                is ResponseState.Error -> cqMyRoomDataEvent.value = null
            }
        }, error = { it: Exception ->
            ToastUtil.showToast(it.message)
            cqMyRoomDataEvent.value = null
        }, loading = false)
    }
}
