/*
 * Handles the API result of a mic state change request: errors are toasted and logged under the
 * repository's log tag, and a successful result shows a mute or unmute toast only when showToast
 * is set.
 */
package com.dorlavo.star.room.audio

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import roomUI.R

class ChangeMicStateCallback(
    private val repo: RoomMainReq,
    val showToast: Boolean,
    val state: String?
) :
    ApiCallback<ApiServiceResult<Any>>() {

    override fun onError(code: Int, e: Throwable?) {

        MyToastUtils.show(e?.message)
        HxhlLog.i(repo.logTag, "changeMicState onError" + e)
    }

    override fun onSuccess(obj: ApiServiceResult<Any>?) {
        val data = (obj as ApiServiceResult<*>?)
        // A null result or an unsuccessful one falls through silently, with no toast and no log.
        if (data?.isSuccess() == true) {
            if (showToast) {
                // "0" means the mic was opened again
                MyToastUtils.show(
                    if (state == "0")
                        R.string.unmute_successfully else R.string.mute_successfully
                )
            }
        }
    }

}
