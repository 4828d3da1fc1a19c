package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container a page's status screen (network error, empty) is placed into as a child fragment.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
