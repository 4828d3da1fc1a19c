package com.lannolio.lite.transferState.style.index

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** "2/5" at the top of the viewer: the page shown and how many there are. */
class NumberIndexIndicator {
    private var text: TextView? = null

    fun attach(parent: FrameLayout) {
        text = TextView(parent.context).apply { setTextColor(Color.WHITE) }
        parent.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun onShow(position: Int, count: Int) {
        text?.text = "${position + 1}/$count"
    }
}
