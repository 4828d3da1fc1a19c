/*
 * Shows the room's online users as a bottom dialog. initViewData binds the view model, puts
 * OnlineUserAdapter on the RecyclerView and starts a refresh of the swipe layout.
 * initViewObservable routes the view model's refresh and load-more signals to that layout and
 * passes each onlineUsers emission to RoomOnlineUserCallback. Row taps go to memberClickListener,
 * which the caller sets. The mark icon opens RoomOnlineUserTipsDialog as a child dialog.
 */
package com.dorlavo.star.room.onlinelist.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import com.dorlavo.star.room.interfaces.OnLineUserCallback
import com.dorlavo.star.room.onlinelist.RoomOnlineUserViewModel
import com.dorlavo.star.room.onlinelist.adapter.OnlineUserAdapter
import com.dorlavo.star.room.onlinelist.bean.OnlineChatMemberv2
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.R
import roomUI.databinding.DialogRoomOnlineUserBinding

class RoomOnlineUserDialogFragment : BaseBDRoomDialogFragment<DialogRoomOnlineUserBinding>(),
    OnLineUserCallback {

    companion object {}

    /**
     * Set by whoever shows the dialog. The adapter's item click and HeadItemClickListener both
     * invoke it, and while it is null taps do nothing.
     */
    var memberClickListener:((IMChatRoomMember)->Unit)? = null

    /**
     * onlineUserType and hostUserType share the value 1. Only normalUserType is passed on here, to
     * the adapter.
     */
    val onlineUserType = 1
    val hostUserType = 1
    val adminUserType = 2
    val normalUserType = 3
    var onlineUsers:MutableList<OnlineChatMemberv2> = arrayListOf()

    val viewModel: RoomOnlineUserViewModel by viewModels()

    /**
     * Lazy, so initViewData and HeadItemClickListener, which reads its data, both use the same
     * instance.
     */
    val adapter : OnlineUserAdapter by lazy { OnlineUserAdapter(normalUserType) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_online_user
    }

    override fun initDialog() {
        //设置背景色
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.setPaddingRelative(0, 0, 0, 0)
            // The width fills the screen; the height is 78% of the screen height, truncated. A
            // 2400 px screen gives 1872 px.
            val params = WindowManager.LayoutParams.MATCH_PARENT
            val default = (UIUtils.getScreenHeight() * 0.78).toInt()
            window.setLayout(params, default)
            window.setGravity(Gravity.BOTTOM)
        }
        // The dialog can be dismissed with back or a tap outside it.
        isCancelable = true
    }

    override fun initViewData() {
        setFullScreenImmersive(true,true)
        mViewBinding.root.setNavigationBarPaddingBottom()
        mViewBinding.vm = viewModel
        mViewBinding.lvRoomOnline.layoutManager = LinearLayoutManager(activity)
        // Load more starts switched off.
        viewModel.enableLoadMore.set(false)
        mViewBinding.lvRoomOnline.adapter = adapter
        // The row's car opens its vehicle preview; row taps lead to memberClickListener.
        adapter.listener = RoomOnlineUserCallback(this, 4)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let { memberClickListener?.invoke(it) }
        }
        mViewBinding.srLayout.autoRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewBinding.ivMark.setOnClick {
            RoomOnlineUserTipsDialog.newInstance().show(childFragmentManager, "RoomOnlineUserTipsDialog")
        }
        // These observers use the fragment itself as the lifecycle owner.
        viewModel.uc.startRefreshing.observe(this) { mViewBinding.srLayout.autoRefresh() }
        viewModel.uc.finishRefreshing.observe(this) { mViewBinding.srLayout.finishRefresh() }
        viewModel.uc.finishLoadmore.observe(this) { mViewBinding.srLayout.finishLoadMore() }
        // Each page's honor seats and members go through RoomOnlineUserCallback 3, which keeps
        // onlineUsers and the adapter in step.
        viewModel.onlineUsers.observe(this) { users ->
            RoomOnlineUserCallback(this, 3).invoke(users)
        }
    }

    /** ====== View个性化配置 ====== */

    /**
     * 支持侧滑关闭
     */
    override fun scrollDismiss(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the no-title style
        // and theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Fragment_dialog_style)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // This runs after the base setup so that the animation style is set on the dialog's window
        // attributes.
        dialog.window?.attributes?.windowAnimations = obrinex.R.style.ErbanWindowAnimationStyle
    }


}
