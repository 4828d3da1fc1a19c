/*
 * Holds the state behind a room user card. Data-binding observables describe the shown user and
 * the viewer's role. Click commands mostly just publish a string key on actionEvent, leaving the
 * real work to whatever observes it. Network calls load the user's properties and follow or
 * unfollow them. UserCardCallback fills userCardLiveData, isOtherRole and isInSameRoom, and the
 * copy commands, isManagerRole and isOperationBlocked all read those values.
 */
package com.dorlavo.star.room.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.observable.BindingAction
import com.lannolio.lite.commom.observable.BindingCommand
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.mivenix.lib.core.KSAAppBasicConfig
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.member.UserCardBean

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import roomUI.RoomUiResources

class UserCardViewModel : ViewModel() {

    val userInfo = ObservableField<Any>()
    val isFollowing = ObservableBoolean(false)
    val isShielded = ObservableBoolean(false)
    val uid = ObservableLong(0)
    val userRole = ObservableInt(0) //房间中用户权限，用于权限控制

    val isLoading = ObservableBoolean(true)

    val userCardLiveData = SingleLiveEvent<UserCardBean>()
    val uiEvent = SingleLiveEvent<Any?>()
    val refreshEvent = SingleLiveEvent<Any>()
    val userPropertyLiveData = UnPeekLiveData<UserProperty?>()

    val isShowRoomBtn = ObservableBoolean(false)

    val isOtherRole = ObservableBoolean(false) //是否是他人的身份
    var isInSameRoom = false //是否在同一个房间内

    val actionEvent=SingleLiveEvent<String>()

    /**
     * A userRole of -1 defers to isOtherRole; otherwise only 1 counts as manager. For example,
     * userRole 0 gives false whatever isOtherRole holds.
     */
    fun isManagerRole() = if (userRole.get() == -1) isOtherRole.get() else userRole.get() == 1

    /**
     * Does nothing until a card has been posted. It prefers a non-empty uniqueId and otherwise
     * uses erbanNo converted to text.
     */
    val copyListener = BindingCommand(BindingAction {
        userCardLiveData.value?.let {
            CommonUtils.copy(
                KSAAppBasicConfig.app!!,
                CommonUtils.formatNull(
                    if (!it.uniqueId.isNullOrEmpty()) it.uniqueId else "${it?.erbanNo}",
                )
            )
            MyToastUtils.show(RoomUiResources.string.copy_success)
        }
    })
    /**
     * These commands only set a string key. Because actionEvent is a SingleLiveEvent, each click
     * is delivered as a one-off event.
     */
    val giftListener = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_gift"
    })
    val carListener = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_vehicle"
    })
    val titleListener = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_title"
    })
    val hoodListener = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_head_wear"
    })
    val followListener = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_follow"
    })
    val unfollowListener = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_shield"
    })

    val reportMemberAction = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_report"
    })
    val mangerMemberAction = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_manger"
    })
    val roomMemberAction = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_medal"
    })
    val otherAvatarAction = BindingCommand(BindingAction {
        actionEvent.value="room_user_card_avatar"
    })

    /**
     * Unlike copyListener, this one always copies and shows the toast, even when uniqueId resolves
     * to null because no card is loaded or the card has no uniqueId.
     */
    val uniqueIdCopyListener = BindingCommand(BindingAction {

        val userCard = userCardLiveData.value
        // Empty uniqueId falls back to erbanNo; missing uniqueId stays null
        val uniqueId = if (userCard != null) {
            userCard.uniqueId?.let { if (it.isEmpty()) userCard.erbanNo?.toString() ?: "" else it }
        } else null

        CommonUtils.copy(KSAAppBasicConfig.app!!, uniqueId)
        MyToastUtils.show(ResUtils.getString(RoomUiResources.string.copy_success))
    })

    val cpAvatarAction=BindingCommand(BindingAction {
        actionEvent.value="userInfo_cp_avatar"
    })

    val userInfoMedalsAction=BindingCommand(BindingAction {
        actionEvent.value="userinfo_medals_click"
    })

    val userInfoTitlessAction=BindingCommand(BindingAction {
        actionEvent.value="userinfo_titles_click"
    })

    /**
     * An action is blocked only when all three checks fail: the target is not the logged-in user,
     * its uid string is not in AvRoomDataManager, and isInSameRoom is false. Any single match lets
     * the action go ahead.
     */
    fun isOperationBlocked(): Boolean {
        if (!UserInfoUtils.isLoginUser(uid.get()) && !AvRoomDataManager.getInstance()
                .containsUid(uid.get().toString()) && !isInSameRoom
        ) {
            MyToastUtils.show(RoomUiResources.string.user_left_cannot_operate)
            return true
        }
        return false
    }

    /**
     * Each call starts a new coroutine in viewModelScope, so the request is cancelled together
     * with the ViewModel. The queryUid header uses the uid value at the moment of launch.
     */
    fun loadUserProperty() {
        val userRetrofitClient =
            RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java) as KSAAPIUserInfoService
        viewModelScope.launch {
            val headers = RetrofitController.buildSignV1Header()
            headers["queryUid"] = uid.get().toString()
            toResult { userRetrofitClient.getUserProperty(headers)!! }.collectLatest { result ->
                when (result) {
                    is ApiResult.Error -> {
                        ErrorTipUtil.show(result.exception)
                        // Setting null on failure tells observers there is no property, instead of
                        // leaving an earlier value in place.
                        userPropertyLiveData.value = null
                    }
                    is ApiResult.Success<UserProperty> -> {
                        userPropertyLiveData.value = result.data
                    }
                    else -> {}
                }
            }
        }
    }

    /** Follows (type 1) or unfollows (type 2) the user through fans/like; [onSuccess] hears the uid on success. */
    fun attentionOrCancelUser(type: Int, likedUid: Long, onSuccess: (Long?) -> Unit) {
        val params = HashMap<String, String>()
        params["type"] = type.toString()
        params["likedUid"] = likedUid.toString()
        // executeApi is reached only if buildService and likeFan return non-null. The callback has
        // no error handler, so a failure shows only a toast and onSuccess is never called.
        RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
            ?.likeFan(params)
            ?.executeApi(AttentionOrCancelCallback(type, onSuccess, likedUid, null))
    }
}
