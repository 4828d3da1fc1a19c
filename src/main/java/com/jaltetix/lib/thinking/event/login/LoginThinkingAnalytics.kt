/*
 * Sends login events through TDAnalytics: channel clicks, third-party login calls, quick-login
 * results and third-party token fetches. Each method that builds properties first returns when
 * ThinkingAnalyticsManager.sdkEnabled is false, then builds a JSONObject, tracks it and debug-logs
 * it inside runCatching, so failures are dropped silently. The remaining methods are shorthands
 * that forward to those, some with arguments fixed.
 */
package com.jaltetix.lib.thinking.event.login

import cn.thinkingdata.analytics.TDAnalytics
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import org.json.JSONObject

object LoginThinkingAnalytics {

    fun trackLoginChannelClick(loginMethod: Int, accountId: Long?) {
        if (!ThinkingAnalyticsManager.sdkEnabled.get()) return
        runCatching {
            val properties = JSONObject().apply {
                put("login_method", loginMethod)
                // The key is left out when accountId is null, which is what
                // trackLoginChannelClickByMethod always passes.
                accountId?.let { put("account_id", it) }
            }
            TDAnalytics.track("game_login_channel_click", properties)
            ThinkingAnalyticsManager.logger.d("sendEventTrack: game_login_channel_click $properties", false)
        }
    }

    fun trackLoginChannelClickByMethod(loginMethod: Int) {
        trackLoginChannelClick(loginMethod, null)
    }

    fun trackThirdLogin(
        loginMethod: Int,
        resultStatus: String,
        errCode: String?,
        errMsg: String?,
    ) {
        if (!ThinkingAnalyticsManager.sdkEnabled.get()) return
        runCatching {
            val properties = JSONObject().apply {
                put("login_method", loginMethod)
                put("result_status", resultStatus)
                // JSONObject.put with a null value removes the key, so a null errCode or errMsg
                // leaves that field out of the event instead of sending it as null.
                put("err_code", errCode)
                put("err_msg", errMsg)
            }
            TDAnalytics.track("game_third_login_call", properties)
            ThinkingAnalyticsManager.logger.d("sendEventTrack: game_third_login_call $properties", false)
        }
    }

    /**
     * The result of a third-party login, reported as the third-login event.
     */
    fun trackLoginResult(loginMethod: Int, resultStatus: String, errCode: String?, errMsg: String?) {
        trackThirdLogin(loginMethod, resultStatus, errCode, errMsg)
    }

    /**
     * The result of a quick registration, reported as the quick-login result event.
     */
    fun trackLoginResult(
        quickLoginRegType: Int,
        ifQuickLoginRegSuccess: Int,
        quickLoginRegDeviceType: String,
        quickRegFailReason: String,
        quickRegFailCode: String,
    ) {
        trackQuickLogin(quickLoginRegType, ifQuickLoginRegSuccess, quickLoginRegDeviceType, quickRegFailReason, quickRegFailCode)
    }

    fun trackThirdLoginSuccess(loginMethod: Int) {
        // Success carries the literal status "success" with both error values null, so neither err
        // key appears in the event.
        trackThirdLogin(loginMethod, "success", null, null)
    }

    fun trackQuickLogin(
        quickLoginRegType: Int,
        ifQuickLoginRegSuccess: Int,
        quickLoginRegDeviceType: String,
        quickRegFailReason: String,
        quickRegFailCode: String,
    ) {
        if (!ThinkingAnalyticsManager.sdkEnabled.get()) return
        runCatching {
            // All five parameters are non-null types, so every key is present, including the fail
            // reason and code on a successful registration.
            val properties = JSONObject().apply {
                put("quick_login_reg_device_type", quickLoginRegDeviceType)
                put("quick_login_reg_type", quickLoginRegType)
                put("if_quick_login_reg_success", ifQuickLoginRegSuccess)
                put("quick_reg_fail_reason", quickRegFailReason)
                put("quick_reg_fail_code", quickRegFailCode)
            }
            TDAnalytics.track("game_quick_login_result", properties)
            ThinkingAnalyticsManager.logger.d("sendEventTrack: game_quick_login_result $properties", false)
        }
    }

    fun trackThirdTokenGet(
        loginPlatform: Int,
        result: String,
        errorCode: String?,
        errorMsg: String?,
    ) {
        if (!ThinkingAnalyticsManager.sdkEnabled.get()) return
        runCatching {
            val properties = JSONObject().apply {
                // current_flow is "register" on every call, and loginPlatform is sent under the
                // same login_method key that the other login events use.
                put("current_flow", "register")
                put("login_method", loginPlatform)
                put("result_status", result)
                put("err_code", errorCode)
                put("err_msg", errorMsg)
            }
            TDAnalytics.track("game_third_token_get", properties)
            ThinkingAnalyticsManager.logger.d("sendEventTrack: game_third_token_get $properties", false)
        }
    }
}
