package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

/** The same text style as RfJannLtBoldTextView, under the name the layouts use. */
open class BMJannLtBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RfJannLtBoldTextView(context, attrs, defStyleAttr)
