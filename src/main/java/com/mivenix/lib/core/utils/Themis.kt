package com.mivenix.lib.core.utils

/** CPU tier of the device from its core count: 0 low (up to 4), 1 mid (up to 6), 2 high. */
object Themis {
    @JvmStatic
    fun getCpuLevel(): Int {
        val cores = Runtime.getRuntime().availableProcessors()
        return when {
            cores <= 4 -> 0
            cores <= 6 -> 1
            else -> 2
        }
    }
}
