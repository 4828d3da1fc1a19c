/*
 * Thin wrappers over XLog: errors are logged under the caller's tag, while debug and info go to
 * the fixed tag HSLog; a null message is sent as an empty string.
 */
package com.mivenix.lib.core.utils

import com.rentelix.lib.xlog.XLog

object HSLog {

    /**
     * 打印错误log
     */
    fun logError(tag: String?, message: String?) {
        XLog.tag(tag).e(message.orEmpty(), false)
    }

    /**
     * 打印错误log
     */
    fun logErrorWithException(tag: String?, message: String?, e: Exception?) {
        XLog.tag(tag).e(message.orEmpty(), e, false)
    }

    fun d(message: String?) {
        XLog.tag("HSLog").d(message.orEmpty(), false)
    }

    fun i(message: String?) {
        XLog.tag("HSLog").i(message.orEmpty(), false)
    }

}
