package com.lannolio.lite.revenue.gift.data

import com.google.gson.Gson
import com.mivenix.lib.core.kv.KSAMMKVController

/** The last gift panel list kept in MMKV, so the panel fills before (or without) the server. */
class ElneRoLocalCache {
    private val gson = Gson()

    fun readGiftList(): GiftListInfo? {
        val json = KSAMMKVController.getString(KEY_GIFT_LIST, null) ?: return null
        return try {
            gson.fromJson(json, GiftListInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveGiftList(info: GiftListInfo?) {
        if (info == null) return
        KSAMMKVController.putString(KEY_GIFT_LIST, gson.toJson(info))
    }

    /** Tells the server which list version is cached, so it can answer "unchanged". */
    fun buildGiftRequestParam(info: GiftListInfo?): Map<String, String> =
        mapOf("giftVersion" to (info?.giftVersion ?: 0L).toString())

    companion object {
        private const val KEY_GIFT_LIST = "revenueGiftListCache"
    }
}
