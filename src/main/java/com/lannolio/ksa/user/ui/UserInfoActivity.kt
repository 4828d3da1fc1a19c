/*
 * Shows a user's profile page: a collapsing header with a picture banner, a barrage (danmu) strip,
 * titles and medals, and three tabbed pages below it, with buttons to add a friend, chat, send a
 * barrage or enter the user's room. initViewData resolves the target uid and builds the views.
 * initViewObservable reads userId and friendshipChecked, wires clicks and LiveData observers, and
 * starts the first loads, so it needs initViewData to have run first. Results come back from
 * UserInfoViewModel through LiveData into the handle* methods, and most of them pass the data to
 * UserInfoResultHandler with a numeric code. friendshipChecked is true when the uid is the
 * signed-in user's, and it chooses between the own page (edit, avatar picker, no bottom bar) and
 * another user's page (add friend, chat, report and ban dialogs).
 */
package com.lannolio.ksa.user.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.google.android.material.appbar.AppBarLayout
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.ui.adapter.UserInfoMedalsAdapter
import com.lannolio.ksa.user.ui.dialog.AvatarShowDialogListener
import com.lannolio.ksa.user.ui.dialog.PrivateChatMoreDialogFragmentListener
import com.lannolio.ksa.user.ui.dialog.SendDanmuDialogFragment
import com.lannolio.ksa.user.ui.dialog.SendDanmuDialogFragmentListener
import com.lannolio.ksa.user.ui.dialog.UpdateUserTagDialogFragmentListener
import com.lannolio.ksa.user.ui.dialog.UserTitleInfoDialogFragment
import com.lannolio.ksa.user.ui.dialog.UserTitlesDialogFragment
import com.lannolio.ksa.user.ui.profile.UserInfoProfileFragment
import com.lannolio.ksa.user.ui.profile.UserProfileFamilyFragment
import com.lannolio.ksa.user.ui.profile.UserProfileGiftFragment
import com.lannolio.ksa.user.ui.view.DanmuView
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.setStatusBarIconDark
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.module.provider.ProviderManager
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.ActivityUserInfoBinding
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.star.user.model.BarrageBean
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import com.lannolio.star.user.model.UserTitleBean
import com.mivenix.lib.core.config.BaseDataInfoBean
import com.lin.router.api.LinRoute
import com.tencent.qcloud.tuicore.dialog.FriendRequestViewModel
import com.zhpan.bannerview.BannerViewPager
import obrinex.R as CommonRes
import designSystem.R as DesignSystemResources
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

/**
 * 个人主页
 */
@LinRoute
class UserInfoActivity : BaseVBActivity<ActivityUserInfoBinding>(),
    AppBarLayout.OnOffsetChangedListener, SendDanmuDialogFragmentListener,
    UpdateUserTagDialogFragmentListener, AvatarShowDialogListener,
    PrivateChatMoreDialogFragmentListener {

    /**
     * Public, with userViewModel as a second name, so the helper classes such as the refresh
     * listener and the user observer can reach it.
     */
    val viewModel: UserInfoViewModel by viewModels()
    val userViewModel: UserInfoViewModel get() = viewModel

    private val friendRequestViewModel: FriendRequestViewModel by viewModels()

    /**
     * Initialised only on the own page in initViewData; reading it on another user's page throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoPicker: PhotoPickerUtils
    /**
     * Stays 0 until initViewData resolves it from the intent or from the signed-in account.
     */
    var userId = 0L
    private var defaultIndex = 0
    var isFirstLoad = true
    var headerView: View? = null
    var bannerViewPager: BannerViewPager<*>? = null
    /**
     * The last title-bar opacity applied, in tenths; onOffsetChanged skips all work when the new
     * value equals it.
     */
    private var lastAlpha = 0f

    var medalsAdapter: UserInfoMedalsAdapter? = null

    /**
     * Kept in a field because permissionLauncher's callback gets only the grant result, and it
     * needs to know which image to save.
     */
    private var avatarUrl: String = ""

    private val fragments = mutableListOf<Fragment>()

    private val fragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * activity is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            viewModel.downloadAndSaveImage(avatarUrl)
        } else {
            ToastUtils.showLengthShortToast(R.string.permission_denied_message_save_image)
        }
    }

    private val editProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadUserInfo(userId)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun initParam(params: Bundle?) {
        super.initParam(params)
        setupImmersiveDefault()
    }

    override fun initViewData() {
        // 按 全/划/框 分模式处理顶部 inset（沉浸模式由父容器预留 statusbar_bg）。
        mViewBinding.root.applyInsets(
            mViewBinding.llTitle,
            mViewBinding.root,
        )
        // Posted so the title bar is read after the pending layout pass.
        mViewBinding.root.post {
            headerView = mViewBinding.llTitle
        }

        val startParams = intent.extras
        // Bundle.getLong returns 0 when the key is missing, and a 0 falls through to the signed-in
        // user below.
        userId = startParams?.getLong("user_id") ?: 0L

        if (userId == 0L) {
            userId = KSAUserInfoController.getInstance().currentAccountInfo?.uid ?: 0L
        }
        viewModel.targetUid = userId

        // True exactly when the page shows the signed-in user; every own-page or other-page branch
        // below and in the handlers reads it.
        viewModel.friendshipChecked = KSAUserInfoController.getInstance().isCurrentUser(userId)
        if (viewModel.friendshipChecked) {
            // 自己的主页：准备头像选择器
            photoPicker = PhotoPickerUtils(this).apply {
                isCrop = true
                isMultiRatio = false
            }
        }

        // The skeleton shimmer runs until the first user info result reaches handleUserInfoResult.
        mViewBinding.skeletonLayout.shimmerLayout.startShimmer()
        if (viewModel.friendshipChecked) {
            mViewBinding.ivEdit.setImageResource(CommonRes.drawable.ic_user_edit_right)
            mViewBinding.clFind.isVisible = false
            mViewBinding.bottomBg.viewGone()
        } else {
            mViewBinding.clFind.isVisible = true
            mViewBinding.ivEdit.setImageResource(CommonRes.drawable.ic_common_more)
        }
        mViewBinding.ablUserInfo.addOnOffsetChangedListener(this)
        // Deferred until the banner is attached; the pre-draw listener then sets its pivot once
        // the banner has a width.
        mViewBinding.bigPictureBanner.post {
            bannerViewPager = mViewBinding.bigPictureBanner
            bannerViewPager?.viewTreeObserver?.addOnPreDrawListener(
                UserInfoPictureBannerPreDrawListener(this)
            )
        }
        mViewBinding.srlRefresh.apply {
            setEnableLoadMore(false)
            // The refresh header is as tall as the status bar and can be pulled to 2.5 times that
            // height.
            setHeaderHeight(UIUtils.getStatusBarHeight(this@UserInfoActivity).toFloat())
            setHeaderMaxDragRate(2.5f)
            setOnRefreshLoadMoreListener(
                UserInfoRefreshListener(this@UserInfoActivity)
            )
        }
        // On another user's page, the message and barrage buttons start hidden, and
        // handleFriendStatusResult shows them only for a friend.
        if (viewModel.friendshipChecked) {
            mViewBinding.bottomBg.viewGone()
        } else {
            mViewBinding.bottomBg.viewVisible()
            mViewBinding.clFind.viewVisible()
            mViewBinding.flLike.viewVisible()
            mViewBinding.clAddFriend.viewVisible()
            mViewBinding.clMessage.viewGone()
            mViewBinding.clDanmu.viewGone()
        }
        // ViewPager2 + 3 个 Fragment
        val profileFragment = UserInfoProfileFragment().apply { arguments = Bundle() }
        fragments.add(profileFragment)
        val roomHallFragment = UserProfileFamilyFragment().apply { arguments = Bundle() }
        fragments.add(roomHallFragment)
        fragments.add(UserProfileGiftFragment())
        // Index 0 is the profile page, which setBannerPlaying finds by type. The tab strip is
        // bound to the pager by ViewPager2Delegate, so its tabs map to these indices in this
        // order.
        fragmentAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.vpUserInfo.adapter = fragmentAdapter
        ViewPager2Delegate.install(mViewBinding.vpUserInfo, mViewBinding.dtlTabs)
        // Barrages run left to right for Arabic and right to left for every other language.
        mViewBinding.danmakuLayout.direction = (
            if (isArLanguage()) {
                DanmuView.Direction.LEFT_TO_RIGHT
            } else {
                DanmuView.Direction.RIGHT_TO_LEFT
            }
        )
        mViewBinding.danmakuLayout.looping = true
        // 他人主页弹幕需模糊，自己的主页不模糊
        mViewBinding.danmakuLayout.needBlur = !viewModel.friendshipChecked
    }

    override fun initViewObservable() {
        // Registered under the key "UserInfoActivity"; onDestroy removes it with the same key, so
        // the two strings must stay equal.
        KSAUserInfoController.getInstance()
            .addUserObserver("UserInfoActivity", UserInfoUserObserver(this))
        viewModel.tagListLiveData.observe(this) {
            handleUserTagResult(it)
        }

        viewModel.danmuListLiveData.observe(this) {
            handleDamuResult(it)
        }

        // avatarLiveData carries the room result, and handleRoomResult toggles the find-room
        // button from it.
        viewModel.avatarLiveData.observe(this) {
            handleRoomResult(it)
        }
        // 更多 / 返回 / 添加好友 / 发消息 / 查找 / 弹幕 事件
        mViewBinding.ivEdit.setOnClick {
            // The more menu (report, block) on another user's page, the edit page on the own one.
            UserInfoActivityAction(3, this)()
        }
        mViewBinding.ivBlack.setOnClick {
            finish()
        }
        mViewBinding.clAddFriend.setOnClick {
            // Ignored on the own page and when the friend status is already true; a null status
            // still opens the request dialog.
            if (viewModel.friendshipChecked || viewModel.friendStatusLiveData.value == true) return@setOnClick
            FriendRequestFragmentDialog.newInstance(userId, null, true).show(this)
        }
        mViewBinding.clMessage.setOnClick {
            // Chat opens only for a confirmed friend; a null or false status does nothing.
            if (viewModel.friendshipChecked || viewModel.friendStatusLiveData.value != true) return@setOnClick
            ChatLauncher.startPrivateChat(
                context = this@UserInfoActivity,
                mTitle = viewModel.userInfoLiveData.value?.nick,
                mChatId = userId.toString(),
                bundle = Bundle()
            )
        }
        mViewBinding.clFind.setOnClick {
            // Enters the room the user is in.
            UserInfoActivityAction(7, this)()
        }
        mViewBinding.clDanmu.setOnClick {
            // Loads the barrages to pick from; the send dialog opens with them.
            viewModel.getSendDanmuList()
        }
        // Codes 4 and 7 go straight to UserInfoResultHandler, with no handle* method in between.
        viewModel.roomInfoLiveData.observe(this, Observer(UserInfoResultHandler(this, 4)))
        viewModel.friendStatusLiveData.observe(this) {
            handleFriendStatusResult(it)
        }
        viewModel.userInfoLiveData.observe(this) {
            handleUserInfoResult(it)
        }
        viewModel.mLoading.observe(this) {
            handleLoadingResult(it)
        }
        viewModel.propertyLiveData.observe(this) {
            handlePropertyResult(it)
        }
        viewModel.loadingLiveData.observe(this, Observer(UserInfoResultHandler(this, 7)))

        viewModel.avatarUpdateLiveData.observe(this) {
            // Code 9 runs first, then handleAvatarUpdateResult reloads the user info for any
            // non-null type.
            UserInfoResultHandler(this, 9)(it)
            handleAvatarUpdateResult(it)
        }

        viewModel.saveImageLiveData.observe(this) {
            handleAvatarResult(it)
        }
        // Null or empty messages are dropped.
        viewModel.mToast.observe(this) { if (!it.isNullOrEmpty()) MyToastUtils.show(it) }

        friendRequestViewModel.blacklistOperateEvent.observe(this) {
            handleBlacklistOperateEvent(it)
        }
        friendRequestViewModel.uid = userId
        // targetUid is assigned again here, right before the first requests below.
        viewModel.targetUid = userId
        // 初始数据
        viewModel.loadUserInfo(userId)
        viewModel.getDanmuList()
        viewModel.getFriendshipStatus()
        // Visits are reported only for other users' pages.
        if (!viewModel.friendshipChecked) {
            viewModel.reportVisitor()
        }
        // 查询对方是否在我的黑名单中
        if (!viewModel.friendshipChecked) {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first; with
            // no chat provider, the call is skipped.
            lifecycleScope.launch {
                ProviderManager.mTUIChatModuleProvider?.userOnMyBlacklist(userId.toString())
            }
        }
    }

    override fun onUploadRequested() {
        // Take photo passes 0 and pick photo passes 1 to UserInfoAvatarPickListener.
        val popup = CommonPopupDialog(
            this,
            items = listOf(
                ButtonItem(
                    text = getString(DesignSystemResources.string.text_take_photo),
                    onClick = UserInfoAvatarPickListener(0, this)
                ),
                ButtonItem(
                    text = getString(DesignSystemResources.string.text_pick_photo),
                    onClick = UserInfoAvatarPickListener(1, this)
                )
            )
        )

        popup.show()
    }

    override fun onBarrageSelected(danmaku: BaseDataInfoBean.BarrageText) {
        danmaku?.let {
            viewModel.sendDanmu(it)
        }
    }

    override fun onReportClick() {
        // Does nothing on the own page or before the user info has loaded.
        if (viewModel.friendshipChecked) return
        viewModel.userInfoLiveData.value?.let { KSAUserInfoController.getInstance().openUserReport(this, it.uid) }
    }

    override fun onBlockClick() {
        if (viewModel.friendshipChecked || viewModel.userInfoLiveData.value == null) return
        // adminRole 2 gets a confirm dialog whose confirm lifts the ban; 1 or 0 get a notice with
        // no action; null or any other value shows nothing.
        val adminRole = KSAUserInfoController.getInstance().baseUserInfo?.adminRole
        if (adminRole == 2) {
            CommonDialogUtils.showBmCommonDialog1(
                this,
                getString(DesignSystemResources.string.text_user_confirm_cancel_ban),
                getString(DesignSystemResources.string.text_confirm)
            ) {
                viewModel.unBannedUser()
            }
        } else if (adminRole == 1 || adminRole == 0) {
            CommonDialogUtils.showBmCommonDialog2(
                this,
                getString(DesignSystemResources.string.text_user_only_admin_cancel_ban),
                getString(DesignSystemResources.string.text_confirm)
            ) {}
        }
    }

    override fun onAvatarChosen(avatar: String) {
        // Start the download process if permissions are granted or not required
        avatarUrl = avatar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 及以上版本无需存储权限
            viewModel.downloadAndSaveImage(avatarUrl)
        } else { // Android 10 以下版本 且 没有授予 WRITE_EXTERNAL_STORAGE 权限，发起权限请求
            // Check permission and request if needed
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.downloadAndSaveImage(avatarUrl)
            } else {
                // The grant result comes back in permissionLauncher, which either saves avatarUrl
                // or shows a denial toast.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onTagsSelected(tag: ArrayList<*>) {
        // Each element is turned into its string form, whatever its runtime type.
        viewModel.saveUserTag(ArrayList(tag.map { it.toString() }))
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 通过偏移量计算透明度值
        val totalScrollRange = mViewBinding.ablUserInfo.totalScrollRange

        // Example: a totalScrollRange of 400 and an offset of -130 give 0.325, which is cut to 0.3
        // below. With a range of 0, an offset of 0 gives NaN, which becomes 0; any other offset
        // gives infinity, which is capped to 1.
        var alpha = abs(verticalOffset).toFloat() / totalScrollRange

        if (alpha >= 1) { // Ensure alpha does not exceed 1
            alpha = 1f
        } else {
            // Truncates to tenths, so the views change at most about ten times over a full
            // collapse.
            alpha = (alpha * 10).toInt() / 10f
        }

        if (alpha == lastAlpha) {
            return
        }
        // From half collapsed on, the profile page banner gets setBannerPlaying(true), the header
        // banner gets r(), and the barrages pause; below half, the opposite calls run and the
        // barrages resume.
        if (alpha >= 0.5f) {
            setBannerPlaying(true)
            bannerViewPager?.r()
            mViewBinding.danmakuLayout.pause()
        } else {
            setBannerPlaying(false)
            bannerViewPager?.q()
            mViewBinding.danmakuLayout.resume()
        }
        lastAlpha = alpha
        mViewBinding.ivTitleBg.alpha = alpha
        mViewBinding.llTitleAndTags.alpha = alpha

        // The icon tint and the dark status-bar icons are the same at every opacity.
        val color =
            ResUtils.getColor(DesignSystemResources.color.color_16161F)
        mViewBinding.ivBlack.imageTintList = ColorStateList.valueOf(color)
        if (mViewBinding.ivEdit.isVisible) {
            mViewBinding.ivEdit.imageTintList = ColorStateList.valueOf(color)
        }
        this.setStatusBarIconDark(true)
    }

    /**
     * An empty list is shown as four blank UserMedalInfo entries. While medalsAdapter is null,
     * nothing happens, because every call goes through ?.
     */
    fun updateMedalList(medalsList: List<UserMedalInfo>) {
        if (medalsAdapter == null) {
            if (medalsList.isEmpty()) {
                medalsAdapter?.setNewData(
                    listOf(
                        UserMedalInfo(),
                        UserMedalInfo(),
                        UserMedalInfo(),
                        UserMedalInfo(),
                    )
                )
            } else {
                medalsAdapter?.setNewData(medalsList)
            }
        } else {
            if (medalsList.isNotEmpty()) {
                medalsAdapter?.setNewData(medalsList)
            } else {
                medalsAdapter?.setNewData(
                    listOf(
                        UserMedalInfo(),
                        UserMedalInfo(),
                        UserMedalInfo(),
                        UserMedalInfo(),
                    )
                )
            }
        }
    }

    /**
     * Acts only when the UserInfoProfileFragment page is added and visible.
     * true calls q(), false calls r().
     */
    private fun setBannerPlaying(playing: Boolean) {
        // Finds the profile page by type, not by index; if there is none, nothing happens.
        val page = fragments.filterIsInstance<UserInfoProfileFragment>().firstOrNull() ?: return
        if (page.isVisible && page.isAdded) {
            if (playing) {
                page.bannerPager?.q()
            } else {
                page.bannerPager?.r()
            }
        }
    }

    /**
     * Looks up a view under the binding root; returns null when no view has that id.
     */
    fun findView(id: Int): View? {
        return mViewBinding.root.findViewById(id)
    }

    override fun onDestroy() {
        // Unregisters what initViewObservable and initViewData attached, and detaches the pager
        // adapter before super.onDestroy.
        KSAUserInfoController.getInstance().removeUserObserver("UserInfoActivity")
        mViewBinding.ablUserInfo.removeOnOffsetChangedListener(this)
        mViewBinding.vpUserInfo.adapter = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Barrages also pause and resume from onOffsetChanged while the header collapses and
        // expands.
        mViewBinding.danmakuLayout.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.danmakuLayout.resume()
    }

    private fun handleUserInfoResult(data: KSAUserInfoEntity?) {
        // The skeleton goes at once on any result, null included; its shimmer is hidden 250 ms
        // later.
        mViewBinding.skeletonLayout.root.viewGone()
        mViewBinding.root.postDelayed({
            mViewBinding.skeletonLayout.shimmerLayout.viewGone()
        }, 250)
        // The header, banner, titles, counts and medals (UserInfoResultHandler 0).
        UserInfoResultHandler(this, 0)(data)
        data?.let {
            // A null nick shows as an empty title.
            val userNickname = it.nick ?: ""
            mViewBinding.tvTitleNick.text = userNickname
            // The bottom bar is another user's only.
            if (!viewModel.friendshipChecked) mViewBinding.bottomBg.viewVisible()
        }
    }

    private fun handleUserTagResult(data: List<BaseDataInfoBean.SocialTagBasicListBean?>?) {
        // The tags to pick from open the tag editor (UserInfoResultHandler 6).
        UserInfoResultHandler(this, 6)(data)
    }

    private fun handleDamuResult(data: List<BarrageBean>?) {
        // A null list returns without touching the barrage view; otherwise the new barrages are
        // added and the older ones cleaned.
        mViewBinding.danmakuLayout.addDanmusAndCleanOlder(data ?: return)
    }

    private fun handleRoomResult(data: Any?) {
        if (!viewModel.friendshipChecked) {
            // Another user's find-room button shows only when a room result is present.
            mViewBinding.clFind.isVisible = data != null
        }
        // The in-room row of the header (UserInfoResultHandler 1).
        UserInfoResultHandler(this, 1)(data)
    }

    private fun handleFriendStatusResult(isFriend: Boolean) {
        // Every friend status result ends a pull-to-refresh with success, even on the own page.
        mViewBinding.srlRefresh.finishRefresh(true)
        if (viewModel.friendshipChecked) return
        // Add-friend shows for non-friends; the message and barrage buttons show only for friends.
        mViewBinding.clAddFriend.isVisible = !isFriend
        mViewBinding.clMessage.isVisible = isFriend
        mViewBinding.clDanmu.isVisible = isFriend
    }

    private fun handleLoadingResult(isLoading: Boolean) {
        if (isLoading) {
            showLoadingDialog(this)
        } else {
            dismissLoadingDialog(this)
            // A finished load also ends the refresh spinner.
            mViewBinding.srlRefresh.finishRefresh()
        }
    }

    /** Whether the user is liked: the like button's state (UserInfoResultHandler 8). */
    private fun handlePropertyResult(success: Boolean) {
        UserInfoResultHandler(this, 8)(success)
    }

    /**
     * After a follow (type 1) or unfollow, the counts are reloaded.
     */
    private fun handleAvatarUpdateResult(type: Int?) {
        if (type != null) {
            viewModel.loadUserInfo(userId)
        }
    }

    private fun handleAvatarResult(url: String?) {
        if (url == null) {
            // Only a failure is reported; a saved url shows nothing here.
            ToastUtils.showLengthShortToast(CommonRes.string.save_failed)
        }
    }

    private fun handleBlacklistOperateEvent(isBan: Boolean) {
        if (isBan) {
            // After a blacklist change, the friend status is queried again, and
            // handleFriendStatusResult resets the buttons from it.
            viewModel.getFriendshipStatus()
        }
    }

    /** The title's details (double click on one title). */
    fun showUserTitleDetail(title: UserTitleBean) {
        UserTitleInfoDialogFragment().apply {
            // The title is passed as a Serializable under the key "data".
            arguments = Bundle().apply { putSerializable("data", title) }
        }.show(supportFragmentManager, "UserTitleInfoDialogFragment")
    }

    /** All titles of the user (the more icon). */
    fun showAllUserTitles(entity: KSAUserInfoEntity, titles: ArrayList<UserTitleBean?>) {
        UserTitlesDialogFragment().apply {
            arguments = Bundle().apply {
                // "myself" is decided from the entity's uid, not from friendshipChecked.
                putBoolean("myself", KSAUserInfoController.getInstance().isCurrentUser(entity.uid))
                putSerializable("titles", titles)
            }
        }.show(supportFragmentManager, "UserTitlesDialogFragment")
    }

    companion object {
        /**
         * 数量格式化：不足 1000 原样显示，否则以 k 为单位保留一位小数（向下取整）
         */
        @JvmStatic
        fun formatCount(count: Long): String {
            // Example: 999 stays "999". 1234 gives 12.34 tenths, floored to 12, so "1.2k".
            // 1,999,999 gives "1999.9k", since there is no larger unit. Counts below 1000,
            // negatives included, print as they are.
            if (count < 1000L) {
                return count.toString()
            }
            val value = floor(count.toDouble() / 1000 * 10) / 10
            // Locale.US keeps the decimal separator a dot in every locale.
            return String.format(Locale.US, "%.1f", value) + "k"
        }
    }
}
