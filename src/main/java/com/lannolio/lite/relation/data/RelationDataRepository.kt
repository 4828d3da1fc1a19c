/*
 * Singleton that issues the relation network calls: follow or unfollow, and fetching a page of
 * fans, follows or friends. Each suspend method logs its arguments, builds a Retrofit service
 * through RetrofitClientManager, and runs the call with executeApiOnResultMsgSuspend, returning
 * its KSAApiResultEntity. The three list methods return null when buildService yields null.
 */
package com.lannolio.lite.relation.data

import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserImpl
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.login.expose.UserInfo
import com.lannolio.lite.relation.data.service.APIRelationService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity

object RelationDataRepository {

    val TAG = "RelationDataRepository"

    /**
     * isFollow true sends type "1" and false sends "2"; likedUid carries the target user's uid as
     * a string.
     */
    suspend fun follow(uid: Long, isFollow: Boolean): KSAApiResultEntity<Any>? {
        HxhlLog.i("follow", "uid:$uid isFollow$isFollow")
        val params = HashMap<String, String>()
        params["type"] = if (isFollow) "1" else "2"
        params["likedUid"] = uid.toString()
        KSAAPIUserImpl()
        return RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
            ?.likeFan(params)
            .executeApiOnResultMsgSuspend()
    }

    /**
     * The list is scoped to the current user's uid from BasicConfig, and pageNo and pageSize are
     * sent unchanged as strings.
     */
    suspend fun getFansList(pageNo: Int, pageSize: Int): KSAApiResultEntity<RelationListInfo>? {
        HxhlLog.i("getFansList", "pageNo:$pageNo pageSize$pageSize")
        val params = HashMap<String, String>()
        params["uid"] = BasicConfig.getCurrentUid().toString()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        return RetrofitClientManager.getInstance().buildService(APIRelationService::class.java)
            ?.getFansList(params)?.executeApiOnResultMsgSuspend()
    }

    /**
     * Sends the same parameters as getFansList, but to the getAllFans endpoint.
     */
    suspend fun getFollowList(pageNo: Int, pageSize: Int): KSAApiResultEntity<RelationListInfo>? {
        HxhlLog.i("getFansList", "pageNo:$pageNo pageSize$pageSize")
        val params = HashMap<String, String>()
        params["uid"] = BasicConfig.getCurrentUid().toString()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        return RetrofitClientManager.getInstance().buildService(APIRelationService::class.java)
            ?.getAllFans(params)?.executeApiOnResultMsgSuspend()
    }

    /**
     * Passes an empty string as the first argument and the paging values as ints; the result is a
     * plain UserInfo list rather than RelationListInfo.
     */
    suspend fun getFriendsList(pageNo: Int, pageSize: Int): KSAApiResultEntity<List<UserInfo>>? {
        HxhlLog.i("getFriendsList", "pageNo:$pageNo pageSize$pageSize")
        return RetrofitClientManager.getInstance().buildService(APIRelationService::class.java)
            ?.getFriendPage("", pageNo, pageSize)
            ?.executeApiOnResultMsgSuspend()
    }
}
