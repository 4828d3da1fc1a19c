/*
 * Shows a scrollable list of game-room members for invitations, loading family members when the
 * source type is 1 and recommended members otherwise. newInstance stores the seat number, share
 * flag and source type in the arguments, and initParam reads them back. initViewData sets up the
 * refresh layout and list, and the first onResume triggers a refresh that resets the page and
 * calls loadMembers. The view model's toast, loading, member list and invite results are all
 * routed to InviteMembersResultHandler, each with its own integer code.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import roomUI.R
import roomUI.databinding.FragmentSudGameRoomOnlineBinding

class GameInviteMembersFragment :
    BaseVBFragment<FragmentSudGameRoomOnlineBinding>() {

    private var sourceType: Int = 0
    val viewModel by viewModels<SudGameInviteViewModel>()

    var seatNum = 0
    /**
     * The adapter is built on this same list instance, so it shows whatever this list holds.
     */
    val members = mutableListOf<SudGameRoomMember>()
    val adapter = SudGameMemberAdapter(members)

    /**
     * Pages start at 1, and a refresh resets the page to 1.
     */
    var pageNum = 1
    val pageSize = 25

    private var hasRefreshed = false

    override fun getLayoutId(): Int = R.layout.fragment_sud_game_room_online

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        arguments?.let { args ->
            sourceType = args.getInt("SOURCE_TYPE")
            seatNum = args.getInt("SEAT_NUM")
            args.getBoolean("ROOM_SHARE")
        }
    }

    override fun initViewData() {
        super.initViewData()

        // Load-more is switched off, so only pull-to-refresh or autoRefresh starts a load here.
        mViewBinding.srlSudGameRefresh.setEnableLoadMore(false)
        mViewBinding.srlSudGameRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadMembers()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Does nothing while still on the first page, for example right after a refresh
                // sets pageNum to 1.
                if (pageNum <= 1) {
                    return
                }
                loadMembers()
            }
        })

        mViewBinding.rvSudGameList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvSudGameList.adapter = adapter
        adapter.setOnItemChildClickListener(InviteItemChildClickListener(this, 1))
    }

    /**
     * 加载成员列表
     */
    private fun loadMembers() {
        if (sourceType == 1) {
            // Uses 0L as the user id when no user info is available.
            val userId = KSAUserInfoController.getInstance().userInfoEntity?.unionId ?: 0L
            viewModel.loadFamilyMembers(userId, pageNum, pageSize)
        } else {
            viewModel.loadRecommendMembers(pageNum, pageSize)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.toastEvent.observe(viewLifecycleOwner, InviteMembersResultHandler(this, 0))
        viewModel.loadingState.observe(viewLifecycleOwner, InviteMembersResultHandler(this, 1))
        viewModel.memberList.observe(viewLifecycleOwner, InviteMembersResultHandler(this, 2))
        viewModel.inviteResult.observe(viewLifecycleOwner, InviteMembersResultHandler(this, 3))
    }

    override fun onDestroyView() {
        // Detaches the adapter first, because the adapter is a fragment field and outlives the
        // destroyed view.
        mViewBinding.rvSudGameList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Makes the automatic refresh run only on this instance's first resume, not every time the
        // fragment returns to the foreground.
        if (!hasRefreshed) {
            hasRefreshed = true
            mViewBinding.srlSudGameRefresh.autoRefresh()
        }
    }

    companion object {
        /**
         * 创建邀请成员页面
         * @param sourceType 1-家族成员，其余为推荐成员
         * @param seatNum 座位编号
         * @param roomShare 房间分享
         */
        fun newInstance(sourceType: Int, seatNum: Int, roomShare: Boolean): GameInviteMembersFragment {
            return GameInviteMembersFragment().apply {
                arguments = Bundle().apply {
                    putInt("SEAT_NUM", seatNum)
                    putBoolean("ROOM_SHARE", roomShare)
                    putInt("SOURCE_TYPE", sourceType)
                }
            }
        }
    }
}
