/*
 * Null-safe wrappers: each method passes a non-null view or activity on to UtilCode's
 * KeyboardUtils and does nothing for null.
 */
package com.lannolio.lite.utils

import android.app.Activity
import android.view.View

/** Shows and hides the soft keyboard (through UtilCode's KeyboardUtils). */
object KeyboardUtils {
    fun hideSoftInput(view: View?) {
        view?.let { com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(it) }
    }

    fun hideSoftInput(activity: Activity?) {
        activity?.let { com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(it) }
    }

    fun showSoftInput(view: View?) {
        view?.let { com.blankj.utilcode.util.KeyboardUtils.showSoftInput(it) }
    }
}
