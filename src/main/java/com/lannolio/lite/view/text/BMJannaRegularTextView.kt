package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

/** The same text style as RfJannaRegularTextView, under the name the layouts use. */
open class BMJannaRegularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RfJannaRegularTextView(context, attrs, defStyleAttr)
