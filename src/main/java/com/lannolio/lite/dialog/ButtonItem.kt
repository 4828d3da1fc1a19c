package com.lannolio.lite.dialog

/** One choice of a CommonPopupDialog: its text and what a tap does. */
class ButtonItem(val text: String?, val onClick: OnClickListener?) {
    fun interface OnClickListener {
        fun onClick()
    }
}
