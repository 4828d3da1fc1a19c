/*
 * A NestedScrollView that caps its measured height at android:maxHeight, which is read once at
 * construction. Without the attribute the cap is Int.MAX_VALUE, so measurement stays unchanged.
 */
package com.lannolio.lite.commom.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * 一个自定义的 ScrollView，它的最大高度由 android:maxHeight 属性指定。
 * 当测量高度超过 android:maxHeight 时，它会被限制在 android:maxHeight 内。
 */
class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    // 存储最大高度值
    private val maximumHeight: Int

    init {
        // 初始化时解析 android:maxHeight 属性
        var calculatedMaxHeight = Int.MAX_VALUE
        if (attrs != null) {
            // 获取 android:maxHeight，android.R.attr.maxHeight 是系统内置的属性
            val typedArray = context.obtainStyledAttributes(
                attrs,
                intArrayOf(android.R.attr.maxHeight), // 告诉系统我们需要 maxHeight 属性
                defStyleAttr,
                0
            )

            // finally recycles the TypedArray even if reading the dimension throws.
            try {
                // 尝试获取 android:maxHeight 值。如果未设置，则默认为 Int.MAX_VALUE
                calculatedMaxHeight = typedArray.getDimensionPixelSize(
                    0, // 第一个元素的索引
                    Int.MAX_VALUE
                )
            } finally {
                typedArray.recycle()
            }
        }
        maximumHeight = calculatedMaxHeight
    }

    /**
     * The cap is applied after super.onMeasure and can only lower the height; with maxHeight of
     * 300px and content measuring 500px, the view reports 300 and scrolls the rest. Only this
     * view's dimension is overwritten, and the measured width is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 1. 执行父类的测量过程
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 2. 检查测量出的高度是否超过了我们设置的最大高度
        if (measuredHeight > maximumHeight) {
            // 3. 如果超过，强制设置 View 的测量尺寸为最大高度
            // 注意：我们只调整高度，宽度保持不变
            setMeasuredDimension(measuredWidth, maximumHeight)
        }
    }
}
