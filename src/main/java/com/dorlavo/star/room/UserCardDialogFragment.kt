/*
 * Shows a user's card as a dialog anchored to the bottom of the screen. initViewData first copies
 * the fragment arguments into UserCardViewModel, then starts the card request, the property load
 * and, for other users, the friendship lookup. initViewObservable passes each view-model LiveData
 * to UserCardDialogCallback under its own index. A window-focus listener lives between onStart and
 * onStop and re-runs the VIP setup each time the window regains focus after losing it.
 */
package com.dorlavo.star.room

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.star.lib.player.view.MediaAnimView
import com.tencent.qcloud.tuicore.dialog.FriendRequestViewModel
import com.dorlavo.star.room.adapter.UserCardFunctionAdapter
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import com.dorlavo.star.room.vm.UserCardCallback
import com.dorlavo.star.room.vm.UserCardViewModel
import obrinex.R as CommonR
import org.greenrobot.eventbus.EventBus
import com.lannolio.lite.toast.MyToastUtils
import roomUI.R
import roomUI.databinding.FragmentDialogUserCardBinding

@Suppress("DEPRECATION")
class UserCardDialogFragment :
    BaseBDRoomDialogFragment<FragmentDialogUserCardBinding>() {

    /**
     * Both view models are scoped to this fragment by viewModels(). The friendship view model is
     * only queried when the shown user is not the logged-in user.
     */
    val friendRequestViewModel by viewModels<FriendRequestViewModel>()
    val userCardViewModel by viewModels<UserCardViewModel>()
    /**
     * Built on first access only, with this fragment passed in.
     */
    val userCardClickDelegate by lazy { com.dorlavo.star.room.delgate.UserCardClickDelegate(this) }
    /**
     * Both adapters are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var functionAdapter: UserCardFunctionAdapter
    internal lateinit var userFunctionAdapter: UserCardFunctionAdapter
    /**
     * Taken from the arguments in initViewData. It falls back to 0 when the key is absent, because
     * Bundle.getInt defaults to 0.
     */
    private var otherRoleOriginate = 0


    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_user_card
    }

    /**
     * Dismissing by scroll is enabled only when the phone level reports isHeight.
     */
    override fun scrollDismiss(): Boolean {
        return KSAAppBasicConfig.getPhoneLevel().isHeight
    }

    /**
     * 设置dialog显示模式为屏幕底部显示
     */
    override fun initDialog() {
        dialog?.window?.apply {
            val widthHeight = WindowManager.LayoutParams.MATCH_PARENT
            val gravity = Gravity.BOTTOM
            // The card is 60 dp shorter when isShielded is set: 399 dp instead of 459 dp, each
            // converted to pixels by getDpToPx.
            val dialogHeight = if (userCardViewModel.isShielded.get()) {
                getDpToPx(399)
            } else {
                getDpToPx(459)
            }
            OutlinedAppHelpers.s(0, this, widthHeight, dialogHeight, gravity)
            // FLAG_LAYOUT_IN_SCREEN lets the window be placed within the whole screen rather than
            // inside the screen decorations.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        }
    }

    override fun initViewData() {
        // Switches to immersive full screen and pads both the real layout and the skeleton above
        // the navigation bar. The shimmer is started as the loading placeholder.
        setFullScreenImmersive(true, true)
        mViewBinding.layoutUser.setNavigationBarPaddingBottom()
        mViewBinding.skeletonLayout.shimmerLayout.setNavigationBarPaddingBottom()
        mViewBinding.skeletonLayout.shimmerLayout.startShimmer()
        // data binding variable id of the view model
        mViewBinding.setVariable(6, userCardViewModel)
        // Arguments must be read before the request below, because it uses uid, isLoading and
        // userRole. A missing UID key yields 0, and the uid guard then skips the request.
        arguments?.apply {
            userCardViewModel.userInfo.set(getString(ARGUMENTS_ROUTE))
            // isLoading holds the roomIn flag. When it is true, the request also carries the
            // current roomId.
            userCardViewModel.isLoading.set(getBoolean(ROOM_IN))
            userCardViewModel.uid.set(getLong(UID))
            getBoolean(IS_IDENTITY_MORE_THAN_ME, false)
            otherRoleOriginate = getInt(OTHER_ROLE_ORIGINATE)
            userCardViewModel.userRole.set(otherRoleOriginate)
        }
        RecyclerViewUtil.fixItemFlash(mViewBinding.lvFunction)
        RecyclerViewUtil.fixItemFlash(mViewBinding.lvUserFunction)
        // Seeds whether the user sits on a mic (isFollowing: the seat's mute state and the shield
        // icon read it) from the room data. The card request below is started afterwards.
        val isFollow = AvRoomDataManager.getInstance().isOnMic(userCardViewModel.uid.get())
        userCardViewModel.isFollowing.set(isFollow)
        val isShielded = userCardViewModel.isShielded
        // isShielded becomes true when the shown uid is the logged-in user. It picks the shorter
        // dialog height, skips the friendship lookup and makes the focus listener call initUI.
        isShielded.set(UserInfoUtils.isLoginUser(userCardViewModel.uid.get()))
        val model = userCardViewModel
        val uid = model.uid
        // The card request is sent only when the uid is positive, the params map is non-null and
        // the current id is non-empty. If any check fails, nothing is requested, but
        // loadUserProperty below still runs. Example: a uid argument of 0 sends no request.
        if (uid.get() > 0L) {
            val map = ApiRoomController.buildRoomParams()
            if (map != null) {
                val currentId = UserInfoUtils.getCurrentId()
                if (currentId.isNotEmpty()) {
                    map["uid"] = currentId
                    map["queryUid"] = uid.get().toString()
                    if (model.isLoading.get()) {
                        map["roomId"] = AvRoomDataManager.getInstance().getRoomId()
                    }
                    // The role is sent as a decimal string, so a role of 2 becomes "2".
                    map["targetOtherRole"] = model.userRole.get().toString()
                    // buildService and getUserCard are nullable; a null at either step drops the
                    // request silently. The result goes to UserCardCallback, which is given the
                    // view model.
                    RetrofitClientManager.getInstance()
                        .buildService(ApiRoomService::class.java)
                        ?.getUserCard(map)
                        ?.executeApi(UserCardCallback(model))
                }
            }
        }
        // Runs whether or not the card request was sent.
        userCardViewModel.loadUserProperty()
        if (!userCardViewModel.isShielded.get()) {
            friendRequestViewModel.uid = userCardViewModel.uid.get()
            friendRequestViewModel.getFriendshipStatus()
        }
    }

    /**
     * Each stream is observed with the fragment itself as lifecycle owner and handed to
     * UserCardDialogCallback with a distinct index, 0 to 4. Friend-request toasts are shown
     * directly.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        userCardViewModel.refreshEvent.observe(this) {
            UserCardDialogCallback(this, 0).invoke(it)
        }
        userCardViewModel.userCardLiveData.observe(this) {
            UserCardDialogCallback(this, 1).invoke(it)
        }
        userCardViewModel.actionEvent.observe(this) {
            UserCardDialogCallback(this, 2).invoke(it)
        }
        userCardViewModel.userPropertyLiveData.observe(this) {
            UserCardDialogCallback(this, 3).invoke(it)
        }
        friendRequestViewModel.mLoading.observe(this) {
            UserCardDialogCallback(this, 4).invoke(it)
        }
        friendRequestViewModel.mToast.observe(this) {
            MyToastUtils.show(it)
        }
    }

    /**
     * 用户行为
     * @param code 0:关注,1:取消关注,2:送礼物,4:提示消息
     */
    private fun actionEvent(code: Int, msg: String?) {
        // Codes 0 and 1 differ only in the follow flag, the isFollowing value and the toast text;
        // each posts ChangeFollowEvent before updating the view model. Code 2 dismisses the card
        // with state loss allowed, so it also works after the state has been saved, and then posts
        // the current card value. Code 4 shows msg, and any other code does nothing.
        when (code) {
            0 -> {
                EventBus.getDefault()
                    .post(
                        ChangeFollowEvent(
                            userCardViewModel.uid.get(),
                            true
                        )
                    )
                userCardViewModel.isFollowing.set(true)
                MyToastUtils.show(R.string.text_user_card_follow_success)
            }
            1 -> {
                EventBus.getDefault()
                    .post(
                        ChangeFollowEvent(
                            userCardViewModel.uid.get(),
                            false
                        )
                    )
                userCardViewModel.isFollowing.set(false)
                MyToastUtils.show(R.string.text_user_card_unsubscribe_success)
            }
            2 -> {
                dismissAllowingStateLoss()
                EventBus.getDefault().post(userCardViewModel.userCardLiveData.value)
            }
            3 -> {

            }
            4 -> {
                MyToastUtils.show(msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the dialog gets no title
        // and uses the fragment dialog style.
        setStyle(STYLE_NO_TITLE, R.style.Fragment_dialog_style)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Sets the enter and exit animation style on the dialog window's attributes.
        dialog.window?.attributes?.windowAnimations = CommonR.style.ErbanWindowAnimationStyle
        setCancelable(true)
    }

    /**
     * The VIP animation views are reset before super.onDestroyView while mViewBinding still refers
     * to them.
     */
    override fun onDestroyView() {
        MediaAnimView.reset(mViewBinding.ivVipBg)
        MediaAnimView.reset(mViewBinding.svVipLine)
        dialog?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(
            windowFocusListener
        )
        super.onDestroyView()
    }


    override fun onStart() {
        // Registering here and removing in onStop means the listener only reacts while the dialog
        // is started.
        super.onStart()
        dialog?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(
            windowFocusListener
        )
    }

    override fun onStop() {
        dialog?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(
            windowFocusListener
        )
        super.onStop()
    }

    /**
     * Created lazily, so the first focus gain builds it.
     */
    private val adapterCallback by lazy {
        AdapterItemCallback(this)
    }
    val itemList = ArrayList<Any>()
    private val windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener =
        object : ViewTreeObserver.OnWindowFocusChangeListener {

            // isPaused starts true, so the first focus gain runs the setup; losing focus sets it
            // back to true. Example: focus true runs setup, false pauses, and true runs setup
            // again; two true events in a row run it only once.
            private var isPaused = true

            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus && isPaused) {
                    adapterCallback.setupVipInfo()
                    if (userCardViewModel.isShielded.get()) {
                        adapterCallback.initUI()
                    }
                    isPaused = false
                } else if (!hasFocus) {
                    isPaused = true
                }
            }
        }

    companion object {
        /**
         * ARGUMENTS_ROUTE is public, while the other argument keys are private to the companion
         * object.
         */
        const val ARGUMENTS_ROUTE = "route"

        private const val IS_IDENTITY_MORE_THAN_ME = "isIdentityMoreThenMe"
        private const val ROOM_IN = "roomIn"
        private const val UID = "uid"

        private const val OTHER_ROLE_ORIGINATE = "otherRoleOriginate"
        /**
         * Packs every parameter into the argument Bundle under the keys read back in initViewData.
         * vipLevel is stored under the literal key "vipLevel".
         */
        fun newInstance(
            uid: Long,
            vipLevel: Int,
            otherRoleOriginate: Int,
            roomIn: Boolean = true,
            route: String? = null,
            isIdentityMoreThan: Boolean = false
        ): UserCardDialogFragment {
            HxhlLog.i("newInstance uid${uid} vipLevel${vipLevel} roomIn${roomIn} route${route}")
            val fm = UserCardDialogFragment()
            val bundle = Bundle()
            bundle.putLong(UID, uid)
            bundle.putInt("vipLevel", vipLevel)
            bundle.putInt(OTHER_ROLE_ORIGINATE, otherRoleOriginate)
            bundle.putBoolean(ROOM_IN, roomIn) //加个标记
            bundle.putString(ARGUMENTS_ROUTE, route)
            bundle.putBoolean(IS_IDENTITY_MORE_THAN_ME, isIdentityMoreThan)
            fm.arguments = bundle
            return fm
        }

        fun newInstance(
            userInfo: BaseUserInfo,
            roomIn: Boolean = true,
            route: String? = null,
            isIdentityMoreThan: Boolean = false
        ): UserCardDialogFragment {
            HxhlLog.i("newInstance uid:${userInfo.userUid} vipLevel:${userInfo.memberLevel} roomIn:${roomIn} route:${route}")
            val fm = UserCardDialogFragment()
            val bundle = Bundle()
            // A null userUid is stored as 0, which makes initViewData skip the card request. A
            // null otherRole is stored as role 0.
            bundle.putLong(UID, userInfo.userUid ?: 0L)
            bundle.putInt("vipLevel", userInfo.memberLevel)
            bundle.putInt(OTHER_ROLE_ORIGINATE, userInfo.otherRole ?: 0)
            bundle.putBoolean(ROOM_IN, roomIn)
            bundle.putBoolean(IS_IDENTITY_MORE_THAN_ME, isIdentityMoreThan)
            bundle.putString(ARGUMENTS_ROUTE, route)
            fm.arguments = bundle
            return fm
        }

    }
}
