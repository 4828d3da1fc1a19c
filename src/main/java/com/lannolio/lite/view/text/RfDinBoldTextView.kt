/*
 * A text view subclass whose constructors chain into the three-argument one, the only place super
 * and the initConfig hook run.
 */
package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class RfDinBoldTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initConfig(context,attrs)
    }

    /**
     * Runs once per instance after the superclass constructor; its body is empty.
     */
    private fun initConfig(context: Context, attrs: AttributeSet?) {
    }
}
