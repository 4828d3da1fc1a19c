/*
 * Holds app-wide top-level helpers: ID-level badge selection, keyboard and visibility toggles,
 * null defaults, unit conversion, date checks, hit-testing of views, coroutine timers and input
 * filters. Most resource lookups go through BasicConfig.appContext. The unit conversions first try
 * the last fragment activity from ActivityStackManager and fall back to system display metrics.
 * newIdLevel turns a wealth level into a badge level, which setup888ID_PNGLogic then maps through
 * icErbanNoLevelResList to a drawable. The flow helpers start nothing until collected, except
 * combineState and countDown, which launch in the caller's scope.
 */
@file:JvmName("StandardExKt")

package com.lannolio.lite.commom.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.gson.reflect.TypeToken
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.WindowUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.utils.MPThreadManager

import java.io.File
import java.lang.reflect.Type
import java.util.Calendar
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 检查id对应等级
 */
const val ERBANNO888 = "888"
fun setup888ID_PNGLogic(
    excellentIdNo: String?,
    newIdLevel: Int,
    view: ImageView,
) {
    // The "888" ID wins over any level. Level 0 hides the badge. Levels above 10 are capped at 10,
    // so level 11 uses index 9. A negative level such as -1 gives index -2, which getOrNull turns
    // into null and then the level-01 fallback.
    if (ERBANNO888 == excellentIdNo) {
        view.setImageResource(ResourceIds.drawable.erban_888)
        view.visibility = View.VISIBLE
    } else if (newIdLevel == 0) {
        view.visibility = View.GONE
    } else {
        view.setImageResource(
            icErbanNoLevelResList.getOrNull(newIdLevel.coerceAtMost(10) - 1)
                ?: ResourceIds.drawable.ic_erban_no_level_01
        )
        view.visibility = View.VISIBLE
    }
}

// 各id等级对应的图标资源
val icErbanNoLevelResList: ArrayList<Int> by lazy {
    // Index n holds the icon for badge level n+1, which is why the lookup subtracts 1.
    arrayListOf(
        ResourceIds.drawable.ic_erban_no_level_01,
        ResourceIds.drawable.ic_erban_no_level_02,
        ResourceIds.drawable.ic_erban_no_level_03,
        ResourceIds.drawable.ic_erban_no_level_04,
        ResourceIds.drawable.ic_erban_no_level_05,
        ResourceIds.drawable.ic_erban_no_level_06,
        ResourceIds.drawable.ic_erban_no_level_07,
        ResourceIds.drawable.ic_erban_no_level_08,
        ResourceIds.drawable.ic_erban_no_level_09,
        ResourceIds.drawable.ic_erban_no_level_10
    )
}

// 新id等级:0-11，从40级起每10级增加1个等级
fun newIdLevel(wealthLevel: Int): Int {
    // Checks run from the highest threshold down, so the first match wins; for example 75 fails
    // every branch down to ">= 70" and returns 4, and anything below 40, negatives included, gives
    // 0.
    return when {
        wealthLevel >= 140 -> 11
        wealthLevel >= 130 -> 10
        wealthLevel >= 120 -> 9
        wealthLevel >= 110 -> 8
        wealthLevel >= 100 -> 7
        wealthLevel >= 90 -> 6
        wealthLevel >= 80 -> 5
        wealthLevel >= 70 -> 4
        wealthLevel >= 60 -> 3
        wealthLevel >= 50 -> 2
        wealthLevel >= 40 -> 1
        else -> 0
    }
}

/**
 * 隐藏键盘
 */
fun hideKeyBoard(editText: EditText) {
    editText.context.run {
        getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(
            editText.windowToken, 0
        )
    }
}

fun hideKeyboard(view: View?) {
    val inputMethodManager =
        view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // The cast is safe-cast with early return, so a null view or a context without the service
    // does nothing.
    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun showKeyBoard(editText: EditText) {
    editText.context.run {
        getSystemService(InputMethodManager::class.java).showSoftInput(editText, 0)
    }
}

fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

fun inVisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

fun gone(view: View?) {
    view?.visibility = View.GONE
}

fun setVisible(view: View?, visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun isVisible(view: View?): Boolean {
    return view?.visibility == View.VISIBLE
}

fun Boolean?.getValue(): Boolean {
    return this ?: false
}

fun Int?.getValue(value: Int = 0): Int {
    return this ?: value
}

fun Int?.getZeroValue(): Int {
    return this ?: 0
}

fun Int?.safe(value: Int = 0): Int {
    return this ?: value
}

fun Long?.getValue(long: Long = 0): Long {
    return this ?: long
}

fun Long?.safe(value: Long = 0): Long {
    return this ?: value
}

fun Boolean?.safe(): Boolean {
    // Gives true only for a non-null true; both null and false give false.
    return this == true
}

/**
 * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
 */
fun dip2px(context: Context?, dpValue: Float): Float {
    if (context == null) {
        return 0f
    }
    val scale: Float = context.resources.displayMetrics.density
    // The 0.5 is a rounding bias, but the result is returned as a Float and not truncated, e.g.
    // 10dp at density 2.0 returns 20.5.
    return dpValue * scale + 0.5f
}

/**
 * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
 */
fun dip2pxScaled(context: Context?, dpValue: Float): Int {
    if (context == null) {
        return 0
    }
    // scaledDensity also carries the user's font scale; for example 10 at 2.75 gives 27.5 + 0.5 =
    // 28.0, which toInt turns into 28.
    val scale: Float = context.resources.displayMetrics.scaledDensity
    return (dpValue * scale + 0.5f).toInt()
}

fun dp2px(dp: Int): Int {
    return WindowUtils.dp2px(dp)
}

fun getStringByApp(stringId: Int): String {
    return BasicConfig.appContext.getString(stringId)
}

fun getTimeDay(time: Long): Int {
    // Integer division truncates toward zero, so 36 hours ahead gives 1 and any time in the past
    // gives 0 or a negative count.
    return ((time - System.currentTimeMillis()) / (24 * 60 * 60 * 1000)).toInt()
}

fun isTimeToday(time: Long): Boolean {
    val today = Calendar.getInstance()
    val calendar = Calendar.getInstance().apply {
        timeInMillis = time
    }
    // Both calendars use the default time zone and locale, so "today" follows the device's current
    // zone.
    return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
            && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
}

fun getJsonType(any: Any?): Type {
    return object : TypeToken<Any>() {}.type
}

@Suppress("UNCHECKED_CAST")
fun <R> Any?.castOrNull(): R? {
    // Because of type erasure the cast to R is unchecked here; a mismatch can surface later as a
    // ClassCastException at the use site, not as null.
    return this as? R
}

fun getAppDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(BasicConfig.appContext, resId)
}

/**
 * 获取字体库
 */
fun getFontTypeFace(resId: Int): Typeface? {
    return try {
        // Returns null below API 26 and also when loading throws, for example on a missing font
        // resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) BasicConfig.appContext.resources.getFont(
            resId
        )
        else null
    } catch (th: Throwable) {
        null
    }
}

fun getCompatColor(color: Int): Int {
    return ContextCompat.getColor(BasicConfig.appContext, color)
}

/**
 * Dp 转 px
 */
fun Int.getDp(): Int {
    return WindowUtils.dp2px(this)
}

fun Int.getDpToPx(): Int {
    // Goes through pxToDp, which multiplies by display density.
    return pxToDp(toFloat()).toInt()
}

fun Float.getPxToDp(): Float {
    return pxToDp(this)
}

fun getPxToDp(px: Number): Float = px.toFloat().getPxToDp()

val Float.pxToDp: Float
    @JvmName("pxToDpValue") get() = pxToDp(this)

@JvmName("dpToPxOf")
fun getDpToPx(dp: Int): Int = dp.getDpToPx()

@JvmName("dpOf")
fun getDp(dp: Int): Int = dp.getDp()

fun Float.getPxToDpScaled(): Float {
    return pxToDpScaled(this)
}

fun pxToDp(px: Float): Float {
    // The activity's density is used when SystemUtils.checkIsSafe accepts it. Otherwise
    // applyDimension with COMPLEX_UNIT_DIP also multiplies by the system density, so both branches
    // scale the value up; only the first adds 0.5.
    val activity = ActivityStackManager.fetchLastFragmentActivity()
    return if (SystemUtils.checkIsSafe(activity))
        dip2px(activity, px)
    else
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            px,
            Resources.getSystem().displayMetrics
        )
}

fun pxToDpScaled(px: Float): Float {
    val activity = ActivityStackManager.fetchLastFragmentActivity()
    // The fallback uses plain DIP with system metrics, so the font scale applies only on the
    // activity branch, and that branch truncates to a whole number.
    return if (SystemUtils.checkIsSafe(activity))
        dip2pxScaled(activity, px).toFloat()
    else
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            px,
            Resources.getSystem().displayMetrics
        )
}

fun isArLanguage(): Boolean {
    return MultiLanguageUtils.fetchLanguageType() == "ar"
}

@get:JvmName("isArLanguageValue")
val isArLanguage: Boolean
    get() = isArLanguage()

inline fun <T> T.withApply(block: T.() -> Unit): T {
    return apply {
        block()
    }
}

fun findViewAtPosition(view: View, x: Float, y: Float): View? {
    if (view is ViewGroup) {
        val count = view.childCount
        // Children are walked from last to first, so the one drawn on top wins where siblings
        // overlap. The search then recurses into the hit child; when no child contains the point,
        // the current view is returned.
        for (i in count - 1 downTo 0) {
            val findView = view.getChildAt(i)
            if (isViewContains(findView, x, y)) {
                return findViewAtPosition(findView, x, y)
            }
        }
    }
    return view
}

private fun isViewContains(view: View, x: Float, y: Float): Boolean {
    val location = IntArray(2)
    // Bounds are in screen coordinates, so callers must pass raw screen x/y. Edges are inclusive
    // on all four sides.
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val right = left + view.width
    val bottom = top + view.height
    return x >= left && x <= right && y >= top && y <= bottom
}

/**
 * 合并State
 */
inline fun <T1, T2, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    scope: CoroutineScope,
    sharingStarted: SharingStarted = SharingStarted.Eagerly,
    crossinline transform: (T1, T2) -> R,
): StateFlow<R> {
    // The initial value is computed at once from the current values, so the returned StateFlow is
    // usable before combine first emits. As a result transform also runs one extra time at
    // creation.
    return combine(flow1, flow2) { value01, value02 ->
        transform(value01, value02)
    }.stateIn(
        scope = scope,
        started = sharingStarted,
        initialValue = transform(flow1.value, flow2.value)
    )
}

/**
 * 合并3个State
 */
inline fun <T1, T2, T3, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    scope: CoroutineScope,
    sharingStarted: SharingStarted = SharingStarted.Eagerly,
    crossinline transform: (T1, T2, T3) -> R,
): StateFlow<R> {
    // Same pattern as the two-flow version: the initial value is taken from the three current
    // values when this is called.
    return combine(flow1, flow2, flow3) { value01, value02, value03 ->
        transform(value01, value02, value03)
    }.stateIn(
        scope = scope,
        started = sharingStarted,
        initialValue = transform(flow1.value, flow2.value, flow3.value)
    )
}

//倒计时
fun countDown(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
): Job {
    // Emits total+1 values, and the delay also follows the final 0. For total 3 it emits 3, 2, 1,
    // 0 about one second apart, and completion comes about 4 seconds after the start. Cancelling
    // the returned Job stops the ticks.
    return flow {
        var value = total
        while (value >= 0) {
            emit(value)
            delay(1000)
            value--
        }
    }.flowOn(Dispatchers.Main).onStart {
        onStart?.invoke()
    }.onCompletion {
        onFinish?.invoke()
    }.onEach {
        onTick(it)
    }.launchIn(scope)
}

//定时器
fun intervalCoroutines(time: Long, durationUnit: DurationUnit): Flow<Long> {
    // The interval is converted to whole milliseconds, e.g. 2 SECONDS becomes 2000.
    val realTime = time.toDuration(durationUnit).inWholeMilliseconds
    // Never completes on its own: it emits 0, 1, 2, … starting immediately, and stops only when
    // the collector is cancelled.
    return flow<Long> {
        var timePos = 0L
        while (true) {
            HxhlLog.d("intervalCoroutines", "intervalCoroutines flow on ${Thread.currentThread().name}.")
            emit(timePos)
            delay(realTime)
            timePos++
        }
    }.flowOn(Dispatchers.Default)
}

//主线程执行
fun runOnMain(listenerRun: () -> Unit) {
    MPThreadManager.postToMainThread { listenerRun() }
}

inline fun SpannableStringBuilder?.setSpanNew(
    span: CharacterStyle?,
    start: Int,
    end: Int,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
) {
    // A null builder or a negative start is ignored without error. A span whose end runs past the
    // text is dropped, not clipped.
    if (this == null || start < 0) return
    val length = this.toString().length
    if (length >= start && end <= length) {
        setSpan(span, start, end, flags)
    }
}

inline fun <T> notNull(value: T?, block: (T) -> Unit, isNull: () -> Unit) {
    if (value != null) block(value) else isNull()
}

const val AVATAR_PLACEHOLDER = "avatar_placeholder"

fun tryCatchMethod(catchMetchod: () -> Unit, onCatch: ((Throwable) -> Unit)?) {
    try {
        // Only Exception is caught, so Errors still propagate; when onCatch is null the exception
        // is swallowed.
        catchMetchod()
    } catch (e: Exception) {
        onCatch?.invoke(e)
    }
}

fun Int.rangeMin(minValue: Int, maxValue: Int): Int {
    // Unlike range, values outside the bounds reset to minValue instead of clamping, e.g.
    // 15.rangeMin(0, 10) gives 0 while 15.range(0, 10) gives 10.
    return if (this in minValue..maxValue) this else minValue
}

fun Int.range(minValue: Int, maxValue: Int): Int {
    return if (this < minValue) minValue else if (this > maxValue) maxValue else this
}

fun File.isExistsFile(): Boolean {
    return exists() && isFile
}

/**
 * Unlike the File overload this accepts directories too, since it only checks exists(); null,
 * empty or a throwing path give false.
 */
fun String?.isExistsFile(): Boolean = try { !isNullOrEmpty() && File(this).exists() } catch (ex: Exception) { false }

fun String.requestUrl(): String {
    // Inserts a single "/" between baseUrl and the receiver, so a receiver with a leading slash
    // produces a double slash.
    return "${KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl}/$this"
}

fun limitEmojiAndLength(editText: EditText?, length: Int) {
    // 限制emoji表情
    val emoji = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDEFF]|[\u2600-\u27ff]";
    val patter: Pattern = Pattern.compile(emoji, Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE) ;
    // If the pattern matches anywhere in the inserted chunk, the whole chunk is replaced with "",
    // so a pasted text with a single match is dropped entirely.
    val emojiFilter = InputFilter { source: CharSequence, start, end, dest, dstart, dend ->
        val matcher = patter.matcher(source);
        if (matcher.find()) {
            return@InputFilter "";
        }

        return@InputFilter source;
    };
    // Assigning the array replaces any filters already set on the EditText. The emoji filter runs
    // before the length limit, so rejected input never counts toward the length.
    editText?.filters = arrayOf(emojiFilter, InputFilter.LengthFilter(length));
}
