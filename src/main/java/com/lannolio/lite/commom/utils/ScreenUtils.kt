package com.lannolio.lite.commom.utils

import com.lannolio.lite.commom.base.BasicConfig

/** Screen size in pixels. */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = BasicConfig.appContext.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = BasicConfig.appContext.resources.displayMetrics.heightPixels

    /** True when the screen is less than twice as tall as it is wide (not a tall phone). */
    @JvmStatic
    fun checkScreenWidthAndHeight(): Boolean = getScreenWidth() * 2 > getScreenHeight()
}
