/*
 * A FixHeightTextView subclass, so NeonTextViewUtils.setUpTextLineHeight sends its text through
 * BMTextViewUtils.setFixHeightText.
 */
package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

import com.lannolio.lite.view.text.lineHeight.FixHeightTextView

class RfDinMediumTextView : FixHeightTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initConfig(context,attrs)
    }

    /**
     * Called only from the three-argument constructor, after the superclass is built; its body is
     * empty.
     */
    private fun initConfig(context: Context, attrs: AttributeSet?) {
    }
}
