/*
 * Adds two routes; the key webView/WebViewActivity maps to WebviewActivity, so callers must use
 * the key's capitalisation, not the class name's.
 */
package com.lin.router.generated

import com.lannolio.lite.WebviewActivity
import com.lannolio.lite.ui.report.UserReportActivity
import com.lin.router.api.LinRouterLoader

class Feature_ObrinexRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("webView/WebViewActivity", WebviewActivity::class.java)
        map.put("user/UserReportActivity", UserReportActivity::class.java)
    }

    override fun getCheckCount(): Int = 2
}
