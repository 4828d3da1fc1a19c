/*
 * An open AppCompatTextView subclass; the one- and two-argument constructors delegate to the
 * three-argument one, which calls super and initConfig.
 */
package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class RfJannLtBoldTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initConfig(context,attrs)
    }

    /**
     * Private, so subclasses cannot override it; its body is empty.
     */
    private fun initConfig(context: Context, attrs: AttributeSet?) {
    }
}
