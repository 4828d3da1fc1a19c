package com.lannolio.lite.commom.utils

import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils

/** Screen adaptation: layouts are designed for a 375-unit wide screen. */
object AutoSizeUtils {
    private const val DESIGN_WIDTH = 375

    @JvmStatic
    fun applyAdapt(resources: Resources): Resources = AdaptScreenUtils.adaptWidth(resources, DESIGN_WIDTH)

    @JvmStatic
    fun closeAdapt(resources: Resources): Resources = AdaptScreenUtils.closeAdapt(resources)
}
