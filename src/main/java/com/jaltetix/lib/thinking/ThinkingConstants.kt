/*
 * App id and server URL that ThinkingAnalyticsManager passes to TDAnalytics.init.
 */
package com.jaltetix.lib.thinking

object ThinkingConstants {
    const val APP_ID = "YOUR_TD_APP_ID"
    const val SERVER_URL = "YOUR_TD_SERVER_URL"
}
