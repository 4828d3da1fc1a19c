/*
 * Serializable settings bean whose fields start as empty strings, zero or null until assigned, so
 * readers must null-check the optional strings and the list.
 */
package com.lannolio.lite.data

import java.io.Serializable

class AppConfigData : Serializable {
    var version: String = ""
    var kickWaiting = 0
    var os: String = ""
    var status: Int = 0
    var versionDescEn: String? = null//英文
    var versionDescAr: String? = null//阿语
    var versionDesc: String? = null//默认
    var images: String? = null
    var updateVersion: String? = null

    var downloadUrl: String? = null
    var updateVersionDesc: String? = null
    var secretaryUid: String = ""

    /**
     * Null and an empty list are different states, and callers must handle both.
     */
    var officialUidList: List<String>? = null

    /**
     * Prices are kept as nullable strings, not numbers.
     */
    var sendBigGiftMinPrice: String? = null

    var sendAllRoomBigGiftMinPrice: String? = null


    var roomActivityGold: String? = null
    var perf: Int? = null

    var lesserBairamPollGift: String? = null


}
