/*
 * Wraps an Android PopupWindow around a ViewBinding's root view. A Builder sets it up, with
 * defaults of wrap-content size, focusable, and dismissed by an outside touch. The companion show
 * function runs the whole path: it inflates the binding, builds the popup, lets the caller fill
 * views through onBind, then measures the content and places it horizontally centered on an
 * anchor. The remaining show methods, dismiss and isShowing pass straight through to the wrapped
 * window.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

/**
 * 通用 PopupWindow 封装
 */
class CommonPopupWindow<VB : ViewBinding> private constructor(
    private val context: Context,
    val binding: VB,
    private val width: Int,
    private val height: Int,
    private val focusable: Boolean,
    private val outsideTouchable: Boolean,
    private val background: Drawable?,
) {
    /**
     * Declared before the init block so the window already exists when that block sets its
     * outside-touch flag and background, since Kotlin runs property initializers and init blocks
     * in source order.
     */
    private val popupWindow: PopupWindow = PopupWindow(
        binding.root,
        width,
        height,
        focusable
    )

    init {
        popupWindow.isOutsideTouchable = outsideTouchable
        // A null background is replaced with a transparent ColorDrawable, so the window always has
        // a background drawable while the content's own drawing shows through.
        popupWindow.setBackgroundDrawable(
            background ?: ColorDrawable(Color.TRANSPARENT)
        )
    }

    fun showAsDropDown(anchor: View, xOff: Int = 0, yOff: Int = 0) {
        popupWindow.showAsDropDown(anchor, xOff, yOff)
    }

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    /**
     * Measures the content with unspecified specs to get its natural size. It then shifts the
     * popup so its center lines up with the anchor's center and it overlaps the anchor by a third
     * of the anchor's height. Example: an anchor of 300x90 and a popup of 200x120 give xOffset
     * 150-100=50 and yOffset -30.
     */
    fun showPopupAtViewCenter(anchor: View, parent: ViewGroup) {
        val w = anchor.width
        val h = anchor.height
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = binding.root.measuredHeight
        val popupWidth = binding.root.measuredWidth
        val xOffset = (w / 2) - (popupWidth / 2)
        var yOffset = -h / 3 // 默认向上偏移 1/3 高度
        // ✅ 检测是否超出父容器底部
        val anchorBottomInParent = anchor.y + h + popupHeight + yOffset
        val parentBottom = parent.bottom
        if (anchorBottomInParent > parentBottom) {
            // 向下展开超出了底部，改为向上展开
            yOffset -= popupHeight
        }
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, Gravity.TOP or Gravity.START)
    }


    /**
     * Each setter returns the builder for chaining. build throws IllegalArgumentException when
     * setBinding was never called.
     */
    class Builder<VB : ViewBinding>(private val context: Context) {
        private var binding: VB? = null
        private var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private var focusable: Boolean = true
        private var outsideTouchable: Boolean = true
        private var background: Drawable? = null

        fun setBinding(binding: VB): Builder<VB> {
            this.binding = binding
            return this
        }

        fun setWidth(width: Int): Builder<VB> {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder<VB> {
            this.height = height
            return this
        }

        fun setFocusable(focusable: Boolean): Builder<VB> {
            this.focusable = focusable
            return this
        }

        fun setOutsideTouchable(outsideTouchable: Boolean): Builder<VB> {
            this.outsideTouchable = outsideTouchable
            return this
        }

        fun setBackground(background: Drawable): Builder<VB> {
            this.background = background
            return this
        }

        fun build(): CommonPopupWindow<VB> {
            val b = binding ?: throw IllegalArgumentException("Binding must not be null")
            return CommonPopupWindow(
                context = context,
                binding = b,
                width = width,
                height = height,
                focusable = focusable,
                outsideTouchable = outsideTouchable,
                background = background
            )
        }
    }

    companion object {
        fun <VB : ViewBinding> show(
            context: Context,
            parent: ViewGroup,
            anchor: View,
            bindingInflater: (LayoutInflater) -> VB,
            onBind: (VB, CommonPopupWindow<VB>) -> Unit
        ): CommonPopupWindow<VB> {
            val inflater = LayoutInflater.from(context)
            val binding = bindingInflater(inflater)

            val popup = Builder<VB>(context)
                .setBinding(binding)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .build()

            // onBind runs before measuring and showing, so any text or views it sets change the
            // measured size used for centering.
            onBind.invoke(binding, popup)
            popup.showPopupAtViewCenter(anchor, parent)
            return popup
        }
    }
}
