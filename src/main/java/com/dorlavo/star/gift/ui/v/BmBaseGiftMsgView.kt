/*
 * Common LinearLayout parent for gift message rows, so callers can hold either row view by one
 * type.
 */
package com.dorlavo.star.gift.ui.v

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BmBaseGiftMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes)
