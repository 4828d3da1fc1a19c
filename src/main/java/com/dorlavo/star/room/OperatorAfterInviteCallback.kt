/*
 * Callback for the post-invite operation request whose success and error handlers both ignore the
 * result.
 */
package com.dorlavo.star.room

import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

internal class OperatorAfterInviteCallback : ApiCallback<ApiServiceResult<Any>>() {
    override fun onSuccess(data: ApiServiceResult<Any>?) {}

    override fun onError(code: Int, e: Throwable?) {}
}
