/*
 * Turns millisecond durations into countdown text, picking a day prefix plus
 * hours:minutes:seconds, minutes:seconds, or bare seconds by the duration's size. Each formatter
 * renders the duration as an epoch offset, in GMT except the seconds-only one.
 */
package com.lannolio.lite.commom.view.countdown

import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.utils.ResUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object UITimeUtils {
    const val HMS = "HH:mm:ss"

    const val MS = "mm:ss"

    @JvmStatic
    fun countDownDaySecond(number: Long): String {
        // Whole days are removed first so the remainder stays under one day; e.g. 90061000 ms
        // gives d = 1 and 3661000 ms left, shown as " 1 <day> 01:01:01".
        var time = number
        val d = time / 86400000L
        var result = ""
        if (d > 0L) {
            time -= d * 86400000L
            result += " " + d + " " + ResUtils.getString(ResourceIds.string.day) + " "
        }
        if (time / 1000 >= 3600) {
            result += secondToHHMMss(time)
        } else if (time / 1000 in 60..3600) {
            result += secondToMMss(time)
        } else {
            result += secondToss(time)
        }
        return result
    }

    @JvmStatic
    fun countDownSecond(number: Long): String {
        var result = ""
        // Exactly 3600 seconds matches here before the range check below, so it reads "01:00:00".
        if (number / 1000 >= 3600) {
            result = secondToHHMMss(number)
        } else if (number / 1000 in 60..3600) {
            result = secondToMMss(number)
        } else {
            result = secondToss(number)
        }
        return result
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Integer division drops sub-second parts; 3725999 ms gives "1H 2min 5s".
        val longVal = duration / 1000
        val hours = longVal / 3600
        val minutes = longVal % 3600 / 60
        val seconds = longVal % 60
        return (hours.toString() + "H " + minutes + "min " + seconds + "s")
    }

    /**
     * The parameter holds milliseconds, since Date takes an epoch offset in milliseconds.
     */
    fun secondToHHMMss(second: Long): String {
        val formatter = SimpleDateFormat(HMS, Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.format(Date(second))
    }

    fun secondToMMss(second: Long): String {
        val formatter = SimpleDateFormat(MS, Locale.US)
        // Durations are formatted as epoch offsets, so the zone must not shift the minutes
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.format(Date(second))
    }

    fun secondToss(second: Long): String = SimpleDateFormat("s", Locale.US).format(Date(second))
}
