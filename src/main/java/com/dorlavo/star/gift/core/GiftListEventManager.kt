/*
 * Keeps one shared in-memory gift panel model, giftListInfo. It seeds that model at construction
 * from JSON cached on disk and refreshes parts of it through network requests. Each request hands
 * its response to a callback that tags every gift with a tab key and stores the list in a slot of
 * the model. It may also announce the change through dispatchCallback under a string key. Bag,
 * custom and activity lists are kept only when a model already exists, while VIP gifts wait in
 * pendingVipGiftList until applyGiftListInfo has a model to put them in. A full panel response
 * replaces the model, updates giftVersion and rewrites the cache file, and the two suspend
 * variants turn the callbacks into a Boolean result.
 */
package com.dorlavo.star.gift.core

import com.lannolio.lite.commom.utils.localDataContainerEntity
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.rentelix.lib.api.RetrofitClientManager
import com.google.gson.Gson
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.MPThreadManager
import com.dorlavo.star.gift.core.api.ApiGiftService
import com.dorlavo.star.gift.core.model.CustomGiftBean
import com.dorlavo.star.gift.core.model.GiftListInfo
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GiftListEventManager {

    /**
     * The model every request callback writes into. It stays null until the cache read in init or
     * a full panel response supplies it, and while it is null, bag, custom and activity results
     * are dropped.
     */
    var giftListInfo: GiftListInfo? = null
    //礼物列表尚未加载时暂存的VIP礼物
    private var pendingVipGiftList: ArrayList<GiftInfo>? = null
    /**
     * Sent as the giftVersion parameter by requestGiftInfoForResult, but only while a non-empty
     * giftList is held.
     */
    var giftVersion: String? = null

    //礼物配置文件所在目录
    internal val lazyValue = lazy { ResourceConstants.string + "/resource_cache/GiftListResource" }

    //全量礼物配置文件路径
    val giftListConfigPath =
        ResourceConstants.string + "/resource_cache/GiftListResource/GiftListConfig"

    //定制礼物
    internal val customGiftConfigPath =
        ResourceConstants.string + "/resource_cache/GiftListResource/CustomGiftListConfig"
    /**
     * Handlers keyed by the event names dispatched below (refresh_gift_data, vip_gift,
     * customized_gift, get_back_gift_data_success); each runs with the dispatched value as its
     * receiver.
     */
    private val callbacksByKey= hashMapOf<String, Any?.() -> Unit>()

    init {
        //加载本地配置的全量礼物数据，后续后台更新内容需结合此配置缓存
        val giftListInfo = localDataContainerEntity(giftListConfigPath,
            GiftListInfo::class.java)
        // The custom config is read only when the full config loaded, so a cached custom list
        // never exists without a base model.
        if (giftListInfo != null) {
            this.giftListInfo = giftListInfo
            this.giftVersion = this.giftListInfo?.giftVersion

            //加载定制内容
            val customizedGiftListInfo =
                localDataContainerEntity(customGiftConfigPath,
                    CustomGiftBean::class.java)
            if (customizedGiftListInfo != null) {
                if (!customizedGiftListInfo.giftVOList.isNullOrEmpty()) {
                    //设置标签内容
                    customizedGiftListInfo.giftVOList?.forEach {
                        it.giftGroupTab = "tab_customized"
                    }
                    this.giftListInfo?.customList = customizedGiftListInfo.giftVOList
                }

                customizedGiftListInfo.giftVersion
            }
        }
    }
    companion object {

        /**
         * SYNCHRONIZED makes the constructor, and with it the disk reads in init, run once even
         * when several threads call getInstance together.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GiftListEventManager()
        }

        @JvmStatic
        fun getInstance(): GiftListEventManager {
            return instanceLazy.value
        }

        @JvmStatic
        fun updateBagGiftPurseNum(
            giftId: Long,
            bagCount: Long,
            obj: String?
        ) {
            val tabCatchGift = "tab_back_gift"
            // Only the bag tab key that RequestBagGift1 assigns is accepted; any other key, null
            // included, leaves the model unchanged.
            if (tabCatchGift != obj) {
                return
            }
            val giftListInfo = getInstance().giftListInfo
            val bagGiftList = giftListInfo?.bagGiftList ?: mutableListOf()

            if (bagGiftList.isEmpty()) {
                return
            }
            // Only the first gift with a matching id is updated; a missing id or an empty or
            // absent bag list is a silent no-op.
            val findItem = bagGiftList.find { it.giftId == giftId }
            findItem?.let {

                val giftIdCurrent = it.giftId
                //黑名单礼物不展示
                val hideGift = CountryManager.hideGift
                // A gift whose id, as text, is on the country hide list keeps its old count.
                if (hideGift != null && hideGift.contains(
                        giftIdCurrent.toString() + ""
                    )
                ) {
                    return
                }
                // The item is changed in place and no event is dispatched, so readers of
                // giftListInfo see the new count on their next read.
                it.userGiftPurseNum = bagCount
            }
        }

    }
    /**
     * Synchronized on the manager, so no two calls through this method run handlers at once; a key
     * with no handler does nothing.
     */
    @Synchronized
    fun dispatchCallback(value: Any?, key: String) {
        callbacksByKey[key]?.invoke(value)
    }

    fun requestGiftInfo() {
        // If buildService yields null, the safe calls skip the request, and
        // RequestGiftInfoCallback ignores errors, so nothing is reported.
        RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
            ?.getGiftPanel()
            ?.executeApi(RequestGiftInfoCallback(this))
    }

    //请求背包内容
    fun requestBagGift() {
        RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
            ?.getBagGift()
            ?.executeApi(RequestBagGift1(this))
    }

    //请求定制内容
    fun requestCustomGift() {
        RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
            ?.getCustomGift()
            ?.executeApi(RequestCustomGift1(this))
    }

    //请求VIP礼物内容
    fun requestVipGift(dispatchVipEvent: Boolean) {
        RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
            ?.getVipGift()
            ?.executeApi(RequestVipGift1(this, dispatchVipEvent))
    }

    //请求活动礼物内容
    fun requestActivityGift() {
        RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
            ?.getActivityGift()
            ?.executeApi(object : ApiCallback<ApiServiceResult<List<GiftInfo>>>() {
                override fun onSuccess(result: ApiServiceResult<List<GiftInfo>>?) {
                    result?.let {
                        // Activity gifts are kept only when a model exists; unlike VIP gifts they
                        // are not held back for later, and no event is sent.
                        if (it.isSuccess) {
                            it.data?.let { data ->
                                this@GiftListEventManager.let { manager ->
                                    if (manager.giftListInfo != null) {
                                        data.forEach { item ->
                                            item.giftGroupTab = "tab_events"
                                        }
                                        manager.giftListInfo?.activityGiftList = data
                                    }
                                }
                            }
                        }
                    }
                }
                override fun onError(code: Int, error: Throwable?) {

                }
            })
    }

    suspend fun requestGiftInfoForResult(): Result<Boolean> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            if (UserInfoUtils.getCurrentId().isEmpty()) {
                cancellableContinuation.resume(Result.success(false))
                return@suspendCancellableCoroutine
            }
            val params = hashMapOf<String, String>()
            params["uid"] = UserInfoUtils.getCurrentId()
            // The version is sent only when both it and the held giftList are non-empty. For
            // example, a cache with version and gifts sends uid and giftVersion, while no cache
            // sends uid alone.
            if (!giftVersion.isNullOrEmpty() && !giftListInfo?.giftList.isNullOrEmpty()) {
                params["giftVersion"] = giftVersion.orEmpty()
            }
            RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
                ?.getGiftPanel(params)?.executeApi(object : ApiCallback<ApiServiceResult<GiftListInfo>>() {

                    override fun onSuccess(result: ApiServiceResult<GiftListInfo>?) {
                        result?.let {
                            if (it.isSuccess) {
                                applyGiftListInfo(it.data)
                            }
                        }
                        // This resumes with true whenever a response arrives, even one whose
                        // isSuccess is false. Only onError gives false, and Result.failure is
                        // never used.
                        cancellableContinuation.resume(Result.success(true))
                    }

                    override fun onError(code: Int, error: Throwable?) {
                        cancellableContinuation.resume(Result.success(false))
                    }

                })
        }
    }

    /**
     * Same pattern for VIP gifts, without the user id check and without dispatching vip_gift.
     */
    suspend fun requestVipGiftForResult(): Result<Boolean> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)
                .getVipGift().executeApi(object : ApiCallback<ApiServiceResult<List<GiftInfo>>>() {

                    override fun onSuccess(result: ApiServiceResult<List<GiftInfo>>?) {
                        result?.let {
                            val isSuccess = it.isSuccess
                            if (isSuccess) {
                                applyVipGiftList(it.data, false)
                            }
                        }
                        cancellableContinuation.resume(Result.success(true))
                    }

                    override fun onError(code: Int, error: Throwable?) {
                        cancellableContinuation.resume(Result.success(false))
                    }

                })
        }
    }

    private fun applyGiftListInfo(data: GiftListInfo?) {
        data ?: return
        // An empty giftList keeps the held gifts and copies only cp, week, cornor and
        // giftGroup2Medal. With no model held, this branch changes nothing and pending VIP gifts
        // stay pending.
        if (data.giftList.isNullOrEmpty()) {
            giftListInfo?.let { current ->
                current.cp = data.cp
                current.week = data.week
                if (current.giftList.isNullOrEmpty()) {
                    // With no gifts held, the version is cleared, so giftVersion does not name a
                    // list that is absent.
                    giftVersion = ""
                }
                current.cornor = data.cornor
                current.giftGroup2Medal = data.giftGroup2Medal
                val pendingVipList = pendingVipGiftList
                if (pendingVipList != null && giftListInfo != null) {
                    giftListInfo?.vipGiftList = ArrayList(pendingVipList)
                    pendingVipGiftList = null
                }
            }
        } else {
            // The response replaces the whole model, so custom, bag and activity lists set earlier
            // are lost unless data carries them. VIP gifts parked before any model existed are
            // restored just below.
            giftListInfo = data
            giftVersion = data.giftVersion
            val pendingVipList = pendingVipGiftList
            if (pendingVipList != null && giftListInfo != null) {
                giftListInfo?.vipGiftList = ArrayList(pendingVipList)
                pendingVipGiftList = null
            }
            // This runs after the pending VIP merge, so both the written cache and the
            // refresh_gift_data handlers include it; handlers run on the IO thread.
            MPThreadManager.runIOThread {
                // The whole giftListInfo is written to the local config before anyone is notified.
                writeLocalConfig(lazyValue.value, giftListConfigPath, Gson().toJson(giftListInfo))
                dispatchCallback(data, "refresh_gift_data")
            }

        }

    }

    private fun applyVipGiftList(data: List<GiftInfo>?, dispatchVipEvent: Boolean) {
        data ?: return
        data.forEach { giftInfo ->
            giftInfo.giftGroupTab = "tab_vip"
        }
        // Before any model exists, a copy of the list waits here until applyGiftListInfo next runs
        // with a model.
        if (giftListInfo == null) {
            pendingVipGiftList = ArrayList(data)
        } else {
            giftListInfo?.vipGiftList = ArrayList(data)
        }
        // The event fires even when the list was only parked, with the tagged list as its value.
        if (dispatchVipEvent) {
            dispatchCallback(data, "vip_gift")
        }
    }

    class RequestGiftInfoCallback(val manager: GiftListEventManager) : ApiCallback<ApiServiceResult<GiftListInfo>>() {
        override fun onError(code: Int, error: Throwable?) {
        }

        override fun onSuccess(result: ApiServiceResult<GiftListInfo>?) {
            result?.let {
                if (it.isSuccess) {
                    manager.applyGiftListInfo(it.data)
                }
            }
        }
    }

    private class RequestBagGift1(val manager: GiftListEventManager) : ApiCallback<ApiServiceResult<List<GiftInfo>>>() {
        override fun onError(code: Int, error: Throwable?) {
        }

        override fun onSuccess(result: ApiServiceResult<List<GiftInfo>>?) {
            result?.let {
                if (it.isSuccess) {
                    val giftListInfo = manager.giftListInfo
                    it.data?.let { data ->
                        if (giftListInfo != null) {
                            data.forEach { item ->
                                item.giftGroupTab = "tab_back_gift"
                            }
                            manager.giftListInfo?.bagGiftList = data
                            //回调背包内容
                            manager.dispatchCallback(true, "get_back_gift_data_success")
                        }
                    }
                }
            }

        }
    }

    private class RequestCustomGift1(val manager: GiftListEventManager) : ApiCallback<ApiServiceResult<CustomGiftBean?>>() {
        override fun onError(code: Int, error: Throwable?) {
        }

        override fun onSuccess(result: ApiServiceResult<CustomGiftBean?>?) {
            result?.let {
                if (!it.isSuccess) {
                    return@let
                }
                val customGiftBean = it.data ?: return@let//定制礼物
                val giftListInfo = manager.giftListInfo
                // A failed result, null data, no model or an empty custom list each end the
                // callback with no change, event or disk write.
                if (giftListInfo == null || customGiftBean.giftVOList.isNullOrEmpty()) {
                    return@let
                }
                //设置标签内容
                customGiftBean.giftVOList?.forEach { item ->
                    item.giftGroupTab = "tab_customized"
                }
                manager.giftListInfo?.customList = customGiftBean.giftVOList

                customGiftBean.giftVersion

                //回调定制内容
                manager.dispatchCallback(customGiftBean, "customized_gift")
                MPThreadManager.runIOThread {
                    // Only the CustomGiftBean is serialized, to customGiftConfigPath.
                    writeLocalConfig(manager.lazyValue.value, manager.customGiftConfigPath, Gson().toJson(customGiftBean))
                }
            }

        }
    }

    private class RequestVipGift1(
        val manager: GiftListEventManager,
        val dispatchVipEvent: Boolean
    ) : ApiCallback<ApiServiceResult<List<GiftInfo>>>() {
        /**
         * A false isSuccess and onError both leave the model unchanged.
         */
        override fun onSuccess(result: ApiServiceResult<List<GiftInfo>>?) {
            result?.let {
                if (it.isSuccess) {
                    manager.applyVipGiftList(it.data,dispatchVipEvent)
                }
            }
        }

        override fun onError(code: Int, error: Throwable?) {
        }
    }


}
