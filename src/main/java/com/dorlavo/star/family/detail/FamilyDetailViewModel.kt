/*
 * Drives a family detail screen by calling family endpoints and publishing each result to an
 * UnPeekLiveData that the UI observes. Callers must set familyId, and applyId when joining through
 * an invitation, before calling the request methods, because these methods read them at call time.
 * Most requests are built as LinkedHashMap bodies and run through launchOnMainDispatch, while
 * follow collects a Flow in viewModelScope. Errors from the map-based requests become toasts of
 * the exception message, or an empty toast when it is null.
 */
package com.dorlavo.star.family.detail

import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.api.APIForFamilyImService
import com.lannolio.lite.commom.base.DeviceInfo
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.data.FamilyMemberInRoom
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.dorneren.ksa.family.FamilyResources
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.core.ExitFamilyEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FamilyDetailViewModel : BaseViewModel() {
    /**
     * Sent as the family id by the detail, medal, exit and join requests; getMemberInRoomList
     * takes its own familyId parameter instead.
     */
    var familyId: Long = 0
    /**
     * A value of zero or less makes joinFamily send a join application, and a positive value makes
     * it answer that invitation.
     */
    var applyId:Long = 0
    
    @JvmField
    var loading: Boolean = false
    /**
     * Set true when a member page returns at least pageSize entries, so callers can decide whether
     * to request the next page.
     */
    var hasMore: Boolean = false
    
    /**
     * Both services are created on first access and then reused; getFamilyApi casts this one to
     * ApiForFamily each time.
     */
    private val familyApi = lazy(FamilyServiceProvider(2))
    private val imApi = lazy(FamilyServiceProvider(3))

    fun getFamilyApi(): ApiForFamily = familyApi.value as ApiForFamily
    
    @JvmField
    val familyDetail = UnPeekLiveData<FamilyDetailBean?>()
    val familyInfo = UnPeekLiveData<Any?>()
    val exitSuccess = UnPeekLiveData<Boolean>()
    /**
     * Starts at 1 and goes up after each successful member page; nothing in this class resets it,
     * so a refresh must set it back first.
     */
    var pageNum = 1
    private val pageSize= 20
    val joinSuccess = UnPeekLiveData<Boolean>()
    
    val applySubmitted = UnPeekLiveData<Boolean>()
    
    /**
     * 获取家族首页详情
     */
    fun getFamilyDetail() {
        launchOnMainDispatch({
            val params = LinkedHashMap<String, Any>()
            params["uid"] = UserInfoUtils.getCurrentId()
            params["familyId"] = familyId
            params["pageNo"] = 1
            // Asks for only one item per page, so this call mainly returns the family header data.
            params["pageSize"] = 1
            getFamilyApi().getFamilyHomePageDetail(params).executeResp().apply {
                when (this) {
                    is ResponseState.Success -> {
                        // postValue allows the update from whatever thread the launched block runs
                        // on.
                        familyDetail.postValue(data)
                    }

                    is ResponseState.Error -> {
                        showToast(exception.message?:"")
                    }
                }
            }
        }, {}, {})
    }
    
    val memberList = UnPeekLiveData<List<FamilyMemberInRoom>?>()
    val loadingState = UnPeekLiveData<Boolean>()

    fun getMemberInRoomList(familyId:Long, uid:String) {
        launchOnMainDispatch({
            val map = LinkedHashMap<String, Any>()
            map["uid"] = uid
            map["familyId"] = familyId
            map["pageNum"] = pageNum
            map["pageSize"] = pageSize
            getFamilyApi().getFamilyMemberInRoomList(map).executeResp().apply {
                when (this) {
                    is ResponseState.Success -> {
                        // Replaces the list instead of appending to it, so any paging accumulation
                        // must happen in the observer.
                        memberList.value = data
                        pageNum++
                        hasMore = when(data){
                            is List<*> ->  data.size >= pageSize
                            else -> false
                        }
                    }

                    is ResponseState.Error -> {
                        showToast(exception.message ?: "")
                    }
                }
            }
        }, {
            loading = false
            loadingState.value = false
        }, {}, false)
    }
    
    /**
     * 点赞
     */
    val followState = UnPeekLiveData<Int>()
    /**
     * type and likedUid travel as extra header values on top of the signed V1 header, not in a
     * request body.
     */
    fun follow(type: Int, likedUid: Long) {
        val header = RetrofitController.buildSignV1Header()
        header["type"] = type.toString()
        header["likedUid"] = likedUid.toString()

        viewModelScope.launch {
            toResult { getFamilyApi().praiseUserSuspend(header) }
                .collectLatest {
                    when (it) {
                        is ApiResult.Success -> {
                            MyToastUtils.show(it.message)
                            // Publishes the type that was sent, so the UI shows the state it
                            // requested once the server accepts it.
                            followState.value = type
                        }

                        is ApiResult.Error -> {
                            ErrorTipUtil.show(it.exception)
                        }

                        is ApiResult.Complete -> {
                            // Start and Complete bracket the request, so the loading indicator
                            // shown in Start is cleared here whether the call succeeded or failed.
                            setLoading(false)
                        }

                        is ApiResult.Start -> {
                            setLoading(true)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * 获取家族勋章
     */
    val medalList = UnPeekLiveData<List<UserMedalInfo>?>()
    fun getFamilyMedalList(){
        launchOnMainDispatch({
            val params = LinkedHashMap<String, Any>()
            params["uid"] = UserInfoUtils.getCurrentId()
            params["familyId"] = familyId
            // The device language is sent so that the server can localise the medal data.
            params["language"] = DeviceInfo.getLanguage()
            getFamilyApi().getUserFamilyMedalList(params).executeResp().apply {
                when(this){
                    is ResponseState.Success ->{
                        medalList.value = data
                    }
                    is ResponseState.Error ->{
                        showToast(exception.message?:"")
                    }
                }
            }
        }, {}, {})
    }
    
    /**
     * 退出家族
     */
    fun exitTheFamily() {
        launchOnMainDispatch({
            val params = LinkedHashMap<String, Any>()
            params["uid"] = UserInfoUtils.getCurrentId()
            params["familyId"] = familyId
            getFamilyApi().exitFamilyMember(params).executeResp().apply {
                when(this){
                    is ResponseState.Success -> {
                        showToast(ResUtils.getString(FamilyResources.string.exit_success))
                        exitSuccess.value = true
                        // The bus key is the event's class name, so only observers subscribed
                        // under that same key receive the familyId of the family that was left.
                        LiveEventBus.get<ExitFamilyEvent>(ExitFamilyEvent::class.java.name).post(ExitFamilyEvent(familyId))
                    }
                    is ResponseState.Error -> showToast(exception.message?:"")
                }
            }
        }, {}, {})
    }
    
    /**
     * 加入家族
     */
    fun joinFamily() {
        launchOnMainDispatch({
            // applyId <= 0 时申请加入，否则处理该邀请
            if (applyId <= 0){
                val params = LinkedHashMap<String, Any>()
                params["uid"] = UserInfoUtils.getCurrentId()
                params["familyId"] = familyId
                getFamilyApi().joinFamily(params).executeResp().apply {
                    when(this){
                        is ResponseState.Success -> {
                            // Sets only applySubmitted, not joinSuccess, because the application
                            // has not made the user a member yet.
                            applySubmitted.postValue(true)
                            showToast(ResUtils.getString(FamilyResources.string.application_submitted))
                        }
                        is ResponseState.Error -> showToast(exception.message?:"")
                    }
                }
            }else{
                val map = LinkedHashMap<String,Any>()
                // The uid here comes from KSAUserInfoController as a string, unlike the
                // application branch, which uses UserInfoUtils.
                map["uid"] = KSAUserInfoController.getInstance().getCurrentUid().toString()
                map["applyId"] = applyId
                map["status"] = 2
                (imApi.value as APIForFamilyImService).applyInviteUser(map).executeResp().apply {
                    when(this){
                        is ResponseState.Success -> {
                            showToast(ResUtils.getString(FamilyResources.string.operation_successful))
                            // Updates the cached user right away so that screens reading it see
                            // the new family before loadCurrentLoginUserInfo returns fresh data.
                            UserInfoUtils.getUserInfo()?.unionId = familyId
                            UserInfoUtils.getUserInfo()?.unionIdentity = 1
                            KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(UserInfoUtils.getCurrentIdLong())
                            // joinSuccess is set only on this invitation path, after the cached
                            // user info has been updated.
                            joinSuccess.value = true
                        }
                        is ResponseState.Error -> showToast(exception.message ?: "")
                    }
                }
            }
            
        }, {}, {})
    }
}
