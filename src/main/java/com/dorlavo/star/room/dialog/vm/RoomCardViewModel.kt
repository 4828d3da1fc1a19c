/*
 * Holds the state of a room card dialog (room info, admins, selected tab, click action, friend
 * status and follow status) as observable values for the view. Room info and friendship arrive
 * through FetchRoomCardCallback and FriendshipStatusCallback, admins through fetchAdmins, and
 * follow and friend changes through the room, user and social APIs. followRoom, addFriend,
 * undoFriend and the copy command read roomInfo and return early until the card has loaded. Each
 * request shows a tip or toast on failure and updates the matching value on success.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.lite.commom.observable.BindingAction
import com.lannolio.lite.commom.observable.BindingCommand
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.HashMapParamsUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiResult
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.KSAAppBasicConfig
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.m.RoomInfoNewBean
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import kotlinx.coroutines.launch
import roomUI.R

class RoomCardViewModel : ViewModel() {

    /**
     * Created on first use from the shared Retrofit client; fetchAdmins and updateRoomFollow send
     * through it.
     */
    val roomService : ApiRoomService by lazy {
        RetrofitClientManager.instance.create(ApiRoomService::class.java)
    }

    /**
     * 房间信息
     */
    val roomInfo = UnPeekLiveData<RoomInfoNewBean>()
    /**
     * 房间管理员
     */
    val admins = UnPeekLiveData<ArrayList<IMChatRoomMember>>()

    val selectedTab = ObservableInt(0)

    /**
     * Set to "attention", "avatar" or "edit" by the click commands built in init.
     */
    val action = UnPeekLiveData<String>() // 点击事件

    /**
     * Filled by FriendshipStatusCallback and set to false by undoFriend on success.
     */
    val isFriend = UnPeekLiveData<Boolean>()

    /** Whether the user follows the room: the entered room's collect status, then each follow answer. */
    val isRoomFollowed = MutableLiveData<Boolean>()

    init {
        // Seeds the follow state from the room the user is currently in, not from the card; with
        // no current room it stays unset, so isFollow reads false.
        AvRoomDataManager.getInstance().currentRoomInfo?.let { isRoomFollowed.value = it.collectRoomStatus }
        BindingCommand(object : BindingAction {
            override fun callAction() {
                action.value = "attention"
            }
        })
        BindingCommand(object : BindingAction {
            override fun callAction() {
                action.value = "avatar"
            }
        })
        BindingCommand(object : BindingAction {
            override fun callAction() {
                action.value = "edit"
            }
        })

        BindingCommand(object : BindingAction {
            override fun callAction() {
                // The copy does nothing until roomInfo has loaded.
                val info = roomInfo.value ?: return
                // A null or empty uniqueId falls back to erbanNo, so a card with uniqueId null and
                // erbanNo 8801 copies 8801.
                CommonUtils.copy(KSAAppBasicConfig.app!!, CommonUtils.formatNull(info.uniqueId.orEmpty().ifEmpty { info.erbanNo }))
                MyToastUtils.show(R.string.copy_success)
            }
        })

    }

    fun fetchAdmins() {
        // The room id comes from the room the user is in, not from roomInfo, so the list belongs
        // to the current room.
        val _map = RetrofitController.buildSignV1Header()
        _map["room_id"] = AvRoomDataManager.getInstance().getRoomId()

        viewModelScope.launch {
            toResult { roomService.getRoomManagerList(_map) }
                .collect {
                    // Error shows a tip and Success replaces admins; any other ApiResult state is
                    // ignored, and value can be set directly because viewModelScope runs on the
                    // main thread.
                    when (it) {
                        is ApiResult.Error -> ErrorTipUtil.show(it.exception)
                        is ApiResult.Success -> admins.value = it.data
                        else -> {}
                    }
                }
        }
    }

    /** Whether the loaded card's room belongs to the current user. */
    fun isBoss(): Boolean {
        // A card not yet loaded, or without an owner uid, counts as not owned.
        val ownerUid = roomInfo.value?.uid ?: return false
        return ownerUid == KSAUserInfoController.getInstance().currentUid
    }

    /**
     * An unset follow state counts as not following.
     */
    fun isFollow(): Boolean = isRoomFollowed.value == true

    /** Follows the room structId when isFollow is false, else stops following it; nothing is sent before the card has loaded. */
    fun followRoom(isFollow: Boolean, structId: String) {
        val info = roomInfo.value ?: return
        // isFollow true sends type 0 and false sends 1; a structId that is not a number, such as
        // "abc", falls back to the card's roomId.
        updateRoomFollow(if (isFollow) 0 else 1, info.uid, structId.toLongOrNull() ?: info.roomId)
    }

    /**
     * footprintRoom/save with footprintType 1 follows the room and 0 stops following it. On success
     * isRoomFollowed and the entered room's collect status take the new state; a failure shows its tip.
     */
    fun updateRoomFollow(type: Int, roomUid: Long?, roomId: Long) {
        val params = HashMapParamsUtils.getHashMapString3(
            "footprintType", type.toString(), "roomUid", roomUid.toString(), "roomId", roomId.toString()
        )
        roomService.saveFootprintRoom(params).executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
            override fun onSuccess(result: ApiServiceResult<Any>?) {
                // A null result is dropped with no feedback and no state change.
                if (result == null) return
                if (!result.isSuccess) {
                    MyToastUtils.show(result.message)
                    return
                }
                // Only the entered room's record is touched, and only when its id matches, so the
                // init seed of a later card for that room starts from the new state.
                AvRoomDataManager.getInstance().currentRoomInfo?.takeIf { it.roomId == roomId }?.setCollectRoomStatus(type)
                // postValue lets this callback deliver from any thread.
                isRoomFollowed.postValue(type == 1)
            }

            override fun onError(errorCode: Int, exception: Throwable?) {
                ErrorTipUtil.show(exception)
            }
        })
    }

    /** Sends the room's owner a friend request from the card of room structId; isFriend stays as it is until it is accepted. */
    fun addFriend(structId: String) {
        val ownerUid = roomInfo.value?.uid ?: return
        // The request goes to the card owner's uid, sent as a string.
        val body = mutableMapOf("targetUid" to ownerUid.toString(), "text" to "")
        viewModelScope.launch {
            toResult { userService.sendFriendRequest(body)!! }.collect {
                when (it) {
                    is ApiResult.Error -> ErrorTipUtil.show(it.exception)
                    is ApiResult.Success -> MyToastUtils.show(R.string.request_sent)
                    else -> {}
                }
            }
        }
    }

    /** Ends the friendship with the owner of room structId; on success isFriend turns false. */
    fun undoFriend(structId: String) {
        val ownerUid = roomInfo.value?.uid ?: return
        // uid is the current user and targetUid the card owner, both passed as their values rather
        // than as strings as in addFriend.
        val body = mutableMapOf<String, Any?>(
            "uid" to KSAUserInfoController.getInstance().currentUid, "targetUid" to ownerUid
        )
        viewModelScope.launch {
            toResult { socialService.deleteFriend(body) }.collect {
                when (it) {
                    is ApiResult.Error -> ErrorTipUtil.show(it.exception)
                    is ApiResult.Success -> isFriend.value = false
                    else -> {}
                }
            }
        }
    }

    /**
     * Created on first use; addFriend sends through it.
     */
    private val userService: KSAAPIUserInfoService by lazy {
        RetrofitClientManager.instance.create(KSAAPIUserInfoService::class.java)
    }

    /**
     * Created on first use; undoFriend sends through it.
     */
    private val socialService: SocialApiService by lazy {
        RetrofitClientManager.instance.create(SocialApiService::class.java)
    }
}
