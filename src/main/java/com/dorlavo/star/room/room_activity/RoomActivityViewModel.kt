/*
 * Backs the room activity screens: it pages through a room's activity history, publishes a new
 * activity and uploads a background cover image. Outcomes are reported through SingleLiveEvent
 * fields and the base class's loading, toast and load-more state. Requests go through a lazily
 * built ApiRoomService. releaseRoomActivity reads activityStartDate and activityDurationDate, so
 * those are expected to be set before it is called. A successful release is also broadcast through
 * RoomActivityObserverManager.
 */
package com.dorlavo.star.room.room_activity

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.uploadFile
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.getStringById
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserverManager
import roomUI.RoomUiResources
import java.io.File
import java.util.ArrayList

/**
 * @Description: 房间活动
 */
class RoomActivityViewModel : BaseBDRefreshViewModel() {
    /**
     * 活动开始时间戳
     */
    val activityStartDate = SingleLiveEvent<Long>()

    val activityStartDateStr = SingleLiveEvent<String>()

    /**
     * 活动时长
     */
    val activityDurationDate = SingleLiveEvent<Int>()

    val activityDurationDateStr = SingleLiveEvent<String>()

    val releaseGold = SingleLiveEvent<String>()

    val releaseSuccess = SingleLiveEvent<Boolean>()

    val releaseTimeConflict = SingleLiveEvent<String>()

    val dataListEvent = SingleLiveEvent<List<HistoryRoomBean>>()

    val bgCover = SingleLiveEvent<String>()

    /**
     * 无更多数据事件
     */
    var noMoreDataEvent = SingleLiveEvent<Boolean>()


    val pageSize = 20


    /**
     * Built on first use and then shared by every request of this view model.
     */
    private val service by lazy {
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
    }

    init {
        // Prefills the release gold text by putting "1000" into the format string.
        releaseGold.value = String.format(getStringById(RoomUiResources.string.release_activity_gold), "1000")
    }

    /**
     * Pages count from 1. uid is the current room's uid and visitorUid is the logged-in user's;
     * both are sent as text along with the page number and size.
     */
    override fun loadDataPage(page: Int) {
        val hashMap = linkedMapOf<String, String>()
        hashMap["uid"] = AvRoomDataManager.getInstance().uid.toString()
        hashMap["visitorUid"] = KSAUserInfoController.getInstance().currentUid.toString()
        hashMap["pageNum"] = "$page"
        hashMap["pageSize"] = "$pageSize"
        val observable = service?.listAllRoomActivities(hashMap)
        observable?.executeApi(object : ApiCallback<ApiServiceResult<List<HistoryRoomBean>>>() {
            override fun onError(code: Int, e: Throwable?) {
                mToast.postValue(e?.message)
            }

            override fun onSuccess(result: ApiServiceResult<List<HistoryRoomBean>>?) {
                // A null or unsuccessful result only toasts its message, if any, and leaves the
                // list as it is.
                if (result != null && result.isSuccess) {
                    // The first page replaces the list outright and returns before noMoreDataEvent
                    // and enableLoadMore are touched.
                    if (page == 1) {
                        dataListEvent.postValue(result.data ?: emptyList())
                        return
                    }

                    //初始化集合
                    val list = ArrayList<HistoryRoomBean>()
                    //获取已有的列表
                    val oldList = dataListEvent.value
                    //更新集合数据
                    list.addAll(oldList ?: emptyList())
                    //追加本页数据
                    if (list.isNotEmpty() && !result.data.isNullOrEmpty()) {
                        list.addAll(result.data.orEmpty())
                    }
                    //刷新列表数据
                    dataListEvent.postValue(list)
                    // A full page means more may follow. With pageSize 20, a page of 20 items
                    // gives true, while a page of 7 gives false, which sets noMoreDataEvent and
                    // disables load-more.
                    val hasMoreData = (result.data?.size ?: 0) >= pageSize
                    //更新无更多数据状态
                    noMoreDataEvent.value = !hasMoreData
                    //是否允许加载更多
                    enableLoadMore.set(hasMoreData)
                } else {
                    result?.message?.let { ToastUtils.showLengthShortToast(it) }
                }
            }
        })
    }

    /**
     * Start time and duration come from activityStartDate and activityDurationDate; if either is
     * unset, the string template sends the text "null". defaultImage is added only when it is not
     * empty.
     */
    fun releaseRoomActivity(title: String, desc: String, imageUrl: String, defaultImage: String) {
        val hashMap = linkedMapOf<String, String>()
        hashMap["uid"] = KSAUserInfoController.getInstance().currentUid.toString()
        hashMap["title"] = title
        hashMap["remark"] = desc
        hashMap["image"] = imageUrl
        hashMap["startTime"] = "${activityStartDate.value}"
        hashMap["duration"] = "${activityDurationDate.value}"
        if (defaultImage.isNotEmpty()) {
            hashMap["defaultImage"] = defaultImage
        }
        // Loading is turned on here and turned off as the first step of both callbacks, so it is
        // cleared whatever the outcome.
        setLoading(true)
        val observable = service?.releaseRoomActivity(hashMap)
        observable?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
            override fun onError(code: Int, e: Throwable?) {
                setLoading(false)
                mToast.postValue(e?.message)
            }

            override fun onSuccess(result: ApiServiceResult<Any>?) {
                setLoading(false)
                if (result != null && result.isSuccess) {
                    //发布活动成功
                    releaseSuccess.postValue(true)
                    RoomActivityObserverManager.getInstance().dispatchReleaseRoomActivitySuccess()
                } else if (result != null && result.code == 5111) {
                    // Result code 5111 is not handled as a plain error: the string form of data
                    // goes to releaseTimeConflict instead of a toast.
                    releaseTimeConflict.postValue(result.data.toString())
                } else {
                    mToast.postValue(result?.message)
                }
            }
        })
    }

    /**
     * An empty path or a missing file returns without loading or any message. Otherwise the
     * uploaded URL lands in bgCover, or the returned message is toasted when it is not empty.
     */
    fun uploadBgCover(filePath: String) {
        if (filePath.isEmpty()) {
            return
        }
        val file = File(filePath)
        if (file.exists()) {
            setLoading(true)
            uploadFile(file) { url, msg ->
                setLoading(false)
                if (!msg.isNullOrEmpty()) {
                    mToast.postValue(msg)
                } else {
                    bgCover.postValue(url.orEmpty())
                }
            }
        }
    }
}
