/*
 * Declares the Retrofit service for the family feature. It covers family lists, members,
 * positions, applications, photos, rankings, revenue analysis, the wallet, the family gift
 * warehouse and gold exchange. Each method is a suspend call that returns an ApiServiceResult
 * wrapper around the decoded payload. POST endpoints send a JSON map as the body. GET endpoints
 * pass their values in the URL. The methods share no state and need no call order, since each
 * request is independent.
 */
package com.dorlavo.star.family

import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.lite.data.BoundChannelBean
import com.lannolio.lite.data.CheckCreateFamilyCondition
import com.lannolio.lite.data.Family
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.data.FamilyDetailRankBean
import com.lannolio.lite.data.FamilyInviteUserFreeBean
import com.lannolio.lite.data.FamilyLifePicBean
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.data.FamilyMember
import com.lannolio.lite.data.FamilyMemberBean
import com.lannolio.lite.data.FamilyMemberInRoom
import com.lannolio.lite.data.FamilyRankBean
import com.lannolio.lite.data.FamilyReviewFreeBean
import com.lannolio.lite.data.FamilyRoleBean
import com.lannolio.lite.data.FamilyRoleMemberBean
import com.lannolio.lite.data.FamilyTop3RankBean
import com.lannolio.lite.data.FamilyWarehouseGiftPageBean
import com.lannolio.lite.data.FamilyWarehouseSendResult
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.family.revenue.ExchangeAwardInfo
import com.dorlavo.star.family.revenue.FamilyMemberSalaryBean
import com.dorlavo.star.family.revenue.FamilyRevenueCalendarBean
import com.dorlavo.star.family.revenue.FamilyRevenueHomeBean
import com.dorlavo.star.family.revenue.FamilyRevenueProgressBean
import com.lannolio.lite.revenue.gift.data.WalletInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method carries the static VERIFY_SIGN_V2:1 header. The POST methods also declare a JSON
 * content type, and the GET methods leave it out because they have no body. The paths have no
 * leading slash, so Retrofit resolves them relative to the base URL's path instead of replacing
 * it.
 */
interface ApiForFamily {

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/member/im/list")
    suspend fun getFamilyMemberImList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyMember>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/member/inRoomList")
    suspend fun getFamilyMemberInRoomList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyMemberInRoom>>

    /**
     * The same FamilyListItemBean list type is returned by searchFamily. Screens can therefore
     * render results from either call with the same item model.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/list")
    suspend fun getFamilyList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyListItemBean>>

    /**
     * Unlike most body methods here, this one takes Map<String, String>, so the caller must
     * convert every value to a string before sending.
     */
    @POST("dorlavo/user/boundChannel/list")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    suspend fun getBoundChannelList(@Body paramsMap: Map<String, String>): ApiServiceResult<BoundChannelBean>

    //请求家族信息
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/base/batch")
    suspend fun getFamilyBaseBatch(@Body paramsMap: Map<String, String>): ApiServiceResult<Map<String, Family>>

    /**
     * Takes no parameters, so the request URL is just the path. The list of strings it returns is
     * what a caller would have on hand for the month argument of getRevenueMemberList.
     */
    @GET("dorlavo/revenue/cycle/months")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRevenueCycleMonths(): ApiServiceResult<List<String>>

    @GET("dorlavo/revenue/analysis/home")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRevenueAnalysisHome(): ApiServiceResult<FamilyRevenueHomeBean>

    /**
     * pageNum and pageSize are non-null Ints and are always sent. When uniqueId is null, Retrofit
     * omits that query parameter entirely rather than sending an empty value. For example, month
     * "2024-05", uniqueId null, pageNum 1 and pageSize 20 produce a query of month, pageNum and
     * pageSize only. Paging here uses pageNum, while getFamilyWarehouseInventory uses pageNo.
     */
    @GET("dorlavo/revenue/analysis/memberList")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRevenueMemberList(
        @Query("month") month: String,
        @Query("uniqueId") uniqueId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiServiceResult<List<FamilyMemberSalaryBean>>

    @GET("dorlavo/revenue/analysis/personal/calendar")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getPersonalRevenueCalendar(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FamilyRevenueCalendarBean>

    @GET("dorlavo/revenue/analysis/personal/progress")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getPersonalRevenueProgress(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FamilyRevenueProgressBean>

    //查询当前钱包
    @GET("dorlavo/purse/query")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun queryWallet(): ApiServiceResult<WalletInfo?>

    @GET("dorlavo/home/getFamilyRankData")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getFamilyRankData(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FamilyTop3RankBean>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/homepage")
    suspend fun getFamilyHomePageDetail(@Body queryMap: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FamilyDetailBean>

    // 3. 工会成员列表接口 POST /family/member/list
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/member/list")
    suspend fun getFamilyMemberList(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): ApiServiceResult<List<FamilyMemberBean>>

    // 4. 工会详情富豪榜 POST /family/rich/rank
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/rich/rank")
    suspend fun getFamilyDetailRank(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): ApiServiceResult<FamilyDetailRankBean>

    // 5. 加入工会申请接口 POST /family/apply/join
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/apply/join")
    suspend fun joinFamily(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    // 6. 工会搜索接口 POST /family/search
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/search")
    suspend fun searchFamily(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyListItemBean>>

    // 7. 工会创建接口 POST /family/create
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/create")
    suspend fun createFamily(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Long>

    //查看创建工会前的条件检查
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/condition")
    suspend fun checkCreateFamilyCondition(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<CheckCreateFamilyCondition>

    /**
     * Returns a string payload, like the other mutation endpoints that answer with
     * ApiServiceResult<String>. Callers judge success from the wrapper, not from a typed result.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/member/exit")
    suspend fun exitFamilyMember(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/member/remove")
    suspend fun removeFamilyMember(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * Takes the same loosely typed body map as the other position calls. The keys the server
     * expects are set entirely by the caller.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/position/change")
    suspend fun changeFamilyPosition(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * The FamilyRoleBean list returned here describes positions. getFamilyPositionMembers then
     * returns the users held under one position as FamilyRoleMemberBean items.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/position/list")
    suspend fun getFamilyPositionList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyRoleBean>>

    // 获取某个职位下的用户列表 POST /family/position/members
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/position/members")
    suspend fun getFamilyPositionMembers(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyRoleMemberBean>>

    /**
     * saveFamilyPosition, saveFamilyPositionV2 and saveFamilyPositionV3 all post to the same path
     * with the same headers and body type. Any difference between them comes only from the map
     * each caller builds.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/position/save")
    suspend fun saveFamilyPosition(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/position/save")
    suspend fun saveFamilyPositionV2(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/position/save")
    suspend fun saveFamilyPositionV3(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    // 申请记录审批接口 POST /family/apply/record/audit
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/apply/record/audit")
    suspend fun auditFamilyApplyRecord(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * Declared as ApiServiceResult<Any>, so the payload comes back as whatever the converter
     * produces for an untyped value. Callers should rely only on the wrapper, not on the payload's
     * shape.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/fans/like")
    suspend fun praiseUserSuspend(@Body paramsMap: Map<String, String>): ApiServiceResult<Any>

    /**
     * Uses the same String-result shape as exitFamilyMember and removeFamilyMember. The outcome is
     * read from the wrapper.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/disband")
    suspend fun disbandFamily(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * 申请记录 POST /family/apply/record/list
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/apply/record/list")
    suspend fun getFamilyApplyRecordList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyReviewFreeBean>>

    /**
     * The path sits under allrank rather than family, but the call uses the same headers and body
     * style as the family endpoints.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/allrank/getUnionRankInfo")
    suspend fun getUnionRankInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FamilyRankBean>

    /**
     * 获取用户在工会的勋章列表
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/family/medal/list")
    suspend fun getUserFamilyMedalList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<UserMedalInfo>>

    /**
     * Sends a partial or full update as a loosely typed map. The server decides which keys it
     * applies.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/update")
    suspend fun updateFamily(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * Returns a list of FamilyInviteUserFreeBean items. familyInviteAdd then answers with a Long
     * payload, as createFamily does.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/auto/invite/list")
    suspend fun getAutoInviteList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyInviteUserFreeBean>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/auto/invite/add")
    suspend fun familyInviteAdd(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Long>

    /**
     * addFamilyPic, getFamilyPicList and deleteFamilyPic share the pic path prefix. Only the list
     * call returns data, as FamilyLifePicBean items.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/pic/add")
    suspend fun addFamilyPic(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * Like the other list calls here, this one takes any paging or filter values through the body
     * map, not through URL parameters.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/pic/list")
    suspend fun getFamilyPicList(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<FamilyLifePicBean>>

    /**
     * Returns only a string payload. After deleting, a caller that needs the current photos must
     * call getFamilyPicList again.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/pic/del")
    suspend fun deleteFamilyPic(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<String>

    /**
     * All three query parameters are nullable. Each one that is null is left out of the URL, so a
     * call with all nulls requests the path with no query string and the server applies its own
     * defaults.
     */
    @GET("dorlavo/family/warehouse/inventory/list")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getFamilyWarehouseInventory(
        @Query("giftType") giftType: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiServiceResult<FamilyWarehouseGiftPageBean>

    /**
     * Returns a typed FamilyWarehouseSendResult, not a plain string. This makes it the only
     * warehouse mutation here whose result carries structured data.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/warehouse/send")
    suspend fun sendFamilyWarehouseGift(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FamilyWarehouseSendResult>

    /**
     * Takes Map<String, String>, so numeric values must be converted to strings before sending.
     * The ExchangeAwardInfo payload describes the result of the exchange.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/change/gold")
    suspend fun changeGold(@Body params: Map<String, String>): ApiServiceResult<ExchangeAwardInfo>
}
