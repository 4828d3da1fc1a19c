/*
 * Loads the medal details for a queried user and medal into medalInfoFlow. loadMedalInfo first
 * emits any cached list from MMKV, then fetches fresh data. On success it caches and emits the
 * fresh list. The Boolean in each emitted pair marks whether the list came from cache, so one call
 * can give collectors two values.
 */
package com.lannolio.ksa.user.ui.medal.vm

import androidx.lifecycle.viewModelScope

import com.rentelix.lib.api.RetrofitClientManager

import com.google.gson.reflect.TypeToken
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.ui.medal.api.APIMedalService
import com.lannolio.ksa.user.ui.medal.bean.MedalChildBean
import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MedalViewModel : BaseViewModel() {

    /**
     * Built from the shared Retrofit client on first use.
     */
    private val apiService: APIMedalService by lazy {
        RetrofitClientManager.getInstance().buildService(APIMedalService::class.java)
    }

    /**
     * 勋章基本信息
     */
    @JvmField
    public val medalInfoFlow = MutableStateFlow<Pair<Boolean, List<MedalChildBean>>?>(null)

    /**
     * The work runs in viewModelScope and is cancelled when the view model is cleared. familyId
     * may be null and goes into the request map as it is.
     */
    fun loadMedalInfo(queryUid: Long, medalId: Long, familyId: Long?) {
        viewModelScope.launch {
            // For example, queryUid 42 and medalId 7 give "cache_user_media_42_7". familyId is not
            // part of the key, so calls that differ only by family share one cache entry.
            val cacheCmkKey =
                buildString {
                    append("cache_user_media_")
                    append(queryUid)
                    append("_")
                    append(medalId)
                }
            val cacheJson = CacheManager.getMmkv().getString(cacheCmkKey, null)
            val cacheData: List<MedalChildBean>? =
                if (cacheJson == null) {
                    null
                } else {
                    var bean: List<MedalChildBean>? = null
                    try {
                        val type = object : TypeToken<List<MedalChildBean>>() {}.type
                        bean = CacheManager.getGson().fromJson(cacheJson, type)
                    } catch (e: Throwable) {
                        // an unreadable cache entry is treated as missing
                    }
                    CacheManager.getLogger()?.d("getCacheForListOrMap = key = $cacheCmkKey bean= $bean", false)
                    bean
                }
            if (cacheData != null) {
                medalInfoFlow.emit(Pair(true, cacheData))
            }
            // Suspends until the request finishes off the main thread. uid is the signed-in user,
            // and queryUid is the user whose medals are being shown.
            val apiResultData = withContext(Dispatchers.IO) {
                val uid = KSAUserInfoController.uid
                apiService.listMedalGearsAward(
                    linkedMapOf(
                        "uid" to uid,
                        "queryUid" to queryUid,
                        "medalId" to medalId,
                        "familyId" to familyId
                    )
                ).executeApiOnResultMsgSuspend()
            }
            // Both a success state and non-null data are needed before anything is cached or
            // emitted.
            if (apiResultData.apiState && apiResultData.apiData != null) {
                CacheManager.saveCache(
                    cacheCmkKey,
                    apiResultData.apiData
                )
                medalInfoFlow.emit(Pair(false, apiResultData.apiData!!))
            } else {
                // On failure nothing new is emitted, so the flow keeps its earlier value, such as
                // the cached list.
                ErrorTipUtil.show(apiResultData.apiThrowable)
            }
        }
    }
}
