package com.lannolio.lite.commom.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date texts and ranges, in the device time zone, with Latin digits. */
object TimeUtils {
    @JvmField
    val MILLIS: TimeUnit = TimeUnit.MILLISECONDS

    @JvmStatic
    fun getDateTimeString(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(millis))

    /** The start of the day two days before [date]. */
    @JvmStatic
    fun toDayMinTwo(date: Date): Date = Calendar.getInstance().apply {
        time = date
        add(Calendar.DAY_OF_MONTH, -2)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** True when [time] lies within [begin, end], both ends included. */
    @JvmStatic
    fun belongCalendar(time: Date, begin: Date, end: Date): Boolean =
        !time.before(begin) && !time.after(end)

    /** Parses "yyyy-MM-dd"; an unreadable text gives today. */
    @JvmStatic
    fun stringToCalendar1(text: String): Calendar = Calendar.getInstance().apply {
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text) }.getOrNull()?.let { time = it }
    }

    /** Full years from a birth time in milliseconds to now; 0 for no or a future birth date. */
    @JvmStatic
    fun getAge(birthMillis: Long): Int {
        if (birthMillis <= 0L) return 0
        val birth = Calendar.getInstance().apply { timeInMillis = birthMillis }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--
        return age.coerceAtLeast(0)
    }

    /** A remaining time as "HH:mm:ss". */
    @JvmStatic
    fun fetchMillTime(millis: Long): String {
        val total = MILLIS.toSeconds(millis.coerceAtLeast(0L))
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}
