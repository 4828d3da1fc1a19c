/*
 * Shows a paged, pull-to-refresh list of a room activity's supporters, loaded through
 * ActivitySupporterViewModel for the room id passed in the arguments. Refresh and load-more both
 * call getSupport with mCurrentPage. The roomMember observer replaces or extends the adapter's
 * list and decides whether the counter advances and load-more stays on. mToast events only end the
 * spinners, and mLoading toggles a loading dialog. Tapping a row opens that member's profile, and
 * the question icon opens a tips dialog.
 */
package com.dorlavo.star.room.room_activity.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dorlavo.star.room.room_activity.adapter.RoomActivitySupporterAdapter
import com.dorlavo.star.room.room_activity.dialog.SupportTipsDialog
import roomUI.R
import roomUI.databinding.FragmentActivitySupporterBinding

class ActivitySupporterFragment : BaseVBFragment<FragmentActivitySupporterBinding>() {
    private var roomId: String? = null
    /**
     * The page the next request asks for. It moves on only after a full page arrives, so after a
     * failed request load-more asks for the same page again.
     */
    private var mCurrentPage = 1
    private val vm: ActivitySupporterViewModel by viewModels()
    private lateinit var mAdapter: RoomActivitySupporterAdapter

    companion object {
        fun newInstance(roomId: String?): ActivitySupporterFragment {
            val fragment = ActivitySupporterFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_activity_supporter
    }

    override fun initViewData() {
        arguments?.let {
            roomId = it.getString("roomId")
        }
        initRefreshView()
        initRecyclerView()
        mViewBinding.ivQues.setOnClickListener { onClick(it) }
    }

    override fun initViewObservable() {
        vm.mLoading.observe(viewLifecycleOwner) {
            if (it) {
                childFragmentManager.showLoadingDialog()
            } else {
                childFragmentManager.dismissLoadingDialog()
            }
        }
        vm.mToast.observe(viewLifecycleOwner) {
            // Ends both spinners so that a failed request does not leave the layout refreshing.
            finishRefresh()
        }
        vm.roomMember.observe(viewLifecycleOwner) {
            finishRefresh()
            mViewBinding.srLayout.setEnableLoadMore(it.size >= vm.pageSize)
            // With a pageSize of 20, a first page of 20 rows replaces the list and sets
            // mCurrentPage to 2. A first page of 12 rows leaves the counter at 1, and the line
            // above has already turned load-more off.
            if (mCurrentPage == 1) {
                mAdapter.setNewData(it)
                if (it.size >= vm.pageSize) {
                    mCurrentPage++
                }
            } else {
                // Append the loaded page; a short page means there is nothing more to load
                val list = mAdapter.data
                list.addAll(it)
                mAdapter.setNewData(list)
                if (it.size < vm.pageSize) {
                    mViewBinding.srLayout.setEnableLoadMore(false)
                } else {
                    mCurrentPage++
                }
            }
        }
    }

    private fun finishRefresh() {
        mViewBinding.srLayout.finishRefresh(true)
        mViewBinding.srLayout.finishLoadMore(true)
    }

    private fun initRecyclerView() {
        // Starts from whatever list the view model still holds, so a recreated view shows the last
        // loaded rows until autoRefresh reloads page 1.
        mAdapter = RoomActivitySupporterAdapter(vm.roomMember.value ?: emptyList())
        mViewBinding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val member = adapter.getItem(position) as RoomMember?
            KSAUserInfoController.getInstance().openUserInfoPage(requireActivity(), member?.uid
                ?: 0L)
        }
    }

    private fun initRefreshView() {
        mViewBinding.srLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Sends "0" when no room id was passed in.
                vm.getSupport(roomId ?: "0", mCurrentPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Turns load-more back on, so a list that had reached its end can page again after
                // a refresh.
                mViewBinding.srLayout.setEnableLoadMore(true)
                mCurrentPage = 1
                vm.getSupport(roomId ?: "0", mCurrentPage)
            }
        })
        mViewBinding.srLayout.autoRefresh()
    }

    override fun onDestroyView() {
        // Drops the adapter from this view's RecyclerView before the view is destroyed.
        mViewBinding.rv.adapter = null
        super.onDestroyView()
    }

    fun onClick(view: View) {
        if (view.id == R.id.iv_ques) {
            val dialog: BaseBDDialogFragment<*> = SupportTipsDialog.newInstance()
            dialog.show(childFragmentManager, "SupportTipsDialog")
        }
    }
}
