/*
 * Wraps a single nullable, mutable content string in a class.
 */
package com.lannolio.lite.dialog

class BottomMenuBean(
    var content: String?
)
