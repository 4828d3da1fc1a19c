/*
 * Retrofit suspend endpoints for emoji packages and collections: list packages, list, reset, add
 * and remove collected items, add and remove packages, and fetch one package's detail. Every
 * method is a POST whose JSON body is built from a string-keyed map and carries the same two
 * headers, so a new endpoint should copy both. Each result comes wrapped in ApiServiceResult.
 */
package com.dorlavo.star.room.inputFunction

import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.inputFunction.bean.FaceBean
import com.dorlavo.star.room.inputFunction.bean.FaceInfoBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps the Java type of each Map<String, Any> parameter as Map<String, Object>, not the wildcard
 * form Kotlin would otherwise emit for it.
 */
@JvmSuppressWildcards
interface IFaceApiService {

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/packages")
    suspend fun getPackages(@Body params: Map<String, Any>): ApiServiceResult<List<FaceBean>>

    /**
     * Returns collected items as plain strings rather than FaceBean objects.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/collection/list")
    suspend fun getCollectionList(@Body params: Map<String, Any>): ApiServiceResult<List<String>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/collection/reset")
    suspend fun resetCollection(@Body params: Map<String, Any>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/collection/add")
    suspend fun addCollection(@Body params: Map<String, Any>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/collection/remove")
    suspend fun removeCollection(@Body params: Map<String, Any>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/package/remove")
    suspend fun removePackage(@Body params: Map<String, Any>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/package/add")
    suspend fun addPackage(@Body params: Map<String, Any>): ApiServiceResult<Any>

    /**
     * The only call that returns a single FaceInfoBean instead of a list or an untyped result.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/emoji/package/detail")
    suspend fun getPackageDetail(@Body params: Map<String, Any>): ApiServiceResult<FaceInfoBean>

}
