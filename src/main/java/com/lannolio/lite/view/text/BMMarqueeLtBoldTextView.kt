package com.lannolio.lite.view.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

/** The bold text style on one line that scrolls (marquee) a text too long to fit, e.g. a long nickname. */
open class BMMarqueeLtBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BMJannLtBoldTextView(context, attrs, defStyleAttr) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }
}
