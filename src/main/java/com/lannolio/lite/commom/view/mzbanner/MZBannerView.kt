package com.lannolio.lite.commom.view.mzbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The banner area of the help page: a frame for the banner pager and its indicator. */
class MZBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
