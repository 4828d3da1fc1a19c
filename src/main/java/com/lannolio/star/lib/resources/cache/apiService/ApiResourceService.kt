/*
 * Declares the Retrofit endpoints used by the resource cache: one returns the per-resource version
 * numbers, and the others return each resource's content. Every method is a GET with the same
 * static VERIFY_SIGN_V2 header. The ApiObservable methods are consumed by observers, and the
 * ResourcesEntity result of the version call matches the type that RemoteSourceCallback handles.
 * The suspend methods must be called from a coroutine.
 */
package com.lannolio.star.lib.resources.cache.apiService

import com.lannolio.star.lib.resources.cache.entity.ResHeadLineEntityNew
import com.lannolio.star.lib.resources.cache.entity.ResourcesEntity
import com.lannolio.star.lib.resources.cache.entity.SensitiveWordEntity
import com.lannolio.star.lib.resources.cache.entity.basedata.RankTitleJsonEntity
import com.lannolio.star.lib.resources.cache.entity.face.MicroFaceJsonEntity
import com.lannolio.star.lib.resources.cache.entity.rfkey.HwKeyConfigEntity
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.config.BaseDataInfoBean
import retrofit2.http.GET
import retrofit2.http.Headers

interface ApiResourceService {
    //0 - 获取资源版本配置
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/resource/version")
    fun fetchResourceVersion(): ApiObservable<ApiServiceResult<ResourcesEntity>>

    /**
     * 获取敏感词过滤正则表达式
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/sensitiveWord/regexMap")
    fun fetchSensitiveWordRegexMap(): ApiObservable<ApiServiceResult<SensitiveWordEntity>>

    /**
     * The rank title, custom text style and base data calls are suspend functions with a nullable
     * result, so callers must handle a null response as well as a thrown failure.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/base/rankTitle")
    suspend fun fetchRankTitle(): ApiServiceResult<RankTitleJsonEntity>?

    //1- 头条配置
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/base/headline")
    fun fetchHeadline(): ApiObservable<ApiServiceResult<ResHeadLineEntityNew>>

    /**
     * 麦位 face json
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/faceJsonMic")
    fun fetchMicroFaceJson(): ApiObservable<ApiServiceResult<MicroFaceJsonEntity>>

    /**
     * 自定义文本样式配置
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/base/customTextStyleConfig")
    suspend fun fetchCustomTextStyleConfig(): ApiServiceResult<HwKeyConfigEntity>?

    /**
     *  配置信息
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/base/data")
    suspend fun fetchBaseData(): ApiServiceResult<BaseDataInfoBean>?
}
