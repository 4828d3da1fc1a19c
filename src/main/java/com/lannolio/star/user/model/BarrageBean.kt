/*
 * Serializable barrage message: sender id, nick and avatar, a type code, and En and Ar text
 * variants.
 */
package com.lannolio.star.user.model

import java.io.Serializable

data class BarrageBean(
    var sendUid: Long?,
    var barrageType: Int?,
    var barrageTextEn: String?,
    var barrageTextAr: String?,
    var sendNick: String?,
    var sendAvatar: String?,
) : Serializable
