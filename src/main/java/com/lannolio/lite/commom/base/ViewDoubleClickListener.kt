/*
 * A click listener that drops clicks coming within CLICK_INTERVAL ms of the last accepted one,
 * timed with elapsedRealtime. Accepted clicks go to onClickListener, which subclasses override.
 */
package com.lannolio.lite.commom.base

import android.os.SystemClock
import android.view.View

/**
 * onclick 防止重复点击
 */
open class ViewDoubleClickListener : View.OnClickListener {
    var CLICK_INTERVAL: Long = 1000
    private var lastClickTime: Long = 0

    constructor() {}
    constructor(CLICK_INTERVAL: Long) {
        this.CLICK_INTERVAL = CLICK_INTERVAL
    }

    override fun onClick(v: View?) {
        val nowTime = SystemClock.elapsedRealtime()
        // The first click is always accepted.
        if (lastClickTime <= 0) {
            onClickListener(v)
            lastClickTime = nowTime
        } else if (nowTime - lastClickTime >= CLICK_INTERVAL) {
            onClickListener(v)
            lastClickTime = nowTime
        }
    }

    open fun onClickListener(v: View?) {}
}
