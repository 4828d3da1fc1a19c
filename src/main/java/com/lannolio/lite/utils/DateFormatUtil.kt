/*
 * Converts between epoch-millisecond timestamps, Date and Calendar values and formatted strings,
 * and answers calendar questions such as whether a time falls today, in the current week or past a
 * limit. Nothing is kept between calls: each method builds its own SimpleDateFormat or Calendar,
 * and the object holds only constant patterns and unit lengths. Formatters that set no zone use
 * the device default, while secondToHHMMss and secondToMMss pin GMT so that a millisecond count
 * renders as an elapsed duration. Many String overloads append three zeros to a ten-character
 * value before formatting, and getTimeShowString chains into isSameWeekDates, getWeekOfDate and
 * getTodayTimeBucket to pick a relative label.
 */
package com.lannolio.lite.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log

import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.getStringById

import obrinex.R as CommonRes

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.IllegalFormatException
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

object DateFormatUtil {
    /**
     * SimpleDateFormat patterns: MM is month and mm is minute, HH is the 0-23 hour, so MS reads
     * minutes:seconds and MD_HM reads month-day hour:minute.
     */
    const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
    const val YMD = "yyyy-MM-dd"
    const val YM = "yyyy-MM"
    const val YMD2 = "yyyy/MM/dd"
    const val YM2 = "yyyy/MM"
    private const val MD = "MM-dd"
    const val MD_HM = "MM-dd HH:mm"
    const val Y = "yyyy"
    const val M = "MM"
    const val HM = "HH:mm"
    const val HMS = "HH:mm:ss"
    const val S = "ss"
    const val MS = "mm:ss"
    const val H = "HH"
    /**
     * 1000 * 60 * 30 = 1 800 000, i.e. thirty minutes in milliseconds; unlike oneDay, oneHour and
     * min below, this value is in milliseconds.
     */
    const val third_m = (1000 * 60 * 30).toLong()
    /**
     * Unit lengths in seconds: oneDay = 86 400, oneHour = 3 600, min = 60; methods working in
     * milliseconds multiply by 1000, as getDifferDays and getDaysToHalfYearAgo do.
     */
    val oneDay = (60 * 60 * 24).toLong()
    val oneHour = (60 * 60).toLong()
    val min = 60.toLong()


    /**
     * Parses a yyyy-MM string to the first instant of that month in the default zone; on a
     * ParseException the trace is printed and d keeps its initial value, the current time, so a
     * bad string yields now rather than an error.
     */
    private fun getDateFromMonth(monthStr: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        var d = Date()
        try {
            d = sdf.parse(monthStr)
            println("Parsed Date: $d")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return d
    }

    /**
     * Subtracts number days while keeping the current time of day; Calendar normalises an
     * out-of-range DATE, so on 2 March of a non-leap year with number = 3 the field becomes -1 and
     * resolves to 27 February.
     */
    private fun getDateBefore(number: Int): Date {
        val d = Date()
        val now: Calendar = Calendar.getInstance()
        now.time = d
        now[Calendar.DATE] = now[Calendar.DATE] - number
        return now.time
    }


    /**
     * Delegates to the Int overload further down, which applies the "00:00" floor for non-positive
     * input and the 99:59:59 cap.
     */
    fun secondToTime(second: Long): String {
        return secondToTime(second.toInt())
    }


    /**
     * Pads only 0..9 to two digits; negatives and values of 10 or more print unchanged, e.g. 7 ->
     * "07", -3 -> "-3", 123 -> "123".
     */
    fun unitFormat(i: Int): String {
        val retStr: String = if (i in 0..9) "0" + Integer.toString(i) else "" + i
        return retStr
    }

    /**
     * Long version of the same padding rule, used by secondToMS.
     */
    fun unitFormat(i: Long): String {
        val retStr: String
        if (i >= 0 && i < 10) {
            retStr = "0" + java.lang.Long.toString(i)
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     * 将毫秒转成分秒
     */
    fun long2SecondTime(time: Long): String {
        // Milliseconds are narrowed to Int, then integer division splits them: 125 500 ms -> 125 s
        // -> m = 2, s = 5 -> "02:05"; minutes are not capped at 59, so 3 725 000 ms gives "62:05".
        val t = time.toInt()
        val second: String
        val minute: String
        val m: Int
        val s: Int
        m = t / 1000 / 60
        s = t / 1000 % 60

        if (m < 10) {
            minute = "0$m:"
        } else {
            minute = "$m:"
        }

        if (s < 10) {
            second = "0$s"
        } else {
            second = "" + s
        }

        return "$minute$second"
    }

    /**
     * 将毫秒转换成时分秒（按GMT时区）
     */
    fun secondToHHMMss(seconds: Long): String {
        // Date(seconds) reads the argument as milliseconds; with GMT the offset from the epoch
        // prints as a duration, e.g. 3 725 000 -> "01:02:05", but only the time of day shows, so
        // 90 000 000 (25 hours) gives "01:00:00".
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(Date(seconds))
    }

    fun dateToYMD(date: Date?): String {
        // Formats in the default zone with Locale.US; the nullable date is handed straight to
        // format without a check.
        @SuppressLint("SimpleDateFormat") val sim = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return sim.format(date)
    }


    /**
     * 将毫秒转换成 yyyy-MM-dd HH:mm:ss 形式的时间
     *
     * @param milliseconds
     */
    @JvmStatic
    fun getTimeStringFromMillis(milliseconds: Long): String {
        // The six %0Nd slots line up with year, month, day, hour, minute and second as supplied by
        // the two-argument overload; that overload returns null only for an empty pattern or an
        // IllegalFormatException, and the elvis turns null into "".
        return getTimeStringFromMillis(milliseconds, "%04d-%02d-%02d %02d:%02d:%02d") ?: ""
    }

    /**
     * 判断当前日期是否超过了限制的时间，限制的时间为分
     *
     * @param time  时间戳
     * @param limit 限制的时间分钟
     */
    fun isExceedLimit(time: Long, limit: Int): Boolean {
        // Counts whole minutes elapsed since time, truncated: 150 s elapsed gives 2, so with limit
        // 2 the result stays false until the third full minute; a time in the future gives a
        // negative count and therefore false.
        val current = System.currentTimeMillis()
        val re = ((current - time) / 1000 / 60).toInt()
        return re > limit
    }

    /**
     * Takes yyyyMM and returns the month's first and last day as "yyyy/MM/dd - yyyy/MM/dd", e.g.
     * "202402" -> "2024/02/01 - 2024/02/29"; null, empty or unparsable input gives "".
     */
    fun getMonthRange(time: String?): String {
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        try {
            val sdf = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
            val sdf2 = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            var date: Date? = null
            date = sdf.parse(time)
            if (date != null) {
                cal.setTime(date)
                // Pins the calendar to day 1 so the first string is the month start and
                // getActualMaximum reads the length of the parsed month.
                cal[Calendar.DAY_OF_MONTH] = 1
                val str1 = sdf2.format(cal.getTime())
                val maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                cal[Calendar.DAY_OF_MONTH] = maxDate
                val str2 = sdf2.format(cal.getTime())
                return "$str1 - $str2"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getTimeShowString(timestamp: Long, isSimple: Boolean): String {
        val date = Date(timestamp)
        val nowDate = Date()
        //今天零点
        val cale = Calendar.getInstance()
        // Clearing hour through millisecond leaves cale at local midnight today, the upper bound
        // for the yesterday checks below.
        cale.set(Calendar.HOUR_OF_DAY, 0)
        cale.set(Calendar.MINUTE, 0)
        cale.set(Calendar.SECOND, 0)
        cale.set(Calendar.MILLISECOND, 0)
        val today = cale.getTime()
        // 86 400 000 ms; yesterday and daybefore are derived from today's midnight by subtracting
        // fixed 24-hour steps.
        val interval: Long = 24 * 60 * 60 * 1000
        val yesterday = Date(today.getTime() - interval)
        val daybefore = Date(yesterday.getTime() - interval)
        val simpledatef = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var str: String
        val simpletimef = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // Uses !before, so a timestamp exactly on a midnight boundary counts as the later day;
        // timestamps after now also land in the today branch.
        if (!date.before(today)) {
            str = getStringById(CommonRes.string.str_today)
        } else if (!date.before(yesterday)) {
            str = getStringById(CommonRes.string.str_yesterday)
        } else if (!date.before(daybefore)) {
            str = getStringById(CommonRes.string.str_day_before_yesterday)
        } else if (isSameWeekDates(date, nowDate)) {
            str = getWeekOfDate(date)
        } else {
            str = simpledatef.format(date)
        }
        val date_str = simpletimef.format(date)
        // In simple mode today's entries are replaced by the am/pm text from getTodayTimeBucket,
        // and older entries keep the day label with no time.
        if (isSimple) {
            if (!date.before(today)) {
                str = getTodayTimeBucket(date)
                return str
            } else {
                return str
            }
        }
        // Full mode, e.g. a timestamp yesterday at 09:05 gives the yesterday string followed by "
        // 09:05".
        return str + " " + date_str
    }

    fun getWeekOfDate(dt: Date?): String {
        // Order Sunday to Saturday matches Calendar.DAY_OF_WEEK values 1..7, so subtracting 1
        // gives an index 0..6.
        val weekDays = arrayOf(
            getStringById(CommonRes.string.time_sun),
            getStringById(CommonRes.string.time_mon),
            getStringById(CommonRes.string.time_tues),
            getStringById(CommonRes.string.time_wed),
            getStringById(CommonRes.string.time_thu),
            getStringById(CommonRes.string.time_fri),
            getStringById(CommonRes.string.time_sat)
        )
        val cal: Calendar = Calendar.getInstance()
        cal.time = dt
        val w = cal.get(Calendar.DAY_OF_WEEK) - 1
        return weekDays[w]
    }

    /**
     * Equal WEEK_OF_YEAR decides the result; across adjacent years it is checked only when the
     * earlier date is in December (MONTH 11), because the locale's week rule can number a
     * late-December day as week 1 of the next year.
     */
    fun isSameWeekDates(date1: Date?, date2: Date?): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2
        // subYear = 1 means date1 is in the later year, so date2 must be the December one; the -1
        // branch is the mirror case with date1 in December.
        val subYear = cal1[Calendar.YEAR] - cal2[Calendar.YEAR]
        if (0 == subYear) {
            if (cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]) return true
        } else if (1 == subYear && 11 == cal2[Calendar.MONTH]) {
            if (cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]) return true
        } else if (-1 == subYear && 11 == cal1[Calendar.MONTH]) {
            if (cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]
            ) return true
        }
        return false
    }

    /**
     * 判断结束时间是否早于当前时间
     *
     * @param endTime 毫秒时间戳
     */
    fun lessCurrentTime(endTime: String): Boolean {
        // endTime must be a decimal millisecond string; toLong throws NumberFormatException
        // otherwise.
        return endTime.toLong() < System.currentTimeMillis()
    }


    @SuppressLint("SimpleDateFormat")
    fun getTimeSecond(old: Long, now: Long): Long {
        return (now - old) / 1000
    }

    /***
     * @return return current day
     */
    val currentDay: Int
        get() = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    /***
     * @return return current month
     */
    val currentMonth: Int
        get() = Calendar.getInstance()[Calendar.MONTH] + 1

    /***
     * @param date the day timestamp
     * @return return the date the day
     */
    fun getDateDay(date: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /***
     * @param date the day timestamp
     * @return return the date the month
     */
    fun getDateMonth(date: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.MONTH] + 1
    }

    /***
     * @param date the day timestamp
     * @return return the date the year
     */
    fun getDateYear(date: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    /***
     * @return return current year
     */
    val currentYear: Int
        get() = Calendar.getInstance()[Calendar.YEAR]

    /**
     * Year of the timestamp in the default zone; 0 gives 1970 in zones at or east of GMT and 1969
     * west of it.
     */
    fun getTimeWithYear(time: Long): Int {
        val calendar = Calendar.getInstance()
        val date = Date(time)
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    fun getFormatDateTimeWithCurrent(fomat: String?): String {
        // No locale is passed, so the default locale applies; the pattern goes straight to the
        // constructor with no fallback.
        val simpleDateFormat = SimpleDateFormat(fomat)
        return getStringFromDate(simpleDateFormat, Date()) ?: ""
    }

    /**
     * 获取指定月份（yyyy-MM）的calendar
     */
    fun getCalendarBefore2(month: String): Calendar {
        // Inherits getDateFromMonth's fallback, so an unparsable month returns a calendar set to
        // now.
        val date = getDateFromMonth(month)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /***
     * 获得number天之前的calendar
     */
    fun getCalendarBefore(number: Int): Calendar {
        // The calendar keeps the current time of day, not midnight, on the day number days back.
        val date = getDateBefore(number)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /***
     * 获得 yyyy-MM-dd 形式的日期字符串
     */
    fun getDateString(date: Date): String {
        // The Date getters report local-zone fields: the year is counted from 1900 and the month
        // from 0, hence the two offsets.
        val year = date.year + 1900
        val month: Int = date.month + 1
        val date_ = date.date
        val dateString = StringBuilder()
        val monthString =
            if (month < 10) "0$month" else month.toString()
        val dayString = if (date_ < 10) "0$date_" else date_.toString()
        dateString.append(year).append("-")
        dateString.append(monthString).append("-")
        dateString.append(dayString)
        return dateString.toString()
    }

    /***
     * @param date Example:2014/9/28 22:00
     */
    fun getDayStartTime(date: Date?): Long {
        // Truncates to local midnight of the given date, e.g. 2014/9/28 22:00 becomes the millis
        // of 2014/9/28 00:00 in the default zone.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /***
     * 今天零点与当前时间相差的秒数
     */
    fun getDayEndSecond(): Long {
        // now is read before the fields are cleared; the difference is the seconds since local
        // midnight, e.g. at 01:30:15 it is 5 415.
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis / 1000
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val dayStart = calendar.timeInMillis / 1000
        return now - dayStart
    }


    /**
     * A null format falls back to YMD with Locale.US; a null date returns null, which
     * getFormatDateTimeWithCurrent turns into "".
     */
    fun getStringFromDate(format: SimpleDateFormat?, date: Date?): String? {
        var format = format
        if (format == null) format = SimpleDateFormat(YMD, Locale.US)
        if (date == null) return null
        return format.format(date)
    }

    /***
     * 两个时间相差的天数，不足一天为0
     */
    @SuppressLint("SimpleDateFormat")
    fun getDifferDays(start: Long, end: Long): Int {
        val diff = end - start
        // Floors a gap of at least one day to whole days, e.g. 1.5 days -> 1; any gap under 86 400
        // 000 ms, negative ones included, returns 0.
        return if (diff >= oneDay * 1000) (diff / (oneDay * 1000)).toInt() else 0
    }

    /***
     * @return Example:2014-09-01 00:00:00
     */
    fun getMonthOfFirstDay(year: Int, month: Int, isCurrent: Boolean): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        if (!isCurrent) {
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
        }
        calendar[Calendar.DAY_OF_MONTH] = 1
        return sdf.format(calendar.time) + " 00:00:00"
    }

    /***
     * @return Example:2014-09-30 23:59:59
     */
    fun getMonthOfEndDay(year: Int, month: Int, isCurrent: Boolean): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        if (!isCurrent) {
            // Calendar resolves fields lazily, so day 1 is in place when getActualMaximum
            // recomputes; this keeps the 31st of the current month from rolling a 30-day target
            // month into the next one.
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
        }
        val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.DAY_OF_MONTH] = day
        return sdf.format(calendar.time) + " 23:59:59"
    }

    /***
     * 获取今天是当月的第几天
     */
    fun getTodayOfMonth(): Int {
        val cal = Calendar.getInstance()
        return cal[Calendar.DAY_OF_MONTH]
    }

    /**
     * The seconds value is read as milliseconds; null, empty or the literal text "null" give "",
     * an empty pattern falls back to YMD_HMS, and non-numeric text throws from toLong.
     */
    fun timeStamp2Date(seconds: String?, format: String?): String {
        var format = format
        if (seconds == null || seconds.isEmpty() || seconds == "null") {
            return ""
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        val sdf = SimpleDateFormat(format, Locale.US)
        return sdf.format(Date(seconds.toLong()))
    }

    /**
     * 获取当前时间到五个月前月初的天数
     */
    fun getDaysToHalfYearAgo(): Int {
        // The start is five months back on day 1 at the current time of day; integer division
        // floors to whole days, e.g. on 15 June of a non-leap year the start is 1 January and the
        // result is 151 + 14 = 165.
        val endCalendar = Calendar.getInstance()
        val startCalendar = endCalendar.clone() as Calendar
        startCalendar.add(Calendar.MONTH, -5)
        startCalendar.set(Calendar.DAY_OF_MONTH, 1)
        return ((endCalendar.timeInMillis - startCalendar.timeInMillis) / oneDay / 1000).toInt()
    }

    /**
     * 上个月的天数加上今天是当月的第几天
     */
    fun getDaysToPreviousMonth(): Int {
        val calendar = Calendar.getInstance()
        // Today's day number is captured before the calendar moves back a month.
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        // add clamps the day if the earlier month is shorter; reassigning the same year and month
        // changes nothing, and setting day 1 before getActualMaximum reads the previous month's
        // length, e.g. on 10 March 2023: 28 + 10 = 38.
        calendar.add(Calendar.MONTH, -1)
        val previousYear = calendar[Calendar.YEAR]
        val previousMonth = calendar[Calendar.MONTH]
        calendar[Calendar.YEAR] = previousYear
        calendar[Calendar.MONTH] = previousMonth
        calendar[Calendar.DAY_OF_MONTH] = 1
        val daysFromCurrentDayThatPreviousMonth = calendar.getActualMaximum(
            Calendar.DAY_OF_MONTH
        ) + currentDay
        return if (daysFromCurrentDayThatPreviousMonth < 0) 0 else daysFromCurrentDayThatPreviousMonth
    }

    @SuppressLint("SimpleDateFormat")
    fun converTime(timestamp: String?, simpleTimeZone: TimeZone?): String {
        val locale = Locale.US
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
        var time: Long = 0
        if (timestamp == null) {
            time = System.currentTimeMillis()
        } else {
            try {
                // TimeZone.getTimeZone returns GMT for an ID it cannot resolve, so this call
                // yields GMT whether or not the ID is recognised.
                sdf.timeZone = TimeZone.getTimeZone("GMT00:00")
                val date = sdf.parse(timestamp)
                time = date.time
            } catch (e: Exception) {
                time = System.currentTimeMillis()
                sdf1.timeZone = TimeZone.getDefault()
                return sdf1.format(time)
            }
        }

        sdf1.timeZone = simpleTimeZone
        return sdf1.format(time)
    }

    /**
     * @param timestamp yyyy-MM-dd'T'HH:mm:ss 形式的GMT时间
     * @param simpleTimeZone 目标时区
     */
    @SuppressLint("SimpleDateFormat")
    fun converLongTime(timestamp: String?, simpleTimeZone: TimeZone?):Long {
        val locale = Locale.US
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        var time: Long = 0
        if (timestamp == null) {
            time = System.currentTimeMillis()
        } else {
            try {
                sdf.timeZone = TimeZone.getTimeZone("GMT00:00")
                val date = sdf.parse(timestamp)
                time = date.time
            } catch (e: Exception) {
                time = System.currentTimeMillis()
                sdf1.timeZone = TimeZone.getDefault()
                return stringToLong(sdf1.format(time),"yyyy-MM-dd HH:mm:ss")
            }
        }
        sdf1.timeZone = simpleTimeZone
        return stringToLong(sdf1.format(time),"yyyy-MM-dd HH:mm:ss")
    }
    /**
     * KK prints the 0-11 hour and hh the 1-12 hour, so 00:30 gives the am text + "00:30", 12:15
     * the pm text + "12:15" and 13:05 the pm text + "01:05".
     */
    fun getTodayTimeBucket(timestamp: Date?): String {
        val mCalendar = Calendar.getInstance()
        mCalendar.setTime(timestamp)
        val timeFormat: SimpleDateFormat = SimpleDateFormat("KK:mm", Locale.ENGLISH)
        val timeFormat2: SimpleDateFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)
        val hour = mCalendar[Calendar.HOUR_OF_DAY]
        return if (hour in 0..11) {
            getStringById(CommonRes.string.time_am) + timeFormat.format(timestamp)
        } else if (hour in 12..23) {
            getStringById(CommonRes.string.time_pm) + timeFormat2.format(timestamp)
        } else {
            ""
        }
    }

    /**
     * 判断是否是今天
     *
     * @param date 传入的 时间 格式必须类似于2016-5-10 18:18:18或者2016-05-10 18:18:18这样的格式
     * @return true今天 false不是
     */
    fun isToday(date: String?): Boolean {
        // Parses with toDate, so an unparsable string becomes null and the Date overload returns
        // false.
        return isToday(toDate(date))
    }

    /**
     * The parser is lenient by default, which accepts single-digit month and day as in 2016-5-10;
     * a ParseException is swallowed and null is returned.
     */
    fun toDate(sDate: String?): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            date = sdf.parse(sDate)
        } catch (e: ParseException) {
        }
        return date
    }

    /**
     * Compares the yyyy-MM-dd text of now and of date in the default zone; a null date gives
     * false.
     */
    fun isToday(date: Date?): Boolean {
        val today = Date()
        if (date != null) {
            val SFormat = SimpleDateFormat("yyyy-MM-dd")
            val s = SFormat.format(today)
            val nowDate = SFormat.format(date)
            if (s == nowDate) {
                return true
            }
        }
        return false
    }

    fun isToday(time: Long): Boolean {
        return isToday(Date(time))
    }

    @JvmStatic
    fun countDownSecond(time: Long): String {
        val second = time / 1000
        if (second >= 3600) {
            return secondToHHMMss(time)
        } else if (second >= 60) {
            return secondToMMss(time)
        } else {
            return secondToss(time)
        }
    }

    @JvmStatic
    fun countDownDaySecond(time: Long): String {
        var time = time
        // Whole days are stripped first so the remainder is under a day, e.g. 90 061 000 ms -> 1
        // day plus 3 661 000 -> " 1 " + day string + " " + "01:01:01".
        val allDay = time / (86400 * 1000)
        var day = ""
        if (allDay > 0) {
            time -= allDay * 86400 * 1000
            day = " " + allDay + " " + ResUtils.getString(CommonRes.string.day) + " "
        }
        val text: String
        val second = time / 1000
        if (second >= 3600) {
            text = secondToHHMMss(time)
        } else if (second >= 60) {
            text = secondToMMss(time)
        } else {
            text = secondToss(time)
        }
        if (day.isEmpty()) {
            return text
        } else {
            return day + text
        }
    }

    fun getTimeDifference(earlierTime: Long, laterTime: Long): Long {
        // 计算两个日期之间的差值
        val difference = laterTime - earlierTime
        return difference
    }
    /**
     * Both strings are parsed with the same pattern and default locale; a parse failure
     * propagates, and a 1 day 2 h 5 min gap returns "1d 2h 5min".
     */
    @Throws(Exception::class)
    fun TimeDiff(start: String?, end: String?, strFormat: String?): String {
        val simpleFormatter = SimpleDateFormat(strFormat)
        val startDate = simpleFormatter.parse(start)
        val endDate = simpleFormatter.parse(end)
        val different = endDate.time - startDate.time
        val second = different / 1000
        val minute = different / (60 * 1000)
        val hour = different / (60 * 60 * 1000)
        val day = different / (24 * 60 * 60 * 1000)
        val hour2: String = (hour - day * 24).toString() + "hours"
        val day2: String = day.toString() + "day"
        // Subtracting the minutes of whole days and of leftover hours leaves the minutes inside
        // the last hour.
        val minute2: String = (minute - day * 24 * 60 - (hour - day * 24) * 60).toString() + "mins"
        // 两个日期相差的天、小时、分钟
        Log.e("2 time differences ===>",day2+hour2+minute2)

        return day.toString() + "d " + (hour - day * 24).toString() + "h " + (minute - day * 24 * 60 - (hour - day * 24) * 60).toString() + "min"
    }

    fun longToYYYYMM(date: Date?): String {
        val sdf = SimpleDateFormat("yyyy-MM", Locale.US)
        return sdf.format(date)
    }

    /**
     * Same as longToYYYYMM but without a separator, e.g. September 2024 -> "202409".
     */
    fun longToYYYYMMNoRod(date: Date?): String {
        val sdf = SimpleDateFormat("yyyyMM", Locale.US)
        return sdf.format(date)
    }

    fun dateToLong(date: Date): Long {
        return date.time
    }

    /**
     * 转换为毫秒，解析失败返回0
     */
    fun stringToLong(strTime: String?, formatType: String?): Long {
        // Only ParseException is caught and mapped to 0; a null parse result also gives 0.
        try {
            val date = stringToDate(strTime, formatType) // String类型转成date类型
            return if (date == null) {
                0
            } else {
                val currentTime = dateToLong(date) // date类型转成long类型
                currentTime
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * 字符串转换成日期
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun stringToDate(strTime: String?, formatType: String?): Date? {
        // Locale.US parser in the default zone and lenient mode, so out-of-range fields roll over
        // rather than fail.
        val formatter = SimpleDateFormat(formatType, Locale.US)
        var date: Date? = null
        date = formatter.parse(strTime)
        return date
    }

    /**
     * 比较两个时间：结束早于开始返回1，相等返回2，晚于返回3，解析失败返回0
     */
    fun timeCompare(startTime: String?, endTime: String?, strFormat: String?): Int {
        // The formatter is built outside the try, so a bad pattern throws to the caller; only
        // failures while parsing map to 0.
        val formatter = SimpleDateFormat(strFormat)
        try {
            val startDate = formatter.parse(startTime)
            val endDate = formatter.parse(endTime)
            // The three comparisons cover every ordering, so reaching the final return means
            // parsing failed.
            if (endDate.time < startDate.time) {
                return 1
            } else if (endDate.time == startDate.time) {
                return 2
            } else if (endDate.time > startDate.time) {
                return 3
            }
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * 将毫秒转换成秒（不补零）
     */
    @SuppressLint("SimpleDateFormat")
    fun secondToss(second: Long): String {
        // The argument is epoch millis; "s" prints the seconds field unpadded, e.g. 9 000 -> "9"
        // and 65 000 -> "5".
        return SimpleDateFormat("s", Locale.US).format(second)
    }

    /**
     * Input is in seconds; zero or less gives "0", and both branches yield minutes:seconds with
     * minutes uncapped, e.g. 3 725 -> "62:05", since second - min * 60 equals second % 60.
     */
    fun secondToMS(second: Long): String {
        if (second <= 0) {
            return "0"
        }
        val min = second / 60
        if (min < 60) {
            val sec = second % 60
            return unitFormat(min) + ":" + unitFormat(sec)
        } else {
            return unitFormat(min) + ":" + unitFormat(second - min * 60)
        }
    }

    /**
     * 秒数转换成天数
     */
    fun secondToDay(second: Long): Int {
        // Floors seconds to whole days, e.g. 172 799 -> 1.
        return (second / oneDay).toInt()
    }

    /**
     * 取毫秒数在一小时之内的部分，转换成 mm:ss
     */
    fun getGapTime(time: Long): String {
        // Drops whole hours and keeps the remainder, e.g. 3 725 000 -> rest 125 000 -> 2 minutes
        // and 5 seconds -> "02:05".
        val hourMillis: Long = 3600000
        val rest = time - time / hourMillis * hourMillis
        val minuteMillis: Long = 60000
        val minutes = rest / minuteMillis
        val seconds = (rest - minuteMillis * minutes) / 1000
        val minuteStr = if (minutes < 10) "0$minutes" else "" + minutes
        return if (seconds < 10) "$minuteStr:0$seconds" else "$minuteStr:$seconds"
    }

    /**
     * 毫秒转换成分秒
     *
     * @param second
     */
    fun secondToMMss(second: Long): String {
        // GMT makes the millisecond count print as elapsed time; hours are not shown, so 3 725 000
        // gives "02:05".
        return SimpleDateFormat(MS, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(second)
    }

    /**
     * 将毫秒字符串转换成分秒
     *
     * @param second
     */
    fun secondToMMss(second: String): String {
        var retStr: String
        // The string must parse as a Long; otherwise toLong throws NumberFormatException.
        retStr = secondToMMss(second.toLong())
        return retStr
    }

    /**
     * 将毫秒转换成format指定格式，
     * 参数依次为年、月、日、时、分、秒
     *
     * @param milliseconds
     */
    fun getTimeStringFromMillis(milliseconds: Long, formatType: String?): String? {
        // The pattern receives six Ints in order year, month 1-12, day, hour 0-23, minute, second,
        // and may use fewer, e.g. "%04d%02d" gives "202403" in March 2024; a mismatched conversion
        // raises IllegalFormatException, which becomes null.
        if (formatType == null || formatType.isEmpty()) {
            return null
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliseconds)
        return try {
            String.format(
                Locale.ENGLISH, formatType,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
            )
        } catch (exception: IllegalFormatException) {
            null
        }
    }

    /**
     * 将毫秒时间戳转换成MM-dd
     *
     * @param longDate
     */
    fun longToMMDD(longDate: String): String {
        // Parses the text as Long milliseconds with no ten-character rule; the Long overload below
        // round-trips through toString into this one.
        var dateStr = ""
        val sdf = SimpleDateFormat(MD, Locale.US)
        dateStr = sdf.format(longDate.toLong())
        return dateStr
    }

    /**
     * 将毫秒时间戳转换成MM-dd
     *
     * @param longDate
     */
    fun longToMMDD(longDate: Long): String {
        return longToMMDD(longDate.toString())
    }

    /**
     * 将毫秒时间戳转换成MM-dd HH:mm
     *
     * @param longDate
     */
    fun longToMMDDHHMM(longDate: Long): String {
        // format on a Long treats it as epoch millis in the default zone.
        return SimpleDateFormat(MD_HM, Locale.US).format(longDate)
    }
     fun longToMMDDHHmm(longDate: String): String {
        var dateStr = ""
        val sdf = SimpleDateFormat(MD_HM, Locale.US)
        dateStr = sdf.format(longDate.toLong())
        return dateStr
    }

    /**
     * 将毫秒时间戳转换成MM-dd HH:mm
     *
     * @param longDate
     */
    @SuppressLint("SimpleDateFormat")
    fun longToMMDDHHmm(longDate: Long): String {
        return longToMMDDHHmm(longDate.toString())
    }

    /**
     * 将毫秒时间戳转换成HH:mm:ss
     *
     * @param longDate
     */
    @SuppressLint("SimpleDateFormat")
    fun longToHHMMss(longDate: Long): String {
        return SimpleDateFormat(HMS, Locale.US).format(longDate)
    }

    /**
     * 将时间戳转换成HH:mm:ss，10位的秒级时间戳按毫秒处理
     */
    fun longToHHMMss(longDate: String): String {
        val sdf = SimpleDateFormat(HMS, Locale.US)
        // A ten-character string gets "000" appended and is then read as milliseconds; any other
        // length is used as milliseconds unchanged.
        return sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
    }

    /**
     * 将毫秒时间戳转换成HH:mm
     */
    fun longToHHmm(longDate: Long): String {
        return SimpleDateFormat(HM, Locale.US).format(longDate)
    }

    /**
     * 将时间戳转换成HH:mm，10位的秒级时间戳按毫秒处理
     */
    fun longToHHmm(longDate: String): String {
        val sdf = SimpleDateFormat(HM, Locale.US)
        return sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
    }


    /**
     * 将时间戳转换成yyyy-MM-dd HH:mm
     *
     * @param longDate
     */
    fun longToYYYYMMDDHHmm(longDate: String): String {
        var dateStr = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        dateStr =
            sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
        return dateStr
    }

    /**
     * 将时间戳转换成yyyy-MM-dd HH:mm
     *
     * @param longDate
     */
    fun longToYYYYMMDDHHmm(longDate: Long): String {
        return longToYYYYMMDDHHmm(longDate.toString())
    }

    /**
     * 将毫秒时间戳转换成yyyyMMdd
     *
     * @param longDate
     */
    fun longToYMD(longDate: Long): String {
        return SimpleDateFormat("yyyyMMdd", Locale.US).format(longDate)
    }

    /**
     * 将时间戳转换成yyyyMMdd，10位的秒级时间戳按毫秒处理
     */
    fun longToYMD(longDate: String): String {
        // Adjusts a ten-character string and then formats through the Long overload as yyyyMMdd.
        return longToYMD((if (longDate.length == 10) longDate + "000" else longDate).toLong())
    }

    /**
     * 将毫秒时间戳转换成format指定格式
     */
    fun longToYMD(longDate: Long, format: String?): String {
        // Caller-supplied pattern with Locale.US; no ten-character adjustment is applied.
        return SimpleDateFormat(format, Locale.US).format(longDate)
    }

    /**
     * 将毫秒时间戳转换成yyyy/MM/dd
     */
    fun longToYMD2(longDate: Long): String {
        return SimpleDateFormat(YMD2, Locale.US).format(longDate)
    }

    fun longToYYYYMMDDHHmm2(longDate: String): String {
        var dateStr = ""
        // Same as longToYYYYMMDDHHmm but with a literal comma after the date, e.g. "2024-03-05,
        // 14:30".
        val sdf = SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.US)
        dateStr =
            sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
        return dateStr
    }

    fun longToYYYYMMDDHHmm2(longDate: Long): String {
        return longToYYYYMMDDHHmm2(longDate.toString())
    }

    /**
     * 将时间戳转换成yyyy-MM-dd，为空时返回空字符串
     */
    fun longToYYYYMMDD(longDate: String?): String {
        // Null or empty input returns "" before any parsing.
        if (longDate != null && longDate.length != 0) {
            val sdf = SimpleDateFormat(YMD, Locale.US)
            return sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
        }
        return ""
    }

    fun longToYYYYMMDD(longDate: Long): String {
        // Going through the String overload means a ten-digit Long is also treated as seconds and
        // scaled up.
        return longToYYYYMMDD("" + longDate)
    }

    /**
     * 将时间戳转换成yyyy/MM/dd
     */
    fun longToYYYYMMDD2(longDate: String): String {
        val sdf = SimpleDateFormat(YMD2, Locale.US)
        return sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
    }

    fun longToYYYYMMDD2(longDate: Long): String {
        return longToYYYYMMDD2("" + longDate)
    }

    /**
     * 将时间戳转换成yyyy-MM-dd HH:mm:ss
     */
    fun longToYYYYMMDDHHMMSS(longDate: String): String {
        val sdf = SimpleDateFormat(YMD_HMS, Locale.US)
        return sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
    }

    /**
     * Unlike the String overload, the Long is formatted directly, so no ten-character scaling
     * takes place.
     */
    fun longToYYYYMMDDHHMMSS(longDate: Long): String {
        return SimpleDateFormat(YMD_HMS, Locale.US).format(longDate)
    }

    fun longToYYYYMMDDHHMMSS_SSS(longDate: Long): String {
        // ":SSS" appends milliseconds after a colon, e.g. "2024-03-05 14:30:00:250".
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US).format(longDate)
    }

    /**
     * 将时间戳转换成yyyy-MM
     *
     * @param longDate
     */
    fun longToYYYYMM(longDate: String): String {
        var dateStr = ""
        val sdf = SimpleDateFormat(YM, Locale.US)
        dateStr =
            sdf.format((if (longDate.length == 10) longDate + "000" else longDate).toLong())
        return dateStr
    }

    fun longToYYYYMM(longDate: Long): String {
        return SimpleDateFormat(YM, Locale.US).format(longDate)
    }

    /**
     * 判断日期是否为当天
     *
     * @param time 时间戳
     */
    fun isNowDay(time: Long): Boolean {
        // Compares yyyyMMdd text of now and of time in the default zone, so any two instants on
        // the same local date match.
        val nowDate = Date()
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        val currentDate = sdf.format(nowDate)
        val date = Date(time)
        val beginDate = sdf.format(date)
        if (currentDate == beginDate) {
            return true
        }
        return false
    }

    /**
     * A timestamp on day 1 reports the previous month, any other day its own month, e.g. 1 March
     * -> "yyyy-02" and 2 March -> "yyyy-03"; failures print a trace and return "".
     */
    fun getDayLastYM(mTime: Long): String {
        try {
            val sdf = SimpleDateFormat(YM, Locale.US)
            val calendar = Calendar.getInstance()
            calendar.time = Date(mTime)
            if (calendar[Calendar.DAY_OF_MONTH] == 1) {
                calendar.add(Calendar.MONTH, -1)
                return sdf.format(calendar.time)
            } else {
                return sdf.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Same rule with a caller-supplied pattern; an invalid pattern is caught inside the try and
     * returns "".
     */
    fun getDayLastYMCustomDefine(format: String?, mTime: Long): String {
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            val calendar = Calendar.getInstance()
            calendar.time = Date(mTime)
            if (calendar[Calendar.DAY_OF_MONTH] == 1) {
                calendar.add(Calendar.MONTH, -1)
                return sdf.format(calendar.time)
            } else {
                return sdf.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 显示时间
     *
     * @param seconds
     */
    fun secondToTime(seconds: Int): String {
        // Zero or less gives "00:00", under an hour mm:ss, otherwise HH:mm:ss with 100 hours or
        // more returning "99:59:59"; e.g. 3 725 -> hour 1, min 62.
        var seconds = seconds
        var retStr: String = "00:00"
        if (seconds <= 0) {
            return retStr
        }
        val min = seconds / 60
        if (min < 60) {
            val sec = seconds % 60
            retStr = unitFormat(min) + ":" + unitFormat(sec)
            return retStr
        } else {
            val hour = min / 60
            if (hour > 99) return "99:59:59"
            // Removing whole hours and the leftover minutes leaves 0..59 seconds: 3 725 - 3 600 -
            // 2 * 60 = 5 -> "01:02:05".
            seconds = seconds - hour * 3600 - min % 60 * 60

            retStr = "" + unitFormat(hour) + ":" + unitFormat(min % 60) + ":" + unitFormat(seconds)
            return retStr
        }
    }

    /**
     * Difference of calendar years, not elapsed years: 31 December to 1 January of the next year
     * gives 1.
     */
    fun yearDateDiff(start: Long, end: Long): Int {
        val calendar_start: Calendar = Calendar.getInstance()
        val calendar_end: Calendar = Calendar.getInstance()
        calendar_start.setTime(Date(start))
        calendar_end.setTime(Date(end))
        val yearDiff: Int = calendar_end.get(Calendar.YEAR) - calendar_start.get(Calendar.YEAR)
        return yearDiff
    }

    /**
     * Same year difference; a nullable start Date goes straight into setTime.
     */
    fun yearDateDiff(start: Date?, end: Long): Int {
        val calendar_start: Calendar = Calendar.getInstance()
        val calendar_end: Calendar = Calendar.getInstance()
        calendar_start.setTime(start)
        calendar_end.setTime(Date(end))
        val yearDiff: Int = calendar_end.get(Calendar.YEAR) - calendar_start.get(Calendar.YEAR)
        return yearDiff
    }

    /**
     * Checks if two dates are on the same day ignoring time.
     *
     * 28 Oct 2002 10:45 and 28 Oct 2002 12:45 returns true.
     * 28 Oct 2002 00:00 and 29 Oct 2002 00:00 returns false
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is null
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        val cal1: Calendar = Calendar.getInstance()
        cal1.time = date1
        val cal2: Calendar = Calendar.getInstance()
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    /**
     * Wraps both millisecond values in Date objects, so nulls cannot reach the checks below.
     */
    fun isSameDay(millis1: Long, millis2: Long): Boolean {
        return isSameDay(Date(millis1), Date(millis2))
    }

    /**
     * require throws IllegalArgumentException on a null calendar, matching the Date overload; same
     * year plus same DAY_OF_YEAR, each read in its calendar's zone, means same day.
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        return (cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
    }
}
