/*
 * Describes one placeholder in an animation, filled with text or an image according to type
 * (TYPE_TEXT or TYPE_IMAGE). Every field is nullable and starts unset.
 */
package com.lannolio.lite.revenue.expose

import android.text.TextPaint
import java.io.Serializable

class HxhlAnimPlaceholderEntity : Serializable {

    var key: String? = null
    var type: Int? = null
    var value: String? = null
    var textPaint: TextPaint? = null
    var imgCircle: Boolean? = null
    var textAlign: Int? = null
    var textDrawX: Float? = null
    var textColorId: Int? = null
    var textSize: Float? = null

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
    }
}
