package com.lannolio.lite.commom.utils

import android.view.View
import android.view.ViewGroup

object ViewSizeUtil {
    /** Sets the view's bottom margin in pixels. */
    @JvmStatic
    fun setMarginBottom(view: View?, px: Float) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = px.toInt()
        // Reassigning layoutParams requests a new layout so the margin takes effect. A view
        // without margin params is left untouched.
        view.layoutParams = params
    }
}
