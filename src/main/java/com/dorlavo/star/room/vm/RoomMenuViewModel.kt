/*
 * Sends the room clear-screen request using parameters from ApiRoomController.buildRoomParams. A
 * successful response posts clearEvent. The server message is shown as a toast for every non-null
 * response, whether it succeeded or not. A new ApiRoomService is built on each call instead of
 * being cached. messageEvent and dataEvent are not posted by this code.
 */
package com.dorlavo.star.room.vm

import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService

/**
 * Description :拓展功能viewModel
 */
class RoomMenuViewModel  : ViewModel() {

    val messageEvent = SingleLiveEvent<Any?>()

    val dataEvent = SingleLiveEvent<Any?>()

    val clearEvent = SingleLiveEvent<Any?>()


    fun clearRoomMessage(){
        // If params is null, nothing is sent and no toast or event follows.
        val params = ApiRoomController.buildRoomParams()
        if (params != null) {
            val service =
                RetrofitClientManager.getInstance()
                    .buildService(ApiRoomService::class.java)
            if (service != null){
                // If clearScreen returns null, the request is skipped without notice.
                service.clearScreen(params)?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                    override fun onSuccess(data: ApiServiceResult<Any>?) {
                        val serviceResult = data as ApiServiceResult<*>?
                        serviceResult?.let {
                            if(it.isSuccess){
                                // The posted value is null, so an emission is itself the signal
                                // and its content carries nothing.
                                clearEvent.postValue(null)
                            }
                            MyToastUtils.show(it.message)
                        }
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        MyToastUtils.show(e?.message)
                    }
                })
            }
        }
    }

}
