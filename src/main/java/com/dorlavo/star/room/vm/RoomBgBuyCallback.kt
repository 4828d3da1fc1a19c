/*
 * Runs a two-step purchase. This callback receives the result of a first request. Only if that
 * result is non-null and successful does it send buyBg with picUrl, the current uid and the room
 * id through the view model's apiService. Failures show a toast and post null on buyResult. A
 * buyBg response is posted to buyResult whether it succeeded or not. An error in the first step
 * only shows a tip and posts nothing.
 */
package com.dorlavo.star.room.vm

import android.text.TextUtils
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import obrinex.R

//购买
internal class RoomBgBuyCallback<T>(
    private val picUrl: String,
    private val viewModel: RoomAddBackgroundViewModel
) : ApiCallback<T>() {

    override fun onSuccess(data: T?) {
        val serviceResult = data as ApiServiceResult<*>?
        if (serviceResult == null || !serviceResult.isSuccess) {
            MyToastUtils.show(serviceResult?.message)
            // A null buyResult closes the loading dialog.
            viewModel.buyResult.postValue(null)
            return
        }
        val params = RetrofitController.buildSignV1Header()
        params.put("picUrl", picUrl)
        //UID
        params.put(
            "uid",
            java.lang.String.valueOf(KSAUserInfoController.getInstance().currentUid)
        )
        //房间ID
        params.put("roomId", AvRoomDataManager.getInstance().roomIdStr)
        val service = viewModel.apiService
        service.buyBg(params)
            .executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                override fun onSuccess(data: ApiServiceResult<Any>?) {
                    val serviceResult = data as ApiServiceResult<*>?
                    serviceResult?.let {
                        viewModel.buyResult.postValue(serviceResult)
                        // This check runs after buyResult has already been posted, so observers of
                        // both events see buyResult first.
                        if (serviceResult.code == 2103) {
                            viewModel.buySuccessEvent.postValue(true)
                        } else if (!serviceResult.isSuccess && TextUtils.isEmpty(serviceResult.message)) {
                            MyToastUtils.show(ResUtils.getString(R.string.room_bg_apply_fail))
                        } else if (!serviceResult.isSuccess) {
                            MyToastUtils.show(serviceResult.message)
                        }
                    }
                }

                override fun onError(code: Int, e: Throwable?) {
                    MyToastUtils.show(e?.message)
                    viewModel.buyResult.postValue(null)
                }
            })

    }

    /**
     * Shows the error through ErrorTipUtil and leaves the view model untouched.
     */
    override fun onError(code: Int, e: Throwable?) {
        ErrorTipUtil.show(e)
    }
}
