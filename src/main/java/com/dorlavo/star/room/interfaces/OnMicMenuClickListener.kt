/*
 * Single callback that reports the chosen mic menu entry as a plain string.
 */
package com.dorlavo.star.room.interfaces

interface OnMicMenuClickListener {
    /// 麦位菜单-状态
    fun onMicMenuSelected(menu:String)
}
