/*
 * Immutable description of one selectable mic theme with lock and use status codes.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

/**房间麦位主题**/
data class RoomMicThemesInfo(
    val lockStatus: Int = 0,
    val themeId: String = "",
    val useStatus: Int = 0,
    val themeName: String = "",
    val previewUrl: String = ""
) : Serializable {
    /**
     * Replaces the data class's generated toString.
     */
    override fun toString(): String {
        return "RoomMicThemesInfo(lockStatus=$lockStatus, themeId=$themeId, useStatus=$useStatus, themeName=$themeName, previewUrl=$previewUrl)"
    }
}
