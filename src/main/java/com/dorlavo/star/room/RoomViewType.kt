package com.dorlavo.star.room

/** The room screen's lazily built view kinds, as ids of [RoomLazyProvider]. */
object RoomViewType {
    /** The gift panel's height (430 dp), as RoomFragment's gift delegate builds it. */
    const val GIFT_VIEW = 5
}
