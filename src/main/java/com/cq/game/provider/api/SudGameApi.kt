/*
 * Retrofit service for the game backend, where each method is a suspend function whose payload
 * comes wrapped in ApiServiceResult, typed as Any where no body is needed. Every endpoint carries
 * the VERIFY_SIGN_V2:1 header. POST calls serialize a string-keyed map as JSON with an explicit
 * content type, and GET calls use single query parameters or a QueryMap. Invitation calls
 * (inviteUser, acceptInvite, rejectInvite) are keyed by gameRound and seatNum, while create, join,
 * leave, kick, edit and upGame return the game state as SudGameInfoBean. invitePlay alone posts
 * outside the hxcoopgame/sud path. Callers must catch failures, since Retrofit raises network and
 * non-2xx errors as exceptions for suspend functions that return a body type.
 */
package com.cq.game.provider.api

import com.cq.game.provider.api.bean.MatchResultInfo
import com.cq.game.provider.api.bean.SudGameTokenBean
import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.provider.bean.SudUserInfo
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting variance wildcards in the Java signatures of generic parameter types
 * such as the Map arguments, so Retrofit's reflection sees concrete types. Retrofit refuses to
 * build a call whose parameter type contains a wildcard.
 */
@JvmSuppressWildcards
interface SudGameApi {


    /** 登录换取Token */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/login")
    suspend fun login(@Body req: Map<String, String>): ApiServiceResult<SudGameTokenBean>

    /**拒绝邀请*/
    @GET("dorlavo/general-api/hxcoopgame/sud/api/reject")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun rejectInvite(
            @Query("inviter") inviter: Long,
            @Query("gameRound") gameRound: String,
            @Query("seatNum") seatNum: Int
    ): ApiServiceResult<Any>

    /**同意邀请*/
    @GET("dorlavo/general-api/hxcoopgame/sud/api/accept")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun acceptInvite(
            @Query("inviter") inviter: Long,
            @Query("gameRound") gameRound: String,
            @Query("seatNum") seatNum: Int
    ): ApiServiceResult<Any>

    /** 创建游戏 */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/createGame")
    suspend fun createGame(@Body req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**
     * GET with targetUid and gameRound as separate query parameters that return a SudUserInfo.
     * Both are non-null, so Retrofit always includes them, unlike the QueryMap calls, where the
     * caller decides which keys are sent. The gameRound string is the same kind of value that the
     * invite, accept and reject calls take.
     */
    @GET("dorlavo/general-api/hxcoopgame/sud/api/getUserRole")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getUserRole(
            @Query("targetUid") targetUid: Long,
            @Query("gameRound") gameRound: String,
    ): ApiServiceResult<SudUserInfo>

    /**
     * 邀请用户玩游戏
     * @param gameRound     游戏房间号
     * @param invitee       被邀请人uid
     * @param seatNum       座位号
     */
    @GET("dorlavo/general-api/hxcoopgame/sud/api/inviteUser")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun inviteUser(
            @Query("gameRound") gameRound: String,
            @Query("invitee") invitee: Long,
            @Query("seatNum") seatNum: Int,
    ):ApiServiceResult<Any>

    /**根据房间Id查询游戏接口**/
    @GET("dorlavo/general-api/hxcoopgame/sud/api/getByRoomId")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getByRoomId(@QueryMap req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**分页查询游戏结果列表**/
    @GET("dorlavo/general-api/hxcoopgame/sud/api/gameResultList")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun gameResultList(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("gameId") gameId: Int
    ): ApiServiceResult<List<SudGameResult>>

    /**获取游戏面板**/
    @GET("dorlavo/general-api/hxcoopgame/sud/api/getGamePanel")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getGamePanel(@QueryMap req: Map<String, String>):ApiServiceResult<SudCreateConfig>

    /**编辑游戏**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/editGame")
    suspend fun editGame(@Body req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**邀请游戏**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/game/invite/play")
    suspend fun invitePlay(@Body req: Map<String, Any>): ApiServiceResult<Any>

    /**踢出游戏**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/kickOutGame")
    suspend fun kickOutGame(@Body req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**加入游戏**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/joinGame")
    suspend fun joinGame(@Body req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**离开游戏**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/leaveGame")
    suspend fun leaveGame(@Body req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**开始游戏**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/startGame")
    suspend fun startGame(@Body req: Map<String, String>): ApiServiceResult<Any>

    /**
     * Posts a string map as JSON and returns a SudGameInfoBean, the same response shape as
     * createGame, editGame, joinGame, leaveGame and kickOutGame. So, unlike startGame and
     * addGameCountDown, which return ApiServiceResult<Any>, the caller gets the game state back.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/upGame")
    suspend fun upGame(@Body req: Map<String, String>): ApiServiceResult<SudGameInfoBean>

    /**增加游戏的时长**/
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/general-api/hxcoopgame/sud/api/addGameCountDown")
    suspend fun addGameCountDown(@Body req: Map<String, String>): ApiServiceResult<Any>


    /**查询匹配结果**/
    @GET("dorlavo/general-api/hxcoopgame/sud/api/matchResult")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun matchResult(@Query("gameId") gameId: Int): ApiServiceResult<MatchResultInfo>
}
