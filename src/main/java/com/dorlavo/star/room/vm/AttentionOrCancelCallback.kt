/*
 * Turns the result of a follow or unfollow request into user feedback. A transport error shows the
 * throwable's message and runs errorCallback. A successful ApiServiceResult shows a follow tip and
 * passes userId to successCallback. An unsuccessful result shows the server message without
 * running either callback.
 */
package com.dorlavo.star.room.vm

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import obrinex.CommonRes

class AttentionOrCancelCallback<T>(
    val actionType: Int,
    val successCallback: ((Long?) -> Unit)?,
    val userId: Long?,
    val errorCallback: (() -> Unit)?
) : ApiCallback<T>() {
    override fun onError(code: Int, throwable: Throwable?) {
        MyToastUtils.show(throwable?.message)
        errorCallback?.invoke()
    }

    override fun onSuccess(response: T?) {
        // The response is cast to ApiServiceResult without a check; a null response skips the
        // whole block, so no toast appears and no callback runs.
        val apiResult = response as ApiServiceResult<*>?
        apiResult?.apply {
            if (isSuccess) {
                val tips =
                    if (actionType == 1) CommonRes.string.user_follow_success_tips else CommonRes.string.user_follow_success_tips
                SingleToastUtil.showToast(ResUtils.getString(tips))
                successCallback?.invoke(userId)
            } else {
                MyToastUtils.show(message)
            }
        }
    }

}
