/*
 * Declares the room module's HTTP endpoints as a Retrofit service, which Retrofit turns into a
 * proxy that sends one request per method call. Callers pass a String map that becomes either the
 * JSON body of a POST or the query string of a GET. They get back the server's result envelope,
 * typed per endpoint. Methods returning ApiObservable or HxhlApiObservable rely on a call adapter
 * registered with Retrofit, while suspend methods return the envelope directly inside a coroutine.
 * Some paths, such as the entry audio token and current music list, are declared twice, once per
 * calling style or result type.
 */
package com.dorlavo.star.room.api.room

import com.cq.game.provider.api.bean.SudGameRoomMember
import com.lannolio.lite.data.ImageCheckBean
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.data.RoomMember
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.entity.ImApiServiceResult
import com.dorlavo.star.room.audio.bean.CurrentMusicsInfo
import com.dorlavo.star.room.audio.bean.RoomModuleInfo
import com.dorlavo.star.room.bean.AdminInfoBean
import com.dorlavo.star.room.bean.MicroNumberInfoBean
import com.dorlavo.star.room.bean.RoomBackBean
import com.dorlavo.star.room.bean.RoomBackTabBean
import com.dorlavo.star.room.bean.RoomEntryModulesBean
import com.dorlavo.star.room.bean.RoomLiveExtendInfoBean
import com.dorlavo.star.room.bean.RoomLiveListBean
import com.dorlavo.star.room.bean.RoomLiveSwitchResultBean
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.bean.RoomTreasureJoinResultBean
import com.dorlavo.star.room.bean.RoomTreasurePanelBean
import com.dorlavo.star.room.dialog.m.ApplyMicrophoneModel
import com.dorlavo.star.room.engine.AgoraTokenBodyEntity
import com.dorlavo.star.room.m.RoomInfoNewBean
import com.dorlavo.star.room.m.member.UserCardBean
import com.dorlavo.star.room.micro.model.UpMicroBean
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import com.dorlavo.star.room.room_activity.bean.RoomDetailsBean
import com.lannolio.lite.socket.data.ImHostBean
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiRoomService {

    /**
     * 活动房详情――查询支持者
     */
    @POST("dorlavo/roomActivity/detail/listSupportInfo")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun listRoomActivitySupportInfo(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<RoomMember>>>

    /**
     * 活动房详情――查询关注者列表
     */
    @POST("dorlavo/roomActivity/detail/listAttentionInfo")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun listRoomActivityAttentionInfo(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<RoomMember>>>

    /**
     * 发布房间活动
     */
    @POST("dorlavo/roomActivity/releaseRoomActivity")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun releaseRoomActivity(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 活动房详情
     */
    @POST("dorlavo/roomActivity/detail")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun getRoomActivityDetail(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<RoomDetailsBean>>

    /**
     * The map is sent as the POST body, and the result type is Any, so no payload is parsed into a
     * typed bean. Callers learn only success or failure from the envelope. Keys are not checked
     * here, so a misspelled key reaches the server as-is.
     */
    @POST("dorlavo/room/pwd/update")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun updateRoomPassword(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * Retrofit turns each map entry into one URL-encoded query parameter. For example, a map with
     * roomId=5 produces the query string ?roomId=5, and an empty map requests the bare path. The
     * reply is parsed into RoomInfoNewBean, not the RoomInfo type that the entry and get endpoints
     * return.
     */
    @GET("dorlavo/room/card")
    @Headers("VERIFY_SIGN_V2:1")
    fun getRoomCard(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<RoomInfoNewBean>>

    /**
     * 更新魅力值开启状态
     */
    @POST("dorlavo/room/updateCharmOpen")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun updateCharmOpen(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * Being suspend, this returns the envelope itself. A non-2xx HTTP status makes Retrofit throw
     * HttpException, and network failures surface as IOException in the calling coroutine. Callers
     * therefore need exception handling there as well as a check of the envelope's contents. It
     * yields the same RoomInfo type as requestRoomInfo and getRoom, so the three results can be
     * handled alike.
     */
    @GET("dorlavo/userroom/v2/get")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getUserRoom(@QueryMap queryMap: Map<String, String>): ApiServiceResult<RoomInfo>

    /**
     * Takes the same query-map input and RoomInfo result type as getUserRoom and getRoom, but
     * reads from the room entry base path. It returns an ApiObservable instead of suspending, so
     * the outcome reaches the caller through that type rather than as a return value or thrown
     * exception.
     */
    @GET("dorlavo/room/entry/base")
    @Headers("VERIFY_SIGN_V2:1")
    fun requestRoomInfo(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<RoomInfo>>

    /**
     * 邀请后的用户操作
     */
    @GET("dorlavo/imroom/apiVer/userOperatorAfterInvite")
    @Headers("VERIFY_SIGN_V2:1")
    fun getUserOperatorAfterInvite(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 移除活动房
     */
    @POST("dorlavo/roomActivity/remove")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun removeRoomActivity(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 房间背景图列表
     */
    @GET("dorlavo/room/bg/list")
    @Headers("VERIFY_SIGN_V2:1")
    fun getRoomBackgroundList(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<List<RoomBackBean>>>

    /**
     * 获取进房音频Token(声网)
     */
    @GET("dorlavo/room/entry/audio")
    @Headers("VERIFY_SIGN_V2:1")
    fun entryAudio(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<AgoraTokenBodyEntity>>

    @POST("dorlavo/roomActivity/allList")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun listAllRoomActivities(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<HistoryRoomBean>>>

    /**
     * 我关注的活动列表
     */
    @POST("dorlavo/explore/room/activity/myattention/list")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun listMyAttentionRoomActivities(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<HistoryRoomBean>>>


    /**
     * 活动列表
     */
    @POST("dorlavo/explore/room/activity/list")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun listRoomActivities(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<HistoryRoomBean>>>

    /**
     * 我发布的活动列表
     */
    @POST("dorlavo/explore/room/activity/myrelease/list")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun listMyReleasedRoomActivities(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<HistoryRoomBean>>>

    /**
     * 点赞接口
     */
    @POST("dorlavo/fans/like")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun praiseUser(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 房间正在进行的活动信息
     */
    @GET("dorlavo/activity/queryRoomAll")
    @Headers("VERIFY_SIGN_V2:1")
    fun queryRoomAllActivities(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<RoomAllDoingsBean>>

    /**
     * 修改房间设置
     */
    @POST("dorlavo/room/setup/update")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun updateRoomSetup(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 麦位布局面板
     */
    @POST("dorlavo/room/mic/layout/panel")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun getMicLayoutPanel(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<MicroNumberInfoBean>>>

    /**
     * 申请上麦
     */
    @POST("dorlavo/room/applyMicrophone")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun applyMicrophone(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<ApplyMicrophoneModel>>

    /**
     * 获取房间更换背景图扣费的银豆数量
     */
    @POST("dorlavo/room/bg/applyGoldNum")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun getRoomBackgroundApplyGoldNum(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<String>>

    /**
     * 房间信息
     */
    @GET("dorlavo/room/get")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRoom(@QueryMap queryMap: Map<String, String>): ApiServiceResult<RoomInfo>

    /**
     * Posts to updateClearScreenFlag, which is a different endpoint from the clearScreen POST
     * declared further down. The reply is typed Any, so the server returns no new flag state. A
     * caller that displays the flag has to keep its own copy once the call succeeds.
     */
    @POST("dorlavo/room/updateClearScreenFlag")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun updateClearScreenFlag(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * Uses the wanas imroom prefix but, unlike markChatRoomManager and kickMember on the same
     * prefix, wraps its reply in ApiServiceResult rather than ImApiServiceResult. Code that reads
     * the envelope therefore follows the dorlavo envelope type here. The declared result is an
     * ArrayList, so callers receive a mutable list type. Being suspend, an HTTP error status is
     * thrown as HttpException instead of being returned.
     */
    @POST("wanas/imroom/v1/fetchRoomManagers")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun getRoomManagerList(@Body body: Map<String, String>): ApiServiceResult<ArrayList<IMChatRoomMember>>

    /**
     * 修改麦位布局
     */
    @POST("dorlavo/room/mic/layout/update")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun updateMicLayout(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 修改房间资料
     */
    @POST("dorlavo/room/info/update")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun updateRoomInfo(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>


    /**
     * 锁麦
     */
    @POST("dorlavo/room/mic/lockmic")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun lockMic(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 锁位置
     */
    @POST("dorlavo/room/mic/lockpos")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun lockMicPosition(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * Like the other suspend methods, it throws HttpException only when the HTTP status is outside
     * 2xx. A 2xx reply still arrives as an ApiServiceResult that the caller must inspect before
     * using RoomEntryModulesBean. A missing module list is therefore not an exception here.
     */
    @GET("dorlavo/room/entry/modules")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRoomEntryModules(@QueryMap queryMap: Map<String, String>): ApiServiceResult<RoomEntryModulesBean>

    /**
     * 标记聊天室黑名单
     */
    @POST("wanas/imroom/v1/markChatRoomBlackList")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun markChatRoomBlackList(@Body body: Map<String, String>): ApiObservable<ImApiServiceResult<Any>>

    /**
     * 清除魅力值
     */
    @POST("dorlavo/room/delCharm")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun deleteCharm(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    @GET("dorlavo/room/fetchRoomMembers")
    @Headers("VERIFY_SIGN_V2:1")
    @JvmSuppressWildcards
    suspend fun fetchRoomMembers(@QueryMap queryMap: Map<String, String>): ApiServiceResult<List<IMChatRoomMember>>

    /**
     * 管理员列表
     */
    @POST("dorlavo/room/adminPageList")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun getRoomAdminPage(@Body body: Map<String, String>): ApiServiceResult<List<AdminInfoBean>>

    /**
     * 清屏
     */
    @POST("dorlavo/room/clearScreen")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun clearScreen(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 非法上麦检测
     */
    @POST("dorlavo/room/mic/illegalMicDetect")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun detectIllegalMic(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 获取房间模块信息
     */
    @GET("dorlavo/room/getModule")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getModule(@QueryMap queryMap: Map<String, String>): ApiServiceResult<RoomModuleInfo>

    /**
     * 上麦
     */
    @POST("dorlavo/room/mic/v2/upmic")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun upMic(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<UpMicroBean>>

    /**
     * 下麦
     */
    @POST("wanas/room/mic/v2/downMic")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun downMic(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<UpMicroBean>>

    /***
     * 获取房间用户发言状态
     */
    @GET("dorlavo/room/userTalkStatus")
    @Headers("VERIFY_SIGN_V2:1")
    fun getUserTalkStatus(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 用户卡片信息接口
     */
    @POST("dorlavo/user/card")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun getUserCard(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<UserCardBean>>


    /**
     * 足迹添加接口
     */
    @GET("dorlavo/footprintRoom/save")
    @Headers("VERIFY_SIGN_V2:1")
    fun saveFootprintRoom(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<Any>>


    /**
     * 获取房间当前音乐列表
     */
    @POST("dorlavo/sysMusic/getCurrentMusics")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun getRoomMusic(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<List<RoomMusicBean>>>

    /**
     * 背景购买
     */
    @POST("dorlavo/room/bg/buy")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun buyBg(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 更换头像
     */
    @POST("dorlavo/room/avatar/update")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun editRoomAvatar(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 已选背景图
     */
    @GET("dorlavo/room/bg/using")
    @Headers("VERIFY_SIGN_V2:1")
    @JvmSuppressWildcards
    fun getUsingRoomBg(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<RoomBackTabBean>>

    /**
     * 获取房间背景图申请列表
     */
    @GET("dorlavo/room/bg/applyList")
    @Headers("VERIFY_SIGN_V2:1")
    fun getRoomBackgroundApplyList(@QueryMap queryMap: Map<String, String>): ApiObservable<ApiServiceResult<List<RoomBackBean>>>

    /**
     * 直播房间列表
     */
    @GET("dorlavo/room/live/list")
    @Headers("VERIFY_SIGN_V2:1")
    fun getRoomLiveList(): ApiObservable<ApiServiceResult<RoomLiveListBean>>

    /**
     * 开启或者关闭房间的扩展信息
     */
    @POST("dorlavo/room/extend/switch")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun setRoomTabSwitch(@Body body: Map<String, Any>): HxhlApiObservable<ApiServiceResult<RoomLiveSwitchResultBean>>

    /**
     * 获取房间的扩展信息
     */
    @GET("dorlavo/room/extend/info")
    @Headers("VERIFY_SIGN_V2:1")
    fun getRoomExtendInfo(@Query("roomId") roomId: Long): HxhlApiObservable<ApiServiceResult<RoomLiveExtendInfoBean>>

    /**
     * 移除房间背景
     */
    @POST("dorlavo/room/bg/remove")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun remove(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 从IM中获取IP地址的配置
     */
    @GET("dorlavo/imroom/v1/ipconfig")
    suspend fun getImIpConfig(): ApiServiceResult<ImHostBean>

    /**
     * 房间当前音乐信息
     */
    @POST("dorlavo/sysMusic/getCurrentMusics")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun getCurrentMusicInfo(@Body body: Map<String, String>): HxhlApiObservable<ApiServiceResult<List<CurrentMusicsInfo>>>

    /**
     * 转发活动房
     */
    @POST("dorlavo/roomActivity/forward")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun forwardRoomActivity(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 房间中关于超级管理员列表
     */
    @POST("dorlavo/room/superAdminList")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun getSuperAdminList(@Body body: Map<String, Any>): ApiServiceResult<List<AdminInfoBean>>

    /**
     * 宝箱面板信息
     */
    @GET("dorlavo/treasureBox/panel")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getTreasureBoxPanel(@Query("roomId") roomId: Long): ApiServiceResult<RoomTreasurePanelBean>

    /**
     * 参与宝箱
     */
    @POST("dorlavo/treasureBox/join")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    suspend fun joinTreasureBox(@Body body: Map<String, String>): ApiServiceResult<RoomTreasureJoinResultBean>

    /**
     * 获取进房音频Token(声网)
     */
    @GET("dorlavo/room/entry/audio")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRoomEntryAudioToken(@QueryMap queryMap: Map<String, String>): ApiServiceResult<AgoraTokenBodyEntity>

    /**
     * 设置聊天室管理员
     */
    @POST("wanas/imroom/v1/markChatRoomManager")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun markChatRoomManager(@Body body: Map<String, String>): ApiObservable<ImApiServiceResult<Any>>

    /**
     * 踢出聊天室成员
     */
    @POST("wanas/imroom/v1/kickMember")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun kickMember(@Body body: Map<String, String>): ApiObservable<ImApiServiceResult<Any>>

    /**
     * 图片审核结果
     */
    @POST("dorlavo/imageCheck/result")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun getImageCheckResult(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<ImageCheckBean>>

    /**
     * 订阅活动
     */
    @POST("dorlavo/roomActivity/subscriptionActivity")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun subscribeRoomActivity(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 房间发言
     */
    @POST("dorlavo/room/talk")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun talkInRoom(@Body body: Map<String, String>): ApiObservable<ApiServiceResult<Any>>

    /**
     * 切换游戏房间
     */
    @POST("dorlavo/general-api/hxcoopgame/sud/api/changeRoom")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @JvmSuppressWildcards
    fun changeSudGameRoom(@Body body: Map<String, Any>): ApiObservable<ApiServiceResult<Any>>

    /***
     * 获取游戏房间的成员
     */
    @JvmSuppressWildcards
    @GET("dorlavo/room/fetchRoomMembers")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun fetchSudGameRoomMembers(@QueryMap queryMap: Map<String, String>): ApiServiceResult<List<SudGameRoomMember>>

}
