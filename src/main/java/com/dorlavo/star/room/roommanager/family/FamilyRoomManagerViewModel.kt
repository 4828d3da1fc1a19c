/*
 * Sends a request to add or remove a room manager for the current room and turns the result stream
 * into UI signals. Start and Complete switch the loading state on and off. Success emits the
 * account and flag on adminChangeFlow, and Error shows a tip. If there is no current room,
 * markAdmin does nothing. memberList holds the member rows for observers and starts empty.
 */
package com.dorlavo.star.room.roommanager.family

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.music.player.MusicObjectFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FamilyRoomManagerViewModel : BaseViewModel() {

    /**
     * Built once, on first access, by casting the factory's result to the API interface; a wrong
     * type throws ClassCastException at that first use.
     */
    val familyRoomManagerApi by lazy { MusicObjectFactory(12).invoke() as IFamilyRoomManagerApi }

    val memberList = MutableStateFlow<List<FamilyRoomMangerMember>>(mutableListOf())


    /**
     * With no replay and no buffer, emit suspends until active collectors take the pair, and a
     * pair emitted while nobody collects is lost.
     */
    val adminChangeFlow = MutableSharedFlow<Pair<Long, Boolean>>()


    /**
     * 设置管理员
     */
    fun markAdmin(account: Long, mark: Boolean) {
        val agoraManager = AvRoomDataManager.getInstance()
        // Without a room there is no room id to send, so no request is made and the loading state
        // is left unchanged.
        if (agoraManager.currentRoomInfo == null) return
        val map = mutableMapOf<String, String>()
        // The server gets the flag as text, for example mark = true gives "1" and mark = false
        // gives "0".
        map["is_add"] = (if (mark) 1 else 0).toString()
        map["account"] = account.toString()
        map["room_id"] = agoraManager.getRoomId()


        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier result when a newer one arrives, so
            // a slow emit can be cut short by Complete.
            toResult { familyRoomManagerApi.markChatRoomManager(map) }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        adminChangeFlow.emit(Pair(account, mark))
                    }
                    is ApiResult.Error -> {
                        ErrorTipUtil.show(it.exception)
                    }
                    ApiResult.Start -> {
                        setLoading(true)
                    }
                    ApiResult.Complete -> {
                        setLoading(false)
                    }

                    else -> {}
                }
            }

        }
    }
}
