package com.lannolio.lite.home.api

import com.lannolio.lite.data.FamilyTop3RankBean
import com.lannolio.lite.home.data.DiscoverRecRoom
import com.lannolio.lite.home.data.HomeGameFriendItem
import com.lannolio.lite.home.data.HomeGameItem
import com.lannolio.lite.home.data.HomeMeRoomInfo
import com.lannolio.lite.home.data.HomeRoom
import com.lannolio.lite.home.data.WealthCharmBean
import com.rentelix.lib.api.call.HxhlApiObservable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/**
 *home 模块接口
 */
@JvmSuppressWildcards
interface APIHomeServices {

    /**
     * 获取首页 banner by viewType
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/banners/byViewType")
    suspend fun getHomeTopBannerBySuspend(@QueryMap params: Map<String, String>): com.rentelix.lib.api.entity.ApiServiceResult<List<com.lannolio.lite.data.BannerInfo>>

    /**
     * 房间首页游戏 new
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/game/homepage")
    suspend fun loadGameRoomListData(@QueryMap params: Map<String, Any>): com.rentelix.lib.api.entity.ApiServiceResult<List<DiscoverRecRoom>>

    /**
     * 家族Top3靠点头像
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/home/getFamilyRankData")
    suspend fun getFamilyRankData(@QueryMap params: Map<String, Any>): com.rentelix.lib.api.entity.ApiServiceResult<FamilyTop3RankBean>

    /**
     * 流水-魅力
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("wanas/home/getExpCharmTop3Data")
    suspend fun getExpCharmTop3Data(@QueryMap params: Map<String, Any>): com.rentelix.lib.api.entity.ApiServiceResult<Map<String, MutableList<WealthCharmBean>>>

    /**
     * 获取首页房间推荐
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/home/getTrendData")
    suspend fun getRecRooms(@QueryMap params: Map<String, Any>): com.rentelix.lib.api.entity.ApiServiceResult<List<DiscoverRecRoom>>

    /**
     * 占坑房auth
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/footprintRoom/audit/getList")
    fun getFootPrintRoomAuditList(@QueryMap params: Map<String, String>): HxhlApiObservable<com.rentelix.lib.api.entity.ApiServiceResult<List<com.lannolio.lite.home.data.HomeHotInfoItemEntity>>>

    /**
     * 占坑房
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/api/ksa/index/me")
    fun getFootPrintRoomList(@QueryMap params: Map<String, String>): HxhlApiObservable<com.rentelix.lib.api.entity.ApiServiceResult<List<com.lannolio.lite.home.data.HomeHotInfoItemEntity>>>

    /**
     * 获取用户房间信息
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/room/getInfo")
    suspend fun getUserRoomInfo(@QueryMap params: Map<String, String>): com.rentelix.lib.api.entity.ApiServiceResult<HomeRoom>

    /**
     * 获取当前登录用户的房间信息-房间开播状态
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/room/getInfo")
    fun getCurrentRoomInfo(): HxhlApiObservable<com.rentelix.lib.api.entity.ApiServiceResult<HomeMeRoomInfo>>

    /**
     * 最近在玩房间列表 new
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/footprintRoom/getListCheckVersion")
    suspend fun getRecentRoomListSuspend(@QueryMap params: Map<String, String>): com.rentelix.lib.api.entity.ApiServiceResult<List<HomeRoom>>

    /**
     * 首页游戏列表
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/game/list")
    suspend fun getGameList(): com.rentelix.lib.api.entity.ApiServiceResult<List<HomeGameItem>>

    /**
     * 游戏好友列表
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/game/friends")
    suspend fun getGameFriends(@QueryMap params: Map<String, String>): com.rentelix.lib.api.entity.ApiServiceResult<List<HomeGameFriendItem>>
}
