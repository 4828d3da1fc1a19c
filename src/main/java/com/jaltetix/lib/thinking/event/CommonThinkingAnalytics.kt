/*
 * Reports a page-exit event through TDAnalytics only while ThinkingAnalyticsManager.sdkEnabled is
 * set, then debug-logs the sent properties; runCatching drops any exception from building, sending
 * or logging.
 */
package com.jaltetix.lib.thinking.event

import cn.thinkingdata.analytics.TDAnalytics
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import org.json.JSONObject

object CommonThinkingAnalytics {

    fun trackPageExit(pageName: String) {
        if (!ThinkingAnalyticsManager.sdkEnabled.get()) return
        runCatching {
            val properties = JSONObject().apply {
                put("page_id", pageName)
            }
            TDAnalytics.track("game_page_exit", properties)
            ThinkingAnalyticsManager.logger.d("sendEventTrack: game_page_exit $properties", false)
        }
    }
}
