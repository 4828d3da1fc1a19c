package com.lannolio.lite.transferState.progress

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A spinning bar in the middle of a page while its picture loads. */
class ProgressBarIndicator {
    fun attach(page: FrameLayout): ProgressBar = ProgressBar(page.context).also {
        page.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
