/*
 * Holds a global optional logger and a flag that some callers check before logging.
 */
package com.rentelix.lib.rtc.sdk.base.log

/**
 * @descption rtc 日志
 */
object HexRtcLoggerPrint {

    var logger:HexRtcLogger? = null


    var printLogEnable = false
}
