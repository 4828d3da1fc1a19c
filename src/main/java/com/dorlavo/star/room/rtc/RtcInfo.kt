/*
 * Serializable platform name and encrypted app id; applyRtcInfos decrypts the id before using it.
 */
package com.dorlavo.star.room.rtc

import java.io.Serializable

class RtcInfo(
    val platform: String?,
    val appId: String?,
) : Serializable
