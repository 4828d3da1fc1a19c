/*
 * Each call is passed unchanged to com.lannolio.lite.utils.KeyboardUtils, so that class alone
 * decides what happens for a null view or activity.
 */
package com.lannolio.lite.commom.utils

import android.app.Activity
import android.view.View

/** Soft keyboard helpers (see com.lannolio.lite.utils.KeyboardUtils). */
object KeyboardUtils {
    @JvmStatic
    fun hideSoftInput(view: View?) = com.lannolio.lite.utils.KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hideSoftInput(activity: Activity?) = com.lannolio.lite.utils.KeyboardUtils.hideSoftInput(activity)

    @JvmStatic
    fun showSoftInput(view: View?) = com.lannolio.lite.utils.KeyboardUtils.showSoftInput(view)
}
