/*
 * Throttles item clicks from a BaseQuickAdapter list. onItemClick forwards to the overridable
 * onDoubleClickItemClick only when enough time has passed since the last accepted click, which is
 * tracked in lastClickTime.
 */
package com.lannolio.lite.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 防止快速点击的 QuickOnItemClickListener
 */
open class QuickOnItemClickListener : BaseQuickAdapter.OnItemClickListener {
    var DELAY_TIME = 1000L
    private var lastClickTime: Long = 0

    constructor() {
        DELAY_TIME = 1000
    }

    constructor(delayTime: Long) {
        DELAY_TIME = delayTime
    }

    /**
     * Returns true when the click falls within delayTime ms of the last accepted one. Only
     * accepted clicks move lastClickTime, so a burst of taps cannot stretch the window. With 1000
     * ms, a click at t is accepted, clicks at t+500 and t+1000 are rejected, and a click at t+1001
     * is accepted.
     */
    private fun isFastCallFun(delayTime: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeS: Long = time - lastClickTime
        val result = timeS <= delayTime
        if (!result) {
            lastClickTime = time
        }
        return result
    }

    open fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int){}

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null view skips the time check entirely and is always forwarded.
        if (view == null) {
            onDoubleClickItemClick(adapter, null, position)
            return
        }
        if (!isFastCallFun(DELAY_TIME)) onDoubleClickItemClick(adapter, view, position)
    }
}
