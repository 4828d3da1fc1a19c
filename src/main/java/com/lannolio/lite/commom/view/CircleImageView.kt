package com.lannolio.lite.commom.view

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/** An image cut to a circle (avatars). */
open class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {
    init {
        // isOval makes RoundedImageView clip to an oval, which is a circle only when the view's
        // width and height are equal.
        isOval = true
    }
}
