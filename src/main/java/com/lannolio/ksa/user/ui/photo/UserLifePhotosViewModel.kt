/*
 * Manages the signed-in user's life photos and the photos of another user. Local images are
 * uploaded first, then checked by URL. A checked image is either handed back to the screen through
 * checkedUrlLiveData or saved as a new photo. The view model also replaces the ordered photo list,
 * deletes photos, loads another user's photos, and likes a photo, which also sends an IM custom
 * message to its owner. Every call reads userId, so it must be set first. Results reach the screen
 * through the UnPeekLiveData fields and toasts, and most successful writes reload the user info.
 */
package com.lannolio.ksa.user.ui.photo

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UploadUtils
import com.lannolio.star.user.model.UserPhotoMultiItem
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.mivenix.lib.core.getStringById
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.bean.custom.PraisePhotoC2CBean
import designSystem.R
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class UserLifePhotosViewModel  : BaseViewModel() {
    /**
     * Built by lazy, so the Retrofit service is created once, on first use, and shared by every
     * request below.
     */
    private val apiService by lazy { RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java) }
    /**
     * Always receives a list from getOtherUserLifePhoto, empty on failure or when there is no
     * data, so observers never see null from that path.
     */
    val otherPhotosLiveData = UnPeekLiveData<List<UserPhotoMultiItem>>()
    val checkedUrlLiveData = UnPeekLiveData<String>()
    val finishLiveData = UnPeekLiveData<Boolean>()
    /**
     * Carries the adapter position together with the same item object after its like fields were
     * changed in place.
     */
    val likeLiveData = UnPeekLiveData<Pair<Int, UserPhotoMultiItem>>()

    /**
     * Only when this is true does padPhotoList add null slots.
     */
    var showPlaceholder = false
    /** Set while the own photos were changed and the list is not saved yet. */
    var hasUnsavedChanges = false
    /**
     * Sent as uid for replacement, as queryUid when listing, and as the IM receiver ID when
     * liking.
     */
    var userId = 0L

    // 不足6张时用null补位
    fun padPhotoList(list: MutableList<UserPhotoMultiItem>): List<UserPhotoMultiItem?> {
        // Example: with showPlaceholder true and 4 photos, compensate is 2, so two nulls are added
        // and the result has 6 entries. With 6 or more photos, or with the flag off, the same list
        // instance is returned unchanged.
        if (showPlaceholder && list.size < 6) {
            // Copying keeps the nulls out of the caller's mutable list.
            val newList = ArrayList<UserPhotoMultiItem?>(list)
            val compensate = 6 - list.size
            for (i in 0 until compensate) {
                newList.add(null)
            }
            return newList
        }
        return list
    }

    /**
     * 替换生活照
     */
    fun swrapPicToService(isNeedFinish: Boolean, tempArrayList: ArrayList<String>) {
        // The whole ordered URL list is sent in one request. On success the user info is reloaded,
        // and then the screen either finishes or shows a success toast.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val params: MutableMap<String, Any> = linkedMapOf()
                params["uid"] = userId
                //"url1,url2,url3"
                params["photoStr"] = tempArrayList.joinToString(",")
                apiService.replacePhotos(params).executeApiOnResultMsgSuspend()
            }
            if (result.apiState) {
                //更新个人信息
                KSAUserInfoController.getInstance().apply { loadCurrentLoginUserInfo(userId) }
                if (isNeedFinish) finishLiveData.value = true
                else
                    showToast(ResUtils.getString(R.string.text_operate_success))
            } else {
                showToast(result.message ?: "")
            }
        }
    }

    /**
     * 更新生活照，isDrag 为 true 时校验通过后只回传URL，否则新增保存
     */
    fun updateLifePhoto(avatar: String, isDrag: Boolean) {
        val imgFile = File(avatar)
        // A missing file returns before the loading flag is set, so nothing is shown to the user.
        if (!imgFile.exists()) return

        viewModelScope.launch {
            // The loading flag stays on across the upload, the check and the optional save. It is
            // cleared in checkLifePhoto or addPicToLifePhoto, depending on the branch taken.
            setLoading(true)
            val result = withContext(Dispatchers.IO) {
                UploadUtils.instance.uploadAvatar(imgFile)
            }
            if (result.isSuccess)
                // isSuccess is checked first, so getOrThrow here yields the uploaded URL instead
                // of throwing.
                checkLifePhoto(isDrag, result.getOrThrow())
            else {
                setLoading(false)
                showToast(result.exceptionOrNull()?.message ?: "")
            }
        }
    }

    /**
     * 通过URL校验图片
     */
    private fun checkLifePhoto(isDrag: Boolean, url: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The signed header map doubles as the request parameters, with the URL and origin
                // added to it.
                val hashMap = RetrofitController.buildSignV2Header()
                hashMap["url"] = url
                hashMap["origin"] = "4"
                apiService.checkImageResult(hashMap).executeApiOnResultMsgSuspend()
            }
            if (result.apiState) {
                if (isDrag) {
                    // In the drag path no save follows, so loading ends here. In the other path
                    // addPicToLifePhoto clears it.
                    setLoading(false)
                    // 回传校验通过的URL
                    checkedUrlLiveData.postValue(url)
                } else {
                    // 新增保存生活照
                    addPicToLifePhoto(url)
                }
            } else {
                setLoading(false)
                // A missing server message falls back to the generic failure text.
                showToast(result.message ?: ResUtils.getString(R.string.text_operate_fail))
            }
        }
    }


    /**
     * 新增保存生活照
     */
    private fun addPicToLifePhoto(avatar: String) {
        viewModelScope.launch {
            // Unlike the other methods, the result is handled inside the IO block, including the
            // user info reload and the toast.
            withContext(Dispatchers.IO) {
                val params: MutableMap<String, String> = linkedMapOf()
                params["photoStr"] = avatar
                val result = apiService.uploadPhoto(params).executeApiOnResultMsgSuspend()
                if (result.apiState) {
                    //更新个人信息
                    KSAUserInfoController.getInstance()
                        .loadCurrentLoginUserInfo(userId)
                } else {
                    showToast(result.message ?: "")
                }
            }
            // Runs after the IO block returns, whatever the result, and ends the loading that
            // updateLifePhoto started.
            setLoading(false)
        }
    }

    /**
     * 删除照片
     */
    fun deletePhoto(pid: Long) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The photo ID is sent as a string, and no loading indicator is shown.
                apiService.deletePhoto(linkedMapOf("pid" to pid.toString())).executeApiOnResultMsgSuspend()
            }
            if (result.apiState)
                //更新个人信息
                KSAUserInfoController.getInstance()
                .apply { loadCurrentLoginUserInfo(userId) }
            else
                showToast(result.message ?: "")
        }
    }

    fun getOtherUserLifePhoto() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val params: MutableMap<String, Any> = linkedMapOf()
                // uid is the viewer and queryUid is the user whose photos are listed.
                params["uid"] = KSAUserInfoController.getInstance().getCurrentUid()
                params["queryUid"] = userId
                apiService.listOtherPhotos(params).executeApiOnResultMsgSuspend()
            }
            if (result.apiState)
                otherPhotosLiveData.value = result.apiData?.result ?: arrayListOf()
            else
                otherPhotosLiveData.value = arrayListOf()
        }
    }


    /**
     * 点赞
     */
    fun likePhoto(
        item: UserPhotoMultiItem,
        position: Int,
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val params: MutableMap<String, Any> = linkedMapOf()
                params["uid"] = KSAUserInfoController.getInstance().getCurrentUid()
                params["pid"] = item.pid
                apiService.likePhoto(params).executeApiOnResultMsgSuspend()
            }
            // On failure the item is left unchanged and no IM message is sent.
            if (!result.apiState) {
                showToast(result.message ?: getStringById(R.string.text_operate_fail))
            } else {
                //更新点赞数据
                item.likeCount = (item.likeCount ?: 0) + 1
                // A null likeCount counts as 0, so null becomes 1 and 3 becomes 4. The item is
                // changed in place before being emitted.
                item.likeStatus = 1   // 更新数据
                likeLiveData.value = Pair(position, item)
                val photoUrl = item.photoUrl
                // 发送IM点赞照片
                suspendCancellableCoroutine<Boolean> { continuation ->
                    // 1. 创建点赞照片的自定义消息体
                    val chatMessage = PraisePhotoC2CBean().apply {
                        this.f = 207
                        this.photoUrl = photoUrl
                    }
                    // The bean is turned into JSON and then into UTF-8 bytes to form the custom
                    // message payload.
                    val customMessageStr = Gson().toJson(chatMessage, PraisePhotoC2CBean::class.java)
                    // 2. 创建自定义消息
                    val messageManager = V2TIMManager.getMessageManager()
                    // The localized praise text is passed alongside the payload as the message
                    // description.
                    val messageInfo = messageManager.createCustomMessage(
                        customMessageStr.toByteArray(
                            Charsets.UTF_8),
                        ResUtils.getString(R.string.text_user_this_photo_is_really_great),
                        null)
                    // 3. 发送消息
                    messageManager.sendMessage(
                        messageInfo,
                        userId.toString(), // 接收者ID
                        null,  // 发送给群，只需要指定groupID
                        V2TIMMessage.V2TIM_PRIORITY_NORMAL,  // 消息优先级
                        false,   // 是否在线用户才能收到，高频消息可以设置为true
                        V2TIMOfflinePushInfo().apply {
                            // The offline push uses the same praise text as the message
                            // description.
                            desc = getStringById(R.string.text_user_this_photo_is_really_great)
                        }, // 离线消息推送
                        object : V2TIMSendCallback<V2TIMMessage?> {
                            override fun onSuccess(data: V2TIMMessage?) {
                                // 消息发送成功
                                continuation.resume(true)
                            }

                            override fun onError(code: Int, desc: String) {
                                // 消息发送失败
                                continuation.resume(false)
                            }

                            // Progress events are ignored. Only success or error resumes the
                            // continuation.
                            override fun onProgress(progress: Int) {
                                // 消息发送进度
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Replaces the list with one that contains url, then deletes the new photo ID at the same
     * index as url. Example: list [a,b,c] with url b gives index 1. If the server returns IDs
     * [11,12,13], ID 12 is deleted.
     */
    fun swrapPicAndDelete(
        tempArrayList: ArrayList<String>,
        url: String,
    ) {
        viewModelScope.launch {
            //1.找到需删除的照片下标
            var posPid = -1
            // Every match overwrites posPid, so with duplicate URLs the last index wins.
            tempArrayList.forEachIndexed { index, itemUrl ->
                if (itemUrl == url) posPid = index
            }
            // If url is not in the list, no request is sent.
            if (posPid < 0) {
                showToast(ResUtils.getString(R.string.text_operate_fail))
                return@launch
            }
            //2.调用替换接口
            val result1 = withContext(Dispatchers.IO) {
                val params: MutableMap<String, Any> = linkedMapOf()
                params["uid"] = userId
                //"url1,url2,url3"
                params["photoStr"] = tempArrayList.joinToString(",")
                apiService.replacePhotos(params).executeApiOnResultMsgSuspend()
            }
            if (result1.apiState) {
                // apiData is read as the list of photo IDs, in the same order as the URLs that
                // were sent.
                val pList = result1.apiData
                if (pList != null) {
                    var needDeletePid = 0L
                    pList.forEachIndexed { index, pid ->
                        //新增照片下标与需删除的照片下标一致，就可以拿到新增pid
                        if (posPid == index) needDeletePid = pid.toLong()
                    }
                    // If the index is past the returned list, or the ID is not positive, the
                    // replacement stays on the server, but nothing is deleted and the user info is
                    // not reloaded.
                    if (needDeletePid > 0L) {
                        // 3.调用删除接口
                        val result2 = withContext(Dispatchers.IO) {
                            apiService.deletePhoto(linkedMapOf("pid" to needDeletePid.toString())).executeApiOnResultMsgSuspend()
                        }
                        if (result2.apiState) {
                            //更新个人信息
                            KSAUserInfoController.getInstance().apply { loadCurrentLoginUserInfo(userId) }
                        } else {
                            showToast(result2.message ?: ResUtils.getString(R.string.text_operate_fail))
                        }
                    } else {
                        showToast(ResUtils.getString(R.string.text_operate_fail))
                        return@launch
                    }
                } else {
                    // A successful replacement with no ID list still ends with a toast and no
                    // deletion.
                    showToast(result1.message ?: ResUtils.getString(R.string.text_operate_fail))
                }

            } else {
                showToast(result1.message ?: ResUtils.getString(R.string.text_operate_fail))
                return@launch
            }
        }
    }

}
