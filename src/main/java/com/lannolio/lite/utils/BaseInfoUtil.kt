/*
 * Saves the app's basic configuration into MMKV-backed storage and caches, and reads selected
 * values back. saveInfo writes each setting from the bean, or fixed defaults when the bean is
 * null, through private saveFlag overloads chosen by value type. It also runs a version-change
 * check and caches some lists. The getters read the same keys with matching defaults, so saveInfo
 * must run before they return server values.
 */
package com.lannolio.lite.utils

import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.star.lib.resources.cache.manager.BaseDataCacheLocalManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.BaseDataInfoBean
import com.mivenix.lib.core.kv.KSAMMKVController

object BaseInfoUtil {

    fun saveInfo(bean: BaseDataInfoBean.InfoBean?) {
        // A null bean resets the shared keys to the same defaults the non-null branch falls back
        // to. It leaves the nick-day limit, the luxurious-family and official H5 URLs, the emoji
        // prefix and the caches unchanged.
        if (bean == null) {
            setNewVersion("")
            saveFlag("show_home_bg", false)
            saveFlag("show_home_btn", false)
            saveFlag("show_room_skin", false)
            saveFlag("vs_down_mic", false)
            saveFlag("vs_free_model", false)
            saveFlag("user_update_country_limit_day", 3)
            saveFlag("room_skin_activity_h5_url", "")
            saveFlag("recharge_activity_h5_url", "")
            saveFlag("binmo_contact_way", "")
            saveFlag("is_show_new_union", 1)
            saveFlag("RED_ENVELOPE_SEND_MAX_NUM", 50)
        } else {
            val version = bean.latestVersion
            setNewVersion(version)
            // Integer flags become true only when exactly 1; for example, 0 or 2 both store false.
            saveFlag("show_home_bg", bean.homeBgFlag == 1)
            saveFlag("show_home_btn", bean.homeBtnFlag == 1)
            saveFlag("show_room_skin", bean.roomSkinFlag == 1)
            saveFlag("vs_down_mic", bean.vsManagerFlag == 1)
            saveFlag("vs_free_model", bean.freeVsFlag == 1)
            saveFlag("user_update_country_limit_day", bean.userUpdateCountrycodeDay ?: 3)
            // The nick-day limit is written only when a bean is present, with a default of 30;
            // saveFlagMMKV writes the same way saveFlag does.
            saveFlagMMKV("user_update_nick_limit_day", bean.userUpdateNickDay ?: 30)
            saveFlag("room_skin_activity_h5_url", bean.roomSkinActivityUrl ?: "")
            saveFlag("recharge_activity_h5_url", bean.rechargeActivityUrl ?: "")
            saveFlag("binmo_contact_way", bean.contactWay ?: "")
            saveFlag("is_show_new_union", bean.unionMainFlag ?: 1)
            saveFlag("RED_ENVELOPE_SEND_MAX_NUM", bean.redEnvelopeSendMaxNum ?: 50)
            saveFlag("LUXURIOUS_FAMILY_H5", bean.luxuriousH5 ?: "")
            saveFlag("OFFICIAL_H5", bean.officialH5 ?: "")
            saveFlag("emojiItemUrlPrefix", bean.emojiItemUrlPrefix ?: "")
            // These three lists go to CacheManager instead of key-value storage, and only the
            // non-null branch writes them.
            CacheManager.saveCache(
                "cache_user_basic_danmu_list",
                bean.barrageDefaultList
            )//基础信息缓存起来
            CacheManager.saveCache("cache_user_basic_tag_list", bean.socialTagList)
            CacheManager.saveCache(
                "cache_user_family_country_list",
                bean.familyCountryList
            )
        }
        // Runs after both branches, so a null bean or a null price stores 0.
        KSAMMKVController.getMMKV()
            .putLong("SHOW_LIGHTING_BG_GIFT_PRICE", bean?.giftBgSelectedMinPrice ?: 0L)

    }

    /**
     * A null version does nothing; an empty version still goes through the same change check.
     */
    private fun setNewVersion(version: String?) {
        version?.let {
            val oldVersion = BCSpUtils.getMMKVString("new_update", "")
            // Only a changed version is processed, so saving the same version again leaves the
            // existing show_new_update flags as they are.
            if (oldVersion != it) {
                BCSpUtils.saveMMKVString("new_update", it)
                // The result of comparing the trimmed app version with the new version is stored
                // in both update flags.
                val compareVersion = VersionUtil.compareVersion(
                    KSAAppBasicConfig.appVersion.trim() ?: "", it
                )
                BCSpUtils.saveMMKVBoolean("show_new_update", compareVersion)
                BCSpUtils.saveMMKVBoolean("show_new_update_tab", compareVersion)
            }
        }
    }

    private fun saveFlag(key: String, value: Boolean) {
        BCSpUtils.saveMMKVBoolean(key, value)
    }

    private fun saveFlagMMKV(key: String, value: Boolean) {
        BCSpUtils.saveMMKVBoolean(key, value)
    }

    private fun saveFlag(key: String, value: Int) {
        BCSpUtils.saveMMKVInt(key, value)
    }

    private fun saveFlagMMKV(key: String, value: Int) {
        BCSpUtils.saveMMKVInt(key, value)
    }

    private fun saveFlag(key: String, value: String) {
        BCSpUtils.saveMMKVString(key, value)
    }

    fun getIntervalTime() = BCSpUtils.getMMKVInt("room_recommend_time_interval ", 10)
    /**
     * Counts as cached when the home_skin_info string is non-empty by CommonUtils.isEmpty.
     * isShowHomeBtn and isShowHomeBg require this in addition to their own flags.
     */
    fun isDataCache(): Boolean {
        val bgKey = BCSpUtils.getMMKVString("home_skin_info", "")
        return !CommonUtils.isEmpty(bgKey)
    }

    /**
     * Returns null when the URL map is empty; otherwise it returns the map entry for url, which is
     * also null when that key is absent.
     */
    fun getCodeForUrl(url: String?) =
        BaseDataCacheLocalManager.instance.urlMap.let {
            if (it.isEmpty()) {
                null
            } else {
                it[url]
            }
        }


    fun isShowHomeBtn() = BCSpUtils.getMMKVBoolean("show_home_btn", false) && isDataCache()
    fun isShowHomeBg() = BCSpUtils.getMMKVBoolean("show_home_bg", false) && isDataCache()
    fun isShowRoomSkin() = BCSpUtils.getMMKVBoolean("show_room_skin", false)

    //是否允许修改国家,默认3天
    fun getUserUpdateCountryLimitDay() =
        BCSpUtils.getMMKVInt("user_update_country_limit_day", 3)

    fun getRechargeActivityUrl() = BCSpUtils.getMMKVString("recharge_activity_h5_url", "")

    /**
     * With the default of 1, the union is shown unless a different number was saved.
     */
    fun isShowNewUnion() = BCSpUtils.getMMKVInt("is_show_new_union", 1) == 1

    fun getEmojiItemUrlPrefix() = BCSpUtils.getMMKVString("emojiItemUrlPrefix", "")

    fun getLuxuriousFamilyH5() = BCSpUtils.getMMKVString("LUXURIOUS_FAMILY_H5", "")
    fun getOfficialH5() = BCSpUtils.getMMKVString("OFFICIAL_H5", "")
}
