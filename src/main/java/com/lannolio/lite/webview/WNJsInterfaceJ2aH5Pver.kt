/*
 * Fetches activity info through the Retrofit-built APIWebViewService. The result is handed to
 * sendH5PverResult on the main thread, in the last activity's lifecycle scope. A null at any step
 * ends the call quietly.
 */
package com.lannolio.lite.webview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.api.APIWebViewService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.mivenix.lib.core.lifecycle.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 请求活动信息,结果在最后一个 AppCompatActivity 的主线程中处理
 * */
suspend fun j2aH5Pver(wnji: WNJsInterface, params: Map<String, String>) {
    val apiWebViewService = RetrofitClientManager.getInstance().buildService(APIWebViewService::class.java) ?: return
    val queryObservable = apiWebViewService.actToInfo(params) ?: return
    val actToInfo = queryObservable.executeApiOnResultMsgSuspend() ?: return
    val act = wnji.fetchActivityLast()
    (act as? AppCompatActivity)?.run {
        // exceptionHandler receives failures thrown by sendH5PverResult.
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            sendH5PverResult(wnji, actToInfo)
        }
    }
}
