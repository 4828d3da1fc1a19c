/*
 * Runs the one-to-one chat screen on top of the shared chat fragment. It gives the chat view a C2C
 * presenter and adds a more-menu icon and an add-friend icon to the title bar. It also shows or
 * hides input-panel entries for coin transfer, family invite and family warehouse gift, based on
 * view-model and app-config state. Event-bus messages trigger four actions: opening a transfer web
 * page, compressing, blurring and uploading a flash image and sending it as a custom message,
 * opening the gift dialog, and sending family invitations. Flags set by these flows are read in
 * onResume, which then refreshes messages or re-queries block and friend relations.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.utils.BlurFileUtil
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.base.isExistsFile
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ImageCompressUtil
import com.lannolio.lite.utils.UploadUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.KSAAppBasicConfig
import com.lin.router.api.LinRouter
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.VectorPicBean
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseGiftDialogFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseGiftViewModel
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import java.io.File
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Acts as its own online-status listener, so the presenter can push the peer's online state
 * straight into the title bar.
 */
class TUIC2CChatFragment : TUIBaseChatFragment(), UserOnlineListener {
    /**
     * Set to this fragment in initView, handed to the presenter in onViewCreated and cleared in
     * onDestroy.
     */
    var mUserOnlineListener: UserOnlineListener? = null
    private var c2cChat = false
    /**
     * Although lazy, this is first read by the init block through the presenter getter, so it is
     * in practice created with the fragment.
     */
    private val presenterDelegate by lazy { C2CChatPresenter() }
    /**
     * Scoped to this fragment, so the warehouse gift state lives as long as the fragment, not the
     * host activity.
     */
    private val familyGiftViewModel: FamilyWarehouseGiftViewModel by viewModels()
    private var addFriendButton: ImageView? = null

    /** 是否需要重新拉取屏蔽/好友关系 */
    var resumeNeedToGetData = false

    /** 金币转账入口状态 */
    private var canCoinTransfer = false
    /**
     * Null unless app config allows rendering and gives a non-blank template; its {toUid}
     * placeholder is replaced with the peer id when the transfer page is opened.
     */
    private var coinTransferH5UrlTemplate: String? = null
    /**
     * Set just before the transfer page is opened and read once in onResume, so returning from
     * that page reloads recent messages.
     */
    private var refreshCoinTransferMessageOnResume = false

    /** 家族邀请状态 */
    private var canInviteUnion = false

    /**
     * combine emits again whenever either config flow emits, and repeatOnLifecycle restarts
     * collection each time the view reaches STARTED and cancels it below that. If canRender is
     * false or the template is blank, the result is null and the transfer entry is hidden.
     */
    private fun observeCoinTransferConfig() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    AppConfigUtil.homeMeEnterConfig,
                    AppConfigUtil.isCoinTransferConfigAvailable,
                ) { config, canRender ->
                    val url = config?.coinTransferH5UrlTemplate
                        ?.takeIf { canRender && it.isNotBlank() }
                    url
                }.collect { url ->
                    coinTransferH5UrlTemplate = url
                    updateCoinTransferVisibility()
                }
            }
        }
    }

    /**
     * Overload that takes only the C2C type. onCreateView runs initView only when chatInfo is a
     * C2CChatInfo.
     */
    fun setChatInfo(c2CChatInfo: C2CChatInfo) {
        setChatInfo(c2CChatInfo as ChatInfo)
    }

    override val isC2cChat: Boolean
        get() = c2cChat

    /**
     * The init block sets the flag to true. This setter lets the base class or callers change it
     * later.
     */
    override fun setC2cChat(isC2cChat: Boolean) {
        c2cChat = isC2cChat
    }

    /**
     * Narrows the return type so that code here can call C2C-only presenter methods such as
     * getUserOnlineStatus.
     */
    override fun getPresenter(): C2CChatPresenter {
        return presenterDelegate
    }

    /** 是否需要在页面回到前台时刷新近期消息 */
    internal var refreshNewMessagesOnStart = false

    /**
     * Runs at construction, before any view exists, so presenter listeners are registered once per
     * fragment instance.
     */
    init {
        presenter.initListener()
        c2cChat = true
    }

    /**
     * The presenter gets the chat info before the typing listener and chat view are wired. For the
     * secretary conversation, the input bar and the more icon are hidden. Emoji input is disabled
     * for every conversation here.
     */
    override fun initView() {
        super.initView()
        mUserOnlineListener = this
        setTitleBarExtension()
        chatView?.setPresenter(presenter)
        presenter.setChatInfo(chatInfo as C2CChatInfo)
        presenter.setTypingListener(chatView?.mTypingListener)
        chatView?.setChatInfo(chatInfo)
        if (chatInfo?.id == SECRETARY_USER_ID) {
            chatView?.inputLayout?.visibility = View.GONE
            titleBar?.rightIcon?.visibility = View.GONE
        }
        // 屏蔽输入面板的表情输入
        chatView?.inputLayout?.disableEmojiInput(true)
        setAfterListener()
    }

    /**
     * The C2C check guards the cast in initView. For any other ChatInfo type, the base view is
     * returned without any presenter or title-bar setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this")
        baseView = super.onCreateView(inflater, container, savedInstanceState)
        if (chatInfo !is C2CChatInfo) {
            return baseView
        }
        initView()
        return baseView
    }

    /**
     * Clears the transfer permission and view references so they do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        canCoinTransfer = false
        mUserOnlineListener = null
        addFriendButton = null
    }

    /**
     * Each flag is cleared before it is acted on, so each trigger causes only one refresh. If both
     * flags are set, refreshNewMessages runs twice.
     */
    override fun onResume() {
        super.onResume()
        if (refreshNewMessagesOnStart) {
            refreshNewMessagesOnStart = false
            presenter.refreshNewMessages()
        }
        // 从转账页面返回后刷新消息列表
        if (refreshCoinTransferMessageOnResume) {
            refreshCoinTransferMessageOnResume = false
            presenter.refreshNewMessages()
        }
        // 拉黑关系变化后重新拉取屏蔽/好友关系
        if (resumeNeedToGetData) {
            resumeNeedToGetData = false
            // If chatInfo has no id, onResume returns here with the flag already cleared.
            mTUIChatFragmentViewModel.checkBlockRelation(chatInfo?.id ?: return)
            mTUIChatFragmentViewModel.checkHasFriends(chatInfo?.id ?: return)
        }
    }

    override fun onUserOnline(online: Int) {
        titleBar?.setUserOnline(online)
    }

    /**
     * Observers are registered on viewLifecycleOwner, so they stop with the view, not the
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getUserOnlineStatus(this, mUserOnlineListener)
        mTUIChatFragmentViewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            chatView?.inputLayout?.setBlockLayout(result!!)
        }
        // A null or false value hides the button, and it never shows for the secretary
        // conversation.
        mTUIChatFragmentViewModel.isShowAddFriend.observe(viewLifecycleOwner) { showAdd ->
            addFriendButton?.visibility =
                if (showAdd == true && chatInfo?.id != SECRETARY_USER_ID) View.VISIBLE else View.GONE

        }
        // A null event counts as not allowed. Visibility is recomputed together with the config
        // template.
        mTUIChatFragmentViewModel.canCoinTransferEvent.observe(viewLifecycleOwner) { allow ->
            canCoinTransfer = allow == true
            updateCoinTransferVisibility()
        }
        mTUIChatFragmentViewModel.canInviteUnionEvent.observe(viewLifecycleOwner) { allow ->
            canInviteUnion = allow == true
            // 小秘书会话不显示家族邀请入口
            chatView?.inputLayout?.showAgencyInvite(canInviteUnion && chatInfo?.id != SECRETARY_USER_ID)
        }
        observeCoinTransferConfig()
        //更新拉黑状态
        LiveEventBus.get<String>("update_user_black_relation").observe(viewLifecycleOwner) { userId ->
            HxhlLog.d(TAG, "接收到数据 $userId")
            // Only a block change for the current peer marks relations as stale. The re-query
            // waits for the next onResume.
            if (chatInfo?.id == userId) {
                resumeNeedToGetData = true
            }
        }
        // Acts only if transfer is allowed, the peer id parses to a positive Long, a template
        // exists and an activity is attached. For example, id "0" or "abc" stops here. With id
        // "123", {toUid} in the template becomes 123.
        LiveEventBus.get<String>("im_selected_transfer").observe(viewLifecycleOwner) {
            if (!canCoinTransfer) return@observe
            val toUid = chatInfo?.id?.toLongOrNull()?.takeIf { it > 0L } ?: return@observe
            val urlTemplate = coinTransferH5UrlTemplate ?: return@observe
            val activity = activity ?: return@observe
            // 返回聊天页面时刷新消息列表
            refreshCoinTransferMessageOnResume = true
            val request = LinRouter.build("webView/WebViewActivity")
            request.context = activity
            request.withString("url", urlTemplate.replace("{toUid}", toUid.toString()))
            request.navigate(null)
        }
        // The event payload is a local image path. The loading dialog opens first, and every exit
        // path below closes it.
        LiveEventBus.get<String>("im_selected_vector_pic").observe(viewLifecycleOwner) { data ->
            HxhlLog.d(TAG, "接收到闪图数据 $data")
            showLoadingDialog(this@TUIC2CChatFragment.childFragmentManager)
            lifecycleScope.launch {
                // The original image is compressed first. If that fails, the flow stops before any
                // upload.
                val bigImage = ImageCompressUtil.compressBitmapWithLuban(requireContext(), File(data))
                if (bigImage == null || !bigImage.isExistsFile()) {
                    MyToastUtils.show(R.string.send_failed_file_not_exists)
                    dismissLoadingDialog(this@TUIC2CChatFragment.childFragmentManager)
                    Log.e("VectorPic", "Pic file not exists")
                    return@launch
                }
                // The upload of the compressed original starts in the background while the blurred
                // copy is made.
                val bigImageDeferred = async {
                    UploadUtils.instance.uploadFile(bigImage, arrayOf("type" to "1"))
                }
                // The blurred copy is written into the temp picture directory under a
                // timestamp-based name.
                val bitmap = BlurFileUtil.extremeBlur(
                    requireContext(),
                    File(data),
                    File(KSAAppBasicConfig.tempPicDir, "${System.currentTimeMillis()}.png")
                )
                val blurredImage = ImageCompressUtil.compressBitmapWithLuban(requireContext(), bitmap)
                if (blurredImage == null || !blurredImage.isExistsFile()) {
                    MyToastUtils.show(R.string.send_failed_file_not_exists)
                    dismissLoadingDialog(this@TUIC2CChatFragment.childFragmentManager)
                    Log.e("VectorPic", "blur file not exists")
                    return@launch
                }
                // The original upload is awaited before the blurred upload starts, so the two
                // uploads run one after the other.
                val bigImageUploadResult = bigImageDeferred.await()
                val blurredImageDeferred = async {
                    UploadUtils.instance.uploadFile(blurredImage, arrayOf("type" to "1"))
                }
                val blurredImageploadResult = blurredImageDeferred.await()
                // The message is sent only if both uploads succeed. Otherwise a toast is shown and
                // both error messages are logged together.
                if (bigImageUploadResult.isSuccess && blurredImageploadResult.isSuccess) {
                    val blurredSparkbean = VectorPicBean()
                    blurredSparkbean.f = 103
                    blurredSparkbean.bigImageURL = bigImageUploadResult.getOrNull()
                    blurredSparkbean.blurredImageURL = blurredImageploadResult.getOrNull()
                    val blurredSparksData = GsonBuilderUtils.gsonToString(blurredSparkbean)
                    val message = ChatMessageBuilder.buildCustomMessage(
                        blurredSparksData, null, null
                    )
                    // The same JSON goes into cloudCustomData as well as the custom message body.
                    message.v2TIMMessage.cloudCustomData = blurredSparksData
                    presenter.sendMessage(
                        message,
                        true,
                        false,
                        object : IUIKitCallback<TUIMessageBean>() {
                            // Both callbacks close the loading dialog. The error path only logs
                            // and shows no toast.
                            override fun onSuccess(data: TUIMessageBean?) {
                                dismissLoadingDialog(this@TUIC2CChatFragment.childFragmentManager)
                            }

                            override fun onError(p0: Int, msg: String?, p2: TUIMessageBean?) {
                                // 关闭 loading
                                dismissLoadingDialog(this@TUIC2CChatFragment.childFragmentManager)
                                // 错误提示
                                HxhlLog.e(TAG, "Send vector pic failed, code:$p0, msg:$msg")
                            }
                        }
                    )
                } else {
                    dismissLoadingDialog(this@TUIC2CChatFragment.childFragmentManager)
                    MyToastUtils.show(R.string.send_failed)
                    Log.e(
                        "VectorPic",
                        "Upload file error: big:${bigImageUploadResult.exceptionOrNull()?.message},blur:${blurredImageploadResult.exceptionOrNull()?.message}"
                    )
                }
            }
        }
        // Opens the gift dialog without checking whether the entry is visible. The dialog checks
        // the receiver id itself.
        LiveEventBus.get<String>("agency_gift").observe(viewLifecycleOwner) {
            showFamilyWarehouseGiftDialog()
        }
        // Only a positive numeric peer id starts an invite. The view model answers through
        // inviteUnionMessageEvent, which then sends the message.
        LiveEventBus.get<String>("agency_invite").observe(viewLifecycleOwner) {
            // 触发邀请家族
            if (!canInviteUnion) return@observe
            val id = chatInfo?.id?.toLongOrNull()
            if (id != null && id > 0) {
                mTUIChatFragmentViewModel.inviteUserToUnion(id)
            }
        }
        mTUIChatFragmentViewModel.inviteUnionMessageEvent.observe(viewLifecycleOwner) { inviteBean ->
            sendInviteUnionMessage(inviteBean!!)
        }
        
        // 初始化家族仓库礼物入口状态
        familyGiftViewModel.warehouseVisibleEvent.observe(viewLifecycleOwner) { visible ->
            chatView?.inputLayout?.showAgencyGift(visible == true && chatInfo?.id != SECRETARY_USER_ID)
        }
        // Asks the view model to work out warehouse access. The answer comes back through
        // warehouseVisibleEvent above.
        familyGiftViewModel.checkWarehouseEntryVisible()
        // Applies the current transfer state right away instead of waiting for the first observer
        // or config emission.
        updateCoinTransferVisibility()
        // 页面创建，获取拉黑状态，是否相互是好友
        mTUIChatFragmentViewModel.checkBlockRelation(chatInfo?.id ?: return)
        mTUIChatFragmentViewModel.checkHasFriends(chatInfo?.id ?: return)
    }

    /**
     * 发送家族邀请
     */
    private fun sendInviteUnionMessage(inviteBean: InviteFamilyC2CBean) {
        // A blank result counts as failure, so no empty custom message is sent.
        val inviteJson = GsonBuilderUtils.gsonToString(inviteBean)
        if (inviteJson.isNullOrBlank()) {
            MyToastUtils.show(R.string.send_failed)
            return
        }
        val message = ChatMessageBuilder.buildCustomMessage(
            inviteJson,
            null,
            null
        )
        if (message == null) {
            MyToastUtils.show(R.string.send_failed)
            return
        }
        // As with the flash image, the invite JSON is also copied into cloudCustomData.
        message.v2TIMMessage.cloudCustomData = inviteJson
        // The invite entry is hidden only after a successful send. A failure just logs and leaves
        // the entry in place.
        presenter.sendMessage(message, false, false, object : IUIKitCallback<TUIMessageBean>() {
            override fun onSuccess(data: TUIMessageBean?) {
                //隐藏家族邀请入口
                chatView?.inputLayout?.showAgencyInvite(false)
            }

            override fun onError(errorCode: Int, errorMessage: String?, data: TUIMessageBean?) {
                HxhlLog.e(TAG, "发送家族邀请消息失败，code:$errorCode, msg:$errorMessage")
            }
        })
    }

    /**
     * The right icon is set first, so setupAddFriendButton can resize it and insert the add-friend
     * icon next to it.
     */
    private fun setTitleBarExtension() {
        titleBar?.setRightIcon(R.drawable.chat_title_bar_more_menu_icon_black)
        setupAddFriendButton()
        // Tapping the right icon tries three handlers in order: the highest-weight registered
        // extension, then the app-level callback, then the built-in friend profile.
        titleBar?.setOnRightClickListener {
            val param: MutableMap<String, Any> = HashMap()
            param["ChatUserID"] = chatInfo?.id ?: return@setOnRightClickListener
            val list =
                TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param)
            if (list.isNotEmpty()) {
                // Sorts by weight in descending order. For example, weights 10 and 50 put the
                // weight-50 item first, and only list[0] is used.
                Collections.sort(list) { o1, o2 -> o2.weight - o1.weight }
                //第一个打开的就是我的点击事件
                val onClickListener = list[0].extensionListener
                if (onClickListener != null) {
                    val map = HashMap<String, Any>()
                    val chatInfoId = chatInfo?.id ?: return@setOnRightClickListener
                    map["ChatUserID"] = chatInfoId
                    // An empty string is passed when no background thumbnail is known.
                    map["chatBackgroundUri"] = mChatBackgroundThumbnailUrl ?: ""
                    onClickListener.onClicked(map)
                }
            } else {
                val onAppChatViewCallback = TUIChatConfigClassic.getOnAppChatViewCallback()
                if (onAppChatViewCallback != null) {
                    val hostActivity = activity ?: return@setOnRightClickListener
                    val chatInfoId = chatInfo?.id
                    // Builds a group id for the one-to-one chat from the peer id. For example,
                    // peer "123" gives "c2c_123".
                    val groupId = "c2c_$chatInfoId"
                    // A missing screenshot setting is passed as 1.
                    val cantakeScreenShot = mTUIChatFragmentViewModel.isNotAllowTakeScreenshotLiveEvent.value
                        ?: 1
                    //本地反转，所有是不是好友本地反转一下了
                    val isShowAddFriend = !(mTUIChatFragmentViewModel.isShowAddFriend.value ?: true)
                    onAppChatViewCallback.onChatTitleBarEndInterfaceCallback(
                        hostActivity, chatInfoId, groupId, cantakeScreenShot, isShowAddFriend, chatInfo?.chatName ?: ""
                    )
                } else {
                    //如果没有外部的处理，就打开内部的个人中心
                    openFriendProfile(chatInfo?.id ?: return@setOnRightClickListener)
                }
            }
        }
    }

    /**
     * Needs both a context and the title bar's right group. Otherwise no add-friend button is
     * created and addFriendButton stays null.
     */
    private fun setupAddFriendButton() {
        val context = context ?: return
        val rightGroup = titleBar?.rightGroup ?: return
        val iconSize = resources.getDimensionPixelSize(R.dimen.chat_title_bar_action_icon_size)
        val iconSpacing = resources.getDimensionPixelSize(R.dimen.chat_title_bar_action_spacing)
        titleBar?.rightIcon?.let { rightIcon ->
            val lp = rightIcon.layoutParams as LinearLayout.LayoutParams
            lp.width = iconSize
            lp.height = iconSize
            lp.marginStart = iconSpacing
            rightIcon.layoutParams = lp
        }
        val addFriendView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            setImageResource(R.drawable.ic_chat_title_bar_add_friend)
            contentDescription = ResUtils.getString(R.string.add_friend)
            visibility = View.GONE
            // Clicks go only to the app-level callback. If none is registered, the tap does
            // nothing.
            setOnClickListener {
                val hostActivity = activity ?: return@setOnClickListener
                val targetUserId = chatInfo?.id ?: return@setOnClickListener
                TUIChatConfigClassic.getOnAppChatViewCallback()?.onInterAddFriendCallback(hostActivity, targetUserId)
            }
        }
        addFriendButton = addFriendView
        // Inserted just before the group's last child. For example, with 2 children the button
        // goes in at index 1, in front of the last view.
        rightGroup.addView(addFriendView, rightGroup.childCount - 1)
    }

    /**
     * The receiver must be a positive numeric id. Otherwise a toast is shown and no dialog opens.
     */
    private fun showFamilyWarehouseGiftDialog() {
        val receiverUserId = chatInfo?.id?.toLongOrNull()
        if (receiverUserId == null || receiverUserId <= 0L) {
            MyToastUtils.show(ResUtils.getString(obrinex.R.string.family_warehouse_invalid_receiver))
            return
        }
        FamilyWarehouseGiftDialogFragment.newInstance(
            receiverUserId,
            chatInfo?.chatName.orEmpty(),
            chatInfo?.faceUrl.orEmpty()
        ).apply {
            // A denied permission hides the gift entry. A successful send reloads recent messages
            // so the gift appears in the chat.
            onPermissionDenied = {
                chatView?.inputLayout?.showAgencyGift(false)
            }
            onSendSuccess = {
                presenter.refreshNewMessages()
            }
        }
            .show(childFragmentManager, "FamilyWarehouseGiftDialogFragment")
    }

    /**
     * Fallback profile screen that gets the chat id and background URI. The new-task flag is added
     * to the intent.
     */
    private fun openFriendProfile(id: String) {
        val intent = Intent(context, FriendProfileActivity::class.java)
        intent.putExtra("chatId", id)
        intent.putExtra("chatBackgroundUri", mChatBackgroundThumbnailUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * All three conditions must hold: transfer allowed, template present, and a positive numeric
     * peer id. For example, allowed with template but id "abc" still hides the entry.
     */
    internal fun updateCoinTransferVisibility() {
        val shouldShow = canCoinTransfer
                && coinTransferH5UrlTemplate != null
                && chatInfo?.id?.toLongOrNull()?.takeIf { it > 0L } != null
        chatView?.inputLayout?.showTransferH5(shouldShow)
    }

    companion object {
        const val TAG = "TUIC2CChatFragment"
        /**
         * The secretary conversation id, used to hide the input bar, the more icon, the add-friend
         * button and the gift and invite entries.
         */
        private const val SECRETARY_USER_ID = "secretary"
    }

}
