/*
 * Shows a pull-to-refresh list of game room members to invite. On the first resume the refresh
 * layout refreshes itself, which resets the page to 1 and asks the invite view model to load it.
 * Member results and the game view model's error, loading and kick states all go to
 * SudGameRoomOnlineResultHandler, told apart by the codes 0 to 3.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.provider.api.bean.SudGameRoomMember
import com.cq.game.sud.core.AbsSudManager
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dorlavo.star.room.AvRoomDataManager
import roomUI.RoomUiResources
import roomUI.databinding.FragmentSudGameRoomOnlineBinding

class SudGameRoomOnlineFragment : BaseVBFragment<FragmentSudGameRoomOnlineBinding>() {

    companion object {}

    private val inviteViewModel: SudGameInviteViewModel by viewModels()

    val gameViewModel: SudGameViewModel by viewModels()

    /**
     * This is a fragment field, not a view field, so the auto-refresh in onResume runs once per
     * fragment instance, even if the view is rebuilt.
     */
    private var hasRequestedRefresh: Boolean = false

    var seatNum = 0

    var sudManager: AbsSudManager? = null

    /**
     * This list is passed to the adapter at construction, and both live as long as the fragment,
     * not the view.
     */
    val members = arrayListOf<SudGameRoomMember>()
    val memberAdapter = SudGameMemberAdapter(members)
    var page = 1

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.fragment_sud_game_room_online
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Falls back to 0 when the fragment has no arguments or the key is absent.
        seatNum = arguments?.getInt("SEAT_NUM") ?: 0
        sudManager = AvRoomDataManager.getInstance().sudManager
    }

    override fun initViewData() {
        super.initViewData()
        // Only refresh is enabled, and onLoadMore below requests nothing while page is 1 or less.
        mViewBinding.srlSudGameRefresh.setEnableLoadMore(false)
        mViewBinding.srlSudGameRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (page <= 1) {
                    return
                }
                inviteViewModel.loadDataPage(page)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                inviteViewModel.loadDataPage(page)
            }
        })
        mViewBinding.rvSudGameList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvSudGameList.adapter = memberAdapter
        // Child clicks in a row go to InviteItemChildClickListener, which gets this fragment and
        // the code 2.
        memberAdapter.setOnItemChildClickListener(InviteItemChildClickListener(this, 2))
    }
    override fun initViewObservable() {
        super.initViewObservable()
        gameViewModel.errorState.observe(viewLifecycleOwner, SudGameRoomOnlineResultHandler(this, 0))
        gameViewModel.loadingState.observe(
            viewLifecycleOwner,
            SudGameRoomOnlineResultHandler(this, 1)
        )
        gameViewModel.kickResult.observe(viewLifecycleOwner, SudGameRoomOnlineResultHandler(this, 2))
        inviteViewModel.roomMembers.observe(
            viewLifecycleOwner,
            SudGameRoomOnlineResultHandler(this, 3)
        )
    }


    override fun onDestroyView() {
        this.sudManager = null
        // The adapter field outlives the view, so it is detached before the view is torn down.
        mViewBinding.rvSudGameList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!hasRequestedRefresh) {
            hasRequestedRefresh = true
            // This triggers onRefresh above, which loads page 1.
            mViewBinding.srlSudGameRefresh.autoRefresh()
        }
    }

}
