package com.rentelix.lib.xlog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object XLogUtils {

    /**
     * Formats the given epoch milliseconds with the pattern, e.g. ("yyyyMMdd", now) gives "20240131".
     */
    @JvmStatic
    fun formatCurrentTime(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(timeMillis))
}
