/*
 * Every lookup reads the application context's resources at call time and caches nothing. A
 * missing resource id throws Resources.NotFoundException, except in getFontTypeFace, which returns
 * null.
 */
package com.lannolio.lite.commom.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lannolio.lite.commom.base.BasicConfig

/**
 * Resource lookups through the application context (BasicConfig.appContext), so they follow the
 * language the app context was created with.
 */
object ResUtils {
    @JvmStatic
    fun getResources(): Resources = BasicConfig.appContext.resources

    @JvmStatic
    fun getString(resId: Int): String = BasicConfig.appContext.getString(resId)

    /**
     * The args are spread into Context.getString, which formats them with String.format rules in
     * the context's locale, so they must match the resource's placeholders in count and type.
     */
    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String =
        BasicConfig.appContext.getString(resId, *formatArgs)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(BasicConfig.appContext, resId)

    @JvmStatic
    fun getColors(resId: Int): ColorStateList? =
        ContextCompat.getColorStateList(BasicConfig.appContext, resId)

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(BasicConfig.appContext, resId)

    /** From [context] when given (its theme and language), else from the app. */
    @JvmStatic
    fun getDrawable(context: Context?, resId: Int): Drawable? =
        ContextCompat.getDrawable(context ?: BasicConfig.appContext, resId)

    @JvmStatic
    fun getIntArray(resId: Int): IntArray = getResources().getIntArray(resId)

    /**
     * This returns the scaled raw float, for example 10.5 px at a 1.5 density for 7dp.
     * getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least 1 px.
     */
    @JvmStatic
    fun getDimens(resId: Int): Float = getResources().getDimension(resId)

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int = getResources().getDimensionPixelSize(resId)

    @JvmStatic
    fun getFontTypeFace(resId: Int): Typeface? = try {
        ResourcesCompat.getFont(BasicConfig.appContext, resId)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
