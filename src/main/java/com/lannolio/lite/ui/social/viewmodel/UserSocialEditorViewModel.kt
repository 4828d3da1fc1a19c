/*
 * Backs a chat settings screen for one conversation, either a one-to-one chat or a group depending
 * on isGroup, with the target id in uid. Read methods are mostly suspend functions that wrap IM
 * SDK callbacks in suspendCancellableCoroutine and post results to UnPeekLiveData fields that the
 * screen observes. An SDK error resumes without posting, so the field keeps its prior value. Write
 * methods call the SDK or the backend SocialApiService and set the matching field on success. For
 * the blacklist, friend deletion and the screenshot switch, a failure sets the field back to its
 * pre-toggle state. Callers must set isGroup, uid and conversationId first, because most methods
 * read them instead of taking arguments.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.TIMChatUtils
import obrinex.R
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class UserSocialEditorViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "UserSocialEditorViewMod"
        private const val FRIEND_RELATION_INVALID_CODE = 401

        /**
         * Error code for the RemoteApiException that updateFriendRemark reports when uid does not
         * parse to a positive Long, before any request is made.
         */
        private const val PARAM_ERROR_CODE = 1900
    }

    /**
     * Picks the group branch over the one-to-one branch in getConversationAttributes,
     * sendCustomMessage, clearAllMessage, setMute and switchRecordScreen.
     */
    var isGroup = false

    /// 会话
    private var mV2TIMConversation: V2TIMConversation? = null

    /// 群id 或者用户id
    var uid: String = ""
    /**
     * Id of the IM conversation, used to fetch and pin it and in the delete and exit calls made
     * after a friend is removed.
     */
    var conversationId: String = ""

    /// 是否置顶
    var isPinnedLiveEvent = UnPeekLiveData<Boolean>()

    /// imName
    var showNameLiveEvent = UnPeekLiveData<String>()

    /// 是否消息免打扰
    var isMuteLiveEvent = UnPeekLiveData<Boolean>()

    /// 是否加入黑名单
    var isBlackLiveEvent = UnPeekLiveData<Boolean>()

    /// 是否存在c2c的历史消息
    var hasC2CHistoryMessageLiveEvent = UnPeekLiveData<Boolean>()

    /// 是否展示删除好友
    var isShowDeleteFriendLiveEvent = UnPeekLiveData<Boolean>()

    /// 是否允许截图
    var isAllowTakeScreenshotLiveEvent = UnPeekLiveData<Boolean>()
    /**
     * Always computed through getFriendDisplayName, so it is never blank while uid is non-blank.
     */
    val friendDisplayNameLiveEvent = UnPeekLiveData<String>()

    // 修改好友备注成功事件
    val friendRemarkUpdateSuccessEvent = UnPeekLiveData<String>()
    /**
     * Receives either the local invalid-uid exception or the throwable handed to
     * updateFriendRemark's error lambda.
     */
    val friendRemarkUpdateErrorEvent = UnPeekLiveData<Exception>()
    /**
     * Fallback used by getFriendDisplayName once the remark and nickname are both blank; it is not
     * assigned anywhere in this class.
     */
    var fallbackDisplayName = ""
    /**
     * Remark last fetched or last saved; when a remark fetch fails it keeps its earlier value and
     * is reused for the display name.
     */
    var currentRemark = ""
    /**
     * Nickname from the friend's profile, filled only by getFriendRemarkInfo.
     */
    private var friendNickName = ""

    /**
     * Both TUICore calls share one param map, and isGroupChat is fixed to false because this runs
     * only after deleteFriend succeeds; the first call deletes the conversation and the second
     * exits the chat.
     */
    private fun dealImFriendRelationView() {
        val param: MutableMap<String?, Any?> = HashMap()
        param["conversationId"] = conversationId
        param["chatId"] = uid
        param["isGroupChat"] = false
        TUICore.callService(
            "TUIConversationService", "deleteConversation",
            param
        )
        TUICore.callService(
            "TUIChatService",
            "exitChat",
            param
        )
    }

    /**
     *  拉取是否允许截屏的设置
     */
    suspend fun getConversationAttributes() {
        // In groups only the owner reads the attribute; everyone else returns with the field
        // untouched.
        if (isGroup) {
            if (!isGroupOwner()) {
                return
            }
            // Resuming in both callbacks means the suspend call always returns, whether or not
            // anything was posted.
            suspendCancellableCoroutine<Unit> {continuation ->
                V2TIMManager.getGroupManager()
                    .getGroupAttributes(uid, mutableListOf("isNotAllowTakeScreenshot"),
                        object : V2TIMValueCallback<MutableMap<String?, String?>?> {
                            override fun onSuccess(t: MutableMap<String?, String?>?) {
                                HxhlLog.d(
                                    "group checkNeedShowScreen",
                                    "t?.get(isNotAllowTakeScreenshot) =" + t?.get("isNotAllowTakeScreenshot"),
                                )
                                // Screenshots count as allowed only when the attribute parses to
                                // 0: "0" gives true, "1" gives false, and a missing or non-numeric
                                // value also gives false.
                                isAllowTakeScreenshotLiveEvent.postValue(
                                    t?.get("isNotAllowTakeScreenshot")?.toIntOrNull() == 0
                                )
                                continuation.resume(Unit)
                            }

                            override fun onError(code: Int, desc: String?) {
                                continuation.resume(Unit)
                            }
                        })
            }
        } else {
            // A uid that is not numeric ends the one-to-one lookup with nothing posted.
            val targetUid = uid.toLongOrNull() ?: return
            // The request map starts with the current user's id; the next line passes it, with
            // targetUid and a key name, to a helper before the request is made.
            val receiveMap = mutableMapOf<String, Any?>()
            receiveMap["uid"] = UserInfoUtils.getCurrentIdLong()
            OutlinedAppHelpers.v(targetUid, receiveMap,"targetUid")
            val result = service.getChatScreenRecordSetting(receiveMap)
            when (val getChatScreenRecordSettingRes =
                result.executeResp()) {
                is ResponseState.Success -> {
                    // TIMChatUtils resolves the current user's setting toward this target from the
                    // response data, and that Boolean becomes the switch state; an error response
                    // posts nothing.
                    val me = TIMChatUtils.getInstance().getMyToTargetScreenStatus(
                        getChatScreenRecordSettingRes.data,
                        targetUid
                    )
                    isAllowTakeScreenshotLiveEvent.postValue(me)
                }
                is ResponseState.Error -> {
                }
            }
        }
    }

    /**
     *  拉取conversation信息
     */
    suspend fun getConversationInfo() {
        // Only success stores the conversation and posts its pin state and name, which default to
        // false and an empty string when the result is null.
        suspendCancellableCoroutine<Unit> {continuation ->
            V2TIMManager.getConversationManager()
                .getConversation(
                    conversationId,
                    object : V2TIMValueCallback<V2TIMConversation?> {
                        override fun onError(
                            code: Int,
                            desc: String?,
                        ) {
                            continuation.resume(Unit)
                        }

                        override fun onSuccess(t: V2TIMConversation?) {
                            mV2TIMConversation = t
                            isPinnedLiveEvent.postValue(t?.isPinned ?: false)
                            showNameLiveEvent.postValue(t?.showName ?: "")
                            continuation.resume(Unit)
                        }
                    },
                )
        }
    }

    /**
     * Returns the first non-blank of name, friendNickName, fallbackDisplayName and uid, in that
     * order. For example, a blank remark with nickname "Ann" gives "Ann", and if all three are
     * blank the result is uid.
     */
    fun getFriendDisplayName(name: String): String {
        return name.ifBlank {
            friendNickName.ifBlank {
                fallbackDisplayName.ifBlank { uid }
            }
        }
    }

    suspend fun getFriendRemarkInfo() {
        suspendCancellableCoroutine<Unit> {continuation ->
            V2TIMManager.getFriendshipManager()
                .getFriendsInfo(
                    listOf(uid),
                    object : V2TIMValueCallback<List<V2TIMFriendInfoResult?>?> {
                        override fun onError(
                            errorCode: Int,
                            errorMessage: String?,
                        ) {
                            // On error the last known remark is kept, so the name still resolves
                            // through the nickname and the fallbacks.
                            friendDisplayNameLiveEvent.postValue(getFriendDisplayName(currentRemark))
                            continuation.resume(Unit)
                        }

                        override fun onSuccess(result: List<V2TIMFriendInfoResult?>?) {
                            // Takes the first entry whose resultCode is 0. If no entry qualifies,
                            // the remark and nickname both become empty and the name falls back to
                            // fallbackDisplayName or uid.
                            val friendInfoResult =
                                result?.firstOrNull { it?.resultCode == 0 }?.friendInfo
                            currentRemark = friendInfoResult?.friendRemark.orEmpty()
                            friendNickName = friendInfoResult?.userProfile?.nickName.orEmpty()
                            friendDisplayNameLiveEvent.postValue(getFriendDisplayName(currentRemark))
                            continuation.resume(Unit)
                        }
                    },
                )
        }
    }

    /**
     * Created on first access and reused for every backend request in this view model.
     */
    val service: SocialApiService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, SocialApiService::class.java)
    }

    fun updateFriendRemark(remark: String) {
        val targetUid = uid.toLongOrNull()
        // Zero, negative or non-numeric ids are rejected locally: the error event fires and no
        // request is sent.
        if (targetUid == null || targetUid <= 0L) {
            friendRemarkUpdateErrorEvent.value = RemoteApiException(PARAM_ERROR_CODE, "Invalid targetUid")
            return
        }

        // Trimmed once, so the stored remark, the request and every event carry the same value. An
        // all-space remark becomes empty, which makes the display name fall back to the nickname.
        val normalizedRemark = remark.trim()
        launchOnMainDispatch(
            block = {
                val receiveMap = mutableMapOf<String, Any?>()
                receiveMap["uid"] = UserInfoUtils.getCurrentIdLong()
                receiveMap["targetUid"] = targetUid
                receiveMap["remark"] = normalizedRemark

                val result = service.updateFriendRemark(receiveMap)
                when (val updateRemarkRes = result.executeResp()) {
                    is ResponseState.Success -> {
                        // currentRemark is updated before the name is derived, so later reads
                        // match what the server accepted. The TUICore event then goes to its
                        // listeners, and the success event fires last.
                        currentRemark = normalizedRemark
                        friendDisplayNameLiveEvent.postValue(getFriendDisplayName(normalizedRemark))
                        notifyFriendDisplayNameChanged(normalizedRemark)
                        friendRemarkUpdateSuccessEvent.value = normalizedRemark
                    }

                    is ResponseState.Error -> {
                        // Rethrown rather than posted here, which leaves the error event to the
                        // error lambda passed below.
                        throw updateRemarkRes.exception
                    }
                }
            },
            error = { throwable ->
                friendRemarkUpdateErrorEvent.value = throwable
            },
            loading = false,
            needShowErrorToast = false
        )
    }

    /**
     * Broadcasts the friend id and the new remark through TUICore under the friend-info-changed
     * event; a blank remark is sent as it is.
     */
    fun notifyFriendDisplayNameChanged(remark: String) {
        TUICore.notifyEvent(
            "eventFriendInfoChanged",
            "eventFriendRemarkChanged",
            mapOf(
                "friendId" to uid,
                "friendRemark" to remark
            )
        )
    }

    /**
     * Restores the switch to its state before the toggle (!checked) and shows a failure toast.
     * Every failure path in switchRecordScreen ends here.
     */
    private fun rollbackRecordScreenSwitch(checked: Boolean) {
        isAllowTakeScreenshotLiveEvent.value = !checked
        showToast(ResUtils.getString(R.string.operate_fail))
    }

    /**
     *  发送自定义消息
     */
    fun sendCustomMessage(
        allowTakeScreenshot: Boolean,
        retryCount: Int = 1,
    ) {
        // The payload carries the new setting as isNotAllowTakeScreenshot: 1 when screenshots are
        // disallowed and 0 when allowed, the same encoding as the group attribute.
        val jsonObject = JSONObject()
        jsonObject.put("f", 205)
        jsonObject.put("isNotAllowTakeScreenshot", if (!allowTakeScreenshot) 1 else 0)
        val jsonString: String = jsonObject.toString()
        val messageManager = V2TIMManager.getMessageManager()
        val v2TIMMessage = messageManager.createCustomMessage(jsonString.toByteArray(), "", null)
        // Excluded from the last-message preview and the unread count, so sending this setting
        // does not change how the conversation shows in the list.
        v2TIMMessage.isExcludedFromLastMessage = true
        v2TIMMessage.isExcludedFromUnreadCount = true
        // sendMessage takes the receiver user id second and the group id third, so uid goes in the
        // third slot for groups and in the second for one-to-one chats.
        if (isGroup) {
            V2TIMManager.getMessageManager()
                .sendMessage(
                    v2TIMMessage,
                    null,
                    uid,
                    0,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onProgress(progress: Int) {}

                        override fun onError(
                            code: Int,
                            desc: String?,
                        ) {
                            // Each retry builds a new message with one fewer retry left. With the
                            // default retryCount of 1 there are at most two sends, and a final
                            // failure posts nothing and shows no toast.
                            if (retryCount > 0) {
                                sendCustomMessage(allowTakeScreenshot, retryCount - 1)
                            }
                        }

                        // Success posts the setting again and shows the success toast; for
                        // one-to-one chats, switchRecordScreen has already posted it before
                        // calling this method.
                        override fun onSuccess(message: V2TIMMessage?) {
                            isAllowTakeScreenshotLiveEvent.postValue(allowTakeScreenshot)
                            showToast(ResUtils.getString(R.string.operate_success))
                        }
                    },
                )
        } else {
            V2TIMManager.getMessageManager()
                .sendMessage(v2TIMMessage, uid, null, 0, false, null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onProgress(progress: Int) {}

                        override fun onError(
                            code: Int,
                            desc: String?,
                        ) {
                            if (retryCount > 0) {
                                sendCustomMessage(allowTakeScreenshot, retryCount - 1)
                            }
                        }

                        override fun onSuccess(message: V2TIMMessage?) {
                            isAllowTakeScreenshotLiveEvent.postValue(allowTakeScreenshot)
                            showToast(ResUtils.getString(R.string.operate_success))
                        }
                    })
        }
    }

    /**
     * Writes the attribute with the inverse sense, "0" when allowed and "1" when not, which
     * matches what getConversationAttributes reads. The callback result becomes true or false.
     */
    private suspend fun setGroupAttriaScreen(allowTakeScreenshot: Boolean):Boolean{
        return suspendCancellableCoroutine { continuation ->
                val map = hashMapOf(
                    "isNotAllowTakeScreenshot" to if (allowTakeScreenshot) "0" else "1"
                )
                V2TIMManager.getGroupManager().setGroupAttributes(
                    uid,
                    map,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            continuation.resume(true)
                        }
                        override fun onError(code: Int, desc: String?) {
                            continuation.resume(false)
                        }
                    })
            }
    }

    /**
     * 拉黑 解除拉黑
     */
    fun addOrRemoveUserToBlack(isAddToBlack: Boolean) {
        // Success sets the field to the requested state. An error response or a thrown failure
        // sets it to the opposite, so a failed add shows the user as not blacklisted and a failed
        // remove shows them as blacklisted.
        launchOnMainDispatch(
            block = {
                val receiveMap = mutableMapOf<String, Any?>()
                receiveMap["uid"] = UserInfoUtils.getCurrentId()
                receiveMap["targetUid"] = uid
                val result =
                    if (isAddToBlack) service.addBlackUser(receiveMap) else service.removeBlackUser(receiveMap)
                when (result.executeResp()) {
                    is ResponseState.Success -> {
                        isBlackLiveEvent.value = isAddToBlack
                    }

                    is ResponseState.Error -> {
                        isBlackLiveEvent.value = !isAddToBlack
                    }
                }
            },
            error = { _ ->
                isBlackLiveEvent.value = !isAddToBlack
            },
            complete = {}
        )
    }

    /**
     * 检查用户信息
     */
    suspend fun checkFriendsInfo() {
        val result = service.checkFriendRelation(uid, OutlinedAppHelpers.c(KSAUserInfoController.instance))
        // Posts true only for a non-null result whose status is 3. Any other status posts false,
        // and a failed request posts nothing.
        when (val checkFriendsInfoRes = result.executeResp()) {
            is ResponseState.Success -> isShowDeleteFriendLiveEvent.postValue(checkFriendsInfoRes.data != null && checkFriendsInfoRes.data!!.status == 3)
            else -> {
            }
        }
    }

    /**
     *   清空聊天历史消息
     */
    fun clearAllMessage() {
        // Each branch clears local history for the target, raises a TUICore event carrying the
        // group or friend id, and shows a success toast. A failure shows the hint with the SDK
        // code and description appended.
        if (isGroup) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(uid, object : V2TIMCallback {
                override fun onSuccess() {
                    TUICore.notifyEvent(
                        "eventGroup",
                        "eventSubKeyGroupClearMessage",
                        mapOf(
                            "groupId" to uid
                        ),
                    )
                    showToast(ResUtils.getString(R.string.operate_success))
                }

                override fun onError(code: Int, desc: String?) {
                    showToast(
                        ResUtils.getString(com.lannolio.lite.commom.R.string.fail_operation_hint) + code
                                + " " + desc,
                    )
                }
            })
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(uid, object : V2TIMCallback {
                override fun onSuccess() {
                    TUICore.notifyEvent(
                        "eventUser",
                        "eventSubKeyC2CClearMessage",
                        mapOf(
                            "friendId" to uid
                        ),
                    )
                    showToast(ResUtils.getString(R.string.operate_success))
                }

                override fun onError(code: Int, desc: String?) {
                    showToast(
                        ResUtils.getString(com.lannolio.lite.commom.R.string.fail_operation_hint) + code
                                + " " + desc,
                    )
                }
            })
        }
    }

    /**
     *  删除好友
     */
    fun deleteFriend() {
        launchOnMainDispatch(
            block = {
                val receiveMap = mutableMapOf<String, Any?>()
                receiveMap["uid"] = UserInfoUtils.getCurrentId()
                receiveMap["targetUid"] = uid
                val result = service.deleteFriend(receiveMap)
                when (result.executeResp()) {
                    is ResponseState.Success -> {
                        // After the backend deletion, the option is hidden, a toast is shown, and
                        // the local conversation is removed and the chat exited. Both failure
                        // paths keep the option visible.
                        isShowDeleteFriendLiveEvent.value = false
                        showToast(ResUtils.getString(com.lannolio.lite.R.string.successfully_delete_friend))
                        dealImFriendRelationView()
                    }

                    is ResponseState.Error -> {
                        isShowDeleteFriendLiveEvent.value = true
                    }
                }
            },
            error = { _ ->
                isShowDeleteFriendLiveEvent.value = true
            },
            complete = {}
        )
    }

    /**
     * Requests a single message from userId's history, which is enough to tell whether any exists:
     * a non-empty list posts true, and an empty or null list posts false.
     */
    suspend fun getC2CHistoryMessageList(userId: String) {
       suspendCancellableCoroutine<Unit> {continuation ->
            V2TIMManager.getMessageManager()
                .getC2CHistoryMessageList(userId,
                    1,
                    null,
                    object : V2TIMValueCallback<List<V2TIMMessage>> {
                        override fun onError(code: Int, desc: String?) {
                            continuation.resume(Unit)
                        }

                        override fun onSuccess(t: List<V2TIMMessage>?) {
                            hasC2CHistoryMessageLiveEvent.postValue(
                                !(t == null || t.isEmpty()),
                            )
                            continuation.resume(Unit)
                        }

                    })
        }
    }

    /**
     * c2c请求免打扰状态
     */
    suspend fun getC2CMuteState(userId: String) {
        // Muted means the first entry's receive option is anything other than
        // V2TIM_RECEIVE_MESSAGE. An empty list or a missing option posts false, and an error posts
        // nothing.
        suspendCancellableCoroutine<Unit> {continuation ->
            V2TIMManager.getMessageManager()
                .getC2CReceiveMessageOpt(
                    listOf(userId),
                    object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> {
                        override fun onSuccess(optInfoList: List<V2TIMReceiveMessageOptInfo>?) {
                            isMuteLiveEvent.postValue(
                                optInfoList?.getOrNull(0)?.c2CReceiveMessageOpt?.let {
                                    it != V2TIMMessage.V2TIM_RECEIVE_MESSAGE
                                } ?: false
                            )
                            continuation.resume(Unit)
                        }

                        override fun onError(
                            code: Int,
                            desc: String?
                        ) {
                            continuation.resume(Unit)
                        }
                    })
        }
    }

    /**
     * Fetches the whole blacklist and posts whether any entry's userID equals uid.
     */
    suspend fun getFriendInBlackList() {
        suspendCancellableCoroutine<Unit> {continuation ->
            V2TIMManager.getFriendshipManager()
                .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {

                    override fun onError(code: Int, desc: String?) {
                        continuation.resume(Unit)
                    }

                    override fun onSuccess(result: List<V2TIMFriendInfo>) {
                        isBlackLiveEvent.postValue(result.filter {
                            it.userID==uid
                        }.isNotEmpty())
                        continuation.resume(Unit)
                    }
                })
        }
    }

    /**
     * 群请求免打扰状态
     */
    suspend fun getGroupMuteState(groupId: String) {
        // Uses the same rule as getC2CMuteState, read from the first group's recvOpt.
        suspendCancellableCoroutine<Unit> {continuation ->
            V2TIMManager.getGroupManager()
                .getGroupsInfo(
                    listOf(groupId),
                    object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                        override fun onSuccess(groupInfoResults: List<V2TIMGroupInfoResult>?) {
                            isMuteLiveEvent.postValue(
                                groupInfoResults?.getOrNull(0)?.groupInfo?.recvOpt?.let {
                                    it != V2TIMMessage.V2TIM_RECEIVE_MESSAGE
                                } ?: false
                            )
                            continuation.resume(Unit)
                        }

                        override fun onError(
                            code: Int,
                            desc: String?,
                        ) {
                            continuation.resume(Unit)
                        }
                    })
        }
    }

    /**
     * The conversation's lookups (screenshot setting, pin and name, friendship, remark, history,
     * mute, blacklist) run concurrently. Each helper resumes on error, so awaitAll finishes even
     * when one lookup fails.
     */
    fun getImCorrelationInfoSync() {
        // coroutineScope suspends until every coroutine that checkImCorrelationInfo starts on it
        // has finished. The error lambda is empty, so each field keeps whatever was last posted.
        launch(
            block = {
                coroutineScope {
                    checkImCorrelationInfo(this)
                }
            },
            error = { _ ->
            },
            complete = {}
        )
    }

    /**
     *   群管理拥有者
     */
    fun isGroupOwner(): Boolean {
        // True only when the string form of the current user's unionId equals uid and
        // unionIdentity is 3.
        return UserInfoUtils.getUserInfo()?.unionId.toString() == uid && UserInfoUtils.getUserInfo()?.unionIdentity == 3
    }

    /**
     *   会话置顶
     */
    fun setStickOnTop(pinned: Boolean) {
        // Only success updates isPinnedLiveEvent; a failure leaves the last posted state.
        V2TIMManager.getConversationManager()
            .pinConversation(conversationId, pinned, object : V2TIMCallback {
                override fun onSuccess() {
                    isPinnedLiveEvent.value = pinned
                }

                override fun onError(code: Int, desc: String) {
                }
            })
    }

    /**
     *   消息免打扰
     */
    fun setMute(mute: Boolean) {
        // Writes 2 to mute and 0 to unmute for the group or the one-to-one target; the read
        // methods treat any value other than V2TIM_RECEIVE_MESSAGE as muted.
        if (isGroup) {
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(
                uid,
                if (mute) 2 else 0,
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                },
            )
        } else {
            V2TIMManager.getMessageManager()
                .setC2CReceiveMessageOpt(
                    listOf(uid),
                    if (mute) 2 else 0,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            isMuteLiveEvent.value = mute
                        }

                        override fun onError(
                            code: Int,
                            desc: String?,
                        ) {
                        }
                    },
                )
        }
    }

    /**
     *   免截屏
     *   @param checked 是否允许截屏，对应 openStatus 1：开启，0：关闭
     */
    fun switchRecordScreen(checked: Boolean) {
        // For one-to-one chats the backend setting is stored first, and only after that succeeds
        // is the peer messaged through sendCustomMessage; groups write the group attribute
        // instead. A non-numeric uid, an error response, a failed attribute write or a thrown
        // exception all go to rollbackRecordScreenSwitch.
        launchOnMainDispatch(
            block = {
                if (!isGroup) {
                    val targetUid = uid.toLongOrNull()
                    if (targetUid == null) {
                        rollbackRecordScreenSwitch(checked)
                        return@launchOnMainDispatch
                    }
                    val openStatus = if (checked) 1 else 0
                    val receiveMap = mutableMapOf<String, Any?>()
                    receiveMap["uid"] = UserInfoUtils.getCurrentIdLong()
                    receiveMap["targetUid"] = targetUid
                    receiveMap["openStatus"] = openStatus
                    val result = service.setChatScreenRecordSetting(receiveMap)
                    when (result.executeResp()) {
                        is ResponseState.Success -> {
                            // Posted before the message is sent, so the switch shows the stored
                            // setting even if the message still fails after its retry.
                            isAllowTakeScreenshotLiveEvent.postValue(checked)
                            sendCustomMessage(checked)
                        }

                        is ResponseState.Error -> rollbackRecordScreenSwitch(checked)
                    }
                } else {
                    val result= setGroupAttriaScreen(checked)
                    if (result){
                        isAllowTakeScreenshotLiveEvent.postValue(checked)
                        showToast(ResUtils.getString(R.string.operate_success))
                    }else{
                        rollbackRecordScreenSwitch(checked)
                    }
                }

            },
            error = { _ ->
                rollbackRecordScreenSwitch(checked)
            },
            complete = {},
            needShowErrorToast = false
        )
    }
}
