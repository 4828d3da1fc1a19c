package com.lannolio.lite.data

import java.io.Serializable

/**
 * Family ranking.
 */
data class FamilyRankBean(
    var duration: Long?,
    var lookPermissions: Boolean?,
    var me: MeFamilyBean?,
    var rankList: MutableList<FamilyRankItemBean>?
) : Serializable
