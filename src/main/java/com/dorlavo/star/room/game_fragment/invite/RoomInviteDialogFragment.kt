/*
 * Shows a bottom dialog with a tab layout and a ViewPager2 for inviting or sharing to other users.
 * `newInstance` stores the share flag and seat number, and `initParam` reads them back before
 * `initViewData` builds the pages. For an invite in a room whose type is 1, an extra tab is
 * inserted at position 0 and an online-members page leads the list. Every case adds two members
 * pages and a selected-friends page, each given the seat number. A page-change callback hides the
 * keyboard on page 0; it is registered when the pager is built and unregistered in
 * `onDestroyView`.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.DialogRoomInviteBinding

class RoomInviteDialogFragment : BaseBDRoomDialogFragment<DialogRoomInviteBinding>() {

    companion object {
        /**
         * `roomShare` true means sharing, false means inviting. The seat index defaults to 1 here,
         * while a missing argument would read back as 0 in `initParam`.
         */
        fun newInstance(
            roomShare: Boolean = false,
            seatIndex: Int = 1,
        ) = RoomInviteDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("ROOM_SHARE", roomShare)// 是否为分享，非分享即邀请。
                putInt("SEAT_NUM", seatIndex)
            }
        }
    }

    private var seatNum = 0
    private var roomShare = false


    /**
     * Both are assigned only in `initViewData`; reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mFragmentList: ArrayList<Fragment>
    lateinit var fragmentAdapter: FragmentAdapter

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.dialog_room_invite
    }

    override fun initDialog() {
        dialog?.let {
            it.window?.let { window ->
                val height = UIUtils.getScreenHeight() * 0.80
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        arguments?.let {
            roomShare = it.getBoolean("ROOM_SHARE")
            seatNum = it.getInt("SEAT_NUM")
        }
    }

    var userCardDialog: UserCardDialogFragment? = null
    /**
     * Users whose uid is null or 0 are ignored. Nothing is shown once the parent's state is saved,
     * because `show` would then throw. Any earlier card from this fragment is dismissed first, so
     * only one is open at a time.
     */
    fun showUserCard(userInfo: BaseUserInfo) {
        val uid = userInfo.userUid ?: 0L
        if (uid != 0L) {
            if (!parentFragmentManager.isStateSaved) {
                userCardDialog?.dismissDialogFragment()
                userCardDialog = UserCardDialogFragment.newInstance(
                    userInfo,
                    route = null,
                )
                userCardDialog?.show(parentFragmentManager, "UserCardDialogFragment")
            }
        }
    }

    override fun initViewData() {
        val statusBarLightMode: Boolean = true
        val navigationBarDarkIcon: Boolean = true
        setFullScreenImmersive(statusBarLightMode, navigationBarDarkIcon)
        mViewBinding.vpSudGameInvite.setNavigationBarPaddingBottom()

        // Sharing, or any room type other than 1, gives three pages. Otherwise the online page
        // comes first, and its tab is inserted at position 0 so that tabs and pages stay aligned.
        if (roomShare || AvRoomDataManager.getInstance().roomInfo?.roomType != 1) {
            // The number passed is only the list's initial capacity; it sets no page count.
            mFragmentList = ArrayList(3)
        } else {
            // 邀请
            mViewBinding.tlRoomInvite.addView(
                AppCompatTextView(requireContext()).apply {
                    layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart =
                            16f.dpToPx()
                        this.marginEnd =
                            16f.dpToPx()
                    }
                    gravity = Gravity.CENTER
                    text = getString(RoomUiResources.string.game_invite_in_room)
                    setTextAppearance(requireContext(), CommonRes.style.TextAppearance_Heading6)
                },
                0
            )
            // 房间内在线人员
            mFragmentList = ArrayList(4)
            mFragmentList.add(
                SudGameRoomOnlineFragment().apply {
                    arguments = Bundle().apply {
                        putInt("SEAT_NUM", seatNum)
                    }
                }
            )
        }

        // Page order after the optional online page is members type 0, selected friends, then
        // members type 1. Each index shifts up by one when the online page exists.
        mFragmentList.add(GameInviteMembersFragment.newInstance(0, seatNum, roomShare))

        // 已选好友
        mFragmentList.add(
            SudGameSelectedFriendFragment().apply {
                arguments = Bundle().apply {
                    putInt("SEAT_NUM", seatNum)
                    putBoolean("ROOM_SHARE", roomShare)
                }
            }
        )

        mFragmentList.add(GameInviteMembersFragment.newInstance(1, seatNum, roomShare))

        // viewpager2 配置
        fragmentAdapter =
            FragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        fragmentAdapter.setFragmentList(mFragmentList.toTypedArray())
        mViewBinding.vpSudGameInvite.adapter = fragmentAdapter
        // Links tab taps and swipes so that selecting either one moves the other.
        ViewPager2Delegate.install(mViewBinding.vpSudGameInvite, mViewBinding.tlRoomInvite)
        mViewBinding.vpSudGameInvite.registerOnPageChangeCallback(pagerCallBackListener)

    }

    override fun onDestroyView() {
        // This pairs with the registration in `initViewData`, so the pager stops holding the
        // callback once the view is destroyed.
        mViewBinding.vpSudGameInvite.unregisterOnPageChangeCallback(pagerCallBackListener)
        super.onDestroyView()
    }

    private val pagerCallBackListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 is the online page for an in-room invite, and otherwise the first members
                // page.
                if (position == 0) {
                    KeyboardUtils.hideSoftInput(mViewBinding.vpSudGameInvite)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun scrollDismiss(): Boolean {
        return true
    }
}
