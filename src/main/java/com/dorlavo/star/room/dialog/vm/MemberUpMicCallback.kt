/*
 * Handles the server's reply to the put-on-mic request that WheatMicroPanelViewModel.memberUpMic
 * sends. Errors and failed results post false to upMicResult. A success fires closeEvent then
 * refreshEvent on the main thread when the account is already on a mic; otherwise it passes the
 * account, role, position and upMicResult to ApiRoomController.inviteMicroPhoneBySdk.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.dialog.m.ApplyMicrophoneModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberUpMicCallback(
    private val account: Long,
    private val viewModel: WheatMicroPanelViewModel,
    private val role: Int,
    private val currentPosition: Int
) : ApiCallback<ApiServiceResult<ApplyMicrophoneModel>>() {
    override fun onError(code: Int, error: Throwable?) {
        viewModel.upMicResult.postValue(false)
        MyToastUtils.show(error?.message)
    }

    override fun onSuccess(success: ApiServiceResult<ApplyMicrophoneModel>?) {
        // A null reply returns here with no toast and nothing posted to upMicResult.
        success ?: return
        val result = success as ApiServiceResult<*>
        val isSuccess = result.isSuccess
        if (isSuccess) {
            // Already on a mic: just close and refresh, otherwise invite through the SDK
            if (AvRoomDataManager.getInstance().isOnMic(account)) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.closeEvent.call()
                    viewModel.refreshEvent.call()
                }
            } else {
                ApiRoomController.inviteMicroPhoneBySdk(account, role, currentPosition, viewModel.upMicResult)
            }
        } else {
            viewModel.upMicResult.postValue(false)
        }
        // This runs after either branch, so the server's message is shown on success and on
        // failure.
        MyToastUtils.show(result.message)
    }

}
