/*
 * Gives static helpers over the application context for screen size, unit conversion, string and
 * color resources, soft keyboard state and an input-length counter. Each call reads
 * KSAAppBasicConfig.app afresh through the context getter, so every helper needs the app to be
 * set. The keyboard checks compare the window's visible frame with the full view height.
 * isSoftShowing also adds the navigation bar height from getSoftButtonsBarHeight.
 */
package com.lannolio.lite.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.mivenix.lib.core.KSAAppBasicConfig
import java.util.Locale

object UIUtils {
    @JvmStatic
    val context: Context get() = KSAAppBasicConfig.app!!

    @JvmStatic
    val packageName: String get() = context.packageName

    @JvmStatic
    val resource: Resources get() = context.resources

    @JvmStatic
    fun getScreenWidth(): Int {
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager?
        wm!!.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /** The width one mic seat takes across the screen: five seats a row in a single row, four otherwise. */
    @JvmStatic
    fun getMicroSpaceWidth(singleRow: Boolean): Int = getScreenWidth() / (if (singleRow) 5 else 4)

    @JvmStatic
    fun getScreenHeight(): Int {
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager?
        wm!!.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    @JvmStatic
    fun checkScreenWidthAndHeight(): Boolean {
        val width = getScreenWidth()
        val height = getScreenHeight()
        // True when the height is less than twice the width: 1080x1920 gives 2160 > 1920, true,
        // while 1080x2400 gives 2160 > 2400, false.
        return width * 2 > height
    }

    private fun filterNumTip(tvInputNum: TextView, maxCount: Int, s: CharSequence, start: Int, count: Int, after: Spanned?, dstart: Int, dend: Int): CharSequence {
        // The third argument is the filter's end value. The count shown is the text length after
        // the change. Example: typing one character into a five-character text with maxCount 10
        // shows "6/10". The source is returned
        // unchanged, so nothing is ever cut off. Locale.ENGLISH keeps the digits ASCII.
        val resultLength = (after?.length ?: 0) - (dend - dstart) + (count - start)
        tvInputNum.text = String.format(Locale.ENGLISH, "%1\$d/%2\$d", resultLength, maxCount)
        return s
    }


    @JvmStatic
    fun addNumTip(tvInputNum: TextView, maxCount: Int): InputFilter {
        // Each edit passes through this filter and refreshes tvInputNum with the new length over
        // maxCount.
        return InputFilter { source, start, end, dest, dstart, dend ->
            filterNumTip(tvInputNum, maxCount, source, start, end, dest, dstart, dend)
        }
    }

    /**
     * 字符串转换
     *
     * @param stringId
     * @return
     */
    @JvmStatic
    fun getString(stringId: Int): String? {
        return resource.getString(stringId)
    }

    @JvmStatic
    fun getString(id: Int, vararg formatArgs: Any): String {
        return resource.getString(id, *formatArgs)
    }

    /**
     * 数组转换
     *
     * @param arrayId
     * @return
     */
    @JvmStatic
    fun getStringArr(arrayId: Int): Array<String> {
        return resource.getStringArray(arrayId)
    }

    @JvmStatic
    fun getColor(color: Int): Int {
        return resource.getColor(color)
    }

    /**
     * dip转换px
     *
     * @param dip
     * @return
     */
    @JvmStatic
    fun dip2Px(dip: Int): Int {
        val metrics = resource.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values:
        // density 2.75 and 10 dip give 27.5 + 0.5 = 28.
        return (dip * metrics.density + 0.5f).toInt()
    }

    /**
     * px转换dip
     *
     * @param px
     * @return
     */
    @JvmStatic
    fun px2dip(px: Int): Int {
        val metrics = resource.displayMetrics
        // Same rounding in reverse: 100 px at density 3 gives 33.33 + 0.5, truncated to 33.
        return (px / metrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(sp: Int): Int {
        val metrics = resource.displayMetrics
        // applyDimension scales by the user's font size setting as well as density, so the result
        // can differ from dip2Px for the same number.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics) + 0.5f).toInt()
    }

    //隐藏软键盘
    @JvmStatic
    fun hideInput(view: View) {
        try {
            val service = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            service?.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //隐藏手机号码部分数字
    @JvmStatic
    fun hidePhone(num: String?): String {
        var resultNum: String
        if (TextUtils.isEmpty(num)) {
            resultNum = ""
        } else {
            if (num!!.length > 4) {
                // Keeps the first two and last two characters and always puts exactly four stars
                // between them, so "13812345678" becomes "13****78". Five characters already
                // qualify, so "12345" becomes "12****45".
                val header = num.substring(0, 2)
                val behind = num.substring(num.length - 2)
                val hideString = "****"
                resultNum = header + hideString + behind
            } else {
                resultNum = num
            }
        }
        return resultNum
    }

    /**
     * 获取状态栏高度
     *
     * @return 尺寸(像素)
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        var statusBarHeight = 0
        // Looks up the framework dimension by name. If it is not found the id is 0 and the height
        // stays 0. A null context throws at the !!.
        val resourceId = context!!.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.applicationContext.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * 判断软键盘是否显示
     *
     * @param activity 当前activity
     * @return true 表示显示，false 表示不显示
     */
    @JvmStatic
    fun isSoftShowing(activity: Activity): Boolean {
        //获取当前屏幕的大小
        val screenHeight = activity.window.decorView.height
        //获取View可见区域的bottom
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)

        // Example: a decor height of 2400 gives a threshold of 1600. A visible bottom of 1300 plus
        // a 120 px navigation bar is 1420, which is below it, so the keyboard counts as shown.
        return screenHeight * 2 / 3 > rect.bottom + getSoftButtonsBarHeight(activity)
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getSoftButtonsBarHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // getMetrics reports the usable height and getRealMetrics the full panel height, so the
        // gap is the bar space outside the app. 2400 real and 2280 usable give 120, and an equal
        // or smaller real height gives 0.
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight)
            realHeight - usableHeight
        else
            0
    }


    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        val currentFocus = activity.currentFocus
        // Nothing is done when no view in the activity has focus, since the window token comes
        // from that view.
        if (currentFocus != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager != null) {
                inputMethodManager!!.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    // 这个=20%，根据自己应用做调整
    @JvmStatic
    fun isKeyboardVisible(activity: Activity): Boolean {
        val decorView1 = activity.window.decorView
        val decorRootView = decorView1.rootView  //获取屏幕的根视图
        val rect = Rect()
        decorRootView.getWindowVisibleDisplayFrame(rect)  //获取当前窗口的显示范围
        val screenHeight = decorRootView.height// 得到屏幕高度
        // Height hidden from the visible frame: with a 2400 px root and a visible frame from 80 to
        // 1480, the difference is 1000. That is above the 480 threshold, so the keyboard counts as
        // visible.
        val heightDifference = screenHeight - (rect.bottom - rect.top)
        val RATE = 0.2
        val resultHeight = (screenHeight * RATE)
        return (heightDifference > resultHeight)
    }
}
