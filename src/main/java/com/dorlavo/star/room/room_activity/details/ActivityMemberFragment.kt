/*
 * Shows a paged member list for a room activity, with a room-info row and an owner row above the
 * members on the first page. Loading is driven by the pull-to-refresh layout. Refresh resets both
 * page counters to 1, load-more asks for the next page, and both call the view model with the
 * stored room id and requested page. Observed LiveData feeds loading state and member lists back,
 * and onRoomMembersChanged commits the requested page as current before rebuilding or extending
 * the adapter data.
 */
package com.dorlavo.star.room.room_activity.details

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.room.EnterRoomUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dorlavo.star.room.constants.RoomMemberItemType
import com.dorlavo.star.room.room_activity.adapter.RoomActivityMembersAdapter
import com.dorlavo.star.room.room_activity.bean.RoomActivityMemberBean
import com.dorlavo.star.room.room_activity.bean.RoomDetailsBean
import roomUI.R
import roomUI.databinding.FragmentActivityMemberBinding

class ActivityMemberFragment : BaseVBFragment<FragmentActivityMemberBinding>() {

    private val vm: ActivityMemberViewModel by viewModels()
    private var roomId: String? = null
    private val members = mutableListOf<RoomActivityMemberBean>()
    private lateinit var mAdapter: RoomActivityMembersAdapter
    private var room: RoomDetailsBean.Room? = null
    private var owner: RoomMember? = null

    /**
     * currentPageNum is the last page whose members arrived, and requestedPageNum is the one in
     * flight. After page 1 loads, load-more sets requested to 2, and current becomes 2 only when
     * that list arrives.
     */
    private var currentPageNum = 1
    private var requestedPageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_activity_member
    }

    override fun initViewData() {
        arguments?.let {
            roomId = it.getString("roomId")
            room = it.getSerializable("room") as? RoomDetailsBean.Room
            owner = it.getSerializable("owner") as? RoomMember
        }
        initRefreshView()
        initRecycleView()
    }

    private fun initRecycleView() {
        mAdapter = RoomActivityMembersAdapter(members)
        mViewBinding.rvList.adapter = mAdapter

        // Clicks go by row type. The room row enters the room, and the owner and subscription rows
        // open the user page. Missing ids fall back to 0L, and so does a roomUid that is not
        // numeric text.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RoomActivityMemberBean
            when (bean.itemType) {
                RoomMemberItemType.ROOM_INFO -> {
                    EnterRoomUtils.enterRoom(
                        requireActivity(),
                        bean.roomInfo?.roomUid?.toLongOrNull() ?: 0L,
                        bean.roomInfo?.roomId ?: 0L
                    )
                }
                RoomMemberItemType.ROOM_OWNER, RoomMemberItemType.ACTIVITY_SUBSCRIPTION -> {
                    KSAUserInfoController.getInstance().openUserInfoPage(
                        requireActivity(),
                        bean.member?.uid ?: 0L
                    )
                }
                else -> {}
            }
        }
    }

    private fun initRefreshView() {
        mViewBinding.srLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested here; the page number moves on only when its members
                // arrive. onRoomMembersChanged reads it to choose between reset and append.
                requestedPageNum = currentPageNum + 1
                fetchData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Re-enabled because an earlier short page may have turned load-more off.
                mViewBinding.srLayout.setEnableLoadMore(true)
                currentPageNum = 1
                requestedPageNum = 1
                fetchData()
            }
        })
        // The first load goes through onRefresh, so it is fetched as page 1 after initViewData has
        // read the arguments.
        mViewBinding.srLayout.autoRefresh()
    }

    private fun fetchData() {
        // A null roomId is sent as an empty string.
        vm.getMembers(roomId ?: "", requestedPageNum)
    }

    override fun initViewObservable() {

        vm.mToast.observe(viewLifecycleOwner) {
            onToastMessage(it)
        }
        vm.mLoading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        vm.roomMembers.observe(viewLifecycleOwner) {
            onRoomMembersChanged(it)
        }
    }


    fun onLoadingChanged(it: Boolean) {
        if (it) {
            showLoadingDialog(childFragmentManager);
        } else {
            dismissLoadingDialog(childFragmentManager);
            // Loading ends on every outcome, so a failed fetch also stops the refresh or
            // load-more spinner, keeping the list and page number as they were.
            finishRefresh()
        }
    }

    fun onRoomMembersChanged(it: List<RoomMember>) {
        finishRefresh()
        currentPageNum = requestedPageNum
        // A page shorter than the view model's page size is taken as the last one. With a page
        // size of 20, a page of 12 members turns load-more off, while a page of 20 keeps it on.
        mViewBinding.srLayout.setEnableLoadMore(it.size >= vm.pageSize)
        if (currentPageNum == 1) {
            loadMembers(it, true)
        } else {
            loadMembers(it)
        }
    }

    private fun finishRefresh() {
        mViewBinding.srLayout.finishRefresh(true)
        mViewBinding.srLayout.finishLoadMore(true)
    }

    /**
     * Members become beans in order. On reset, the last member is retyped and the two header rows
     * are put at index 0 and 1, so three members give room, owner, member, member, subscription.
     * An empty first page still yields the two header rows.
     */
    private fun loadMembers(roomMembers: List<RoomMember>, isResetData: Boolean = false) {
        val newItems = mutableListOf<RoomActivityMemberBean>();
        newItems.addAll(roomMembers.map { RoomActivityMemberBean.toBean(member = it) })

        if (isResetData) {
            newItems.let {
                if (it.isNotEmpty()) {
                    it.last().apply {
                        itemType = RoomMemberItemType.ACTIVITY_SUBSCRIPTION
                    }
                }
            }
            newItems.add(0, RoomActivityMemberBean.toBean(RoomMemberItemType.ROOM_INFO, room = room))
            newItems.add(1, RoomActivityMemberBean.toBean(RoomMemberItemType.ROOM_OWNER, member = owner))
            mAdapter.setNewData(newItems)
        } else {
            // Later pages are added after the existing rows, including the subscription row from
            // page 1, and keep their member type.
            val oldItems = mAdapter.data
            oldItems.addAll(newItems)
            mAdapter.setNewData(oldItems)
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter drops the RecyclerView's hold on it when the view is destroyed but
        // the fragment stays.
        mViewBinding.rvList.adapter = null;
        super.onDestroyView()
    }

    companion object {
        // Toast messages from the view model are not shown on this page
        fun onToastMessage(it: String) {
        }

        /**
         * Stores the three values under the keys that initViewData reads back. Room and owner are
         * passed as Serializable.
         */
        fun newInstance(
            room: RoomDetailsBean.Room?,
            owner: RoomMember?,
            roomId: String?
        ): ActivityMemberFragment {
            val fragment = ActivityMemberFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putSerializable("room", room)
            args.putSerializable("owner", owner)
            fragment.arguments = args
            return fragment
        }
    }
}
