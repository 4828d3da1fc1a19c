/*
 * Fragment that shows one list of room activities, chosen by the "sort" argument. The sort value
 * is passed to the view model, and loading starts when byLazyCellFun calls startRefreshLoad.
 * View-model events trigger the refresh layout's auto-refresh. When a list arrives, both the
 * refresh and load-more states end and the adapter's data is replaced. A double-click on an item
 * opens its custom background with that item's review status and id.
 */
package com.dorlavo.star.room.room_activity.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.utils.RecyclerViewUtil
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.room_activity.adapter.RoomACAdapter
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import roomUI.R
import roomUI.databinding.FragmentRoomActivityTypeSecondBinding

class RoomAcTypeListFragment : BaseVBFragment<FragmentRoomActivityTypeSecondBinding>() {

    private var mAdapter: RoomACAdapter? = null
    private val vm: RoomAcTypeListViewModel by viewModels()
    private var currentPage = 1

    companion object {

        @JvmStatic
        fun newInstance(sort: String): RoomAcTypeListFragment {
            val bundle = Bundle()
            val fragment = RoomAcTypeListFragment()
            bundle.putString("sort", sort)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun byLazyCellFun() {
        vm.startRefreshLoad()
    }


    override fun getLayoutId() = R.layout.fragment_room_activity_type_second

    override fun initViewData() {
        // If there are no arguments, sortName keeps whatever value the view model already has.
        arguments?.let { vm.sortName.value = it.getString("sort") }
        // Setting the view model on the binding lets the layout's expressions bind to it directly.
        mViewBinding.vm = vm
        initAdapter()


    }

    override fun initViewObservable() {
        vm.uc.startRefreshing.observe(viewLifecycleOwner) {
            mViewBinding.srLayout.autoRefresh()
        }

        // One event serves both pull-to-refresh and load-more, so both indicators are finished.
        // setNewData replaces every row instead of appending to the list.
        vm.roomListEvent.observe(viewLifecycleOwner) {
            mViewBinding.srLayout.finishLoadMore(true)
            mViewBinding.srLayout.finishRefresh(true)
            mAdapter?.setNewData(it)
        }
    }

    private fun initAdapter() {
        mAdapter = RoomACAdapter(context, childFragmentManager)
        mAdapter?.apply {
            setOnItemClickListener(object : QuickOnItemClickListener() {
                override fun onDoubleClickItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    i: Int) {
                    (adapter?.getItem(i) as? HistoryRoomBean)?.let {
                        val applyStatus = it.reviewStatus
                        val id = it.id
                        RoomUtils.openCustomBackground(requireContext(),
                            applyStatus,
                            id)
                    }
                }
            })
        }
        mAdapter?.setHasStableIds(true)
        //避免数据刷新的时候页面闪一下
        RecyclerViewUtil.fixItemFlash(mViewBinding.lvList)

        mViewBinding.lvList.adapter = mAdapter
    }


    override fun onDestroyView() {
        // The adapter is detached before super so the RecyclerView drops its reference to it. The
        // adapter holds the context and childFragmentManager, and this way they are not kept alive
        // with the destroyed view.
        mViewBinding.lvList.adapter = null
        super.onDestroyView()
    }
}
