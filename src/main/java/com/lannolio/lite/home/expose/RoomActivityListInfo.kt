/*
 * Groups room activity items into three lists: in progress, coming soon and finished.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

data class RoomActivityListInfo(
    val inProgress: List<RoomActivityItemInfo>,
    val comingSoon: List<RoomActivityItemInfo>,
    val finished: List<RoomActivityItemInfo>,
) : Serializable
