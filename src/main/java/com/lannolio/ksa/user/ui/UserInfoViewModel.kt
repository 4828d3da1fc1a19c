package com.lannolio.ksa.user.ui

import android.content.ContentValues
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.SocialTagListBean
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.lite.api.APIForFamilyImService
import com.lannolio.lite.api.APIFriendRelationService
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.net.ErrorTipUtil
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.module.provider.ProviderManager
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.BaseInfoUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.user.model.BarrageBean
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.BaseDataInfoBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.rentelix.lib.api.entity.ApiServiceResult
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import designSystem.DesignSystemResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 个人主页 ViewModel
 */
class UserInfoViewModel : BaseViewModel() {

    /** The uid whose page this is. */
    var targetUid = 0L

    /** True when the page belongs to the current user. */
    var friendshipChecked = false

    /** Family (union) id of the shown user; 0 when the user has no family. */
    var unionId = 0L

    val isFirstLoad = AtomicBoolean(false)

    val service: KSAAPIUserInfoService by lazy {
        RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
    }
    val providerServiceLazy = lazy {
        RetrofitClientManager.getInstance().buildService(APIForFamilyImService::class.java)
    }
    val tagServiceLazy = lazy {
        RetrofitClientManager.getInstance().buildService(APIFriendRelationService::class.java)
    }

    val userInfoLiveData = MutableLiveData<KSAUserInfoEntity?>()
    /** The shown user's property (medals, gifts). */
    val loadingLiveData = MutableLiveData<UserProperty?>()
    /** Whether the current user follows the shown one. */
    val propertyLiveData = MutableLiveData<Boolean>()
    /** The follow type of the last follow or unfollow that succeeded. */
    val avatarUpdateLiveData = MutableLiveData<Int>()
    /** The room the shown user is in, or null. */
    val avatarLiveData = MutableLiveData<RoomInfo?>()
    /** The preset barrage texts one can send. */
    val roomInfoLiveData = MutableLiveData<List<BaseDataInfoBean.BarrageText>?>()
    val tagListLiveData = MutableLiveData<List<BaseDataInfoBean.SocialTagBasicListBean?>?>()
    val danmuListLiveData = MutableLiveData<List<BarrageBean>?>()
    val friendStatusLiveData = MutableLiveData<Boolean>()
    /** The shown user's family. */
    val downloadLiveData = MutableLiveData<FamilyDetailBean?>()
    val refreshEvent = MutableLiveData<Boolean>()
    /** The saved avatar's address, or null when saving failed. */
    val saveImageLiveData = MutableLiveData<String?>()

    /** Loads the tags to pick from (the own profile's tag area); tagListLiveData then opens the tag editor. */
    fun reload() = loadTagSelectList()

    fun loadUserInfo(uid: Long) = launch({ loadUserInfoSuspend(uid) }, { loadUserInfoError(it) }, {}, false, false)

    fun loadUserProperty(uid: Long) = launch(
        { loadUserPropertyBody(mapOf("queryUid" to uid.toString())) }, {}, { loadUserPropertyDone() }, false, false
    )

    fun getFamilyDetail() = launchOnMainDispatch({ loadFamilyDetail() }, { familyDetailError(it) }, { familyDetailComplete() }, false, false)

    fun getFollowState() = launchOnMainDispatch({ requestFollowState() }, { onFollowStateError(it) }, { onFollowStateComplete() }, false, false)

    fun loadOtherRoomInfo() = launchOnMainDispatch({ requestOtherRoomInfo() }, { onOtherRoomInfoError(it) }, { onOtherRoomInfoComplete() }, false, false)

    fun getDanmuList() = launchOnMainDispatch({ fetchDanmuListOnce() }, { danmuListError(it) }, { danmuListComplete() }, false, false)

    fun getSendDanmuList() = launchOnMainDispatch({ requestSendDanmuList() }, { sendDanmuListError(it) }, { sendDanmuListDone() }, false, false)

    fun loadTagSelectList() = launchOnMainDispatch({ loadTagSelectListBody() }, { tagSelectListError(it) }, { tagSelectListDone() }, false, false)

    fun sendDanmu(tag: BaseDataInfoBean.BarrageText) = launchOnMainDispatch({ sendDanmuBody(tag) }, { onSendDanmuFailed(it) }, { onSendDanmuDone() }, false, false)

    fun saveUserTag(tags: ArrayList<String>) = launchOnMainDispatch({ saveUserTagBody(tags) }, { onSaveUserTagFailed(it) }, { onSaveUserTagDone() }, false, false)

    fun unBannedUser() = launchOnMainDispatch({ unBannedUserBody() }, {}, {}, false)

    fun reportVisitor() = launch({ reportVisitorBody() }, {}, {}, false, false)

    /** type 1 follows uid, 2 stops following. */
    fun followUser(type: Int, uid: Long) {
        val params = RetrofitController.buildSignV1Header()
        params["type"] = type.toString()
        params["likedUid"] = uid.toString()
        viewModelScope.launch { followUser(params, type) }
    }

    fun updateAvatar(path: String) {
        viewModelScope.launch { AvatarUploadAction(File(path), this@UserInfoViewModel)() }
    }

    /** Downloads the avatar at url into the pictures collection; saveImageLiveData gets url, or null on failure. */
    fun downloadAndSaveImage(url: String) = launch({
        val bytes = URL(url).openStream().use { it.readBytes() }
        val resolver = KSAAppBasicConfig.app!!.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "avatar_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        saveImageLiveData.postValue(url)
    }, { saveImageLiveData.postValue(null) }, { saveImageDone() }, false, false)

    private suspend fun loadUserInfoSuspend(uid: Long) {
        when (val response = service.getUserInfoForSuspend(uid)!!.executeResp()) {
            is ResponseState.Success -> {
                // Null data returns early and leaves isFirstLoad and userInfoLiveData untouched.
                if (response.data == null) return
                isFirstLoad.set(true)
                // postValue may be called off the main thread, but rapid posts deliver only the
                // last value.
                userInfoLiveData.postValue(response.data!!)
                // only users that belong to a family carry a non-zero union id
                if (response.data?.unionId != 0L) {
                    unionId = response.data?.unionId ?: 0
                    getFamilyDetail()
                }
                //设置userInfo
                if (KSAUserInfoController.getInstance().isCurrentUser(uid)) {
                    KSAUserInfoController.getInstance().setUserInfo(response.data)
                }
            }
            is ResponseState.Error -> {
                HxhlLog.e("Load user info failed: ${response.exception}")
                showToast(response.exception.message ?: "")
            }
        }
    }

    /**
     * A missing exception message falls back to empty toast text.
     */
    private suspend fun loadUserInfoError(e: Exception) {
        showToast(e.message ?: "")
    }

    private suspend fun loadUserPropertyBody(paramMap: Map<String, String>) {
        when (val response = service.getUserProperty(paramMap)!!.executeResp()) {
            is ResponseState.Success -> {
                loadingLiveData.postValue(response.data)
            }
            is ResponseState.Error -> {
                HxhlLog.e("Load user property failed: ${response.exception}")
                showToast(response.exception.message ?: "")
            }
        }
    }

    /**
     * The body is empty, so calling this function has no effect.
     */
    private suspend fun loadUserPropertyDone() {
    }

    /**
     * Empty body, so exceptions that reach here are dropped.
     */
    private suspend fun loadUserPropertyError(e: Exception) {}

    /**
     * Empty body, so nothing runs after the user info load.
     */
    private suspend fun loadUserInfoDone() {}

    private suspend fun loadTagSelectListBody() {
        val apiService = RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
        val apiResult = apiService.fetchBaseData()
        // On failure, neither the saved base info nor the LiveData changes.
        if (apiResult?.isSuccess == true) {
            BaseInfoUtil.saveInfo(apiResult.data?.info)
            // The info is saved before the tags are published. setValue must run on the main
            // thread, and null info publishes null.
            tagListLiveData.value = apiResult.data?.info?.socialTagList
        }
    }

    /**
     * Empty body, so tag list failures are dropped without notice.
     */
    private suspend fun tagSelectListError(e: Exception) {}

    /**
     * Empty body, so no cleanup runs after the tag list load.
     */
    private suspend fun tagSelectListDone() {}

    private suspend fun loadFamilyDetail() {
        val pg = linkedMapOf<String, @JvmSuppressWildcards Any>()
        pg["uid"] = UserInfoUtils.getCurrentId()
        pg["familyId"] = unionId
        // Asks for the first page with a single entry.
        pg["pageNo"] = 1
        pg["pageSize"] = 1
        val r = providerServiceLazy.value.getFamilyHomePageDetail(pg)
        // postValue lets this run off the main thread; observers get the value later on it.
        when (val s = r.executeResp()) {
            is ResponseState.Success -> downloadLiveData.postValue(s.data)
            is ResponseState.Error -> showToast(s.exception.message ?: "")
        }
    }

    private suspend fun familyDetailError(e: Exception) {
    }

    private suspend fun familyDetailComplete() {
    }

    /**
     * 获取关注状态
     */
    private suspend fun requestFollowState() {
        // Request is signed, then extended with the current uid and the target uid as text.
        val map = RetrofitController.buildSignV2Header()
        map["uid"] = KSAUserInfoController.instance.currentUid.toString()
        map["isLikeUid"] = targetUid.toString()
        val result = service.isLiked(map)
        when (val state = result!!.executeResp()) {
            is ResponseState.Success -> {
                propertyLiveData.value = state.data
            }

            is ResponseState.Error -> {
                HxhlLog.d(TAG, state.exception.message)
                propertyLiveData.value = false
            }
        }
    }

    /**
     * 获取关注状态出错
     */
    private fun onFollowStateError(e: Exception) {
        // Only logs; it does not reset propertyLiveData.
        HxhlLog.d(TAG, e.message)
    }

    /**
     * 获取关注状态结束
     */
    private fun onFollowStateComplete() {

    }

    /**
     * 获取好友状态
     */
    fun getFriendshipStatus() {
        // Checks a single uid, so only the first result entry is read.
        V2TIMManager.getFriendshipManager().checkFriend(listOf(targetUid.toString()), 2, object: V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
            override fun onSuccess(result: List<V2TIMFriendCheckResult>?) {
                if (result != null && result.isNotEmpty()) {
                    // Only resultType 3 counts as friend.
                    val isFriend = result[0]?.resultType == 3
                    // postValue, because the SDK callback may arrive off the main thread.
                    friendStatusLiveData.postValue(isFriend)
                }
            }

            override fun onError(code: Int, desc: String) {

            }
        })
    }

    private suspend fun requestOtherRoomInfo() {
        // Throws if no room module provider has been set.
        val mRoomModuleProvider = ProviderManager.mRoomModuleProvider!!
        val result = mRoomModuleProvider.getOtherUserRoomInfo(targetUid)
        when (val state = result!!.executeResp()) {
            is ResponseState.Success -> {
                val data: RoomInfo? = state.data
                // A successful call with no body leaves avatarLiveData unchanged.
                if (data != null) {
                    // A null or non-positive userUid counts as having no room.
                    if ((data.userUid ?: 0L) > 0L) {
                        avatarLiveData.value = data
                    }else{
                        avatarLiveData.value = null
                    }
                }
            }

            is ResponseState.Error -> {
                // Shows the error tip, then clears any earlier room.
                ErrorTipUtil.show(state.exception)
                avatarLiveData.value = null
            }
        }
    }

    /**
     * Empty body; calling it changes no state.
     */
    private suspend fun onOtherRoomInfoError(e: Exception) {

    }

    /**
     * Empty body; calling it changes no state.
     */
    private suspend fun onOtherRoomInfoComplete() {

    }

    private suspend fun fetchDanmuListOnce() {
        val pg = linkedMapOf<String, @JvmSuppressWildcards Any>()
        pg["uid"] = UserInfoUtils.getCurrentIdLong()
        pg["receiveUid"] = targetUid
        // Both ids are sent, so the list is for the current user and targetUid together.
        val r = service.listBarrages(pg)
        // On error danmuListLiveData keeps its previous value.
        when (val s = r!!.executeResp()) {
            is ResponseState.Success -> danmuListLiveData.value = s.data
            is ResponseState.Error -> {}
        }
    }

    private suspend fun danmuListError(e: Exception) {
    }

    private suspend fun danmuListComplete() {
    }

    private suspend fun requestSendDanmuList() {
        // Builds its own ApiResourceService rather than using the view model's service.
        val service = RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
        val result = service.fetchBaseData()
        // On failure nothing is saved and roomInfoLiveData keeps its value.
        if (result?.isSuccess == true) {
            BaseInfoUtil.saveInfo(result.data?.info)
            // Null whenever data, info or the list is missing.
            roomInfoLiveData.value = result.data?.info?.barrageDefaultList
        }
    }

    /**
     * Empty body, so a failed send is neither logged nor shown.
     */
    private suspend fun sendDanmuListError(e: Exception) {
    }

    /**
     * Empty body, so nothing runs after the danmu list send finishes.
     */
    private suspend fun sendDanmuListDone() {
    }

    /**
     * 发送弹幕
     */
    private suspend fun sendDanmuBody(tag: BaseDataInfoBean.BarrageText) {
        val result = service.addBarrage(
            mutableMapOf(
                "uid" to UserInfoUtils.getCurrentIdLong(),
                "receiveUid" to targetUid,
                "barrageTextEn" to (tag.barrageTextEn ?: ""),
                "barrageTextAr" to (tag.barrageTextAr ?: "")
            )
        )!!.executeResp()

        when (result) {
            is ResponseState.Success<*> -> {
                MyToastUtils.show(DesignSystemResources.string.text_operate_success)
                // The barrage list is refetched only after a successful send.
                getDanmuList()
            }
            is ResponseState.Error -> {
                // Only RemoteApiException failures show a toast. Any other error is silent.
                if (result.exception is RemoteApiException) {
                    val e = result.exception as RemoteApiException
                    // Code 401009 shows text_user_praise_used_up. Every other server code shows the
                    // generic failure text.
                    if (e.code == 401009) {
                        showToast(ResUtils.getString(DesignSystemResources.string.text_user_praise_used_up))
                    } else {
                        showToast(ResUtils.getString(DesignSystemResources.string.text_operate_fail))
                    }
                }
            }
        }
    }

    /**
     * The body is empty, so calling this function has no effect.
     */
    private suspend fun onSendDanmuFailed(e: Exception) {
    }

    /**
     * The body is empty, so calling this function has no effect.
     */
    private suspend fun onSendDanmuDone() {
    }

    /**
     * 保存用户标签
     *
     * 调用接口 updateUser 更新用户标签，成功后更新本地缓存
     *
     * @param tags 标签ID列表
     */
    private suspend fun saveUserTagBody(tags: ArrayList<String>) {
        // Tag IDs go out as one comma-separated string, so ["3", "7"] becomes "3,7".
        val idStr = tags.joinToString(",")
        val result = service.updateUser(mapOf("socialTagIds" to idStr))!!.executeResp()

        when (result) {
            is ResponseState.Success -> {
                // 从 tagListLiveData 中还原标签的 id、nameEn、nameAr
                val socialTagList = ArrayList<SocialTagListBean>()
                // Looping over tags first keeps the cached order of tags. An ID missing from
                // tagListLiveData is dropped, and one matched under several parents is added once per
                // match.
                for (targetId in tags) {
                    tagListLiveData.value?.forEach { parent ->
                        parent?.children?.forEach { child ->
                            if (child.id.toString() == targetId) {
                                socialTagList.add(
                                    SocialTagListBean(
                                        id = child.id,
                                        nameEn = child.nameEn,
                                        nameAr = child.nameAr
                                    )
                                )
                            }
                        }
                    }
                }

                // 更新本地缓存
                KSAUserInfoController.getInstance().userInfoEntity?.let { entity ->
                    entity.socialTagList = socialTagList
                    // The cache changes only when userInfoEntity is non-null. The same entity, now
                    // changed, is passed back.
                    KSAUserInfoController.getInstance().setUserInfo(entity)
                }
            }

            is ResponseState.Error -> {
                val msg = result.exception.message ?: ""
                showToast(msg)
            }
        }
    }

    /**
     * The body is empty, so calling this function has no effect.
     */
    private suspend fun onSaveUserTagFailed(e: Exception) {
    }

    /**
     * The body is empty, so calling this function has no effect.
     */
    private suspend fun onSaveUserTagDone() {
    }

    /**
     * 取消拉黑
     */
    private suspend fun unBannedUserBody() {
        val result = tagServiceLazy.value.unbanUser(
            mutableMapOf("targetUid" to targetUid)
        ).executeResp()

        // On success the target's info is reloaded. An error without a message shows no toast.
        when (result) {
            is ResponseState.Success<*> ->
                loadUserInfoSuspend(targetUid)

            is ResponseState.Error ->
                result.exception.message?.let { showToast(it) }
        }
    }

    /**
     * 上报访客
     */
    private suspend fun reportVisitorBody() {
        service.saveVisitor(mapOf("beVisitorUid" to targetUid.toString()))
            .executeApiOnResultMsgSuspend()
    }

    private suspend fun followUser(
        params: Map<String, String>,
        type: Int
    ) {
        // Each state is handled as it arrives; this call suspends until the flow completes.
        toResult { praiseUser(params) }.collect { handleFollowResult(it, type) }
    }

    /**
     * providerServiceLazy holds the APIForFamilyImService that serves fans/like.
     */
    private suspend fun praiseUser(params: Map<String, String>): ApiServiceResult<Any> =
        providerServiceLazy.value.praiseUserSuspend(params)

    private fun handleFollowResult(
        result: ApiResult<Any>,
        type: Int
    ) {
        // Loading is switched on at Start and off only at Complete.
        when (result) {
            is ApiResult.Start -> {
                setLoading(true)
            }

            is ApiResult.Success -> {
                MyToastUtils.show(result.message)
                // LiveData.value is set here, so this must run on the main thread.
                avatarUpdateLiveData.value = type
                // True only for type 1; every other type posts false.
                propertyLiveData.value = type == 1
            }

            is ApiResult.Error -> {
                ErrorTipUtil.show(result.exception)
            }

            is ApiResult.Complete -> {
                setLoading(false)
            }

            else -> {}
        }
    }

    private suspend fun saveImageDone() {

    }

    companion object {
        const val TAG = "UserInfoViewModel"
    }
}

//获取系统弹幕预设数据
object SendDanmuListToken : com.google.gson.reflect.TypeToken<List<BaseDataInfoBean.BarrageText>>()

/**
 * Subclassing TypeToken keeps the list element type that erasure would otherwise drop for Gson.
 */
private class TagSelectListType : com.google.gson.reflect.TypeToken<List<BaseDataInfoBean.SocialTagBasicListBean?>?>()
