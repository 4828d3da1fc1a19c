/*
 * Backs a room background screen where five binding commands each put a fixed action string on
 * actionEvent, so one observer can tell them apart by value. uploadRoomBackImage sends a local
 * image file with its roomId in a coroutine and reports the outcome on uploadResult. applyResult,
 * buyResult and buySuccessEvent are posted by RoomBgApplyGoldCallback and RoomBgBuyCallback. Those
 * callbacks reach this object's lazily built apiService.
 */
package com.dorlavo.star.room.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.observable.BindingAction
import com.lannolio.lite.commom.observable.BindingCommand
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.utils.UploadUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.api.room.ApiRoomService
import kotlinx.coroutines.launch
import java.io.File

class RoomAddBackgroundViewModel : ViewModel() {

    /**
     * Built on first access and then reused for the life of this ViewModel; RoomBgBuyCallback
     * sends its buyBg request through this instance.
     */
    val apiService: ApiRoomService by lazy {
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
    }

    val pathEvent = SingleLiveEvent<String?>()

    val cancelEvent = SingleLiveEvent<String?>()

    val loadingEvent = SingleLiveEvent<Any?>()

    val applyResult = SingleLiveEvent<ApiServiceResult<String>?>() //设置背景回调

    val buyResult = SingleLiveEvent<Any?>() //购买背景回调

    val errorEvent = SingleLiveEvent<Any?>()

    /**
     * Posted true by RoomBgBuyCallback when the buy response carries code 2103; buyResult is
     * posted first in that case.
     */
    val buySuccessEvent = SingleLiveEvent<Any?>()

    val uploadResult = SingleLiveEvent<Any?>()

    /**
     * Every value is one of the five fixed strings set by the commands below.
     */
    val actionEvent = SingleLiveEvent<Any?>()

    val applyCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            actionEvent.value = "room_custom_back_apply"
        }
    })

    //重新上传
    val reuploadCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            actionEvent.value = "room_custom_back_re_upload"
        }
    })

    val okCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            actionEvent.value = "room_custom_back_ok"
        }
    })

    val previewCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            actionEvent.value = "room_custom_back_preview"
        }
    })

    //上传增加
    val addCommand = BindingCommand(object : BindingAction {
        override fun callAction() {
            actionEvent.value = "room_custom_back_add"
        }
    })

    /**
     * If no file exists at compressPath, the method returns without emitting uploadResult.
     * Otherwise the upload runs in viewModelScope, so it is cancelled when this ViewModel is
     * cleared.
     */
    fun uploadRoomBackImage(compressPath: String, roomId: String) {
        val file = File(compressPath)
        if (!file.exists()) {
            return
        }
        viewModelScope.launch {
            // roomId goes with the file as the only extra key-value pair.
            val result = UploadUtils.instance.uploadFile(
                file,
                arrayOf<Pair<String, String>>(Pair<String, String>("roomId", roomId))
            )
            // A failed upload emits null on uploadResult, which its observer shows as a load
            // failure.
            if (result.isSuccess) {
                // A success whose value is null also emits null here, so the observer cannot tell
                // it apart from a failure.
                uploadResult.value = result.getOrNull()
            } else {
                uploadResult.value = null
            }
        }
    }


}
