/*
 * Holds a single integer constant, RESULT_OK, equal to zero.
 */
package com.lannolio.star.lib.resources.cache

internal object HwDownLoadSingleUtil {
    const val RESULT_OK: Int = 0
}
