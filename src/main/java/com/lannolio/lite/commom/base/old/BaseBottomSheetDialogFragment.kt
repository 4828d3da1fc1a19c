/*
 * Base dialog fragment that builds either a Material bottom sheet or a plain AppCompatDialog,
 * chosen by onEnableBottomSheet, which defaults to false. onCreate applies parameters and the
 * sheet style, and onCreateView inflates through initLayout. onViewCreated runs the view,
 * observer, data and event hooks, onStart configures the dialog window, and onDestroyView calls
 * onReleaseResource. Helpers handle edge-to-edge windows and navigation-bar padding. A show
 * override replaces same-tag fragments and commits allowing state loss.
 */
package com.lannolio.lite.commom.base.old

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lannolio.lite.commom.R
import com.lannolio.lite.commom.base.castOrNull
import com.lannolio.lite.commom.utils.HxhlLog

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), IBaseViews {

    override val defaultFragmentManager: FragmentManager get() = childFragmentManager

    /**
     * viewLifecycleOwner exists only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    override val defaultLifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    /**
     * Tries the parent fragment first, and falls back to the activity when there is no parent
     * fragment or castOrNull gives null.
     */
    override fun <T> getParentInstance(): T? {
        return parentFragment?.castOrNull<T>() ?: activity?.castOrNull<T>()
    }

    override fun getRootView(): View? = view

    /**
     * True only while the fragment is added, holds a view, is marked visible by the deprecated
     * userVisibleHint and is resumed.
     */
    @Suppress("DEPRECATION")
    override fun isValid(): Boolean = isAdded && view != null && userVisibleHint && isResumed

    override fun getApplicationContext(): Context {
        return requireContext().applicationContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, so the setStyle call in onInitParam decides the theme
        // the dialog is built with.
        onInitParam(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // In bottom-sheet mode the superclass dialog is kept and forced fully open on show;
        // otherwise a plain AppCompatDialog is built with the same theme.
        return if (onEnableBottomSheet()) {
            super.onCreateDialog(savedInstanceState).also {
                showAll(it)
            }
        } else {
            AppCompatDialog(requireContext(), theme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return initLayout(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResource()
    }

    override fun onInitParam(savedInstanceState: Bundle?) {
        // The style is set only when both bottom-sheet mode and the default style are on; an
        // onInitParam override that skips super loses it.
        if (onEnableBottomSheet()) {
            if (onEnableBottomSheetDefaultStyle()) {
                setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
            }
        }
    }

    open fun onEnableBottomSheet() = false

    /**
     * 是否启动默认样式，如果想修改成自己的，可以重写
     */
    open fun onEnableBottomSheetDefaultStyle() = true

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so both window hooks repeat each time the fragment is started
        // again; when dialog is null, neither hook runs.
        dialog?.window?.apply {
            onInitWindow(this)
            initDialogWindow(this)
        }
    }

    /**
     * 初始化Dialog
     * @param window Window
     */
    open fun initDialogWindow(window: Window) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //来自外部的扩展也应该先执行一遍
        super.onViewCreated(view, savedInstanceState)
        onInitViews(savedInstanceState)
        //初始化观察者
        onInitViewObservable()
        //初始化数据
        onInitData()
        //注册事件
        onRegisterEvent()

        // In plain-dialog mode the view with id id_bottom_sheet_tip is hidden; a layout without
        // that id is left unchanged.
        if (!onEnableBottomSheet()) {
            view.findViewById<View>(R.id.id_bottom_sheet_tip)?.let {
                it.isVisible = false
            }
        }
    }

    /**
     * 显示时直接完全展开 BottomSheet
     */
    private fun showAll(dialog: Dialog) {
        // The cast holds because showAll only receives the superclass dialog in bottom-sheet mode,
        // and a missing sheet view leaves the dialog unchanged. The sheet opens expanded with zero
        // peek height and, when dragged down, skips the collapsed state.
        dialog.setOnShowListener { di ->
            val dialog1: BottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = dialog1.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state =
                BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).peekHeight = 0
        }
    }

    fun setFullScreen(
        window: Window,
        statusBarLightMode: Boolean = true,
        navigationBarLightMode: Boolean = true,
    ) {
        // API 29 and above take the flag-based apply30 path; lower levels use apply.
        if (Build.VERSION.SDK_INT >= 29) {
            apply30(window, statusBarLightMode, navigationBarLightMode)
            return
        }
        apply(window, statusBarLightMode, navigationBarLightMode)
    }

    fun apply(window: Window, statusBarLightMode: Boolean = true, navigationBarLightMode: Boolean = true) {
        // Content is drawn behind the bars, which are made transparent; the bar icons turn dark
        // when the matching light-mode flag is true.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The cutout mode is set to short edges only on API 30 and above, letting content extend
        // into the display cutout.
        if (Build.VERSION.SDK_INT >= 30) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = statusBarLightMode
            isAppearanceLightNavigationBars = navigationBarLightMode
        }
    }

    fun apply30(
        window: Window,
        statusBarLightMode: Boolean = true,
        navigationBarLightMode: Boolean = true,
    ) {
        // 1. 强制内容延伸到刘海屏区域（兼容性最好的写法）
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)

        // 2. 让内容延伸到状态栏和导航栏下方
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )

        // 3. 告诉系统使用短边模式（Android 9.0+ 有效）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // 4. 设置透明（必须设置，否则刘海区域不会显示内容）
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        WindowInsetsControllerCompat(window, window.decorView).apply {
            setAppearanceLightNavigationBars(navigationBarLightMode)
            setAppearanceLightStatusBars(statusBarLightMode)
        }
    }

    fun autoPaddingPaddingNavigationBar(adjustPadding: Boolean = true) {
        // Captured once at call time, so each insets dispatch adds the bar height to the original
        // padding instead of stacking. For example, an initial 16 px with a 48 px inset gives 64
        // px on every pass. requireView throws if called before the view exists.
        val initialPaddingBottom = requireView().paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (adjustPadding) {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    initialPaddingBottom + navigationBar.bottom
                )
            } else {
                // Without adjustment the original bottom padding is dropped and replaced by the
                // inset alone, 48 px in the example above.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBar.bottom)
            }
            insets
        }
    }

    fun dismissDialogFragment() {
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        HxhlLog.i(tag, "show ${manager.isDestroyed} tag${tag}")
        // A destroyed manager cannot take transactions, so the call is dropped after the log line
        // above.
        if (manager.isDestroyed) {
            return
        }
        // 移除同 tag 的旧 fragment
        val oldFragment: Fragment? = manager.findFragmentByTag(tag)
        // Any fragment already holding this tag is removed first, so two dialogs under one tag are
        // not stacked.
        if (oldFragment != null) {
            manager.beginTransaction()
                .remove(oldFragment)
                .commitAllowingStateLoss()
        }
        // An instance that is already added is removed from its current manager before it is added
        // again.
        if (this.isAdded) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }
        // Failures while showing are logged and printed but never rethrown, so the caller gets no
        // signal that the dialog did not appear.
        try {
            //mDismissed值修改为false
            showAllowingStateLoss(manager, tag)
        } catch (e: Exception) {
            HxhlLog.i(tag, "show Exception " + e)
            e.printStackTrace()
        }
    }

    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, because
            // this path adds the fragment directly instead of calling show. A missing or
            // inaccessible field only prints its stack trace, and the add still proceeds.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // Committing with state loss allowed lets the dialog be added after the host has saved its
        // state, though that transaction is not restored.
        ft.commitAllowingStateLoss()
    }

    override fun onInitData() {}

    override fun onInitViewObservable() {}

    override fun onInitViews(savedInstanceState: Bundle?) {}

    override fun onInitWindow(window: Window) {}

    override fun onRegisterEvent() {}

    override fun onUnregisterEvent() {}
}
