package com.dorlavo.star.room.roommanager.blacklist

import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.entity.IMReportResult
import com.dorlavo.star.room.roommanager.blacklist.bean.RoomBlackListBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 房间内黑名单接口定义
 *
 */
interface RoomBlackListApiService {

    /**
     * 获取黑名单列表
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST(RoomBlackListApiConstants.GET_BLACK_LIST_URL)
    fun getBlackList(@Body params: Map<String, String>): ApiObservable<ApiServiceResult<ArrayList<RoomBlackListBean>>>

    /**
     * 获取踢出房间列表
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST(RoomBlackListApiConstants.GET_KICK_OUT_LIST_URL)
    fun getKickOutList(@Body params: Map<String, String>): ApiObservable<ApiServiceResult<ArrayList<RoomBlackListBean>>>

    /**
     * 标记取消黑名单
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST(RoomBlackListApiConstants.MARK_BlACK_LIST_URL)
    fun markBlackList(@Body params: Map<String, String>): ApiObservable<IMReportResult<Any>>
}
