/*
 * Plays SVGA animations mirrored left-to-right when isArLanguage() holds at construction, by
 * turning the view 180 degrees about its vertical axis.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import com.lannolio.lite.commom.base.isArLanguage

class ARSvgaImageView @JvmOverloads constructor(mContext: Context, set: AttributeSet? = null) : SVGAImageView(mContext, set) {

    init {
        if (isArLanguage()) {
            this.rotationY = 180f
        }
    }
}
