/*
 * Makes a `DialogFragment`'s window edge-to-edge with transparent bars and chosen icon colors. It
 * does nothing when called before the dialog or its window exists.
 */
package com.lannolio.lite.commom.theme

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.load.resource.TextAndWindowHelpers

/**
 * 全屏 沉浸式
 */
fun DialogFragment.setFullScreenImmersive(
    darkStatusBars: Boolean = true,
    darkNavigationBars: Boolean = true
) {
    val dialog: Dialog = this.dialog ?: return
    val window = dialog.window ?: return
    // These flags let the window extend over the whole screen, including behind the system bars,
    // and let it paint bar backgrounds so the transparent colors below apply.
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        TextAndWindowHelpers.q(window.attributes)
    }
    // Unlike the Activity version, the controller is used here on every API level.
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    //白底黑色图标
    windowInsetsController.isAppearanceLightStatusBars = darkStatusBars
    windowInsetsController.isAppearanceLightNavigationBars = darkNavigationBars
}
