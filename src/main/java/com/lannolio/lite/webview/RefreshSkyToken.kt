/*
 * Follows the same steps as refreshLingXianToken, but asks getSkyToken and delivers the token
 * through a2j_SkyUpdateToken. A null service or a null call ends the IO block early, and a null or
 * unsuccessful result sends nothing.
 */
package com.lannolio.lite.webview

import com.lannolio.lite.api.APIWebViewService
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests the token on the IO dispatcher and passes it to the page on the main thread when the call succeeded.
internal suspend fun refreshSkyToken(wnji: WNJsInterface, gameId: Int) {
    withContext(Dispatchers.IO) {
        val params: MutableMap<String, String> = HashMap(2)
        params["uid"] = UserInfoUtils.getCurrentId()
        params["gameId"] = gameId.toString()
        val apiService: APIWebViewService =
            RetrofitClientManager.getInstance().buildService(APIWebViewService::class.java)
                ?: return@withContext
        // Two map entries go into the request: the current user id and gameId as text.
        val call = apiService.getSkyToken(params) ?: return@withContext
        val apiResult = call.executeApiOnResultMsgSuspend()
        if (apiResult != null) {
            if (apiResult.apiState) {
                // When apiData is null, an empty string is still passed to the interface.
                val result = apiResult.apiData?.toString() ?: ""
                withContext(Dispatchers.Main) {
                    wnji.a2j_SkyUpdateToken(result)
                }
            }
        }
    }
}
