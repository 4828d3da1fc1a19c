package com.rentelix.lib.rtc.zego.sdk

/**
 * @description zegoSdk 工厂
 */
class HexRtcZegoManager {

    companion object {

        /**
         * Call server name for this ZEGO implementation.
         */
        val RTC_CALL_SERVER = "zego-rtc"

        /**
         * A single shared adapter, created on first access under a lock.
         */
        val instance: HexRtcZegoAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HexRtcZegoAdapter()
        }

    }
}
