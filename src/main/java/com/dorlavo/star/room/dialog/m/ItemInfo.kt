/*
 * Serializable entry pairing a title with a RoomGameAdapter.ItemType and an untyped game list.
 */
package com.dorlavo.star.room.dialog.m

import com.dorlavo.star.room.dialog.adapter.RoomGameAdapter

import java.io.Serializable

class ItemInfo : Serializable {

    var title: String? = null
    var type: RoomGameAdapter.ItemType? = null
    /**
     * Elements are typed Any, so readers must cast each one.
     */
    var gameList: List<Any>? = null

}
