/*
 * Extension functions that make an activity draw behind the system bars, style those bars, and
 * read or apply the status and navigation bar insets as padding, margins or suspended height
 * values. Measured insets are cached in KSAThemeUtils.statusBarInsets and navigationBarInsets, and
 * Insets.NONE there counts as "not yet known", so once a value is cached most helpers apply it at
 * once instead of waiting for a dispatch. A view holds only one insets listener, so calling two of
 * these helpers on the same view lets the later one replace the earlier listener. The tag
 * R.id.padding_listener_set_tag marks a view whose listener belongs to navigationPaddingBottom,
 * and awaitStatusBarHeight leaves such a listener alone.
 */
package com.lannolio.lite.commom.theme

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Px
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.commom.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

//fullScreen modifier
fun ComponentActivity.fullScreen(
    lightStatusBar: Boolean = true,
    lightNavigationBar: Boolean = true,
    statusBarColor: Int = Color.TRANSPARENT,
    navigationBarColor: Int = Color.TRANSPARENT,
) {
    // A light style passes the same color as both scrims, so the bar keeps that color in system
    // dark mode and gets dark icons; a dark style takes one color and gets light icons.
    enableEdgeToEdge(
        statusBarStyle = if (lightStatusBar)
            SystemBarStyle.light(
                statusBarColor,
                statusBarColor
            ) else SystemBarStyle.dark(statusBarColor),
        navigationBarStyle = if (lightNavigationBar)
            SystemBarStyle.light(
                navigationBarColor,
                navigationBarColor
            ) else SystemBarStyle.dark(navigationBarColor)
    )
}

/**
 * 应用统一系统栏样式（沉浸式 + 暗色图标）
 */
fun LifecycleOwner.commonWithBlackSystemBar(){
    // DialogFragment is tested before Fragment because every DialogFragment is also a Fragment,
    // and the order picks the dialog overload; any other LifecycleOwner gives null and nothing is
    // styled.
    val immersionBar = when (this) {
        is Activity -> ImmersionBar.with(this)
        is DialogFragment -> ImmersionBar.with(this)
        is Fragment -> ImmersionBar.with(this)
        else -> null
    }
    // Safe calls make the whole chain a no-op for the null case; init applies the settings, with
    // the navigation bar colored from a color resource.
    immersionBar
        ?.transparentBar()
        ?.statusBarDarkFont(true)
        ?.navigationBarDarkIcon(true)
        ?.navigationBarColor(R.color.white)
        ?.init()
}

/**
 * 获取状态栏高度（挂起函数）
 */
suspend fun View.awaitStatusBarHeight() = suspendCancellableCoroutine<Int> { cont ->
    fun fallbackStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform dimen is missing, so the fallback height is
        // then 0.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

    // A cached value short-circuits everything: with a cached top of 63 the call resumes with 63
    // and installs no listener.
    val cachedStatusBarInsets = KSAThemeUtils.statusBarInsets
    if (cachedStatusBarInsets != Insets.NONE) {
        if (cont.isActive) {
            cont.resume(cachedStatusBarInsets.top)
        }
        return@suspendCancellableCoroutine
    }

    // Kept so resumeWithHeight and the cancellation handler can detach the attach listener if it
    // is still registered.
    var pendingAttachListener: View.OnAttachStateChangeListener? = null
    // Every path ends here; it clears both listeners before resuming, and the isActive check makes
    // a second arrival (listener and posted read both firing) harmless instead of a double resume.
    fun resumeWithHeight(target: View, height: Int) {
        pendingAttachListener?.let { target.removeOnAttachStateChangeListener(it) }
        pendingAttachListener = null
        if (target.getTag(R.id.padding_listener_set_tag) != true) ViewCompat.setOnApplyWindowInsetsListener(target, null)
        if (cont.isActive) {
            cont.resume(height)
        }
    }

    // This replaces any insets listener already set on the view, since a view holds only one, but
    // it leaves navigationPaddingBottom's in place (the root insets read below still answer). It is
    // installed before the attach check so a dispatch arriving first is not missed.
    // resumeWithHeight removes it again.
    if (getTag(R.id.padding_listener_set_tag) != true) ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        // A top of 0 falls back to the resource dimen, but only a positive top is cached, so a
        // fallback value never fills the cache.
        val resolvedHeight = statusBarInsets.top.takeIf { it > 0 } ?: fallbackStatusBarHeight()
        if (statusBarInsets.top > 0) {
            KSAThemeUtils.statusBarInsets = statusBarInsets
        }
        resumeWithHeight(this@awaitStatusBarHeight, resolvedHeight)
        windowInsets
    }

    // Three routes: attached with root insets answers at once; attached without them requests a
    // dispatch and also reads after a post; not attached waits for attachment first.
    if (isAttachedToWindow) {
        val rootInsets = ViewCompat.getRootWindowInsets(this)
        if (rootInsets != null) {
            val statusBarInsets = rootInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val resolvedHeight = statusBarInsets.top.takeIf { it > 0 } ?: fallbackStatusBarHeight()
            if (statusBarInsets.top > 0) {
                KSAThemeUtils.statusBarInsets = statusBarInsets
            }
            resumeWithHeight(this, resolvedHeight)
            return@suspendCancellableCoroutine
        } else {
            // The listener and the posted read race; whichever runs first resumes, and the other
            // finds the listener removed or the continuation inactive.
            ViewCompat.requestApplyInsets(this)
            post {
                // Skips the read when the listener already resumed or the caller cancelled.
                if (!cont.isActive) return@post
                val deferredRootInsets = ViewCompat.getRootWindowInsets(this)
                val statusBarInsets =
                    deferredRootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
                val resolvedHeight =
                    statusBarInsets?.top?.takeIf { it > 0 } ?: fallbackStatusBarHeight()
                if (statusBarInsets != null && statusBarInsets.top > 0) {
                    KSAThemeUtils.statusBarInsets = statusBarInsets
                }
                resumeWithHeight(this, resolvedHeight)
            }
        }
    } else {
        // The listener removes itself on the first attach, so it runs at most once.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(attachedView: View) {
                attachedView.removeOnAttachStateChangeListener(this)
                pendingAttachListener = null
                ViewCompat.requestApplyInsets(attachedView)
                attachedView.post {
                    if (!cont.isActive) return@post
                    val deferredRootInsets = ViewCompat.getRootWindowInsets(attachedView)
                    val statusBarInsets =
                        deferredRootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
                    val resolvedHeight =
                        statusBarInsets?.top?.takeIf { it > 0 } ?: fallbackStatusBarHeight()
                    if (statusBarInsets != null && statusBarInsets.top > 0) {
                        KSAThemeUtils.statusBarInsets = statusBarInsets
                    }
                    resumeWithHeight(this@awaitStatusBarHeight, resolvedHeight)
                }
            }

            // Detaching is ignored; the wait continues until a later attach or cancellation.
            override fun onViewDetachedFromWindow(detachedView: View) {
                // no-op
            }
        }
        pendingAttachListener = listener
        addOnAttachStateChangeListener(listener)
    }

    // Cleanup mirrors resumeWithHeight, including the tag rule, so a cancelled caller leaves no
    // listeners behind.
    cont.invokeOnCancellation {
        pendingAttachListener?.let { removeOnAttachStateChangeListener(it) }
        if (getTag(R.id.padding_listener_set_tag) != true) ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}

/**
 * 获取导航栏高度（挂起函数）
 */
suspend fun View.awaitNavigationBarsHeight() = suspendCancellableCoroutine<Int> { cont ->
    val cachedNavigationInsets = KSAThemeUtils.navigationBarInsets
    // Same cache shortcut as for the status bar, reading the bottom edge.
    if (cachedNavigationInsets != Insets.NONE) {
        if (cont.isActive) {
            cont.resume(cachedNavigationInsets.bottom)
        }
        return@suspendCancellableCoroutine
    }

    // This listener is not removed after resuming, so later dispatches keep refreshing the cached
    // navigation insets while isActive blocks a second resume; a bottom of 0 resumes as 0.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        val navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottom = navigationInsets.bottom
        KSAThemeUtils.navigationBarInsets = navigationInsets
        if (cont.isActive) {
            cont.resume(bottom)
        }
        windowInsets
    }
    // An attached, laid-out view gets no dispatch by itself, so one is asked for.
    ViewCompat.requestApplyInsets(this)
    // Only cancellation clears the listener here.
    cont.invokeOnCancellation {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}

/**
 * 扩展：应用状态栏/导航栏边距适配
 */
fun View.applyInsets(
    targetView: ViewGroup?,
    paddingView: View?,
    offset: Int = 0,
    usePaddingMode: Boolean = false
) {
    // Each dispatch recomputes both values; with a status bar of 72 and an offset of 8 the target
    // gets 80 on top.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val navigationBarHeight =
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        // Only the bottom padding of paddingView changes; its other sides are kept.
        paddingView?.setPadding(
            paddingView.paddingLeft,
            paddingView.paddingTop,
            paddingView.paddingRight,
            navigationBarHeight
        )

        // Padding mode sets the target's left, right and bottom padding to 0, while margin mode
        // changes only topMargin.
        if (usePaddingMode) {
            targetView?.setPadding(0, statusBarHeight + offset, 0, 0)
        } else if (targetView != null) {
            // The target's layout params must be MarginLayoutParams, or this cast throws.
            val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight + offset
            targetView.layoutParams = params
        }
        // Returning CONSUMED stops the insets from reaching this view's children.
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * 获取状态栏高度（Activity 扩展）
 */
suspend fun ComponentActivity.getStatusBarTop(): Int {
    // The content frame stands in for the activity, so the wait goes through awaitStatusBarHeight
    // and shares its cache.
    val contentView = window.decorView.findViewById<View>(android.R.id.content)
    return contentView.awaitStatusBarHeight()
}

/**
 * 设置系统栏 Margin（常规 View 扩展）
 */
fun View?.setSystemBarMarginTop() {
    // A null receiver does nothing; a cached top is applied once with no listener, otherwise each
    // dispatch sets the margin and refreshes the cache.
    this?.let { view ->
        val statusBarInsets = KSAThemeUtils.statusBarInsets
        if (statusBarInsets != Insets.NONE) {
            view.updateMarginLayout(top = statusBarInsets.top)
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val newInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updateMarginLayout(top = newInsets.top)
                KSAThemeUtils.statusBarInsets = newInsets
                insets
            }
        }
    }
}

/**
 * 设置导航栏 BottomMargin（常规 View 扩展）
 */
fun View?.navigationMarginBottom() {
    // Same pattern as setSystemBarMarginTop, for the bottom margin from the navigation bar insets.
    this?.let { view ->
        val navigationBarInsets = KSAThemeUtils.navigationBarInsets
        if (navigationBarInsets != Insets.NONE) {
            view.updateMarginLayout(bottom = navigationBarInsets.bottom)
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val newInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.updateMarginLayout(bottom = newInsets.bottom)
                KSAThemeUtils.navigationBarInsets = newInsets
                insets
            }
        }
    }
}

/**
 * 设置系统栏 Padding（常规 View 扩展）
 */
fun View?.setSystemBarPaddingTop() {
    // Only the top padding changes; start, end and bottom padding are read back and kept.
    this?.let { view ->
        val statusBarInsets = KSAThemeUtils.statusBarInsets
        if (statusBarInsets != Insets.NONE) {
            view.setPaddingRelative(
                view.paddingStart,
                statusBarInsets.top,
                view.paddingEnd,
                view.paddingBottom
            )
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val newInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPaddingRelative(
                    v.paddingStart,
                    newInsets.top,
                    v.paddingEnd,
                    v.paddingBottom
                )
                KSAThemeUtils.statusBarInsets = newInsets
                insets
            }
        }
    }
}

//========================== Activity扩展：控制内容区域导航栏BottomPadding ==========================
/**
 * 设置导航栏 BottomPadding（Activity 扩展）
 */
fun ComponentActivity.navigationPaddingBottom() {
    // Applies to the content frame, which awaitStatusBarHeight also uses, so the tag it sets keeps
    // that function from clearing this listener.
    val contentView = window.decorView.findViewById<View>(android.R.id.content)
    contentView?.navigationPaddingBottom()
}

/**
 * The JvmName gives Java callers a static method named navigationPaddingBottomOf, apart from the
 * View overload.
 */
@JvmName("navigationPaddingBottomOf")
fun navigationPaddingBottom(activity: ComponentActivity) = activity.navigationPaddingBottom()

/**
 * 设置导航栏 BottomPadding（常规 View 扩展）
 */
fun View?.navigationPaddingBottom() {
    // The tag records that this function already owns the view's insets listener, so repeated
    // calls do not install another one.
    this?.let { view ->
        val isListenerSet = view.getTag(R.id.padding_listener_set_tag) == true
        if (isListenerSet) {
            // 监听已设置
            val navigationBarInsets = KSAThemeUtils.navigationBarInsets
            // With the listener in place, a call only applies the cached height when it differs
            // from the current padding.
            if (navigationBarInsets != Insets.NONE && view.paddingBottom != navigationBarInsets.bottom) {
                view.setPaddingRelative(
                    view.paddingStart,
                    view.paddingTop,
                    view.paddingEnd,
                    navigationBarInsets.bottom
                )
            }
        } else {
            // 监听未设置
            val navigationBarInsets = KSAThemeUtils.navigationBarInsets
            // Only an empty cache installs a listener and sets the tag; with a cached value the
            // padding is set directly and no listener is added.
            if (navigationBarInsets == Insets.NONE) {
                // 设置新监听
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val newInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    if (v.paddingBottom != newInsets.bottom) {
                        v.setPaddingRelative(
                            v.paddingStart,
                            v.paddingTop,
                            v.paddingEnd,
                            newInsets.bottom
                        )
                    }
                    KSAThemeUtils.navigationBarInsets = newInsets
                    insets
                }
                // Set after installing, this tag is also checked by awaitStatusBarHeight before it
                // touches the view's listener.
                view.setTag(R.id.padding_listener_set_tag, true)
            } else {
                // 直接应用缓存高度
                if (view.paddingBottom != navigationBarInsets.bottom) {
                    view.setPaddingRelative(
                        view.paddingStart,
                        view.paddingTop,
                        view.paddingEnd,
                        navigationBarInsets.bottom
                    )
                }
            }
        }
    }
}

// ==================== 通用扩展 ====================
/**
 * 封装 Margin 更新逻辑（扩展函数）
 */
fun View.updateMarginLayout(
    @Px start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    @Px top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    @Px bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // The defaults read the current margins, so passing only top = 63 changes that side and keeps
    // the rest; layout params that are not MarginLayoutParams, or null, leave the view unchanged.
    when (val params = layoutParams) {
        is ViewGroup.MarginLayoutParams -> {
            params.setMargins(start, top, end, bottom)
            requestLayout()
        }
        is FrameLayout.LayoutParams -> {
            params.setMargins(start, top, end, bottom)
            requestLayout()
        }
        is RelativeLayout.LayoutParams -> {
            params.setMargins(start, top, end, bottom)
            requestLayout()
        }
    }
}
