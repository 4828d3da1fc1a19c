package com.lannolio.lite.commom.utils

/** The last keyboard change SoftKeyBoardListener saw. */
class KeyBoardInfo {
    var rootViewVisibleHeight: Int = 0
    var keyBoardHeight: Int = 0
    var isShow: Boolean = false
}
