/*
 * Shows a PopupWindow either above or below an anchor view, keeping it inside the screen width.
 * Each show call first goes through ensurePopup. It builds the content view from the provider and
 * wraps it in a PopupWindow, then reuses both until dismiss clears them. The show call then
 * measures the content against the available width, fixes the popup width to that size, works out
 * screen coordinates from the anchor's on-screen location, and calls showAtLocation. The
 * dialogHeight offset is used only when showing above.
 */
package com.lannolio.lite.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.WindowUtils

/**
 * 穷人版智能弹窗：自动计算居上 / 居下 / 居中位置
 */
class SmartPopupWindow private constructor(
    private val dialogHeight: Int,
    private val contentViewProvider: () -> View
) {
    /**
     * Null before the first show and after dismiss. Because it is public, callers can read it, or
     * replace it, between those points.
     */
    var popupWindow: PopupWindow? = null
    private var contentView: View? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * Read once, on first use. A zero or negative value is not cached as final, because
     * availableScreenWidth skips it and falls through to the other sources.
     */
    private val screenWidth by lazy { WindowUtils.getWidthPixels() }

    companion object {
        fun create(
            dialogHeight: Int,
            contentViewProvider: () -> View,
            dismissListener: (() -> Unit)? = null
        ): SmartPopupWindow {
            return SmartPopupWindow(dialogHeight, contentViewProvider).apply {
                this.dismissListener = dismissListener
            }
        }
    }

    /**
     * Tries three sources in order: the cached screen width, then the window width, then the
     * view's display metrics. It returns the first one that is positive.
     */
    private fun availableScreenWidth(view: View): Int {
        return screenWidth.takeIf { it > 0 }
            ?: WindowUtils.getWindowWidthPixels().takeIf { it > 0 }
            ?: view.resources.displayMetrics.widthPixels
    }

    /**
     * Keeps the popup's left edge between 0 and availableWidth minus its width. For example, with
     * availableWidth 1080 and measuredWidth 300, an x of 900 becomes 780. If the popup is wider
     * than the space, the upper bound is clamped to 0, so x becomes 0.
     */
    private fun coercePopupX(x: Int, availableWidth: Int, measuredWidth: Int): Int {
        return x.coerceIn(0, (availableWidth - measuredWidth).coerceAtLeast(0))
    }

    /**
     * Rebuilds when either reference is null. The popup is focusable and has a transparent
     * background, and with outside touch enabled, a tap outside dismisses it. Every dismissal runs
     * the listener set through create, whatever caused it.
     */
    private fun ensurePopup(): PopupWindow {
        if (popupWindow == null || contentView == null) {
            contentView = contentViewProvider.invoke()

            popupWindow = PopupWindow(
                contentView, WRAP_CONTENT, WRAP_CONTENT, true
            ).apply {
                setBackgroundDrawable(ColorDrawable(0))
                isOutsideTouchable = true
                setOnDismissListener {
                    dismissListener?.invoke()
                }
            }
        }
        return popupWindow!!
    }

    /** 显示在 anchorView 上面 */
    fun showAbove(anchorView: View, marginBottom: Int = 0) {
        val popup = ensurePopup()
        // The local contentView shadows the field, so the measuring below uses the view that
        // ensurePopup just made sure of.
        val contentView = contentView ?: return
        val availableWidth = availableScreenWidth(contentView)
        // 获取锚点位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // 测量 contentView
        contentView.measure(
            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
            MeasureSpec.UNSPECIFIED
        )
        // Measuring with AT_MOST can still report a wider size, so the width is capped again
        // before it is applied.
        val popupWidth = contentView.measuredWidth.coerceAtMost(availableWidth)
        val popupHeight = contentView.measuredHeight

        popup.width = popupWidth

        // 水平居中（默认对齐锚点中心）
        var x = anchorX + (anchorView.width - popupWidth) / 2

        // 竖直对齐吸底：弹窗底边与锚点顶对齐，再往上抬 dialogHeight，并叠加透明垂直边距
        var y = anchorY - popupHeight - marginBottom - dialogHeight
        // Only the top edge is clamped. For example, with anchorY 200, popupHeight 300 and no
        // margins, y would be -100 and becomes 0, so the popup then covers part of the anchor.
        if (y < 0) y = 0
        x = coercePopupX(x, availableWidth, popupWidth)

        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }


    /**
     * 显示在 anchorView 下面
     * @param anchorView 锚点 View
     * @param marginTop  距离锚点多少像素（默认 0）
     * @param centerHorizontal 是否水平居中（true=水平居中, false=尾部对齐）
     */
    fun showBelow(
        anchorView: View,
        marginTop: Int = 0,
        centerHorizontal: Boolean = true
    ) {
        val popup = ensurePopup()
        val contentView = contentView ?: return
        val availableWidth = availableScreenWidth(contentView)
        // 获取锚点位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // 测量 contentView
        contentView.measure(
            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
            MeasureSpec.UNSPECIFIED
        )
        val popupWidth = contentView.measuredWidth.coerceAtMost(availableWidth)

        popup.width = popupWidth

        // 水平位置对齐
        val x = if (centerHorizontal) {
            // 居中对齐锚点
            anchorX + (anchorView.width - popupWidth) / 2
        } else {
            // 阿拉伯语左对齐锚点，否则右对齐锚点
            if (isArLanguage()) anchorX else anchorX + anchorView.width - popupWidth
        }

        // 垂直位置：锚点下方 + marginTop
        val y = anchorY + anchorView.height + marginTop
        val finalX = coercePopupX(x, availableWidth, popupWidth)
        // The value can only be negative when the anchor sits above the screen or marginTop is
        // negative.
        val finalY = if (y < 0) 0 else y

        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, finalX, finalY)
    }


    /**
     * Clearing both references makes the next show call the provider again for a fresh content
     * view. Dismissing the popup runs the dismiss listener first.
     */
    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
        contentView = null
    }
}
