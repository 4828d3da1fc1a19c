/*
 * Declares the social calls as Retrofit methods in two styles: suspend functions that return the
 * ApiServiceResult directly, and plain functions that return an HxhlApiObservable of it. Fans,
 * following and visitors are offered in both styles, and the like call appears as both likeUser
 * and praiseUser. Every call sends the VERIFY_SIGN_V2:1 header; POST bodies are JSON, while GET
 * maps become query parameters. FriendRequestUnreadManager.refreshUnreadCount calls
 * getFriendRequestUnread and applies the data only when the result reports success and its version
 * is not older than the count already held.
 */
package com.lannolio.lite.ui.social

import com.google.gson.JsonElement
import com.lannolio.ksa.user.core.entity.GiftWallInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.data.CheckChatScreenRecordBean
import com.lannolio.lite.entity.AttentionInfo
import com.lannolio.lite.entity.FansListInfo
import com.lannolio.lite.ui.social.bean.BlackIMUserBean
import com.lannolio.lite.ui.social.bean.FriendRequestBean
import com.lannolio.lite.ui.social.bean.FriendRequestUnreadBean
import com.lannolio.lite.ui.social.bean.UserRelationBean
import com.lannolio.lite.ui.social.bean.VisitorUserBean
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The social screens' calls to the app server: likes, fans, visitors, friends, blacklist, chat settings. */
interface SocialApiService {

    /** type 1 follows (likes) likedUid, 2 stops following. */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/fans/like")
    suspend fun likeUser(@Body params: Map<String, String>): ApiServiceResult<JsonElement>

    /**
     * Uses the same path and body as likeUser, but as an observable whose data is left untyped
     * (Any).
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/fans/like")
    fun praiseUser(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<Any>>

    /** Who likes the user (uid, pageNum, pageSize). */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/fanslist")
    fun getFansList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<FansListInfo>>

    /**
     * Suspend form of getFansList, taking the same query map.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/fanslist")
    suspend fun getFansListBySuspend(@QueryMap params: Map<String, String>): ApiServiceResult<FansListInfo>

    /** Whom the user likes (uid, pageNo, pageSize). */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/following")
    fun getAttentionList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<AttentionInfo>>

    /**
     * Suspend form of getAttentionList; its listing comment names pageNo, where the fans and
     * visitor lists name pageNum.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/following")
    suspend fun getAttentionListBySuspend(@QueryMap params: Map<String, String>): ApiServiceResult<AttentionInfo>

    /** Who visited the user's profile (uid, pageNum, pageSize). */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/visitor/list")
    fun getVisitorList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<VisitorUserBean>?>

    /**
     * Suspend form of getVisitorList. Here the result type is not nullable, while the observable
     * form declares its ApiServiceResult nullable.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/visitor/list")
    suspend fun getVisitorListBySuspend(@QueryMap params: Map<String, String>): ApiServiceResult<VisitorUserBean>

    /** Friend requests sent to the current user, newest first (pageNum, pageSize). */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/friend/request/list")
    suspend fun loadFriendRequestList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<MutableList<FriendRequestBean>>

    /** How many friend requests are still unread, with the version of that count. */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/friend/request/unread")
    suspend fun getFriendRequestUnread(): ApiServiceResult<FriendRequestUnreadBean>

    /**
     * Accept, reject and delete take a body map typed Any?, so callers can mix numbers, strings
     * and nulls; the keys are up to the caller.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/friend/request/accept")
    suspend fun acceptFriendRequest(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /**
     * Counterpart of acceptFriendRequest, using the same body type; the result data is untyped.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/friend/request/reject")
    suspend fun rejectFriendRequest(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/friend/delete")
    suspend fun deleteFriend(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /** The relation between uid and the current user: status 3 friends; inBlackList 1 when either blocked the other. */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/friend/relation/check")
    suspend fun checkFriendRelation(
        @Query("targetUid") targetUid: String,
        @Query("uid") uid: Long
    ): ApiServiceResult<UserRelationBean>

    /**
     * Adding to and removing from the blacklist are suspend calls, while reading the list through
     * getBlackList is an observable.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/blacklist/add")
    suspend fun addBlackUser(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/blacklist/remove")
    suspend fun removeBlackUser(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /**
     * The observable's payload is declared nullable, so subscribers may receive a null result.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/user/blacklist/list")
    fun getBlackList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<List<BlackIMUserBean>>?>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/friend/remark/update")
    suspend fun updateFriendRemark(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /** Both directions' screenshot/record permission between uid and targetUid. */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/chat/screenRecord/get")
    suspend fun getChatScreenRecordSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<CheckChatScreenRecordBean>>

    /**
     * Writes the setting that getChatScreenRecordSetting reads; the read returns a list with one
     * entry per direction, as its comment says.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/chat/screenRecord/set")
    suspend fun setChatScreenRecordSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /**
     * Returns the gift wall entries as an observable holding a list of GiftWallInfo.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/giftwallsend/get")
    fun getGiftWallSend(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<List<GiftWallInfo>>>

    /**
     * queryUid is sent as a query parameter, and the user comes back as a KSAUserInfoEntity.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/user/v3/get")
    suspend fun getUserInfoForSuspend(@Query("queryUid") queryUid: Long): ApiServiceResult<KSAUserInfoEntity>
}
