/*
 * IM report reply with typed data, where success means errno equals 0.
 */
package com.rentelix.lib.api.entity

import java.io.Serializable

/**
 * 这是im上报类
 */
class IMReportResult<T> : Serializable {
    /**
     * Default -1 makes an unfilled result count as a failure.
     */
    var errno = -1
    var errmsg = ""
    var data: T? = null
    val isSuccess: Boolean
        get() = errno == SC_SUCCESS

    companion object {
        /**
         * 上报的成功response code
         */
        const val SC_SUCCESS = 0
    }
}
