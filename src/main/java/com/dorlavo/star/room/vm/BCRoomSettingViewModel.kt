/*
 * Backs a room settings screen by sending each setting change to the room service and turning the
 * reply into UI events. Each change builds a parameter map from ApiRoomController, starts a
 * request, and hands the reply to a dedicated callback class. On success, a callback may update
 * the shared AvRoomDataManager state, broadcast the change over the socket or IM layer, show a
 * toast, and post to one of this view model's LiveData events. Null or unsuccessful replies never
 * post the row update. Request errors only show the throwable's message, and the tag callback also
 * clears loading.
 */
package com.dorlavo.star.room.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MobileUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.utils.uploadFile
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.MainEventObserverManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.core.bean.UpdateItemBean
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import roomUI.RoomUiResources
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BCRoomSettingViewModel : BaseViewModel() {
    companion object {
        /**
         * Returns the request without starting it, so the caller must call executeApi. Returns
         * null when the base params or the service cannot be built. Every request gets roomId and
         * roomUid plus exactly one key/value pair, and a pair using the same key as those two
         * overwrites them.
         */
        fun updateRoomSetting(
            key: String,
            value: String
        ): ApiObservable<ApiServiceResult<Any>>? {
            val roomId: Long = AvRoomDataManager.instance().roomIdLong()
            val params = ApiRoomController.buildRoomParams()
            if (params == null) {
                return null;
            } else {
                // A roomId of 0 or below, for example -1, is sent as an empty string instead of
                // the number.
                params["roomId"] = if (roomId <= 0) "" else roomId.toString()
                params["roomUid"] = AvRoomDataManager.instance().roomUid()
                params[key] = value
                return RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                    ?.updateRoomSetup(params);
            }
        }
    }


    val settingsLiveData = MutableLiveData<Any?>()

    val roomNameField = ObservableField<String>()

    val toastEvent = SingleLiveEvent<String?>()

    val errorEvent = SingleLiveEvent<String?>()

    /**
     * Receives the avatar value that was sent to editRoomAvatar, but only after the server reports
     * success.
     */
    val avatarEvent = SingleLiveEvent<String?>()

    val announcementEvent = SingleLiveEvent<String?>()

    val reminderEvent = SingleLiveEvent<String?>()

    /**
     * Holds the room tag text chosen by MobileUtils.fetchTextByLanguage after a tag update
     * succeeds. tagLive carries the English tag on its own.
     */
    val tagText = ObservableField<String>()
    val tagLive = SingleLiveEvent<String?>()

    /**
     * Carries the microphone mode string exactly as passed to updateApplyMicroModel, once the
     * server accepts it.
     */
    val roomApplySettingLiveEvent = SingleLiveEvent<String?>()
    /**
     * Shared by the toggle callbacks to report the list position and new checked state of the row
     * that changed.
     */
    val updateEvent = SingleLiveEvent<UpdateItemBean>()


    /**
     * Returns silently with no loading shown when the path does not exist. Once loading starts,
     * every branch below clears it: upload failure, missing params, missing service, and both API
     * outcomes.
     */
    fun updateImage(avatar: String) {

        val file = File(avatar)
        if (!file.exists()) {
            return
        }
        setLoading(true)
        // A non-empty second value means the upload failed; the first one is the uploaded URL
        uploadFile(file) { resultCode, fileUrl ->

            if (fileUrl != null && fileUrl.isNotEmpty()) {
                setLoading(false)
            } else if (!resultCode.isNullOrEmpty()) {

                // This request uses only the base params plus avatar; unlike updateRoomSetting, it
                // adds no roomId or roomUid.
                val params = ApiRoomController.buildRoomParams()
                if (params == null) {
                    setLoading(false)
                }
                params?.let {
                    it["avatar"] = resultCode
                    val roomService =
                        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                    if (roomService == null) {
                        setLoading(false)
                    }
                    roomService?.editRoomAvatar(params)
                        ?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                            override fun onSuccess(data: ApiServiceResult<Any>?) {
                                val result = data as ApiServiceResult<*>?
                                setLoading(false)
                                if (result != null && result.isSuccess) {
                                    // viewModelScope runs on the main thread, so the events can be
                                    // set with value instead of postValue.
                                    viewModelScope.launch {
                                        avatarEvent.value = resultCode
                                        // Also publishes the new avatar through
                                        // MainEventObserverManager, so observers outside this
                                        // screen see the change.
                                        MainEventObserverManager.messageLiveData.value = resultCode
                                        MyToastUtils.show(RoomUiResources.string.update_success)
                                    };
                                } else {
                                    HxhlLog.e(
                                        javaClass.simpleName,
                                        "Update room avatar failed: " + result
                                    )
                                }
                            }

                            override fun onError(code: Int, t: Throwable?) {
                                setLoading(false)
                                HxhlLog.e(
                                    javaClass.simpleName,
                                    "Update room avatar failed: " + t
                                )


                            }
                        })
                }
            } else {
                setLoading(false)
            }
        }
    }


    /**
     * Builds a service on every call, and the result may be null. Each caller then skips the
     * request and gives no feedback.
     */
    private fun roomService() = RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)

    /** Switches the room's public chat: a checked row opens it (publicChatSwitch 0). */
    fun changeRoomMsgFilter(check: Boolean, position: Int) {
        // For example, check = false gives filterType 1, which is sent as "1" for
        // publicChatSwitch.
        val filterType = if (check) 0 else 1
        updateRoomSetting("publicChatSwitch", filterType.toString())
            ?.executeApi(ChangeRoomMsgFilterCallback(filterType, this, position, check))
    }

    fun updateApplyMicroModel(applyMicrophone: String) {
        // The mode string is sent unchanged; the callback posts that same string back on success.
        updateRoomSetting("applyMicrophone", applyMicrophone)
            ?.executeApi(UpdateApplyMicroModelCallback(this, applyMicrophone))
    }

    /**
     * charmOpen is sent as given; the callback decides how the value maps to charmEnabled and to
     * the toast.
     */
    fun updateCharm(charmOpen: Int, position: Int, check: Boolean) {
        // With no base params, the method returns without any request, toast or loading change.
        val params = ApiRoomController.buildRoomParams() ?: return
        params["charmOpen"] = charmOpen.toString()
        roomService()?.updateCharmOpen(params)?.executeApi(UpdateCharmCallback(charmOpen, this, position, check))
    }

    fun updateClearScreenFlag(check: Boolean, position: Int) {
        val params = ApiRoomController.buildRoomParams() ?: return
        params["clearScreenFlag"] = if (check) "1" else "0"
        // check is passed twice: once to choose the toast and once as the checked state for the
        // row update.
        roomService()?.updateClearScreenFlag(params)
            ?.executeApi(UpdateClearScreenFlagCallback(check, this, position, check))
    }

    fun clearCharm() {
        // Captures the current room before the request, so the callback sends the room id from
        // request time even if the room changes meanwhile.
        val roomInfo = AvRoomDataManager.instance().roomInfo ?: return
        val params = ApiRoomController.buildRoomParams() ?: return
        roomService()?.deleteCharm(params)?.executeApi(ClearCharmCallback(this, roomInfo))
    }

    /**
     * Only a non-null, successful reply triggers the socket message, row update and toast; any
     * other reply is dropped silently.
     */
    class ChangeRoomMsgFilterCallback(
        private val filterType: Int,
        private val viewModel: BCRoomSettingViewModel,
        private val itemPosition: Int,
        private val checked: Boolean
    ) : ApiCallback<ApiServiceResult<Any>>() {
        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            if (result != null) {
                if (result.isSuccess) {
                    // filterType 0 sends setting message 153 and any other value sends 154, both
                    // tagged with the current user's id.
                    if (filterType == 0) {
                        SocketHandleMsgManager.getInstance().sendSettingMessage(153, UserInfoUtils.getCurrentIdLong())
                    } else {
                        SocketHandleMsgManager.getInstance().sendSettingMessage(154, UserInfoUtils.getCurrentIdLong())
                    }
                    // postValue lets the callback publish from whatever thread delivers the reply.
                    viewModel.updateEvent.postValue(UpdateItemBean(itemPosition, checked))
                    // The toast and the item update are both shown only on success.
                    MyToastUtils.show(RoomUiResources.string.update_success)
                }
            }
        }

        override fun onError(code: Int, throwable: Throwable?) {
            MyToastUtils.show(throwable?.message)
        }

    }

    /**
     * Posts the chosen microphone mode to roomApplySettingLiveEvent only when the server reports success.
     */
    class UpdateApplyMicroModelCallback internal constructor(
        private val mViewModel: BCRoomSettingViewModel,
        private val mMicModel: String
    ) : ApiCallback<ApiServiceResult<Any>>() {

        override fun onError(code: Int, t: Throwable?) {
            MyToastUtils.show(t?.message)
        }

        /**
         * A null or unsuccessful reply produces no toast or event here, unlike the charm and
         * clear-screen callbacks, which show the server message.
         */
        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            if (result != null) {
                if (result.isSuccess) {
                    mViewModel.roomApplySettingLiveEvent.postValue(mMicModel)
                    MyToastUtils.show(RoomUiResources.string.update_success)
                }
            }
        }
    }

    class UpdateCharmCallback(
        private val charmOpen: Int,
        private val mViewModel: BCRoomSettingViewModel,
        private val itemPosition: Int,
        private val checked: Boolean
    ) : ApiCallback<ApiServiceResult<Any>>() {

        /**
         * On success, this updates local state, notifies in-process listeners, sends an IM message
         * and then posts the row update, in that order.
         */
        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            if (result != null) {
                if (result.isSuccess) {
                    HxhlLog.d("charmOpen", "" + charmOpen)
                    // For example, charmOpen 2 sets charmEnabled true and shows the open hint,
                    // while charmOpen 1 sets it false and shows the close hint.
                    AvRoomDataManager.instance().charmEnabled = charmOpen > 1
                    // Event 53 carries the raw charmOpen value to subscribers of the socket event
                    // processor. The IM message then sends the same value with the current room
                    // id.
                    SocketHandleMsgManager.getInstance().getEventProcessor().onNext(
                        BCRoomEvent().setEvent(53).setRoomCharmSwitch(charmOpen)
                    )
                    val roomId = AvRoomDataManager.instance().roomId
                    MessageImUtils.sendCustomMessage(charmOpen, roomId)
                    MyToastUtils.show(if (charmOpen == 1) RoomUiResources.string.close_success_hint else RoomUiResources.string.open_success_hint)
                    mViewModel.updateEvent.postValue(UpdateItemBean(itemPosition, checked))
                } else {
                    // The server's own message is shown whenever it rejects the change.
                    MyToastUtils.show(result.message)
                }
            }
        }

        override fun onError(code: Int, throwable: Throwable?) {
            MyToastUtils.show(throwable?.message)
        }

    }


    class UpdateClearScreenFlagCallback(
        private val mSwitch: Boolean,
        private val mViewModel: BCRoomSettingViewModel,
        private val itemPosition: Int,
        private val checked: Boolean
    ) : ApiCallback<ApiServiceResult<Any>>() {

        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            if (result != null) {
                if (result.isSuccess) {
                    // mSwitch true shows the open hint and false shows the close hint.
                    MyToastUtils.show(if (mSwitch) RoomUiResources.string.open_success_hint else RoomUiResources.string.close_success_hint)
                    // The item update is posted only when the server accepted the change.
                    mViewModel.updateEvent.postValue(UpdateItemBean(itemPosition, checked))
                } else {
                    MyToastUtils.show(result.message)
                }
            }
        }

        override fun onError(code: Int, throwable: Throwable?) {
            MyToastUtils.show(throwable?.message)
        }

    }

    class UpdateGiftEffectSwitchCallback(
        private val giftCardSwitch: Int,
        private val mViewModel: BCRoomSettingViewModel,
        private val itemPosition: Int,
        private val checked: Boolean
    ) : ApiCallback<ApiServiceResult<Any>>() {

        /**
         * Reports a successful gift-card switch change to the socket layer, the shared room info
         * and the row update.
         */
        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            if (result != null) {
                if (result.isSuccess) {
                    // giftCardSwitch 1 sends setting message 156 and shows the close hint; any
                    // other value sends 155 and shows the open hint.
                    SocketHandleMsgManager.getInstance().sendSettingMessage(
                        if (giftCardSwitch == 1) {
                            156
                        } else {
                            155
                        },
                        UserInfoUtils.getCurrentIdLong()
                    )
                    MyToastUtils.show(if (giftCardSwitch == 1) RoomUiResources.string.close_success_hint else RoomUiResources.string.open_success_hint)
                    val roomInfo = AvRoomDataManager.instance().roomInfo
                    // The new value is stored only if a current room exists; the toast and row
                    // update still happen when it does not.
                    roomInfo?.giftCardSwitch = giftCardSwitch
                    mViewModel.updateEvent.postValue(UpdateItemBean(itemPosition, checked))

                } else {
                    MyToastUtils.show(result.message)
                }
            }
        }

        override fun onError(code: Int, throwable: Throwable?) {
            MyToastUtils.show(throwable?.message)
        }

    }


    class UpdateRoomTagCallback(
        private val mViewModel: BCRoomSettingViewModel,
        private val mId: Int,
        private val mEnTag: String?,
        private val mArTag: String
    ) :
        ApiCallback<ApiServiceResult<Any>>() {

        /**
         * Loading is cleared on both the error and reply paths, so the spinner started by the
         * caller always ends.
         */
        override fun onError(code: Int, t: Throwable?) {
            mViewModel.setLoading(false)
            MyToastUtils.show(t?.message)
        }

        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            mViewModel.setLoading(false)
            if (result != null) {
                // An unsuccessful reply shows the server message and leaves the room info and tag
                // events untouched.
                if (!result.isSuccess) {
                    MyToastUtils.show(result.message)
                    return
                }
                MyToastUtils.show(RoomUiResources.string.update_success)
                var roomInfo = AvRoomDataManager.instance().roomInfo;
                if (roomInfo != null) {
                    // Writes the tag id and both language tags into the shared room info, so other
                    // readers of AvRoomDataManager see the new tag.
                    roomInfo.tagId = mId
                    roomInfo.roomEnTag = mEnTag
                    roomInfo.roomArTag = mArTag
                }
                mViewModel.tagLive.postValue(mEnTag!!)
                // The English tag is passed twice, followed by the other-language tag, and
                // fetchTextByLanguage picks which one to display.
                mViewModel.tagText.set(
                    MobileUtils.fetchTextByLanguage(
                        mEnTag, mEnTag, mArTag
                    )
                )
            }
        }
    }


    /**
     * Handles the reply to deleteCharm for the room captured in clearCharm. Success shows a toast
     * and broadcasts charm switch value 3; failure shows the server message.
     */
    class ClearCharmCallback internal constructor(
        private val mViewModel: BCRoomSettingViewModel,
        private val roomInfo: RoomInfo
    ) :
        ApiCallback<ApiServiceResult<Any>>() {

        override fun onError(code: Int, t: Throwable?) {
            MyToastUtils.show(t?.message)
        }

        override fun onSuccess(data: ApiServiceResult<Any>?) {
            val result = data as ApiServiceResult<*>?
            if (result != null) {
                if (result.isSuccess) {
                    MyToastUtils.show(RoomUiResources.string.room_clear_success_toast)
                    // Dispatchers.Main makes the event processor push and the IM send run on the
                    // main thread. Both use switch value 3 and the id of the captured room.
                    mViewModel.viewModelScope.launch(Dispatchers.Main) {
                        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(
                            BCRoomEvent().setEvent(53).setRoomCharmSwitch(3)
                        )
                        MessageImUtils.sendCustomMessage(3, roomInfo.roomId.toString())
                    }
                } else {
                    MyToastUtils.show(result.message)
                }
            }
        }
    }
}
