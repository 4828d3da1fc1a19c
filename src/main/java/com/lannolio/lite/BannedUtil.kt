/*
 * Answers whether the current user is restricted for a kind of activity, using a map of flags
 * filled from a server check. hasBanned starts a refresh through queryBanned, which is throttled
 * to once per five minutes, and then reads the map straight away. So it sees whatever
 * handleBannedResult has stored by that point. Failed calls never change the stored flags.
 */
package com.lannolio.lite

import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.api.data.KSAUserBanned
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserImpl
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.commom.base.getValue
import com.lannolio.lite.commom.utils.ToastUtil
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import obrinex.R

object BannedUtil {

    /**
     * These values are the keys of bannerMap: handleBannedResult stores all under "0", room under
     * "1", chat under "2" and broadcast under "3".
     */
    const val BANNED_ALL="0"
    const val BANNED_ROOM="1"
    const val BANNED_P2P="2"
    const val BANNED_PUBLIC_ROOM="3"


    private const val BANNED_CHECKBANNED = "banned/checkBanned"

    /**
     * Set when a request starts, before any response arrives, so a failed or never-sent request
     * still blocks retries for the full window.
     */
    var lastRequestbBannedTime =0L
    var bannerMap = mutableMapOf<String, Boolean?>()

    private fun queryBanned() {
        //防止短时间重复请求封禁状态
        if (System.currentTimeMillis() - lastRequestbBannedTime < 5 * 60 * 1000 ){
            return
        }
        lastRequestbBannedTime = System.currentTimeMillis()
        val impl = KSAAPIUserImpl()
        // If buildService returns null, no request is sent, but the timestamp above has already
        // been updated.
        val userBanned = RetrofitClientManager.getInstance()
            .buildService(KSAAPIUserInfoService::class.java)
            ?.checkBanned()
        userBanned?.executeApi(object : ApiCallback<ApiServiceResult<KSAUserBanned>>() {
            // Errors are wrapped with apiState false, and handleBannedResult ignores them, so the
            // previous flags stay in place.
            override fun onError(code: Int, throwable: Throwable?) {
                handleBannedResult(ApiResultBean<Any>().apply {
                    apiState = false
                    apiErrorCode = code
                    apiThrowable = throwable
                })
            }

            override fun onSuccess(obj: ApiServiceResult<KSAUserBanned>?) {
                handleBannedResult(ApiResultBean<Any>().apply {
                    apiState = true
                    apiData = obj
                })
            }
        })

    }

    /**
     * Only a successful result with non-null data updates the map, and each such update overwrites
     * all four keys together.
     */
    private fun handleBannedResult(apiResult: ApiResultBean<*>) {
        if (apiResult.apiState) {
            (apiResult.apiData as ApiServiceResult<KSAUserBanned>?)?.data?.let { ksaUserBanned ->
                bannerMap.put("0", ksaUserBanned.all)
                bannerMap.put("1", ksaUserBanned.room)
                bannerMap.put("3", ksaUserBanned.broadcast)
                bannerMap.put("2", ksaUserBanned.chat)
            }
        }
    }

    fun hasBanned(bannedType: String): Boolean {
        queryBanned()
        // The overall flag under "0" blocks every type, so a user banned from everything is
        // refused even when the specific flag is unset.
        if (bannerMap.get(bannedType).getValue() || bannerMap.get("0").getValue()) {
            ToastUtil.showToast(getStringByApp(R.string.violated_platform_green_convention))
            return true
        }
        return false
    }


}
