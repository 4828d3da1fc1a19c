/*
 * Callback that KeyboardExtManager invokes, always with true, while the keyboard stays open.
 */
package com.lannolio.lite.commom.view

interface KeyboardFocusOtherListener {
    fun onViewChangeFocus(isOpen: Boolean)
}
