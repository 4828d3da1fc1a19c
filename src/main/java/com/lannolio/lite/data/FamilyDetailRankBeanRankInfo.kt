/*
 * Holds a nullable, mutable list of rank entries and a nullable duration; both can be reassigned
 * after construction.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyDetailRankBeanRankInfo(
    var rankList: MutableList<FamilyDetailRankUserListBean>?,
    var duration: Long?
): Serializable
