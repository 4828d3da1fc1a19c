/*
 * Resource and density helpers that mostly go through KSAAppBasicConfig.app. All but the Context
 * extension throw a NullPointerException if that field is still null. The many aliases route to
 * dpToPx, colorById, drawableById or stringById.
 */
package com.mivenix.lib.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * 判断 URL 是否为 http 或 https
 *
 * @param url 待检查的 URL 字符串
 * @return 如果 url 非空且以 "http" 或 "https" 开头，返回 true
 */
fun isHttpUrl(url: String?): Boolean {
    return !TextUtils.isEmpty(url) && (url?.startsWith("http") ?: false)
}

/**
 * DP 转 PX
 */
fun Float.dpToPx(): Int {
    val scale: Float = KSAAppBasicConfig.app!!.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest for positive input: 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.
    return (this * scale + 0.5f).toInt()
}

/** DP to PX for a plain value: dpToPx(35f). */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = dp.dpToPx()

@JvmName("dpToPxOfInt")
fun dpToPx(dp: Int): Int = dp.toFloat().dpToPx()

fun Int.dpToPx(): Int = toFloat().dpToPx()

val Float.dpToPx: Int
    get() = dpToPx()

fun colorById(@ColorRes id: Int): Int {
    return KSAAppBasicConfig.app!!.getColor(id)
}

fun drawableById(@DrawableRes id: Int): Drawable {
    // The !! turns a null from AppCompatResources into a NullPointerException instead of returning
    // null.
    return AppCompatResources.getDrawable(KSAAppBasicConfig.app!!, id)!!
}

fun stringById(@StringRes id: Int): String {
    return KSAAppBasicConfig.app!!.getString(id)
}

fun dp2px(dp: Int): Int = dp.toFloat().dpToPx()

fun getColorById(@ColorRes id: Int): Int = colorById(id)

fun resColor(@ColorRes id: Int): Int = colorById(id)

fun getDrawableById(@DrawableRes id: Int): Drawable = drawableById(id)

@JvmName("getDrawableByIdExt")
fun @receiver:DrawableRes Int.getDrawableById(): Drawable = drawableById(this)

fun getStringById(@StringRes id: Int): String = stringById(id)

@JvmName("getStringByIdExt")
fun @receiver:StringRes Int.getStringById(): String = stringById(this)

fun Context.getStringById(@StringRes id: Int): String = getString(id)
