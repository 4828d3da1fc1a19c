/*
 * Immutable serializable record of two nullable user ids and an open status.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class CheckChatScreenRecordBean(
    val uid: Long?,
    val targetUid: Long?,
    val openStatus: Int?,
) : Serializable
