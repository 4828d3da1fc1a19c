package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView

/** The bold text view the layouts use; its text is set through setFixHeightText (BMTextViewUtils). */
open class BMJannLtBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FixHeightTextView(context, attrs, defStyleAttr)
