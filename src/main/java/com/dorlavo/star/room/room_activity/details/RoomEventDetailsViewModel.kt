/*
 * Drives the room activity details screen by fetching an activity's details or deleting an
 * activity, each through a lazily built room service. Results reach the screen only through
 * single-shot events for loading, details, error text, error codes and a finish signal. Both
 * requests post loading true before sending. deleteRoom leaves loading set on success because the
 * screen is told to finish, and any failed fetch also posts finish.
 */
package com.dorlavo.star.room.room_activity.details

import androidx.lifecycle.ViewModel
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.room_activity.bean.RoomDetailsBean
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserverManager

class RoomEventDetailsViewModel : ViewModel() {

    private val finishAction = SingleLiveEvent<Any>()
    private val roomEventDetails = SingleLiveEvent<RoomDetailsBean?>()
    private val service by lazy { buildRoomService() }
    /**
     * These public names expose the same event instances as the private fields, so anything posted
     * to the fields is seen by observers of these names.
     */
    val finishActionEvent = finishAction
    val roomEventDetailsEvent = roomEventDetails
    val loading = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<String?>()
    val errorCode = SingleLiveEvent<Int?>()

    fun deleteRoom(aid: String) {
        val map = mutableMapOf<String, String>()
        map["id"] = aid
        map["uid"] = KSAUserInfoController.getInstance().currentUid.toString()
        loading.postValue(true)
        service?.removeRoomActivity(map)?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
            override fun onSuccess(result: ApiServiceResult<Any>?) {
                if (result != null && result.isSuccess()) {
                    // Deletion listeners are told before finish is posted, so other screens can
                    // drop the activity while this one closes. The posted 0 serves only as a
                    // signal.
                    RoomActivityObserverManager.getInstance().dispatchRoomActivityDeleted(aid)
                    finishAction.postValue(0)
                } else {
                    loading.postValue(false)
                    error.postValue(result?.message)
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                loading.postValue(false)
                error.postValue(e?.message)
            }
        })
    }

    fun getAcDetailsInfo(activityId: Long) {
        val map = mutableMapOf<String, String>()
        map["visitorUid"] = KSAUserInfoController.getInstance().currentUid.toString()
        map["id"] = activityId.toString()
        loading.postValue(true)
        service?.getRoomActivityDetail(map)?.executeApi(object : ApiCallback<ApiServiceResult<RoomDetailsBean>>() {
            override fun onSuccess(result: ApiServiceResult<RoomDetailsBean>?) {
                loading.postValue(false)
                if (result != null && result.isSuccess()) {
                    // On success the data may still be null, and observers then receive null
                    // details.
                    roomEventDetails.postValue(result.data)
                } else {
                    // Codes 5112 and 5113 go to errorCode so the screen can react to the number
                    // itself. Any other failure, including a null result, posts the message text
                    // instead.
                    when (result?.code) {
                        5112 -> errorCode.postValue(result.code)
                        5113 -> errorCode.postValue(result.code)
                        else -> error.postValue(result?.message)
                    }
                    // Every failed fetch closes the screen, whichever event the failure was
                    // reported on.
                    finishAction.postValue(0)
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                loading.postValue(false)
                error.postValue(e?.message)
                finishAction.postValue(0)
            }
        })
    }

    private fun buildRoomService(): ApiRoomService? {
        return RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
    }
}
