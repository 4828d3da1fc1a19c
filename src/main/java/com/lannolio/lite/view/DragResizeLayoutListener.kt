/*
 * Callbacks DragResizeLayout fires when it expands or collapses.
 */
package com.lannolio.lite.view

interface DragResizeLayoutListener {

    fun expand()

    fun collapse()
}
