/*
 * Shows a bottom-anchored, full-window room card. It requests the card, the admin list and, for
 * non-owners, the friendship status, then fills its views from view-model LiveData. Row visibility
 * is first chosen from isRoomOwner and chosen again from isBoss once the card arrives. selectedTab
 * is set from ownership and decides what the add-friend and follow rows do when tapped. The
 * activity-scoped view model carries the follow state out and closes this dialog when the room
 * stops being open.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lin.router.api.LinRouter
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.rentelix.lib.api.RetrofitController
import com.mivenix.lib.core.dpToPx
import com.tencent.imsdk.v2.V2TIMFriendshipManager
import com.tencent.imsdk.v2.V2TIMManager
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.adapter.RoomInfoDialogAdminsAdapter
import com.dorlavo.star.room.dialog.vm.FetchRoomCardCallback
import com.dorlavo.star.room.dialog.vm.FriendshipStatusCallback
import com.dorlavo.star.room.dialog.vm.RoomCardViewModel
import obrinex.CommonRes
import roomUI.databinding.DialogRoomCardBinding

class RoomCardDialogFragment : BaseViewBindingDialogFragment<DialogRoomCardBinding>() {

    /**
     * Scoped to this fragment; the card, admins, follow and friendship LiveData observed below are
     * all read from it.
     */
    val roomCardViewModel: RoomCardViewModel by viewModels()
    /**
     * Scoped to the activity, so isRoomOpen and collectStatusLiveData are shared with the hosting
     * activity and its other fragments.
     */
    private val apartmentViewModel: ApartmentMainViewModel by activityViewModels()

    /**
     * Created in onInitViews; the item click handler and the admins observer reach it through safe
     * calls.
     */
    var adminsAdapter: RoomInfoDialogAdminsAdapter? = null

    override fun initDialogWindow(window: Window) {
        super.initDialogWindow(window)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(CommonRes.style.dialogStyleBottom)
        // Zero decor padding plus a MATCH_PARENT size lets the layout cover the whole window, so
        // the root click set in onInitViewObservable works as a tap-outside dismiss.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = window.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        setFullScreenImmersive(false, true)
        viewBinding.main.setNavigationBarPaddingBottom()

        // The skeleton shimmer runs from here until it is stopped and hidden at the end of
        // onInitViewObservable.
        viewBinding.skeletonLayout.shimmerLayout.startShimmer()

        viewBinding.rvAdmins.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        viewBinding.rvAdmins.addItemDecoration(
            RecycleViewItemDecoration(16.dpToPx(), 0, 0)
        )
        adminsAdapter = RoomInfoDialogAdminsAdapter()
        viewBinding.rvAdmins.adapter = adminsAdapter
        // A tap is ignored if its position is outside the adapter data or its item has no uid.
        adminsAdapter?.setOnItemClickListener { adapter, _, position ->
            val userId =
                (adapter as RoomInfoDialogAdminsAdapter).data.getOrNull(position)?.uid ?: return@setOnItemClickListener
            // Opens the admin's profile and closes this dialog.
            KSAUserInfoController.getInstance().openUserInfoPage(requireContext(), userId.toLong())
            dismissAllowingStateLoss()
        }

        // This is the first visibility choice: the owner gets the settings entry and its divider,
        // and others get the follow and add-friend rows. The roomInfo observer makes the same
        // choice again from isBoss.
        if (AvRoomDataManager.getInstance().isRoomOwner()) {
            viewBinding.tvRoomSettingTitle.isVisible = true
            viewBinding.line3.isVisible = true

            viewBinding.llRoomFollow.isGone = true
            viewBinding.llRoomAddFriend.isGone = true
        } else {
            viewBinding.tvRoomSettingTitle.isGone = true
            viewBinding.line3.isGone = true

            viewBinding.llRoomFollow.isVisible = true
            viewBinding.llRoomAddFriend.isVisible = true
        }
    }

    override fun onInitData() {
        super.onInitData()

        val model = roomCardViewModel
        // Starts from the signed header map, then adds the room owner's uid, the room id and the
        // current user's uid as the visitor.
        val map = RetrofitController.buildSignV1Header()
        map["uid"] = AvRoomDataManager.getInstance().roomUid.toString()
        map["roomId"] = AvRoomDataManager.getInstance().getRoomId()
        map["visitorUid"] = KSAUserInfoController.getInstance().getUid().toString()
        // The response is handled by FetchRoomCardCallback, which is bound to the same view model,
        // not by this fragment.
        model.roomService.getRoomCard(map).executeApi(FetchRoomCardCallback(model))

        roomCardViewModel.fetchAdmins()

        // Friendship is checked only for non-owners, against the room owner's uid; for owners the
        // add-friend row is already hidden.
        if (!AvRoomDataManager.getInstance().isRoomOwner()) {
            val friendshipModel = roomCardViewModel
            val uid = AvRoomDataManager.getInstance().roomUid
            val friendshipManager: V2TIMFriendshipManager = V2TIMManager.getFriendshipManager()
            friendshipManager.checkFriend(listOf(uid.toString()), 2, FriendshipStatusCallback(friendshipModel))
        }
    }

    override fun onInitViewObservable() {
        super.onInitViewObservable()

        viewBinding.root.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.tvRoomInvite.setOnClickListener(RoomCardClickListener(this, 1))
        viewBinding.llRoomAddFriend.setOnClickListener {
            requestAddFriend()

        }

        viewBinding.llRoomFollow.setOnClickListener {
            // 关注/取关房间
            requestFollowStatus()
        }

        viewBinding.tvRoomDesc.setOnClickListener(RoomCardClickListener(this, 4))
        viewBinding.tvRoomSettingTitle.setOnClickListener {
            // Opens room settings, and RoomCardDismissCallback closes this dialog once the route
            // arrives.
            LinRouter.build("room/RoomSettingsActivity").with(requireContext()).putInt("roomPasswordType", 2)
                .navigate(RoomCardDismissCallback(this))
        }
        // Owners get boxSettingSelected and everyone else gets boxDetailSelected; requestAddFriend
        // and requestFollowStatus branch on this value.
        roomCardViewModel.selectedTab.set(
            if (AvRoomDataManager.getInstance().isRoomOwner()) {
                boxSettingSelected
            } else {
                boxDetailSelected
            }
        )
        roomCardViewModel.roomInfo.observe(this, Observer { response ->

            // FetchRoomCardCallback posts only a successful card, so a failure keeps the
            // visibility set in onInitViews.
            run {

                val result = response
                // A null card leaves every view as it is.
                result ?: return@Observer
                // Cover, title, public id and notice.
                RoomCardBinder(this@RoomCardDialogFragment, 2).invoke(result)

                val uid = result.uid

                // A card without a uid leaves the stored owner uid unchanged.
                uid?.let { AvRoomDataManager.getInstance().setOwnerUid(it) }

                // This is the same split as in onInitViews, now decided by isBoss, so it replaces
                // the earlier choice based on isRoomOwner.
                if (roomCardViewModel.isBoss()) {
                    viewBinding.tvRoomSettingTitle.isVisible = true
                    viewBinding.line3.isVisible = true

                    viewBinding.llRoomFollow.isGone = true
                    viewBinding.llRoomAddFriend.isGone = true
                } else {
                    viewBinding.tvRoomSettingTitle.isGone = true
                    viewBinding.line3.isGone = true

                    viewBinding.llRoomFollow.isVisible = true
                    viewBinding.llRoomAddFriend.isVisible = true
                }
            }

        })

        roomCardViewModel.admins.observe(this, Observer { response ->
            // fetchAdmins posts only a successful list.
            run {
                val result = response
                // A null or empty list hides both the list and its title; otherwise null entries
                // are dropped, e.g. [a, null, b] shows two admins.
                if (result.isNullOrEmpty()) {
                    viewBinding.rvAdmins.isVisible = false
                    viewBinding.tvRoomAdminTitle.isVisible = false
                } else {
                    viewBinding.rvAdmins.isVisible = true
                    viewBinding.tvRoomAdminTitle.isVisible = true
                    adminsAdapter?.setNewData(result.filterNotNull())
                }
            }
        })

        apartmentViewModel.isRoomOpen.observe(this, Observer {
            // The dialog closes as soon as the room reports that it is no longer open.
            if (!it) {
                dismissAllowingStateLoss()
            }
        })

        // The follow row shows the follow state, and the room header's collect state takes it too.
        roomCardViewModel.isRoomFollowed.observe(this, Observer {
            RoomCardBinder(this, 4).invoke(it)
            apartmentViewModel.collectStatusLiveData.value = it
        })

        roomCardViewModel.isFriend.observe(this, Observer {ok->
            ok?.let {
                if(ok) {
                    viewBinding.llRoomAddFriend.isVisible = false
                } else {
                    viewBinding.llRoomAddFriend.isVisible = true
                }
            }
        })
        viewBinding.skeletonLayout.shimmerLayout.stopShimmer()
        viewBinding.skeletonLayout.shimmerLayout.isVisible = false

    }

    /**
     * 添加或取消好友
     */
    private fun requestAddFriend() {
        // The detail tab calls addFriend and the settings tab calls undoFriend, both with the room
        // id as structId; e.g. a non-owner, on tab 0, gets addFriend.
        when (roomCardViewModel.selectedTab.get()) {
            boxDetailSelected -> {

                roomCardViewModel.addFriend(structId = AvRoomDataManager.getInstance().getRoomId())
            }

            boxSettingSelected -> {
                roomCardViewModel.undoFriend(structId = AvRoomDataManager.getInstance().getRoomId())
            }
        }
    }

    /**
     * 关注或取关房间
     */
    private fun requestFollowStatus() {
        // Only the detail tab acts, so on the settings tab a tap does nothing; the current value
        // of isFollow() is passed along with the room id.
        when (roomCardViewModel.selectedTab.get()) {
            boxDetailSelected -> {
                roomCardViewModel.followRoom(roomCardViewModel.isFollow(), structId = AvRoomDataManager.getInstance().getRoomId())
            }
        }
    }


    companion object {
        /**
         * These are the values of selectedTab; the tap handlers handle only these two.
         */
        private const val boxDetailSelected = 0  // 详情
        private const val boxSettingSelected = 1
    }
}
