/*
 * Bundles a room creation cost, defaulting to 0, with room auth info and a mic theme list.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

data class RoomConfInitInfo(
    val createCost: Int = 0,
    val roomInfo: RoomAuthCheckInfo,
    val micThemes: List<RoomMicThemesInfo>,
) : Serializable
