/*
 * Room helpers: a network check that toasts when offline, a post-invite request whose result is
 * ignored, and a suspending Agora token refresh that returns the token body or null.
 */
package com.dorlavo.star.room

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.apiToResult
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.engine.AgoraTokenBodyEntity
import roomUI.RoomUiResources

object RoomExtUtils {

    /**
     * 校验当前网络状态
     */
    @JvmStatic
    fun checkNetworkAvailable(): Boolean {
        // Returns false only after showing the disconnected toast, so callers can stop with one
        // check.
        if (!NetworkUtils.isAvailable()) {
            MyToastUtils.show(RoomUiResources.string.network_disconnected_hint)
            return false
        }
        return true
    }

    /**
     * 接口部分
     */
    @JvmStatic
    fun operatorAfterInvite(operator: Int, userId: String?) {
        val params = ApiRoomController.buildRoomParams()
        // If no room parameters can be built, the request is silently skipped.
        if (params != null) {
            // A null userId is sent as an empty inviter; operator goes as its decimal string, so 2
            // becomes "2".
            params["inviter"] = userId ?: ""
            params["operateType"] = operator.toString()
            RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                ?.getUserOperatorAfterInvite(params)
                ?.executeApi(OperatorAfterInviteCallback())
        }
    }

    /**
     * 刷新声网 token，不在房间或请求失败时返回 null
     */
    suspend fun refreshAgoraToken2(inviter: Long, audioChannel: String?): AgoraTokenBodyEntity? {
        // Without current room info no request is made.
        if (AvRoomDataManager.getInstance().roomInfo == null) {
            return null
        }
        val params = ApiRoomController.buildRoomParams()
        // Non-positive inviter values such as 0 or -5 send an empty roomId, while 12345 is sent as
        // "12345".
        params!!["roomId"] = if (inviter <= 0) "" else inviter.toString()
        params["audioChannel"] = audioChannel ?: ""
        val resultApi = apiToResult {
            (OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiRoomService::class.java) as ApiRoomService)
                .getRoomEntryAudioToken(params)
        }
        // Both a failed call and a successful one with null data end up returning null.
        if (resultApi.isSuccess) {
            return resultApi.getOrNull()?.data
        }
        return null
    }


}
