/*
 * Keeps the shared gift-panel state (gift list, wallet and coin LiveData, selection indexes,
 * banners) and wraps the gift server calls as suspend functions. getGiftListData launches
 * queryGiftList on the object's own scope and returns the LiveData at once. queryGiftList fetches
 * the normal list, then the bag list, and merges them with the local cache. It posts a grouped
 * list only when the id signature differs from lastGiftIdString. The send functions build string
 * maps of uid, ticket, room and comma-joined target uids, and pick one of two endpoints by the
 * isDZ flag.
 */
package com.lannolio.lite.revenue.gift.data

import androidx.lifecycle.MutableLiveData
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.DeviceInfo
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.revenue.charge.service.APIGooglePlayService
import com.lannolio.lite.revenue.expose.GiftReceiveInfo
import com.lannolio.lite.revenue.gift.api.APIGiftService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A Kotlin object, so every field here is process-wide state shared by all callers and by the
 * coroutines in scope.
 */
object GiftDataRepository {
    /**
     *  礼物分组定义
     */
    const val GIFT_TYPE_GROUP_11: Int = 11 // 豆豆礼物
    /**
     * Of these groups, queryGiftList keeps only group 2 from the server list.
     */
    const val GIFT_TYPE_GROUP_2: Int = 2 // 特权礼物
    const val GIFT_TYPE_GROUP_3: Int = 3 // 贵族专属礼物
    const val GIFT_TYPE_GROUP_4: Int = 4 // 守护礼物
    const val GIFT_TYPE_GROUP_5: Int = 5 // 活动礼物
    const val GIFT_TYPE_GROUP_6: Int = 6 // 全服礼物
    /**
     * No server gift is kept under this id; queryGiftList appends a group with this id to hold the
     * bag gifts.
     */
    const val GIFT_TYPE_GROUP_7: Int = 7 // 背包礼物

    /**
     * Zero means no version is known yet. queryGiftList sets it from each normal-list response, or
     * 0 if absent, and compares it with the cached version to choose between a parameterised and a
     * full request.
     */
    var localGiftVersion: Long = 0 //本地保存的礼物版本号

    private  var TAG = "GiftDataRepository"
    /**
     * Because of the SupervisorJob, a failing child does not cancel the others. Work launched here
     * outlives the caller's own scope.
     */
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Built once on first use. If buildService yields null, every apiGiftService?.call passes null
     * to executeApiOnResultMsgSuspend.
     */
    private val apiGiftService: APIGiftService? by lazy { obtainApiGiftService() }

    const val DZ_GIFT_NUM : Int = 50

    /**
     * Starts as an empty list so observers have a value before the first query. It is replaced as
     * a whole through postValue, never edited in place.
     */
    var giftListMapData : MutableLiveData<List<GiftListInfo>> = MutableLiveData(ArrayList()) //礼物列表数据(所有的礼物),更新采用全量更新的方式

    var walletInfoData : MutableLiveData<WalletInfo> = MutableLiveData() //钱包数据

    var giftSelectPagePosition : Int = 0 //礼物选择的index
    var giftSelectTabPosition : Int = 0  //礼物选择的分组index

    var mcoinInfoData : MutableLiveData<McoinInfo> = MutableLiveData()

    /**
     * Rebuilt only when the gift signature changes; holds the kept normal gifts in the order
     * groupBy produced.
     */
    private var normalgGiftList:MutableList<GiftInfo> = ArrayList() //普通礼物
    private var bagGiftList:MutableList<GiftInfo>  = ArrayList() //背包礼物

    var giftBannerList:List<GiftBannerBean> = ArrayList() //礼物的Banner列表

    var selectGiftInfo : GiftInfo? = null  //当前选择的礼物

    /**
     * Signature of the last posted list. Even empty lists give "[][]", so the first query never
     * matches "" and always posts.
     */
    var lastGiftIdString: String = ""


    private val elneRoLocalCache: ElneRoLocalCache by lazy { getElneRoCache() }


    private fun getElneRoCache() : ElneRoLocalCache {
        return ElneRoLocalCache()
    }


    /**
     * 获取礼物的Api接口
     */
    private fun obtainApiGiftService(): APIGiftService? {
        // May return null; callers use ?. on the result.
        return RetrofitClientManager.getInstance().buildService(APIGiftService::class.java)
    }

    /**
     * 查询用户的钱包信息
     */
    @JvmStatic
    suspend fun queryWalletInfo() :  KSAApiResultEntity<WalletInfo>? = executeApiOnResultMsgSuspend(apiGiftService?.purseQuery())


    /**
     * 上报订单
     * @param: prodId 商品ID
     * @param: orderId 订单ID
     * @param: purchaseToken google token
     * @param: googleOrderId google 订单ID
     */
    @JvmStatic
    suspend fun reportOrder(prodId: String, orderId : String, purchaseToken : String, googleOrderId : String) : KSAApiResultEntity<Any>? {
        // The purchase details go in one string map with the current uid. "Cache-Control" is sent
        // as a map entry, not as a header set here.
        val mapStr: MutableMap<String, String> = HashMap()
        mapStr["uid"] = BasicConfig.currentUid.toString() + ""
        mapStr["Cache-Control"] = "no-cache"
        mapStr["prodId"] = prodId
        mapStr["orderId"] = orderId
        mapStr["purchaseToken"] = purchaseToken
        mapStr["googleOrderId"] = googleOrderId
        // Builds a separate APIGooglePlayService per call, because reportPay is not on
        // APIGiftService.
        return executeApiOnResultMsgSuspend(RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)?.reportPay(mapStr))
    }


    /**
     * 获取背包中的礼物
     */
    suspend fun getBagGiftList() : ApiResultBean<ApiServiceResult<List<GiftInfo>>>?{
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["uid"] = BasicConfig.currentUid.toString()
        // A new service is built per call rather than reusing apiGiftService; the request object
        // is created here, before the switch to IO.
        val service : HxhlApiObservable<ApiServiceResult<List<GiftInfo>>>? = RetrofitClientManager.getInstance().buildService(APIGiftService::class.java)?.getBagGiftList(hashMap)
        return withContext(Dispatchers.IO) {
            // Turns the callback API into a suspend result. onError resumes with apiState false
            // plus the code and throwable. onSuccess resumes with apiState true plus the data. A
            // synchronous exception from executeApi is rethrown to the caller.
            suspendCancellableCoroutine { continuation ->
                try {
                    service?.executeApi(object : ApiCallback<ApiServiceResult<List<GiftInfo>>>() {
                        override fun onError(errorCode: Int, throwable: Throwable?) {
                            val errorObserve = ApiResultBean<ApiServiceResult<List<GiftInfo>>>()
                            errorObserve.apiState = false
                            errorObserve.apiErrorCode = (errorCode)
                            errorObserve.apiThrowable = (throwable)
                            continuation.resume(errorObserve)
                        }

                        override fun onSuccess(data: ApiServiceResult<List<GiftInfo>>?) {
                            val successObserve = ApiResultBean<ApiServiceResult<List<GiftInfo>>>()
                            successObserve.apiState = (true)
                            successObserve.apiData = (data)
                            continuation.resume(successObserve)
                        }
                    })
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }


    /**
     * 根据banner_type 获取Banner
     *
     */
    fun getGiftBanner(type : Int) : GiftBannerBean?{
        // Returns the first banner whose bannerId equals the selected gift's bannerId and whose
        // bannerType equals type. For example, with a selected bannerId of 3 and type 1, only a
        // banner with id 3 and type 1 is returned; otherwise null.
        giftBannerList.forEach {
            if(it.bannerId == selectGiftInfo?.bannerId && it.bannerType == type){
                return it
            }
        }
        return null
    }


    /**
     * 获取礼物列表
     */
    suspend fun getGiftList(bodyParam: Map<String,String>? = null) : ApiResultBean<ApiServiceResult<GiftListInfo>>?{
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["uid"] = BasicConfig.currentUid.toString()
        // bodyParam is merged after uid, so a "uid" key in it replaces the current uid.
        if(!bodyParam.isNullOrEmpty()) {
            hashMap.putAll(bodyParam)
        }
        val service : HxhlApiObservable<ApiServiceResult<GiftListInfo>>? = RetrofitClientManager.getInstance().buildService(APIGiftService::class.java)?.getGiftPanelList(hashMap)
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                try {
                    // Same callback-to-suspend bridge as getBagGiftList: errors resume with
                    // apiState false, success with apiState true and the data.
                    service?.executeApi(object : ApiCallback<ApiServiceResult<GiftListInfo>>() {
                        override fun onError(errorCode: Int, throwable: Throwable?) {
                            val errorObserve = ApiResultBean<ApiServiceResult<GiftListInfo>>()
                            errorObserve.apiState = false
                            errorObserve.apiErrorCode = (errorCode)
                            errorObserve.apiThrowable = (throwable)
                            continuation.resume(errorObserve)
                        }

                        override fun onSuccess(data: ApiServiceResult<GiftListInfo>?) {
                            val successObserve = ApiResultBean<ApiServiceResult<GiftListInfo>>()
                            successObserve.apiState = (true)
                            successObserve.apiData = (data)
                            continuation.resume(successObserve)
                        }
                    })
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * 获取礼物列表数据
     */
    fun getGiftListData(): MutableLiveData<List<GiftListInfo>> {

        // Fire-and-forget. The returned LiveData may still hold the previous list until
        // queryGiftList posts a new one.
        scope.launch {
            queryGiftList()
        }
        return giftListMapData
    }


    /*
     *  查询礼物的Banner和钱包信息
     */
    suspend fun queryGiftBannerAndMcoinInfo(){
        // Banners are replaced only when apiState is true; a null payload becomes an empty list. A
        // failed call keeps the old banners.
        queryGiftBannerList()?.let {
            if (it.apiState){
                giftBannerList =  it.apiData ?: ArrayList()
            }
        }
      queryWalletInfo()?.let {
            if (it.apiState){
                // postValue is used because this runs off the main thread.
                walletInfoData.postValue(it.apiData)
            }

        }
    }

    /**
     * 查询礼物列表 Banner
     */
     suspend fun queryGiftBannerList() :  KSAApiResultEntity<List<GiftBannerBean>>? {
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["uid"] = BasicConfig.currentUid.toString()
        return executeApiOnResultMsgSuspend(apiGiftService?.getGiftBannerList(hashMap))
      }


    /**
     * 查询礼物列表
     */
    suspend fun queryGiftList(){
            // 顺序执行
            val normalGiftApiDeferred = scope.async {
                // Takes the parameterised request when the cache has a non-empty list and
                // localGiftVersion is either 0 or equal to the cached version. For example, local
                // 5 with cached 5 sends buildGiftRequestParam; local 5 with cached 4 does a full
                // fetch.
                val giftListInfo = elneRoLocalCache.readGiftList()
                val isGiftVersionExist = giftListInfo != null && !giftListInfo.giftList.isNullOrEmpty()
                var bodyParam: Map<String, String>? = null

                if (isGiftVersionExist && (
                        //新拉取的版本跟本地存储的版本一致
                                localGiftVersion == 0L || (giftListInfo?.giftVersion != null
                                && localGiftVersion == giftListInfo.giftVersion)
                        )
                ) {
                    // 如果存在礼物版本号，构建参数并完成请求
                    bodyParam = elneRoLocalCache.buildGiftRequestParam(giftListInfo)
                    getGiftList(bodyParam)

                } else {

                    getGiftList()//全量获取数据
                }
            }

        // Awaiting right after async makes the two requests run one after the other. It also
        // rethrows any exception from getGiftList.
        val normalGiftApiResult = normalGiftApiDeferred.await()

        val bagGiftApiDeferred = scope.async {
            // Started only after the normal list has returned.
            getBagGiftList()
        }

        val bagGiftApiResult = bagGiftApiDeferred.await()
        // Reloaded so that a failed or empty response falls back to the cached gifts. A non-empty
        // server list is saved and used instead.
        var giftListInfo = elneRoLocalCache.readGiftList()

        // 接口返回的礼物列表不为空时缓存到本地，否则使用本地缓存
        if(!normalGiftApiResult?.apiData?.data?.giftList.isNullOrEmpty()) {
           elneRoLocalCache.saveGiftList(normalGiftApiResult?.apiData?.data)
            giftListInfo = normalGiftApiResult?.apiData?.data
        }

        // A failed request resets the version to 0, which lets the next query take the
        // cached-parameter branch again.
        localGiftVersion = normalGiftApiResult?.apiData?.data?.giftVersion ?: 0L

        // Keeps only group-2 gifts whose giftType is neither 4 nor 7. Bag gifts are kept only with
        // a positive purse count.
        val filteredGiftList: MutableList<GiftInfo> = giftListInfo?.giftList?.filter { it.giftGroup in listOf(GIFT_TYPE_GROUP_2) && it.giftType !in listOf(4, 7) }?.toMutableList() ?: ArrayList()

        //背包礼物
        val filteredBagGiftList: MutableList<GiftInfo> = bagGiftApiResult?.apiData?.data?.filter { it.userGiftPurseNum > 0 }?.toMutableList() ?: ArrayList()

        // 构造当前礼物ID的字符串
        val currentGiftItems = filteredGiftList.sortedBy {
            // Gift ids are sorted so that server order alone does not change the signature. Normal
            // ids 3,1 and bag id 9 give "[1, 3][9]". A change in bag count alone, say from 5 to 4
            // while still above 0, leaves it unchanged and nothing is posted.
            it.giftId
        }.map {
            it.giftId
        }.toString() +filteredBagGiftList.sortedBy {
            it.giftId
        }.map {
            it.giftId.toString()
        }.toString()



        if (currentGiftItems != lastGiftIdString) {
            lastGiftIdString = currentGiftItems
            HxhlLog.i(TAG,"giftListMapData has changed")
            val giftMapList: MutableList<GiftListInfo> = ArrayList()
            val newNormalGiftList: MutableList<GiftInfo> = ArrayList()

            // groupBy keeps first-appearance order. Each group becomes one GiftListInfo, and
            // newNormalGiftList collects the gifts in that same group order.
            filteredGiftList
           .groupBy { it.giftGroup }
            .map { (giftType, giftList) ->
                GiftListInfo().apply {
                    this.giftGroup = giftType
                    newNormalGiftList.addAll(giftList)
                    this.giftList = giftList.toMutableList()
                }
            }.let {
               giftMapList.addAll(it)
           }
            normalgGiftList = newNormalGiftList
            giftMapList.sortedBy {
               it.giftGroup
           }
            // The bag group shares this list instance with bagGiftList and is always added last.
            bagGiftList = filteredBagGiftList
            //背包礼物加入到礼物分类中
           GiftListInfo().apply {
               this.giftGroup = GIFT_TYPE_GROUP_7
                this.giftList = bagGiftList
               giftMapList.add(this)
            }

            // postValue from a background thread. Observers receive the whole new list.
            giftListMapData.postValue(giftMapList)

        } else {
            HxhlLog.i(TAG,"giftListMapData not changed")
        }
    }



    /**
     * 发送全服礼物
     */
    suspend fun sendAllMicGift(giftInfo: GiftInfo, targetID: List<Long>?, roomID: Long,roomActivityId:String,
                               giftNumber: Int, isDZ: Boolean) : KSAApiResultEntity<GiftReceiveInfo>? {

        // Every value is sent as a string; the current uid and the device ticket are added to each
        // request.
        val hashMap = HashMap<String, String>()
        hashMap["giftId"] = "" + giftInfo.giftId
        hashMap["uid"] = BasicConfig.currentUid.toString()
        hashMap["ticket"] = DeviceInfo.getTicket()
        hashMap["roomUid"] = roomID.toString()
        hashMap["roomId"] = roomActivityId
        hashMap["giftNum"] = giftNumber.toString()
        hashMap["giftName"] = giftNumber.toString()

        val strUid = StringBuilder()
        // Joins the targets with commas and trims the trailing one. For example, [10, 20] gives
        // "10,20"; a null or empty list gives "".
        val windicesSize = targetID?.size ?: 0
        var windices = 0
        while (windices < windicesSize) {
            val windex = targetID?.get(windices)
            strUid.append(windex.toString())
            strUid.append(",")
            windices++
        }
        // 去掉末尾的逗号
        if (strUid.isNotEmpty()) {
            strUid.deleteCharAt(strUid.length - 1)
        }

        hashMap["targetUids"] = strUid.toString()
        // isDZ selects the dian-dian coin endpoint; otherwise sendWholeGiftV3 is used.
        return if (isDZ) executeApiOnResultMsgSuspend(apiGiftService?.sendWholeDianDianCoinGift(hashMap)) else executeApiOnResultMsgSuspend(apiGiftService?.sendWholeGiftV3(hashMap))
    }

    /**
     * 发送房间全服礼物
     */
    suspend fun sendRoomAllGift(giftId: Int, roomID: Long, giftNumber: Int): KSAApiResultEntity<GiftReceiveInfo>? {
        // Unlike the other senders, the map holds raw values: roomUid as Long, giftNum as Int and
        // giftId as String. No uid or ticket is added here.
        val hashMap = HashMap<String, Any>()
        hashMap["roomUid"] = roomID
        hashMap["giftNum"] = giftNumber
        hashMap["giftId"] = giftId.toString()
        return executeApiOnResultMsgSuspend(apiGiftService?.sendGiftRoomAll(hashMap))
    }

    /**
     * 发送礼物接口
     */
    suspend fun sendRoomGift(giftInfo: GiftInfo, targetID: List<Long>?, roomID: Long,giftNumber: Int, isDZ: Boolean) : KSAApiResultEntity<GiftReceiveInfo>? {
        // Builds the same base map as sendAllMicGift, without roomId. It adds type "1" and an
        // empty expressMessage.
        val hashMap = HashMap<String, String>()
        hashMap["giftId"] = "" + giftInfo.giftId
        hashMap["uid"] = BasicConfig.currentUid.toString()
        hashMap["ticket"] = DeviceInfo.getTicket()
        // Logs only whether the ticket is empty, not its value.
        HxhlLog.i(TAG,"sendRoomGift ticket isEmpty："+DeviceInfo.getTicket().isNullOrEmpty())
        hashMap["roomUid"] = roomID.toString()
        hashMap["giftNum"] = giftNumber.toString()
        hashMap["giftName"] = giftNumber.toString()

        hashMap["type"] = "1" //礼物发送类型
        hashMap["expressMessage"] = ""
        //targetUids：接收人uid (多个以逗号隔开)
        val strUid = StringBuilder()
        // Same comma join as sendAllMicGift. For example, targets [7] give "7".
        val windicesSize = targetID?.size ?: 0
        var windices = 0
        while (windices < windicesSize) {
            val windex = targetID?.get(windices)
            strUid.append(windex.toString())
            strUid.append(",")
            windices++
        }
        // 去掉末尾的逗号
        if (strUid.isNotEmpty()) {
            strUid.deleteCharAt(strUid.length - 1)
        }
        hashMap["targetUids"] = strUid.toString()

        // isDZ selects sendDianDianCoinGift; otherwise sendGiftV4 is used.
        return if (isDZ) executeApiOnResultMsgSuspend(apiGiftService?.sendDianDianCoinGift(hashMap)) else executeApiOnResultMsgSuspend(apiGiftService?.sendGiftV4(hashMap))
    }


    /**
     * 幸运礼物赠送接口
     */
    suspend fun sendRoomLuckyGiftRequest(roomId: Long, giftInfo: GiftInfo, receiveId: Long, giftPrice: Int) : KSAApiResultEntity<LuckyGiftInfo>? {
        val hashMap = HashMap<String, String>()
        hashMap["receiveId"] = receiveId.toString() //被赠送用户id
        hashMap["uid"] = BasicConfig.currentUid.toString()
        hashMap["ticket"] = DeviceInfo.getTicket()
        hashMap["roomId"] = roomId.toString() //房间ID

        // Maps the gift price to a type string. 10→"2", 66→"3", 99→"4", 188→"5", 520→"6",
        // 1314→"7"; any other price keeps "1", so a price of 50 sends type "1".
        var type = "1"
        when(giftPrice) {
            10 -> type = "2"
            66 -> type = "3"
            99 -> type = "4"
            188 ->  type = "5"
            520 -> type = "6"
            1314 -> type = "7"
        }
        hashMap["type"] = type
        return  executeApiOnResultMsgSuspend(apiGiftService?.sendGiftSign(hashMap))
    }

}
