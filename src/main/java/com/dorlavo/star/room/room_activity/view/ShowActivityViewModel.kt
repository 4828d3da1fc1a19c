/*
 * Fetches pages of the current user's attention or released room activities from ApiRoomService.
 * Both requests send the same pageNum/pageSize/uid map, and both post to the same
 * roomActivityList, so the observer cannot tell which request a page came from. Errors and
 * unsuccessful replies post their message to mToast instead.
 */
package com.dorlavo.star.room.room_activity.view

import androidx.lifecycle.LiveData
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean

class ShowActivityViewModel: BaseViewModel() { 

    /**
     * Built once on first use; it is nullable, and a null service makes either load call do
     * nothing.
     */
    private val service: ApiRoomService? by lazy {
        RetrofitClientManager.getInstance()
            .buildService(ApiRoomService::class.java)
    }

    /**
     * Sent as the page size and read by the fragment to decide whether load-more stays enabled.
     */
    val pageSize = 20

    private val _activityStatus: SingleLiveEvent<Int> = SingleLiveEvent()
    val activityStatus: LiveData<Int>
        get() = _activityStatus

    //活动列表
    private val _roomActivityList: SingleLiveEvent<List<HistoryRoomBean>> = SingleLiveEvent()
    /**
     * Read-only view of the single stream that both load methods post into.
     */
    val roomActivityList: LiveData<List<HistoryRoomBean>>
        get() = _roomActivityList

    /**
     * 获取历史活动列表
     * @param pageNum 页码
     */
    fun loadMyAttentionList(pageNum: Int) {
        // Insertion order is kept, with pageNum, then pageSize, then uid taken from the current
        // user at call time.
        val param = linkedMapOf<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            put("uid", KSAUserInfoController.getInstance().getCurrentUid().toString())
        }
        service?.listMyAttentionRoomActivities(param)?.executeApi(object : ApiCallback<ApiServiceResult<List<HistoryRoomBean>>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                mToast.postValue(throwable?.message)
            }

            override fun onSuccess(value: ApiServiceResult<List<HistoryRoomBean>>?) {
                if (value != null && value.isSuccess) {
                    // A successful reply with null data posts an empty list, which the fragment
                    // treats as the last page.
                    val list = value.data ?: listOf()
                    _roomActivityList.postValue(list)
                    
                } else {
                    // Covers both a null result and a result whose isSuccess is false.
                    mToast.postValue(value?.message)
                }
            }

        })

    }

    fun loadMyReleaseList(pageNum: Int) {
        val param = linkedMapOf<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            put("uid", KSAUserInfoController.getInstance().getCurrentUid().toString())
        }
        // Same flow as loadMyAttentionList; only the endpoint differs.
        service?.listMyReleasedRoomActivities(param)?.executeApi(object : ApiCallback<ApiServiceResult<List<HistoryRoomBean>>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                mToast.postValue(throwable?.message)
            }

            override fun onSuccess(value: ApiServiceResult<List<HistoryRoomBean>>?) {
                if (value != null && value.isSuccess) {
                    val list = value.data ?: listOf()
                    _roomActivityList.postValue(list)

                } else {
                    mToast.postValue(value?.message)
                }
            }

        })

    }

}
