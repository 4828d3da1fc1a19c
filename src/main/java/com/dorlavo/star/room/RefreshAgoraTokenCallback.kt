/*
 * Passes the result of a token refresh request to an optional callback as a success flag plus the
 * token body.
 */
package com.dorlavo.star.room

import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.engine.AgoraTokenBodyEntity

class RefreshAgoraTokenCallback(
    private val callback: ((Boolean, data: AgoraTokenBodyEntity?) -> Unit)?
) : ApiCallback<ApiServiceResult<AgoraTokenBodyEntity>>() {
    override fun onSuccess(data: ApiServiceResult<AgoraTokenBodyEntity>?) {
        if (data is ApiServiceResult<*>?) {
            // A null response skips the callback entirely, so the caller gets no answer in that
            // case.
            data?.let { serviceData ->
                runOnMain {
                    callback?.invoke(serviceData.isSuccess(), serviceData.data as? AgoraTokenBodyEntity)
                }
            }
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        HxhlLog.e("Exception ------> " + e?.message)
        // Unlike onSuccess, this invokes the callback directly rather than through runOnMain.
        callback?.invoke(false, null)
    }

}
