package com.lannolio.lite.commom.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a solid, rounded background whose colour can be switched in code. */
open class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Sets the background's fill colour and keeps its shape (corners, stroke). */
    fun changeSoildColor(color: Int) {
        val current = background
        val shape = when (current) {
            is GradientDrawable -> current.mutate() as GradientDrawable
            else -> GradientDrawable().also { if (current is ColorDrawable || current == null) it.cornerRadius = height / 2f }
        }
        shape.setColor(color)
        background = shape
    }
}
