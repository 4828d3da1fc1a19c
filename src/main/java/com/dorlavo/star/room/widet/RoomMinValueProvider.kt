package com.dorlavo.star.room.widet

/** Lazily supplies RoomMinPopupWindow's default value (DEFAULT_INT); kind picks the value, 0 being the only one used. */
internal class RoomMinValueProvider(private val kind: Int) : () -> Int {
    override fun invoke(): Int = RoomMinPopupWindow.DEFAULT_INT
}
