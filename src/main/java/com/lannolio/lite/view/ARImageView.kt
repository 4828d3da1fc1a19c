/*
 * Mirrors the image horizontally when the app language is Arabic.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lannolio.lite.commom.base.isArLanguage

/** An image mirrored for Arabic (right-to-left), like ARSvgaImageView. */
open class ARImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        if (isArLanguage()) {
            // Checked once in init, so a later change of language does not flip the view back.
            rotationY = 180f
        }
    }
}
