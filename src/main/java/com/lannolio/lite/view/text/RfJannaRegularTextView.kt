/*
 * An open AppCompatTextView subclass whose @JvmOverloads constructor generates the one-, two- and
 * three-argument forms for Java and layout inflation.
 */
package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.jvm.JvmOverloads

open class RfJannaRegularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }
}
