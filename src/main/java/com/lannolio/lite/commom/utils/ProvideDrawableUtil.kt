package com.lannolio.lite.commom.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

/** Solid rounded backgrounds built in code. Radii are in pixels. */
object ProvideDrawableUtil {
    @JvmStatic
    fun provideSoildDrawable(color: Int, radius: Number): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }

    /** Per-corner radii, clockwise from the top left. */
    @JvmStatic
    fun provideSoildHalfDrawable(
        color: Int, topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number
    ): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        val tl = topLeft.toFloat()
        val tr = topRight.toFloat()
        val br = bottomRight.toFloat()
        val bl = bottomLeft.toFloat()
        cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }

    /** The drawable sized [width] x [height] px, ready for setCompoundDrawables. */
    @JvmStatic
    fun getCompoundDrawables(context: Context, resId: Int, width: Int, height: Int): Drawable? =
        ContextCompat.getDrawable(context, resId)?.apply { setBounds(0, 0, width, height) }
}
