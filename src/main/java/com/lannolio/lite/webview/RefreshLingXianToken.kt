/*
 * Fetches a token for the current user and the given game through getLingXianToken, then hands it
 * to a2j_HWUpdateToken. If building the service or the call yields null, the IO block returns
 * early and nothing reaches the interface.
 */
package com.lannolio.lite.webview

import com.lannolio.lite.api.APIWebViewService
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests the token on the IO dispatcher and passes it to the page on the main thread.
internal suspend fun refreshLingXianToken(wnji: WNJsInterface, gameId: Int) {
    withContext(Dispatchers.IO) {
        val params: MutableMap<String, String> = HashMap(2)
        params["uid"] = UserInfoUtils.getCurrentId()
        params["gameId"] = gameId.toString()
        val apiService: APIWebViewService =
            RetrofitClientManager.getInstance().buildService(APIWebViewService::class.java)
                ?: return@withContext
        val call = apiService.getLingXianToken(params) ?: return@withContext
        // This suspends on the IO dispatcher; a null result or apiState false drops the token
        // silently.
        val apiResult = call.executeApiOnResultMsgSuspend()
        if (apiResult != null && apiResult.apiState) {
            // A successful result whose apiData is null still calls a2j_HWUpdateToken, with an
            // empty string.
            val result = apiResult.apiData?.toString() ?: ""
            withContext(Dispatchers.Main) {
                wnji.a2j_HWUpdateToken(result)
            }
        }
    }
}
