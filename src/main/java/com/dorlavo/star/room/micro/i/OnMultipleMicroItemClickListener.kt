/*
 * Callbacks for an item click and a long click, each given an Int, and for dismissal.
 */
package com.dorlavo.star.room.micro.i

interface OnMultipleMicroItemClickListener {
    fun onItemClick(micPosition: Int)
    fun onDismiss()
    fun onItemLongClick(position: Int)
}
