package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with images beside it. The images come from the layout's compound drawables
 * (drawableStart, drawableEnd ...); the PTextView_img* styleable is not read.
 */
open class PTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
