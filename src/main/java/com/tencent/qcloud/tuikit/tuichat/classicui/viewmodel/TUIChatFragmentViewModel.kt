/*
 * Backs the chat screen. It checks the block and friend relation with a user, invites a user into
 * the caller's union, turns gift messages into playable gift data, makes sure the gift catalog is
 * loaded, and reports whether screenshots are restricted. Each result is posted to one of the
 * UnPeekLiveData fields that the screen observes. Two pieces of shared state order the work:
 * isInvitingUnion keeps one invite at a time, and relationRequestId drops relation results that
 * arrive after a newer check has started.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.api.APIForFamilyImService
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.localDataContainerEntity
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.decode
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.C2cGiftBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import com.dorlavo.star.gift.core.GiftListEventManager
import com.dorlavo.star.gift.core.model.GiftListInfo
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class TUIChatFragmentViewModel : BaseViewModel() {

    /**
     * Set while an invite request runs, so repeated calls do not send duplicate invites. Only the
     * third block given to launchOnMainDispatch clears it.
     */
    private var isInvitingUnion = false

    fun inviteUserToUnion(userId: Long) {
        // A non-positive id, or a call made while an earlier invite is still pending, returns
        // without posting any event.
        if (userId <= 0 || isInvitingUnion) {
            return
        }
        // The caller's own unionId is used. Missing user info or no union gives 0, which posts
        // false on canInviteUnionEvent instead of calling the server.
        val unionId = KSAUserInfoController.instance.userInfoEntity?.unionId ?: 0L
        if (unionId <= 0) {
            canInviteUnionEvent.value = false
            return
        }

        // Set before launching, so a second call made before the request ends stops at the guard
        // above.
        isInvitingUnion = true
        launchOnMainDispatch(
            {
                val data = mapOf("invitedUserId" to userId)
                val response = service.inviteUserToUnion(unionId, data)
                val inviteBean = response.data
                // A response without data counts as failure and its message is shown. Otherwise
                // the bean goes to inviteUnionMessageEvent.
                if (inviteBean == null) {
                    showInviteError(response.message)
                } else {
                    inviteUnionMessageEvent.value = inviteBean
                }
            },
            {
            },
            {
                // Clears the guard. Without this, no later invite could start.
                isInvitingUnion = false
            }
        )
    }

    private fun showInviteError(message: String?) {
        // A null or blank server message falls back to the generic send-failed string.
        showToast(message?.takeUnless { it.isBlank() } ?: ResUtils.getString(R.string.send_failed))
    }

    /**
     * Counter for relation checks. Each call takes the next value, and a check that finishes after
     * a newer one has started posts nothing.
     */
    internal var relationRequestId: Long = 0

    fun checkBlockRelation(uid: String) {
        // Example: a check for user A takes 1, then a check for user B takes 2. When A's lookups
        // finish, 1 != 2, so A's results are dropped.
        val requestId = ++relationRequestId

        // Both actions stay disabled until an answer arrives.
        canCoinTransferEvent.value = false
        canInviteUnionEvent.value = false

        //TODO暂时临时处理,秘书处理为自动拒绝
        if (uid == "secretary") {
            // The "secretary" account skips the lookups and reports 0, while the coin and union
            // events stay false.
            resultLiveData.value = 0
        } else {
            launchOnMainDispatch(
                {
                    // The two lookups run one after the other in the same coroutine. The staleness
                    // check runs only after both have returned.
                    val success = checkBlockOther(uid)
                    val relation = checkBeBlocked(uid)
                    if (requestId != relationRequestId) {
                        return@launchOnMainDispatch
                    }
                    // A failed block-list read counts as not blocked by us.
                    val isBlocked = success.getOrNull() == true
                    val canCoin = !isBlocked
                    // 拉黑后不允许转赠金币
                    canCoinTransferEvent.value = canCoin
                    // 拉黑后禁止邀请进家族
                    canInviteUnionEvent.value = canCoin
                    // Only inBlackList equal to 1 marks a block from the other side; null data
                    // counts as none. Example: blocked by us with inBlackList 0 gives 2.
                    val inBlackList = relation.data?.inBlackList == 1
                    // 1: both directions, 2: only blocked by us, 3: only we are blocked, 0: none
                    resultLiveData.value = if (isBlocked && inBlackList) 1 else if (isBlocked) 2 else if (inBlackList) 3 else 0
                },
                {
                    // Stale failures are dropped as well, so they cannot re-enable actions meant
                    // for a newer user.
                    if (requestId != relationRequestId) {
                        return@launchOnMainDispatch
                    }
                    // 查询失败时允许
                    canCoinTransferEvent.value = true
                    canInviteUnionEvent.value = true
                },
                {
                },
                false,
                false
            )
        }
    }

    /**
     * Wraps the IM SDK block-list callback as a suspend call. It fetches the whole list and
     * searches it for targetUid, resuming with the answer or with a failure that carries the SDK
     * description.
     */
    internal suspend fun checkBlockOther(targetUid: String): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            V2TIMManager.getFriendshipManager()
                .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                    override fun onSuccess(data: List<V2TIMFriendInfo>?) {
                        // A null list is treated as empty, which gives false.
                        val isBlocked = data?.any { it.userID == targetUid } ?: false
                        cont.resume(Result.success(isBlocked))
                    }

                    override fun onError(code: Int, desc: String?) {
                        cont.resume(Result.failure(Exception(desc)))
                    }
                })
        }

    /**
     * Posts whether the add-friend entry should show. Secretary never shows it, and every other
     * uid is checked through the IM SDK friendship manager.
     */
    fun checkHasFriends(uid: String) {
        if (uid == "secretary") {
            isShowAddFriend.value = false
        } else {
            V2TIMManager.getFriendshipManager()
                .checkFriend(
                    arrayListOf(uid),
                    // 2: 双向好友检查
                    2,
                    object : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {

                        override fun onSuccess(v2TIMFriend: List<V2TIMFriendCheckResult>?) {
                            // A null or empty result, or an SDK error, leaves isShowAddFriend
                            // unchanged. Any result other than 3 shows the entry.
                            if (v2TIMFriend?.isNotEmpty() == true) {
                                val userCheckResult = v2TIMFriend[0]
                                // 3: 互为好友
                                isShowAddFriend.value =
                                    userCheckResult.resultType != 3
                            }
                        }

                        override fun onError(code: Int, desc: String) {
                        }


                    })
        }
    }

    val canCoinTransferEvent = UnPeekLiveData<Boolean>()
    val canInviteUnionEvent = UnPeekLiveData<Boolean>()
    val inviteUnionMessageEvent = UnPeekLiveData<InviteFamilyC2CBean>()

    /**
     * Carries the relation code 0 to 3 computed in checkBlockRelation.
     */
    var resultLiveData = UnPeekLiveData<Int>()
    var isShowAddFriend = UnPeekLiveData<Boolean>()

    /**
     * Holds the conversation and the gift data produced by getGiftInfoAndPlay for the screen to
     * play.
     */
    var mV2TIMConversation = UnPeekLiveData<V2TIMConversation>()
    var mGiftReceiveInfoUnPeekLiveData = UnPeekLiveData<GiftReceiveInfo>()
    /**
     * Both API services are built on first use and cast to their interface types.
     */
    internal val service: TUISocialApiService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, TUISocialApiService::class.java) as TUISocialApiService
    }
    private val familyService: APIForFamilyImService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIForFamilyImService::class.java) as APIForFamilyImService
    }

    companion object {
        private const val TAG = "TUIC2CChatFragmentViewM"
    }

    /**
     * Reads the custom element bytes of a message as JSON into C2cGiftBean and passes the bean on.
     * Messages without custom data, or whose JSON yields null, are ignored.
     */
    fun changeMessageBeanToGiftMessage(bean: TUIMessageBean?) {
        if (bean == null) {
            return
        }
        launchOnMainDispatch(
            {
                val data = bean.v2TIMMessage?.customElem?.data ?: return@launchOnMainDispatch
                // String(data) decodes with the platform default charset.
                val giftBean = Gson().fromJson(String(data), C2cGiftBean::class.java)
                    ?: return@launchOnMainDispatch
                getGiftInfoAndPlay(giftBean)
            },
            {
            },
            {
            },
            false,
            false
        )
    }

    /**
     * Combines sender, receiver and amount fields from the message with display and effect fields
     * from the local catalog entry.
     */
    fun convertToGiftReceiveInfo(           //转换为礼物数据
        c2cGiftBean: C2cGiftBean,
        giftInfo: GiftInfo
    ): GiftReceiveInfo {
        val giftReceiveInfo = GiftReceiveInfo()
        giftReceiveInfo.apply {
            /**
             * 数据源
             */
            uid = c2cGiftBean.uid ?: 0
            targetUid = c2cGiftBean.targetUid ?: 0
            avatar = c2cGiftBean.avatar
            giftEnName = c2cGiftBean.giftEnName
            giftArName = c2cGiftBean.giftArName
            giftId = c2cGiftBean.giftId ?: 0
            giftNum = c2cGiftBean.giftNum ?: 0
            giftPic = c2cGiftBean.giftPic
            goldPrice = c2cGiftBean.goldPrice ?: 0L
            mediaType = c2cGiftBean.mediaType ?: 0
            targetAvatar = c2cGiftBean.targetAvatar
            targetNick = c2cGiftBean.targetNick

            // Example: giftNum 3 and goldPrice 50 give giftGoldSum 150. If either value is null,
            // the sum is 0.
            giftGoldSum = (c2cGiftBean.giftNum?.toLong() ?: 0L) * (c2cGiftBean.goldPrice ?: 0)
            /**
             * 数据源补充
             */

            giftType = giftInfo.giftType
            isHasEffect = giftInfo.isHasEffect
            giftUrl = giftInfo.giftUrl
            picUrl = giftInfo.picUrl
            isHasVggPic = giftInfo.isHasVggPic
            vggUrl = giftInfo.vggUrl
            userGiftPurseNum = giftInfo.userGiftPurseNum
            isHasWebpPic = giftInfo.isHasWebpPic
            webpUrl = giftInfo.webpUrl

            userValidGiftPurseNum = giftInfo.userValidGiftPurseNum
            fullGift = giftInfo.fullGift
            giftName = giftInfo.giftName
            fullScreen = giftInfo.fullScreen
            userAvatar = giftInfo.userAvatar
            giftGroupTab = giftInfo.giftGroupTab

        }
        return giftReceiveInfo
    }

    fun getGiftInfoAndPlay(
        messageBean: C2cGiftBean
    ) {
        messageBean.giftId
        // The regular list is searched before the VIP list. If the catalog is not loaded or has no
        // matching id, nothing is posted and the gift does not play.
        var info =
            GiftListEventManager.getInstance().giftListInfo?.giftList?.firstOrNull { it.giftId == messageBean.giftId }
        if (info == null) {
            info =
                GiftListEventManager.getInstance().giftListInfo?.vipGiftList?.firstOrNull { it.giftId == messageBean.giftId }
        }
        if (info != null) {
            val convertToGiftReceiveInfo = convertToGiftReceiveInfo(messageBean, info)
            mGiftReceiveInfoUnPeekLiveData.value = convertToGiftReceiveInfo
        }
    }

    /**
     * Makes sure the gift catalog is usable, looking first in memory, then in the local cache
     * file, and fetching through the top-level initGiftInfo only when the regular list is still
     * missing or empty.
     */
    fun initGiftInfo() {
        val manager = GiftListEventManager.getInstance()
        var giftListInfo = manager.giftListInfo
        if (giftListInfo == null) {
            // 内存中没有时先读取本地缓存
            val localInfo = localDataContainerEntity(manager.giftListConfigPath, GiftListInfo::class.java)
            if (localInfo != null) {
                // Stored back into the manager so later lookups find it without reading the file
                // again.
                manager.giftListInfo = localInfo
            }
            giftListInfo = manager.giftListInfo
        }
        // A catalog whose regular list is empty still triggers a fetch, even if its VIP list has
        // entries.
        if (giftListInfo?.giftList?.isNotEmpty() == true) {
            return
        }
        launchOnMainDispatch(
            { com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.initGiftInfo() },
            {
            },
            {
            }
        )
    }

    /**
     * Values come from the group attribute, or -1 and 0 from the one-to-one check below.
     */
    var isNotAllowTakeScreenshotLiveEvent = UnPeekLiveData<Int>()
    /**
     * For groups, uid is the group id and the flag comes from its attributes. For one-to-one
     * chats, the family service is asked about the target user.
     */
    fun checkNeedShowScreen(uid: String, isGroup: Boolean) {
        if (isGroup) {
            V2TIMManager.getGroupManager().getGroupAttributes(
                uid,
                arrayListOf("isNotAllowTakeScreenshot"),
                object : V2TIMValueCallback<Map<String, String>> {
                    override fun onSuccess(t: Map<String, String>?) {
                        HxhlLog.d(
                            "group checkNeedShowScreen",
                            "t?.get(isNotAllowTakeScreenshot) =${t?.get("isNotAllowTakeScreenshot")}"
                        )
                        // A missing or non-numeric attribute defaults to 1.
                        val isNotAllowTakeScreenshot =
                            t?.get("isNotAllowTakeScreenshot")?.toIntOrNull() ?: 1
                        isNotAllowTakeScreenshotLiveEvent.value = isNotAllowTakeScreenshot
                    }

                    // Errors leave the event unposted.
                    override fun onError(code: Int, desc: String?) {
                    }
                })
        } else {
            launchOnMainDispatch(
                {
                    val request = mutableMapOf<String, Any>()
                    request["targetUserId"] = uid
                    val checkNeedShowScreen1 =
                        familyService.checkNeedShowScreen(request).decode()
                            .data?.isAble
                    // Example: isAble 0 posts -1, while any other value, including null, posts 0.
                    val showScreen = if (checkNeedShowScreen1 == 0) -1 else 0
                    isNotAllowTakeScreenshotLiveEvent.value = showScreen
                },
                {
                },
                {
                },
                false,
                false
            )

        }
    }
}
