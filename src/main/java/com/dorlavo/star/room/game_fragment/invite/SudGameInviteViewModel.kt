/*
 * Runs the invite screen's network calls in viewModelScope and publishes each outcome through
 * SingleLiveEvent fields that the UI observes. Each public method builds a parameter map, wraps
 * the service call in toResult and collects the ApiResult flow with collectLatest, mapping results
 * onto events. Only inviteUser turns Start and Complete into loadingState changes; the other
 * methods ignore those results. Family and recommended member loads both write memberList, so
 * whichever call finishes last decides its content.
 */
package com.dorlavo.star.room.game_fragment.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cq.game.provider.api.SudGameApi
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.room.ApiInviteService
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.game_fragment.bean.RoomHotBean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SudGameInviteViewModel : ViewModel() {
    /**
     * Created once, on first use by getRoomHot or a member load, and then reused; inviteUser and
     * loadDataPage create their own service on every call.
     */
    private val inviteApi by lazy { RetrofitClientManager.create<ApiInviteService>() }
    val loadingState = SingleLiveEvent<Boolean>()
    val toastEvent = SingleLiveEvent<Any?>()
    /**
     * The first value tells whether the invite succeeded and the second is the invitee uid, so the
     * observer knows which user the result belongs to.
     */
    val inviteResult = SingleLiveEvent<Pair<Boolean, Long?>>()
    private val selectedEvent = SingleLiveEvent<Any>()
    private val selectedList = ArrayList<Any>()
    val roomMembers = SingleLiveEvent<List<SudGameRoomMember>>()
    /**
     * A null value means the last family or recommended member load failed.
     */
    val memberList: SingleLiveEvent<List<SudGameRoomMember>?> = SingleLiveEvent()
    val roomHot: SingleLiveEvent<RoomHotBean?> = SingleLiveEvent()

    fun inviteUser(
        inviteeUid: Long,
        roomId: Long,
        gameId: Int,
        gameRound: String,
        gameMode: Int,
        seatNum: Int,
    ) {

        val service = RetrofitClientManager.create<SudGameApi>()

        viewModelScope.launch {
            toResult {
                service.invitePlay(mutableMapOf<String, Any>().apply {
                    this["inviteeUid"] = inviteeUid
                    this["roomId"] = roomId
                    this["gameId"] = gameId
                    this["gameRound"] = gameRound
                    this["gameMode"] = gameMode
                    this["seatNum"] = seatNum
                    // The inviter's uid is added from KSAUserInfoController alongside the
                    // caller-supplied game and seat fields.
                    this["uid"] = KSAUserInfoController.uid
                })
            }.collectLatest {
                when (it) {
                    // Start and Complete bracket the request, so loadingState is true only while
                    // the invite is in flight.
                    ApiResult.Start -> loadingState.value = true
                    ApiResult.Complete -> loadingState.value = false
                    is ApiResult.Success -> {
                        inviteResult.value = Pair(true, inviteeUid)
                    }

                    is ApiResult.Error -> {
                        ErrorTipUtil.show(it.exception)
                        // The invitee uid is still reported on failure, so the UI can reset that
                        // user's invite state after the error tip is shown.
                        inviteResult.value = Pair(false, inviteeUid)
                    }
                
                    else -> {}
                }
            }
        }

    }

    fun loadDataPage(pageNum: Int) {
        val apiService = RetrofitClientManager.create<ApiRoomService>()
        val roomId = AvRoomDataManager.getInstance().roomIdLong
        val map =
            RetrofitController.buildSignV1Header().apply {
                // A roomId of zero or less is sent as an empty string instead of a number.
                this["roomId"] =
                    if (roomId <= 0) "" else roomId.toString()
                // Converts a 1-based page into a row offset at 25 rows per page. For example, page
                // 1 gives 0 and page 3 gives 50.
                this["start"] = if (pageNum == 1) "0" else ((pageNum - 1) * 25).toString()
                this["limit"] = "25"
            }

        viewModelScope.launch {
            toResult {
                apiService.fetchSudGameRoomMembers(map)
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        // On error only a tip is shown and roomMembers keeps its previous value.
                        roomMembers.value = it.data
                    }

                    is ApiResult.Error -> ErrorTipUtil.show(it.exception)

                    else -> {}
                }
            }
        }
    }

    //获取房间热值
    fun getRoomHot(roomId: Long) {

        viewModelScope.launch {
            toResult {
                inviteApi.getRoomHotValue(roomId)
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        val data = it.data
                        roomHot.value = data
                    }

                    is ApiResult.Error -> {
                        MyToastUtils.show(it.exception.message)
                        // Failure clears roomHot to null after toasting the exception message, so
                        // observers drop any old heat value.
                        roomHot.value = null
                    }

                    else -> {}
                }
            }
        }
    }

    //获取公会成员
    fun loadFamilyMembers(unionId: Long, pageNum: Int, pageSize: Int) {

        viewModelScope.launch {
            toResult {
                inviteApi.fetchInviteMembers(mutableMapOf<String, Any>().apply {
                    this["familyId"] = unionId
                    this["pageNo"] = pageNum
                    this["pageSize"] = pageSize
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        val data = it.data
                        memberList.value = data
                    }

                    is ApiResult.Error -> {
                        // Errors are not shown to the user here; the null value is the only
                        // signal.
                        memberList.value = null
                    }

                    else -> {}
                }
            }
        }
    }

    //获取推荐成员
    fun loadRecommendMembers(page: Int, pageSize: Int) {

        viewModelScope.launch {
            toResult {
                inviteApi.getGameHomepage(mutableMapOf<String, Any>().apply {
                    this["pageNum"] = page
                    this["pageSize"] = pageSize
                    // The type is fixed at 0 for this request.
                    this["type"] = 0
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        val data = it.data
                        // Writes the same memberList as loadFamilyMembers, so the two loads must
                        // not run at once if their results are to stay apart.
                        memberList.value = data
                    }

                    is ApiResult.Error -> {
                        memberList.value = null
                    }

                    else -> {}
                }
            }
        }
    }
}
