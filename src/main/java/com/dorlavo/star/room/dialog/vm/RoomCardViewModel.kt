package com.dorlavo.star.room.dialog.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.observable.BindingAction
import com.lannolio.lite.commom.observable.BindingCommand
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.mivenix.lib.core.KSAAppBasicConfig
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.m.RoomInfoNewBean
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import kotlinx.coroutines.launch
import roomUI.R

/**
 * Backs the room card dialog; action carries the tapped target as "attention", "avatar" or "edit".
 */
class RoomCardViewModel : ViewModel() {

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

    val action = UnPeekLiveData<String>() // 点击事件

    val isFriend = UnPeekLiveData<Boolean>()

    init {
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
                // Nothing is copied until room info has loaded; the copied id is uniqueId, falling
                // back to erbanNo when uniqueId is empty.
                val info = roomInfo.value ?: return
                CommonUtils.copy(KSAAppBasicConfig.app!!, CommonUtils.formatNull(info.uniqueId.orEmpty().ifEmpty { info.erbanNo }))
                MyToastUtils.show(R.string.copy_success)
            }
        })

    }

    /**
     * Replaces admins with the managers of the current room; on failure admins keeps its previous
     * value and an error tip is shown.
     */
    fun fetchAdmins() {
        val _map = RetrofitController.buildSignV1Header()
        _map["room_id"] = AvRoomDataManager.getInstance().getRoomId()

        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            toResult { roomService.getRoomManagerList(_map) }
                .collect {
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
        val ownerUid = roomInfo.value?.uid ?: return false
        return ownerUid == KSAUserInfoController.getInstance().currentUid
    }
}
