/*
 * Keeps display metrics, window sizes and screen sizes in a singleton for dp/px conversion and
 * percentage sizing. init stores the sizes once, from the first non-null Activity; until then the
 * size getters return 0. The metrics used for conversion are set by init or setDM. If neither has
 * set them, they are resolved lazily from the last activity on the stack, or else from the
 * application's resources.
 */
package com.lannolio.lite.commom.utils

import android.app.Activity
import android.graphics.Point
import android.util.DisplayMetrics
import com.mivenix.lib.core.KSAAppBasicConfig

object WindowUtils {
    /**
     * 当前窗口宽度
     */
    private var mWindowWidthPixels = 0

    /**
     * 当前窗口高度
     */
    private var mWindowHeightPixels = 0

    /**
     * 是否已初始化
     */
    private var mInit = false

    /**
     * 设备宽度
     */
    private var mWidthPixels = 0

    /**
     * 设备高度
     */
    private var mHeightPixels = 0
    
    val TAG = "ScreenUtils"

    private var mDM: DisplayMetrics? = null
        /**
         * Caches the first metrics it finds. The application fallback asserts that
         * KSAAppBasicConfig.app is non-null and throws if it is not.
         */
        private get() {
            if (field == null) {
                var context: Activity?
                context = ActivityStackManager.fetchLastFragmentActivity()
                if (context != null) {
                    field = context.resources.displayMetrics
                }
            }
            if (field == null) {
                field = KSAAppBasicConfig.app!!.resources.displayMetrics
            }
            return field
        }

    /**
     * 获取当前窗口高度
     */
    private fun getWindowHeight(activity: Activity): Int {
        val decorView = activity.window.decorView
        return decorView.measuredHeight
    }

    /**
     * 获取当前窗口宽度
     */
    private fun getWindowWidth(activity: Activity): Int {
        val decorView = activity.window.decorView
        return decorView.measuredWidth
    }

    /**
     * 将dp转换为px
     */
    fun dp2px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: density
        // 2.75 and 16 dp give 44.5, which becomes 44.
        return (mDM!!.density * dpValue + 0.5f).toInt()
    }

    /**
     * 将dp转换为px
     */
    fun dp2px(dpValue: Int): Int {
        return (mDM!!.density * dpValue + 0.5f).toInt()
    }

    /**
     * 将px转换为dp
     */
    fun px2dp(pxValue: Float): Int {
        // Same rounding in the other direction: 100 px at density 2.75 is 36.36, plus 0.5 is
        // 36.86, truncated to 36.
        return (pxValue / mDM!!.density + 0.5f).toInt()
    }

    /**
     * 将px转换为dp
     */
    fun px2dp(pxValue: Int): Int {
        return (pxValue / mDM!!.density + 0.5f).toInt()
    }

    val displayMetrics: DisplayMetrics?
        get() = mDM

    /**
     * 获取状态栏高度
     *
     * @param mActivity activity
     * @return 状态栏高度
     */
    fun getStatusBarHeight(mActivity: Activity): Int {
        val resources = mActivity.resources
        // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        val resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Overrides the metrics used by the conversions; passing null makes the getter resolve them
     * again on the next use.
     */
    fun setDM(mDM: DisplayMetrics?) {
        this.mDM = mDM
    }

    /**
     * 初始化一些数据
     */
    fun init(activity: Activity?) {
        // Runs once. After the first non-null activity sets mInit, later calls keep the first
        // sizes. The decor view sizes are measured values, so they are 0 if the view has not been
        // laid out yet.
        if (activity != null && !mInit) {
            mDM = activity.resources.displayMetrics
            mWindowWidthPixels = getWindowWidth(activity)
            mWindowHeightPixels = getWindowHeight(activity)
            val defaultDisplay = activity.windowManager.defaultDisplay
            val point = Point()
            //获取包含虚拟键的屏幕真正的尺寸
            defaultDisplay.getRealSize(point)
            mWidthPixels = point.x
            mHeightPixels = point.y
            mInit = true
        }
    }

    fun getWindowWidthPixels(): Int {
        return mWindowWidthPixels
    }

    fun getWindowHeightPixels(): Int {
        return mWindowHeightPixels
    }

    /**
     * 获取屏幕宽度
     */
    fun getWidthPixels(): Int {
        return mWidthPixels
    }

    /**
     * 获取屏幕高度
     */
    fun getHeightPixels(): Int {
        return mHeightPixels
    }

    /**
     * 根据比例获取屏幕宽
     */
    fun percentWidth(percent: Float): Int {
        // Based on the real screen width stored by init: a width of 1080 with 0.5 gives 540, and
        // the result is 0 before init.
        return (getWidthPixels() * percent).toInt()
    }

    /**
     * 根据比例获取屏幕高度
     */
    fun percentHeight(percent: Float): Int {
        return (getHeightPixels() * percent).toInt()
    }
}
