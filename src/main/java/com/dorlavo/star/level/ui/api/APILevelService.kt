/*
 * Retrofit declaration of the suspend GET request for level detail, sending a fixed header and
 * returning a wrapped result.
 */
package com.dorlavo.star.level.ui.api

import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.level.ui.bean.LevelDetailEntity

import retrofit2.http.GET
import retrofit2.http.Headers

interface APILevelService {
    /**
     * 获取等级详情信息
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/level/get")
    suspend fun fetchLevelDetail(): ApiServiceResult<LevelDetailEntity>
}
