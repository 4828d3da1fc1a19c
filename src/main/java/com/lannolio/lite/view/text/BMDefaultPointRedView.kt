/*
 * Styles a text view in code as a red badge: centred white 10sp text on a red rounded background,
 * at least 14dp in each direction.
 */
package com.lannolio.lite.view.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lannolio.lite.commom.utils.WindowUtils

/** A red unread badge: a dot when empty, a pill around a short count otherwise. */
class BMDefaultPointRedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        minWidth = computeDp14()
        minHeight = computeDp14()
        // 4dp padding on the sides and 1dp above and below keep a short count inside the pill.
        setPadding(computeDp4(), computePaddingVer(), computeDp4(), computePaddingVer())
        background = GradientDrawable().apply {
            setColor(Color.RED)
            // The radius is half the 14dp minimum height. An empty or one-digit badge stays a
            // circle, and wider text stretches it into a pill with round ends.
            cornerRadius = computeDp14() / 2f
        }
    }

    companion object {
        @JvmStatic
        fun computeDp14(): Int = WindowUtils.dp2px(14)

        @JvmStatic
        fun computeDp4(): Int = WindowUtils.dp2px(4)

        @JvmStatic
        fun computePaddingVer(): Int = WindowUtils.dp2px(1)
    }
}
