/*
 * Shows a bottom sheet of room members, loaded page by page through the single-list module. A
 * click on a row's child view asks for that member to go up to the seat in micPosition. initDialog
 * sets up the window, the list and the click handler, then starts the list. getDataBySuspend
 * builds the signed paging request for each page. The dialog closes on the back button, after a
 * row click, when the view model's event is true, or through the base class's tag-keyed room
 * callback.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.RetrofitController
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.vm.InvitedMicViewModel
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import com.rentelix.lib.api.entity.ApiServiceResult
import roomUI.RoomUiResources
import roomUI.databinding.DialogInvitedMemberListBinding

/**
 * 被邀请成员的用户加麦弹窗
 */
class InvitedMemberUpMicroDialogFragment :
    BaseBDRoomDialogFragment<DialogInvitedMemberListBinding>(),
    ISimpleListModule<IMChatRoomMember> {

    var callback: (() -> Unit)? = null

    val viewModel: InvitedMicViewModel by viewModels()

    private val memberAdapter by lazy(RoomLazyProvider(9))
    /**
     * Nothing in this class changes the seat index, so callers must set it before a click. If they
     * do not, the default Int.MAX_VALUE is passed to upMic as it stands.
     */
    var micPosition = Int.MAX_VALUE // 麦位

    @Suppress("UNCHECKED_CAST")
    override fun getAdapter(): BaseQuickAdapter<IMChatRoomMember, *> =
        memberAdapter as BaseQuickAdapter<IMChatRoomMember, *>

    override fun getLayoutId(): Int =
        RoomUiResources.layout.dialog_invited_member_list

    override fun getStateView(): DefaultEmptyReloadView? = null

    override fun getRefreshView(): SmartRefreshLayout =
        mViewBinding.srLayout

    override fun scrollDismiss(): Boolean = true

    override fun initDialog() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(0, 0, 0, 0)
            // The window is full width and 0.75 of the screen height, rounded down. For example, a
            // 2000 px screen gives 1500 px.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (UIUtils.getScreenHeight() * 0.75).toInt())
            setGravity(Gravity.BOTTOM)
        }
        isCancelable = true
        mViewBinding.lvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InvitedMemberUpMicroDialogFragment.getAdapter()
        }
        // Any child click requests the seat for the clicked row's member, then closes the dialog.
        getAdapter().setOnItemChildClickListener { _, _, position ->
            getAdapter().getItem(position)?.account?.let { requestUpMic(it) }
            dismiss()
        }
        // This runs last, so the layout manager and adapter are already attached to lvList when
        // the list starts loading.
        initSingleList()


    }

    @JvmOverloads
    fun requestUpMic(user: String = UserInfoUtils.getCurrentId()) {
        AvRoomDataManager.get().mCurrentRoomInfo ?: return
        val roomId: Long = AvRoomDataManager.get().roomIdLong
        ApiRoomController.upMic(micPosition, user, roomId, UserInfoUtils.getCurrentId(), true, null)

    }

    override fun initViewData() {
        setFullScreenImmersive(true, true)
        mViewBinding.lvList.setNavigationBarPaddingBottom()
        mViewBinding.ivBack.setOnClick {
            dismiss()
        }
    }

    override suspend fun getDataBySuspend(page: Int, defaultPageSize: Int): ApiServiceResult<List<IMChatRoomMember>>? {
        val roomId = AvRoomDataManager.get().roomIdLong
        val param = RetrofitController.buildSignV1Header(
        ).apply {
            // A room id that is zero or negative is sent as an empty string.
            this["roomId"] = if (roomId <= 0) "" else roomId.toString()
            // start is an item offset. Page 1 gives 0, and page 3 with a page size of 20 gives 40.
            this["start"] = if (page == 1) "0" else ((page - 1) * defaultPageSize).toString()
            this["limit"] = defaultPageSize.toString()
        }
        return viewModel.apiService.fetchRoomMembers(param)
    }

    /**
     * 初始化观察中转站
     */
    override fun initViewObservable() {
        // The base call keeps the tag registration, so room refresh events also close this dialog.
        super.initViewObservable()
        viewModel.event.observe(this) {
            // Only a value of true dismisses the dialog. False or null values are ignored.
            when {
                it == true -> {
                    dismiss()
                }
            }

        }
    }

    companion object
}
