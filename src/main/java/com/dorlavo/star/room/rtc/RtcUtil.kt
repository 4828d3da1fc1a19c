/*
 * Keeps the RTC app ids for three platforms in Constants. checkRtc first restores ids cached in
 * KSAMMKVController, then fetches the platform list and passes it to applyRtcInfos. That method
 * decrypts each id and writes any changed value both to Constants and to the cache keys that
 * checkRtc reads. checkRtc returns at once and updates Constants later from a background
 * coroutine.
 */
package com.dorlavo.star.room.rtc

import com.lannolio.lite.Constants
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.sign.HttpSignUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RtcUtil {
    fun checkRtc() {
        // GlobalScope is tied to no lifecycle, so the fetch keeps running after the caller is
        // gone.
        GlobalScope.launch {
            val appId = KSAMMKVController.getInt2("tencent_trc_app_id", 0)
            // 0 is the default for a missing key, so a cached id of 0 counts as absent.
            if (appId != 0) {
                Constants.TX_RTC_APP_ID = appId
            } else {
                if (KSAAppBasicConfig.appInitialized) {
                    // Placeholder for the Tencent RTC app id
                    Constants.TX_RTC_APP_ID = 0
                }
            }
            val agoraTrcAppId = KSAMMKVController.getString2("agora_trc_app_id", "")
            if (!agoraTrcAppId.isNullOrBlank()) {
                Constants.REC_APP_ID = agoraTrcAppId
            }
            val zegoTrcAppId = KSAMMKVController.getString2("zego_trc_app_id", "")
            if (!zegoTrcAppId.isNullOrBlank()) {
                Constants.RTC_ZEGO_APP_ID = zegoTrcAppId
            }

            // Request the RTC config up to 5 times, waiting 200 ms after each failure
            repeat(5) {
                val result = apiToResult {
                    RetrofitClientManager.getInstance().create<RTCApi>()
                        .getRtcInfo()
                }

                if (result.isSuccess) {
                    val list = result.getOrNull()?.data
                    applyRtcInfos(list)
                    // A success ends the whole coroutine and stops further attempts; a successful
                    // result with null data still counts but applies nothing.
                    return@launch
                }

                // After five failures, the cached values loaded above stay in place.
                delay(200)
            }
        }
    }

    fun applyRtcInfos(list: List<RtcInfo>?): Boolean {
        // Reports whether any id was replaced; checkRtc ignores the result.
        var changed = false
        // Entries are applied in list order, so with duplicate platforms the last differing id
        // wins; unknown platform names are skipped.
        list?.forEach { info ->
            when (info.platform) {
                "tencent" -> {
                    val encryptedId = info.appId
                    if (!encryptedId.isNullOrBlank()) {
                        // A decrypted value that is not an integer becomes null and leaves the
                        // current id and cache unchanged.
                        val txTrcID = HttpSignUtils.decryptAes(encryptedId).toIntOrNull()
                        if (txTrcID != null && txTrcID != Constants.TX_RTC_APP_ID) {
                            Constants.TX_RTC_APP_ID = txTrcID
                            KSAMMKVController.putInt2("tencent_trc_app_id", txTrcID)
                            changed = true
                        }
                    }
                }

                "agora" -> {
                    val encryptedId = info.appId
                    if (!encryptedId.isNullOrBlank()) {
                        val trcAppID = HttpSignUtils.decryptAes(encryptedId)
                        // Blank decrypted values are rejected, so a bad entry cannot clear a
                        // working id.
                        if (trcAppID.isNotBlank() && Constants.REC_APP_ID != trcAppID) {
                            Constants.REC_APP_ID = trcAppID
                            KSAMMKVController.putString2("agora_trc_app_id", trcAppID)
                            changed = true
                        }
                    }
                }

                "zego" -> {
                    val encryptedId = info.appId
                    if (!encryptedId.isNullOrBlank()) {
                        val trcAppID = HttpSignUtils.decryptAes(encryptedId)
                        if (trcAppID.isNotBlank() && Constants.RTC_ZEGO_APP_ID != trcAppID) {
                            Constants.RTC_ZEGO_APP_ID = trcAppID
                            KSAMMKVController.putString2("zego_trc_app_id", trcAppID)
                            changed = true
                        }
                    }
                }
            }
        }
        return changed
    }
}
