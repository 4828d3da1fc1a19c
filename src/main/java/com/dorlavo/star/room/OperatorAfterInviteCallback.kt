package com.dorlavo.star.room

import com.rentelix.lib.api.callback.ApiCallback

/**
 * Success and error are both ignored, so the invite operation has no visible result.
 */
internal class OperatorAfterInviteCallback : ApiCallback() {
    override fun onSuccess(data: Any?) {}

    override fun onError(code: Int, e: Throwable?) {}
}
