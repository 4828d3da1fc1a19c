/*
 * Serializable record of one family application: the applicant's profile plus its apply id, status
 * and time.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyReviewFreeBean(
    var applyId: Long?,
    var applyStatus: Int?,
    var applyTime: Long?,
    var avatar: String?,
    var nick: String?,
    var uid: Long?,
    var uniqueId: String?,
    var targetWealthLevel: Int?
) : Serializable
