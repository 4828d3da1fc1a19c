package com.lannolio.lite.data

import java.io.Serializable

/**
 * Family ranking.
 */
data class FamilyRankBean(
    var duration: Long?,
    var lookPermissions: Boolean?,
    var me: FamilyRankItemBean?,
    var rankList: MutableList<FamilyRankItemBean>?
) : Serializable {
    /** The list's headings: left, right and the rank column. */
    var titleLeft: String? = null
    var titleRight: String? = null
    var titleCenter: String? = null
    /** How far the user's own family is behind the one above it. */
    var rankLeftDiff: Long? = null
    /** 1 when the top family's card plays its animation. */
    var mediaType: Int? = null
}
