/*
 * Persists objects as JSON strings in MMKV under named keys and reads them back. saveCache
 * serialises through one shared Gson, and a null value deletes the key. getCacheBean decodes into
 * a single class, while getCacheForListOrMap keeps full generic types through a reified TypeToken.
 * Both readers return null when the key is missing or parsing throws. MMKV, Gson and the default
 * logger are each created on first use.
 */
package com.lannolio.lite

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentelix.lib.xlog.XLogger
import com.mivenix.lib.core.kv.KSAMMKVController
import com.tencent.mmkv.MMKV

object CacheManager {

    const val TAG = "CacheManager"
    /**
     * Stays null until setLogger supplies one or getLogger builds a default tagged logger.
     */
    private var logger: XLogger? = null

    // im
    const val IM_CONTACTS_LIST = "im_contacts_list_"
    //cache_mine_following_room
    const val CACHE_MINE_FOLLOWING_ROOM = "cache_mine_following_room"
    const val CACHE_MINE_RECENT_ROOM = "cache_mine_recent_room"
    //礼物点亮背景图规则
    const val SHOW_LIGHTING_BG_GIFT_PRICE = "SHOW_LIGHTING_BG_GIFT_PRICE"
    const val CACHE_USER_MEDIA = "cache_user_media"
    const val CACHE_FAMILY_TOP3_RANK = "cache_family_top3_rank"
    const val CACHE_HOME_LEGEND="cache_home_legend"

    // 家族
    const val CACHE_FAMILY_REVIEW_LIST = "cache_family_review_list"
    const val CACHE_FAMILY_HALL = "cache_family_hall"
    //用户自定义弹幕和标签
    const val CACHE_USER_BASIC_TAG_INFO_LIST = "cache_user_basic_tag_list"
    const val CACHE_USER_BASIC_FAMILY_COUNTRY_LIST = "cache_user_family_country_list"
    const val CACHE_USER_BASIC_DANMU_INFO_LIST = "cache_user_basic_danmu_list"
    const val CACHE_GAME_FIRST = "cache_game_first"
    //导航国家和地区一级缓存
    const val CACHE_COUNTRY_LIST="cache_country_list"
    const val CACHE_TREND_TOP_BANNER="cache_trend_top_banner"
    const val CACHE_TREND_TAB="cache_trend_tab"
    const val CACHE_TREND_WORLD_ROOMS="cache_trend_world_rooms_v2"
    //cache_coin_task_list 金币任务
    const val CACHE_COIN_TASK_LIST="cache_coin_task_list"
    //cache_rank
    const val CACHE_RANK_LIST="cache_rank_list"
    //cache_day_sign_list
    const val CACHE_DAY_SIGN_LIST="cache_day_sign_list"
    const val CACHE_RANK_FAMILY="cache_rank_family"

    private val mmkvLazy = lazy {
        KSAMMKVController.mmkv
    }

    private val gsonLazy = lazy {
        // The date pattern is used both to write and to read Date fields. serializeNulls writes
        // null fields out as explicit JSON nulls.
        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create()
    }


    fun <T> saveCache(key: String, data: T?) {
        getLogger()?.d("saveCache = key = $key data = $data", false)
        // Removing the key instead of storing JSON "null" means later reads take the missing-key
        // path and return null.
        if (data == null) {
            getMmkv().removeValueForKey(key)
        } else {
            val json = getGson().toJson(data)
            getMmkv().putString(key, json)
        }
    }

    fun removeCache(key: String) {
        getMmkv().removeValueForKey(key)
    }

    fun <T> getCacheBean(key: String, clazz: Class<T>): T? {
        getLogger()?.d("getCacheBean = key = $key clazz = $clazz", false)
        val cache = getMmkv().getString(key, null) ?: return null
        return try {
            getGson().fromJson(cache, clazz)
        }catch (error: Throwable) {
            return null
        }
    }

    /**
     * Inline with reified T, so the TypeToken captures types such as List<String> in full, which a
     * plain Class would erase. This is also why getMmkv and getGson must be public.
     */
    inline fun <reified T> getCacheForListOrMap(key: String): T? {
        val cache = getMmkv().getString(key, null) ?: return null
        val obj = try {
            getGson().fromJson<T>(cache, object : TypeToken<T>() {}.type)
        } catch (error: Throwable) {
            null
        }
        // Unlike getCacheBean, this logs after parsing, so the message shows the decoded object or
        // null.
        getLogger()?.d("getCacheForListOrMap = key = $key bean= $obj", false)
        return obj
    }


    fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    fun getGson(): Gson {
        return gsonLazy.value
    }

    fun setLogger(logger: XLogger?) {
        this.logger = logger
    }
    fun getLogger(): XLogger? {
        if (logger == null) {
            logger = XLogger.Builder().tag(TAG).build()
        }
        return logger
    }
}
