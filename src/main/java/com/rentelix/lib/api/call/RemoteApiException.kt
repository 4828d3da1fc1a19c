/*
 * Exception carrying a numeric remote error code alongside its message.
 */
package com.rentelix.lib.api.call

open class RemoteApiException(open val code: Int, override val message: String) : Exception(message) {

    companion object {
        /**
         * 需要充值
         */
        const val CODE_NEED_RECHARGE = 2103
    }
}
