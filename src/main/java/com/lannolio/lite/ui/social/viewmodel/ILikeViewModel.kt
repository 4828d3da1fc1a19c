/*
 * Fetches a page of the users the current user follows. It turns the response, whose data is an
 * AttentionInfo, into an ApiServiceResult holding a plain list of FansInfo with the same code and
 * message.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.entity.AttentionInfo
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.ui.social.SocialApiService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult

class ILikeViewModel : BaseViewModel() {
    val service: SocialApiService by lazy {
        RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
    }

    suspend fun getAttentionList(page: Int, length: Int): ApiServiceResult<List<FansInfo>> {
        // The uid comes from the logged-in user, so this always returns the current user's follows
        // and never another user's.
        val userId = KSAUserInfoController.instance.getCurrentUid().toString()
        val apiResult = service.getAttentionListBySuspend(mapOf(
            Pair("pageNo", page.toString()),
            Pair("pageSize", length.toString()),
            Pair("uid", userId)))
        return if (apiResult.isSuccess) {
            val datas = ApiServiceResult<List<FansInfo>>(apiResult.code, apiResult.message)
            val apiData: AttentionInfo? = apiResult.data
            // Null data or an empty followList becomes an empty list rather than null, so callers
            // can treat every success the same way.
            datas.resetData(
                if (apiData == null || apiData.followList.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    ArrayList(apiData.followList)
                }
            )
            datas
        } else {
            // On failure, only the code and message are passed on, with no data set.
            ApiServiceResult(apiResult.code, apiResult.message)
        }
    }
}
