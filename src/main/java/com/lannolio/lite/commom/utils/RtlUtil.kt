package com.lannolio.lite.commom.utils

import android.text.TextUtils
import android.view.View

object RtlUtil {
    /** True when the app language is written right to left (Arabic). */
    @JvmStatic
    fun isRtl(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(MobileUtils.getAppLocale()) == View.LAYOUT_DIRECTION_RTL
}
