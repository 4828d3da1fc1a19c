/*
 * Pairs a list of room activity items with an integer type tag.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

data class RoomActivityListData(
    val type: Int,
    val datas: List<RoomActivityItemInfo>,
) : Serializable
