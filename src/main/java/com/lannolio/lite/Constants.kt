package com.lannolio.lite

/** The RTC app ids the app uses, as fetched from "wanasclient/rtcInfo" and cached by RtcUtil. */
object Constants {
    /** Tencent TRTC app id, 0 when none is known. */
    var TX_RTC_APP_ID: Int = 0

    /** Agora app id, empty when none is known. */
    var REC_APP_ID: String = ""

    /** Zego app id, empty when none is known. */
    var RTC_ZEGO_APP_ID: String = ""
}
