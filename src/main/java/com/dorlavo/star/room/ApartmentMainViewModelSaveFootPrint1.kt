package com.dorlavo.star.room

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import roomUI.RoomUiResources

/**
 * Applies a collect or un-collect result; collectAction selects which, and values other than 0 and
 * 1 are ignored.
 */
class SaveFootPrintCallback(
    private val collectAction: Int,
    private val viewModel: ApartmentMainViewModel
) : ApiCallback<ApiServiceResult<String?>?>() {

    override fun onSuccess(result: ApiServiceResult<String?>?) {
        // Failures and errors change nothing, so the stored status and LiveData keep their
        // previous values.
        if (result?.isSuccess() == true) {
            when (collectAction) {
                0 ->
                {
                    AvRoomDataManager.getInstance().currentRoomInfo?.setCollectRoomStatus(0)
                    viewModel.collectStatusLiveData.postValue(false)
                    MyToastUtils.show(RoomUiResources.string.collect_success)
                }
                1 ->
                {
                    AvRoomDataManager.getInstance().currentRoomInfo?.setCollectRoomStatus(1)
                    viewModel.collectStatusLiveData.postValue(true)
                    MyToastUtils.show(RoomUiResources.string.cancel_collect_success)
                }
                else -> {}
            }
        }
    }

    override fun onError(errorCode: Int, exception: Throwable?) {
    }

}
