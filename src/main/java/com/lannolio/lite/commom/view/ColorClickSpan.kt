package com.lannolio.lite.commom.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable span drawn in [color], underlined or not. */
class ColorClickSpan(
    private val color: Int,
    private val underline: Boolean,
    private val onClick: (View) -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke(widget)

    /**
     * Called when the text is drawn. It replaces the default link colour and underline with the
     * values given to the constructor.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
