package com.lannolio.lite.transferState.transfer

/** Told when the image viewer opens and closes; both do nothing unless overridden. */
abstract class MyOnTransfereeStateChangeListener {
    open fun onShow() {}
    open fun onDismiss() {}
}
