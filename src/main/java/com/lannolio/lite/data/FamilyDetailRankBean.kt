/*
 * Pairs an optional mutable list of RichUserListBean entries with optional rank info; either may
 * be null.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyDetailRankBean(
    var richUserList: MutableList<RichUserListBean>?,
    var rankInfo: FamilyDetailRankBeanRankInfo?
): Serializable
