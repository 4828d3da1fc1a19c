/*
 * Extensions for edge-to-edge screens. `setupImmersiveDefault` lets content draw under transparent
 * system bars and sets the icon colors. The View extensions then register inset listeners that
 * move a view clear of the bars through its margin or padding each time insets arrive. The body
 * helpers cache the last positive bar height in a view tag and reuse it when insets report zero. A
 * view holds one inset listener, so calling a second extension on the same view replaces the
 * first.
 */
package com.lannolio.lite.commom.theme

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.getDpToPx
import com.google.android.material.badge.NavigationBarContrastHelper

fun Activity.setupImmersiveDefault(
    darkStatusBars: Boolean = true,
    darkNavigationBars: Boolean = true
) {
    // From here on, content is laid out under the system bars, so views must add bar heights
    // themselves through the extensions below.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // API 30 and up uses the insets controller; older versions fall back to `systemUiVisibility`
    // flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        //白底黑色图标
        windowInsetsController.isAppearanceLightStatusBars = darkStatusBars
        windowInsetsController.isAppearanceLightNavigationBars = darkNavigationBars
    } else {
        // This is assigned rather than OR'd, so any earlier visibility flags are replaced before
        // the light-icon flags are added.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        if (darkStatusBars) {
            window.decorView.systemUiVisibility =
                (window.decorView.systemUiVisibility
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        // The light navigation bar flag exists only from API 26, so below that
        // `darkNavigationBars` has no effect on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 只有黑色按钮
            if (darkNavigationBars) {
                window.decorView.systemUiVisibility =
                    (window.decorView.systemUiVisibility
                            or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
        }
    }
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        NavigationBarContrastHelper.p(window)
    }
    // Set again after the version-gated call above, so transparent is the value left in place.
    window.navigationBarColor = Color.TRANSPARENT
}

/**
 * 设置状态栏图标颜色
 */
fun Activity.setStatusBarIconDark(dark: Boolean) {
    WindowInsetsControllerCompat(
        window,
        window.decorView
    ).isAppearanceLightStatusBars = dark
}

/**
 * 设置下导航条图标颜色
 */
fun Activity.setNavigationIconDark(dark: Boolean) {
    WindowInsetsControllerCompat(
        window,
        window.decorView
    ).isAppearanceLightNavigationBars = dark
}

//view加margin
private fun navigationBarMarginBody(v: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Example: the first dispatch reports 48 px, which is cached and used. A later dispatch with 0
    // reuses 48. If no positive value was ever seen, h is 0 and the margin becomes 16dp.
    val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    val h: Int = when {
        bottom > 0 -> {
            v.setTag(ResourceIds.id.id_nav_bar_height, bottom)
            bottom
        }
        else -> {
            val count = v.getTag(ResourceIds.id.id_nav_bar_height)
            if (count is Int)
                count
            else
                0
        }
    }
    // The cast requires the view's layout params to be `MarginLayoutParams`, as with every parent
    // that supports margins.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.bottomMargin = if (h <= 0) 16.getDpToPx() else h
    view.layoutParams = lp
    return insets
}

//view加padding
private fun navigationBarPaddingBody(v: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    val h: Int = when {
        bottom > 0 -> {
            v.setTag(ResourceIds.id.id_nav_bar_height, bottom)
            bottom
        }
        else -> {
            val count = v.getTag(ResourceIds.id.id_nav_bar_height)
            if (count is Int)
                count
            else
                0
        }
    }
    // The left, top and right padding come from v, which is the same view as `view` when called
    // through `setNavigationBarPaddingBottom`. Bottom padding is replaced, not added to.
    view.setPadding(
        v.paddingLeft,
        v.paddingTop,
        v.paddingRight,
        if (h <= 0) 16.getDpToPx() else h
    )
    return insets
}

//view加padding
private fun statusBarPaddingBody(
    v: View,
    paddingTop: Int,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val topNavHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    val statusBarHeightM: Int = when {
        topNavHeight > 0 -> {
            v.setTag(ResourceIds.id.id_nav_bar_height, topNavHeight)
            topNavHeight
        }
        else -> {
            val count = v.getTag(ResourceIds.id.id_nav_bar_height)
            if (count is Int)
                count
            else
                0
        }
    }
    // The top padding is rebuilt from the argument on every dispatch, for example a 24 px bar plus
    // 8 gives 32, so repeated insets do not make it grow.
    v.setPadding(
        v.paddingLeft,
        statusBarHeightM + paddingTop,
        v.paddingRight,
        v.paddingBottom
    )
    return insets
}


/**
 * view底部和屏幕底部（导航栏顶部）对齐
 * 前提：设置了 setupImmersiveDefault()
 */
fun View.setNavigationBarMarginBottom() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        navigationBarMarginBody(this, view, insets)
    }
}

/**
 * view 底部 padding 设为导航栏高度
 * 前提：设置了 setupImmersiveDefault()
 */
fun View.setNavigationBarPaddingBottom() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        navigationBarPaddingBody(this, view, insets)
    }
}

/**
 * view 上边距增加状态栏高度
 */
fun View.setStatusBarMarginTop(marginTop: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val s = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // No cached fallback here: a zero top inset leaves the margin at exactly `marginTop`.
        layoutParams.topMargin = s.top + marginTop
        view.layoutParams = layoutParams
        insets
    }
}

/**
 * view padding加上状态栏高度
 * 前提：设置了 setupImmersiveDefault()
 */
fun View.setStatusBarPaddingTop(paddingTop: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        statusBarPaddingBody(this, paddingTop, view, insets)
    }
}
