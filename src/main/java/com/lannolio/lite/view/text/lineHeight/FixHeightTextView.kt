package com.lannolio.lite.view.text.lineHeight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose height follows its line height only: the font's extra top and bottom
 * padding is left out, so rows of text line up in lists and dialogs.
 */
open class FixHeightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    fun setFixHeightText(text: CharSequence?) {
        includeFontPadding = false
        this.text = text ?: ""
    }
}
