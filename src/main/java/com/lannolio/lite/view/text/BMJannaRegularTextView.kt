package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView

/** The dialogs' body text: a fixed-height text view, set through BMTextViewUtils like their titles. */
open class BMJannaRegularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FixHeightTextView(context, attrs, defStyleAttr)
