// Stand-in for DslTabLayout (com.angcyo.tablayout): a horizontal tab strip whose children are the tabs, with a drawn indicator.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Index of the selected tab among the shown ones (a GONE child is no tab), -1 before any selection. */
    var currentItemIndex: Int = -1
        private set

    val tabIndicator = DslTabIndicator(this)

    var tabLayoutConfig: DslTabLayoutConfig? = DslTabLayoutConfig()

    val dslSelector = DslSelector(this)

    private val selectListeners = mutableListOf<(Int, Boolean) -> Unit>()
    private val changeActions = mutableListOf<() -> Unit>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { selectTab(tabs().indexOf(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0 && child.visibility != View.GONE) {
            currentItemIndex = 0
        }
        dslSelector.h()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= tabs().size) currentItemIndex = tabs().size - 1
        dslSelector.h()
    }

    /** Selects the tab at [index]; listeners hear of it when [notify] is set. */
    fun selectTab(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= tabs().size) return
        val changed = index != currentItemIndex
        currentItemIndex = index
        dslSelector.h()
        invalidate()
        if (notify && changed) {
            selectListeners.toList().forEach { it(index, fromUser) }
            changeActions.toList().forEach { it() }
        }
    }

    /** The tabs: the children that are not GONE, in order. */
    fun tabs(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }

    /** Runs [listener] with the new index and whether the user tapped it, each time the selection changes. */
    fun addSelectListener(listener: (Int, Boolean) -> Unit) {
        selectListeners.add(listener)
    }

    /** Runs [action] each time the selected tab changes. */
    fun k(action: () -> Unit) {
        changeActions.add(action)
    }

    /** Whether the strip is laid out right to left. */
    fun h(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Applies the current colours and indicator again. */
    fun r() {
        dslSelector.h()
        requestLayout()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = tabs().getOrNull(currentItemIndex) ?: return
        if (tab.visibility != View.VISIBLE) return
        tabIndicator.draw(canvas, tab)
    }

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayout.LayoutParams =
        LayoutParams(context, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LinearLayout.LayoutParams =
        if (lp is ViewGroup.MarginLayoutParams) LayoutParams(lp) else LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    class LayoutParams : LinearLayout.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height) {
            gravity = Gravity.CENTER
        }

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams?) : super(
            source ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    companion object {
        /** Selects [index] on [layout] and tells its listeners. */
        @JvmStatic
        fun o(layout: DslTabLayout, index: Int, flags: Int) {
            layout.selectTab(index, notify = true, fromUser = false)
        }
    }
}

/** Text colours of the selected (i) and other (j) tabs; null leaves a tab's own colour. */
class DslTabLayoutConfig {
    var i: Int? = null
    var j: Int? = null
}

/** Puts the selected state and text colours on each tab. */
class DslSelector(private val layout: DslTabLayout) {
    fun h() {
        val config = layout.tabLayoutConfig
        val tabs = layout.tabs()
        for (child in (0 until layout.childCount).map { layout.getChildAt(it) }) {
            val selected = tabs.indexOf(child).let { it >= 0 && it == layout.currentItemIndex }
            child.isSelected = selected
            val color = if (selected) config?.i else config?.j
            if (color != null) findText(child)?.setTextColor(color)
        }
        layout.invalidate()
    }

    private fun findText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

/**
 * The bar under the selected tab: drawable x when set, else a bar of colour y, else of the theme's
 * accent colour (the library draws its indicator unless a layout turns it off).
 */
class DslTabIndicator(private val layout: DslTabLayout) {
    var x: Drawable? = null
    var y: Int = 0
    var height: Int = (3 * layout.resources.displayMetrics.density).toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Sets the indicator drawable (tinted with y when y is set) and redraws. */
    fun q(drawable: Drawable?) {
        x = drawable?.mutate()
        if (y != 0) x?.setTint(y)
        layout.invalidate()
    }

    private fun accent(): Int {
        val value = TypedValue()
        return if (layout.context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else Color.GRAY
    }

    internal fun draw(canvas: Canvas, tab: View) {
        val bottom = layout.height - layout.paddingBottom
        val top = bottom - height
        val drawable = x
        if (drawable != null) {
            drawable.setBounds(tab.left, top, tab.right, bottom)
            drawable.draw(canvas)
        } else {
            paint.color = if (y != 0) y else accent()
            canvas.drawRect(tab.left.toFloat(), top.toFloat(), tab.right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
