/*
 * Receives reports from KeyboardExtManager: a flag, the decor view Y, and a type of 0, 1 or 2.
 */
package com.lannolio.lite.commom.view

interface KeyboardHeightListener {
    // 0.手动点击  1.滑动打开或者关闭
    fun onChangeHeight(b: Boolean, height: Int, changeKeyboardType: Int)
}
