/*
 * Declares Retrofit endpoints for user profiles, bans, image checks, photos, gift walls, visitors,
 * likes, reports, friend requests, online status and barrages. Every method sends the header
 * VERIFY_SIGN_V2:1. POST methods send a map as a JSON body and also set an explicit UTF-8 JSON
 * Content-Type header. GET methods pass their inputs as a single query parameter or a query map.
 * Non-suspend methods return an observable wrapper, while each suspend method returns its
 * ApiServiceResult directly as a nullable type, so callers of those must handle null.
 */
package com.lannolio.ksa.user.core.api

import com.lannolio.ksa.user.core.api.data.KSAUserBanned
import com.lannolio.ksa.user.core.entity.GiftWallInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.star.user.model.BarrageBean
import com.lannolio.star.user.model.ImageCheckBean
import com.lannolio.star.user.model.OtherPhotoBean
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Three methods share the dorlavo/user/v3/get path. fetchUserInfo and getUserInfoForSuspend send
 * only queryUid as a Long. getUserInfoByUid sends queryUid and uid as strings. They differ in call
 * style and return wrapper, not in endpoint.
 */
interface KSAAPIUserInfoService {

    /**
     * Unlike the other non-suspend methods, which return HxhlApiObservable, this one returns
     * ApiObservable. Its queryUid is a Long here but a String in getUserInfoByUid.
     */
    @GET("dorlavo/user/v3/get")
    @Headers("VERIFY_SIGN_V2:1")
    fun fetchUserInfo(@Query("queryUid") queryUid:Long): ApiObservable<ApiServiceResult<KSAUserInfoEntity>>

    /**
     * 获取用户是否被封禁
     */
    @GET("dorlavo/banned/checkBanned")
    @Headers("VERIFY_SIGN_V2:1")
    fun checkBanned(): HxhlApiObservable<ApiServiceResult<KSAUserBanned>>


    /**
     * 检查图片的审核状态
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/imageCheck/result")
    fun checkImageResult(@Body params:Map<String,String>): HxhlApiObservable<ApiServiceResult<ImageCheckBean>>


    /**
     * 获取用户礼物墙信息
     */
    @GET("dorlavo/giftwall/get")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun fetchGiftWallBySuspend(@QueryMap params: Map<String,String>): ApiServiceResult<List<GiftWallInfo>>?

    /**
     * 添加访客
     */
    @GET("dorlavo/visitor/save")
    @Headers("VERIFY_SIGN_V2:1")
    fun saveVisitor(@QueryMap params: Map<String,String>): HxhlApiObservable<ApiServiceResult<Any>>

    /**
     * 获取用户信息接口(v3版本)
     */
    @GET("dorlavo/user/v3/get")
    @Headers("VERIFY_SIGN_V2:1")
    fun getUserInfoByUid(@Query("queryUid") queryUid:String,@Query("uid") uid:String):HxhlApiObservable<ApiServiceResult<KSAUserInfoEntity>>


    /**
     * 获取用户信息接口(v3版本)
     */
    @GET("dorlavo/user/v3/get")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getUserInfoForSuspend(@Query("queryUid") queryUid:Long):ApiServiceResult<KSAUserInfoEntity>?


    /**
     * 上传图片
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/photo/v2/upload")
    fun uploadPhoto(@Body params:Map<String,String>):HxhlApiObservable<ApiServiceResult<String>>


    /**
     * 删除图片
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/photo/delPhoto")
    fun deletePhoto(@Body params: Map<String,String>):HxhlApiObservable<ApiServiceResult<String>>


    /**
     * 更新用户信息(v4版本)
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/v4/update")
    fun updateUserV4(@Body params:Map<String,String>):HxhlApiObservable<ApiServiceResult<KSAUserInfoEntity>>


    /**
     * 点赞图片
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/photo/like")
    fun likePhoto(@Body params:Map<String, @JvmSuppressWildcards Any>):HxhlApiObservable<ApiServiceResult<String>>


    /**
     * 点赞有缘人
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/fans/like")
    fun likeFan(@Body params:Map<String,String>):HxhlApiObservable<ApiServiceResult<Any>>


    /**
     * 添加举报用户
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/report/v2/save")
    fun saveUserReport(@Body params:Map<String,String>):HxhlApiObservable<ApiServiceResult<Any>>

    /**
     * 更新用户信息接口
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/update")
    suspend fun updateUser(@Body params:Map<String,String>):ApiServiceResult<KSAUserInfoEntity>?

    /**
     * 获取送出的礼物墙
     */
    @GET("dorlavo/giftwallsend/get")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getGiftWallSendBySuspend(@QueryMap params: Map<String,String>):ApiServiceResult<List<GiftWallInfo>>?

    @GET("dorlavo/user/property")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getUserProperty(@QueryMap params:Map<String,String>):ApiServiceResult<UserProperty>?

    /**
     * 发送好友申请
     */
    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/friend/request/send")
    suspend fun sendFriendRequest(@Body params:Map<String,String>):ApiServiceResult<Any>?

    @Headers("VERIFY_SIGN_V2:1","Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/status/batch")
    suspend fun getUserStatusBatch(@Body params:Map<String, @JvmSuppressWildcards Any>):ApiServiceResult<Map<String,Int>>?


    /**
     * 获取直播间实时弹幕数据
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/barrage/list")
    suspend fun listBarrages(@Body params:Map<String, @JvmSuppressWildcards Any>): ApiServiceResult<List<BarrageBean>>?

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/photo/user/list")
    fun listOtherPhotos(@Body params:Map<String, @JvmSuppressWildcards Any>): HxhlApiObservable<ApiServiceResult<OtherPhotoBean>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/barrage/add")
    suspend fun addBarrage(@Body params:Map<String, @JvmSuppressWildcards Any>): ApiServiceResult<String>?


    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/photo/replace")
    fun replacePhotos(@Body params:Map<String, @JvmSuppressWildcards Any>): HxhlApiObservable<ApiServiceResult<List<Int>>>

    /**
     * 是否喜欢
     */
    @GET("dorlavo/fans/islike")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun isLiked(@QueryMap params: Map<String, String>):ApiServiceResult<Boolean>?
}
