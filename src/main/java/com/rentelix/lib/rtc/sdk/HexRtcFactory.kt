/*
 * Maps an RTC type to a newly built adapter, so each call returns a fresh instance rather than a
 * shared one.
 */
package com.rentelix.lib.rtc.sdk

import com.rentelix.lib.rtc.agora.sdk.HexRtcAgoraAdapter
import com.rentelix.lib.rtc.sdk.base.HexRtcBaseAdapter
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.rentelix.lib.rtc.zego.sdk.HexRtcZegoAdapter

class HexRtcFactory {

    fun createAdapter(hexRtcTypeEnum: HexRtcTypeEnum): HexRtcBaseAdapter {
        // Agora and Zego are matched explicitly, and any other enum value falls back to the Agora
        // adapter.
        return when (hexRtcTypeEnum) {
            HexRtcTypeEnum.agora -> {
                HexRtcAgoraAdapter()
            }
            HexRtcTypeEnum.zego -> HexRtcZegoAdapter()

            else -> HexRtcAgoraAdapter()
        }
    }

}
