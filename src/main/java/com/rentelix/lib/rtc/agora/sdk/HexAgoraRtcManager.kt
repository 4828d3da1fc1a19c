/*
 * Exposes one process-wide HexRtcAgoraAdapter, created lazily under a lock on first access.
 */
package com.rentelix.lib.rtc.agora.sdk

import kotlin.LazyThreadSafetyMode

class HexAgoraRtcManager {

    companion object {

        val RTC_CALL_SERVER: String = "agora-rtc"

        val instance: HexRtcAgoraAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HexRtcAgoraAdapter()
        }

    }

}
