/*
 * Turns an API result into a (success, entity) callback: it passes (true, data) only when the
 * result reports isSuccess, and (false, null) on any other result or on error; with a null
 * callback both paths do nothing.
 */
package com.dorlavo.star.room.engine

import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

/**
 * @description: 语音房获取token
 */
class RefreshAgoraTokenCallback(private val callback: ((Boolean, AgoraTokenBodyEntity?) -> Unit)?) : ApiCallback<ApiServiceResult<AgoraTokenBodyEntity>>() {

    override fun onSuccess(result: ApiServiceResult<AgoraTokenBodyEntity>?) {
        if (result?.isSuccess() == true) {
            callback?.invoke(true, result.data as AgoraTokenBodyEntity?)
        } else {
            callback?.invoke(false, null)
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        callback?.invoke(false, null)
    }
}
