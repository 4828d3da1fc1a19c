/*
 * Wraps the AppsFlyer SDK for this app. It keeps OneLink attribution (media source, af_sub1,
 * af_sub2) as a JSON string in MMKV under AF_LOCAL_SOURCE_KEY and reads it back as a map. It also
 * forwards event logging and the customer user id to AppsFlyer. Every SDK and storage call sits
 * inside a catch-all Throwable block, so failures never reach the caller. getOneLinkSource returns
 * null until putOneLinkSource has stored something.
 */
package com.lannolio.lite.commom.af

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.google.gson.Gson
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import java.util.Hashtable
import java.util.LinkedHashMap

/**
 * A singleton object, so the constants and helpers are shared process-wide and hold no
 * per-instance state.
 */
object KSAAppsFlyerController {

    //推导出来的归因渠道key
    const val AF_SUB1_KEY = "af_sub1"
    /**
     * Both sub keys also serve as the field names in the stored attribution JSON.
     */
    const val AF_SUB2_KEY = "af_sub2"

    //自定义deepLink推广邀请注册的渠道参数
    const val AF_DEEP_LINK_CHANNEL_NAME = "hawa_invite"

    /**
     * 本地存储归因信息的key
     */
    const val AF_LOCAL_SOURCE_KEY = "localAFSource"

    /**
     * 归因渠道参数key
     */
    private const val AF_MEDIA_SOURCE = "mediaSource"

    /**
     * appsFlyer自定义赋值key
     */
    const val AF_CUSTOMER_USER_ID = "customer_user_id"

    ///////////////////////////////////////////////////////////////////////////
    // 后台接口
    ///////////////////////////////////////////////////////////////////////////
    const val AF_API_FIND_ACTIVITY_DIALOG = "home/af/popUps" //首页弹窗
    /**
     * The V2 path is a separate endpoint; both paths are relative to the API base.
     */
    const val AF_API_FIND_ACTIVITY_DIALOG_V2 = "home/af/popUps/v2" //首页弹窗

    /**
     * 获取
     */
    fun getAppsFlyerPropertiesString(key: String): String? {
        // Returns whatever AppsFlyer currently holds for the key, which can be null.
        return AppsFlyerProperties.getInstance().getString(key)
    }

    /**
     * 自定义存储 OneLink 的内容
     */
    @JvmStatic
    fun putOneLinkSource(mediaSource: String?, af_sub1: String?, af_sub2: String?, cancelAfSub1: Int) {
        // Any Throwable from Gson or MMKV is swallowed, so the caller cannot tell whether the
        // write happened.
        try {

            //忽略为空的 的 mediaSource
            if (mediaSource == null || mediaSource.isEmpty()) {
                // An empty source returns early without writing, so a previously stored source
                // stays in place.
                return
            }

            val appsFlyerMap = Hashtable<String, String>()
            // mediaSource is known to be non-empty here, but this check still blanks it if it
            // contains "null" in any case; for example, "Organic_NULL" becomes "".
            val realSource = if (isNullOrEmptyOrStr(mediaSource)) "" else mediaSource
            // The !! is only reached when af_sub1 is non-null, because isNullOrEmptyOrStr returns
            // true for null.
            var realAFSub1 = if (isNullOrEmptyOrStr(af_sub1)) "" else af_sub1!!
            val realAFSub2 = if (isNullOrEmptyOrStr(af_sub2)) "" else af_sub2!!
            // All three keys are always written, with "" standing in for missing values, so a
            // reader can expect every field.
            appsFlyerMap[AF_MEDIA_SOURCE] = realSource
            appsFlyerMap[AF_SUB1_KEY] = realAFSub1
            appsFlyerMap[AF_SUB2_KEY] = realAFSub2
            // Gson serializes the Hashtable as a flat JSON object of string pairs.
            val jsonAppsFlyerValue = Gson().toJson(appsFlyerMap)
            KSAMMKVController.putString(AF_LOCAL_SOURCE_KEY, jsonAppsFlyerValue)
        } catch (t: Throwable) {

        }
    }

    fun getOneLinkSource(): MutableMap<String, String>? {
        val getAppsFlyerString = KSAMMKVController.getString(AF_LOCAL_SOURCE_KEY, "")
        // A missing key reads back as the "" default and yields null.
        if (getAppsFlyerString == null || getAppsFlyerString.isEmpty()) {
            return null
        }
        try {
            val jsonObject = Gson().fromJson(getAppsFlyerString, Map::class.java)
            // The unchecked cast holds because only string values were written; malformed JSON
            // throws and falls through to null.
            return jsonObject as MutableMap<String, String>
        } catch (t: Throwable) {
            return null
        }
    }

    fun isNullOrEmptyOrStr(str: String?): Boolean {
        // The match is case-insensitive, so "NULL", "Null" and "nullable" all count as empty.
        if (str == null || str.isEmpty() || str.contains("null", true)) {
            return true
        }
        return false
    }

    fun logEventName(eventName: String) {
        try {
            // Logs with an empty parameter map; if KSAAppBasicConfig.app is unset, the !! throws
            // and the event is silently dropped.
            AppsFlyerLib.getInstance().logEvent(KSAAppBasicConfig.app!!, eventName, LinkedHashMap<String, Any>())
        } catch (t: Throwable) {

        }
    }

    /**
     * 增加 userid
     */
    fun setCustomerUserId(customerUserId: String?) {
        try {
            // Both calls pass the same id; the second also hands the app context to AppsFlyer for
            // session logging.
            AppsFlyerLib.getInstance().setCustomerUserId(customerUserId)
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(customerUserId, KSAAppBasicConfig.app!!)
        } catch (t: Throwable) {

        }
    }

    fun logEventName(eventName: String, logParam: MutableMap<String, Any>) {
        try {
            // The caller's map is passed to AppsFlyer unchanged.
            AppsFlyerLib.getInstance().logEvent(KSAAppBasicConfig.app!!, eventName, logParam)
        } catch (t: Throwable) {

        }
    }
}
