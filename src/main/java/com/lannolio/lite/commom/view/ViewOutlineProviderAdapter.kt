package com.lannolio.lite.commom.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import com.lannolio.lite.commom.utils.WindowUtils

object ViewOutlineProviderAdapter {
    /** Clips the view to rounded corners of [radiusDp] dp. */
    @JvmStatic
    @BindingAdapter("outlineRadius")
    fun adapterViewOutLineRadius(view: View?, radiusDp: Int?) {
        if (view == null || radiusDp == null) return
        val radius = WindowUtils.dp2px(radiusDp).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
