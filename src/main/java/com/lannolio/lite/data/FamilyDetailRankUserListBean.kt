/*
 * Describes one ranked user's entry; every property is nullable and reassignable, so each reader
 * must handle missing values.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyDetailRankUserListBean(
    var uid: Long?,
    var nick: String?,
    var avatar: String?,
    var totalNum: Long?,
    var positionId: Long?,
    var positionName: String?,
): Serializable
