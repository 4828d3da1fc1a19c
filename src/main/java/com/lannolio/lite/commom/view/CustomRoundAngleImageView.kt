package com.lannolio.lite.commom.view

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/** An image with rounded corners (RoundedImageView's corner radius attributes apply). */
open class CustomRoundAngleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr)
