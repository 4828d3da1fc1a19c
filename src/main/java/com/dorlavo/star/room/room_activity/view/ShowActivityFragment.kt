/*
 * Shows a paged, pull-to-refresh list of room activities: a "type" argument of 3 loads the
 * attention list and 4 loads the released list, both through ShowActivityViewModel. Refresh and
 * load-more set currentPage and ask the view model for that page, and one LiveData observer either
 * replaces or extends the adapter data depending on that shared page counter. For type 4 only, a
 * keyed observer on RoomActivityObserverManager refreshes after a new release and drops deleted
 * items; onDestroyView unregisters it by the same key.
 */
package com.dorlavo.star.room.room_activity.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.utils.RecyclerViewUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.room_activity.adapter.RoomACAdapter
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserver
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserverManager
import roomUI.R
import roomUI.databinding.FragmentShowActivityBinding

class ShowActivityFragment: BaseVBFragment<FragmentShowActivityBinding>() { 
    
    companion object {
        /**
         * Stores the type in the arguments Bundle so that initViewData can read it back.
         */
        fun newInstance(type: Int): ShowActivityFragment {
            val bun = Bundle()
            val fragment = ShowActivityFragment()
            bun.putInt("type", type)
            fragment.arguments = bun
            return fragment
        }
    }

    var mAdapter: RoomACAdapter? = null
    /**
     * Read from the arguments in initViewData (default 1); only 3 and 4 trigger requests, so any
     * other value leaves the list unloaded.
     */
    var type = 0
    private val vm: ShowActivityViewModel by viewModels()
    /**
     * Shared by the refresh listener and the list observer: 1 means the next result replaces the
     * data, and anything higher means it is appended.
     */
    private var currentPage = 1

    private fun initAdapter() {
        mAdapter = RoomACAdapter(context, childFragmentManager)

        mAdapter?.setOnItemClickListener(object : QuickOnItemClickListener() {
            override fun onDoubleClickItemClick(
                ada: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Returns when there is no adapter or item; only HistoryRoomBean items open the
                // custom background, using their review status and id.
                val item = ada?.getItem(position) ?: return
                if (item is HistoryRoomBean) {
                    RoomUtils.openCustomBackground(requireContext(), item.reviewStatus, item.id)
                }
            }
        })
        mAdapter?.setHasStableIds(true)
        RecyclerViewUtil.fixItemFlash(mViewBinding.rv)
        mViewBinding.rv.setAdapter(mAdapter)
    }

    private fun initRefreshView() {
        //刷新和加载更多
        mViewBinding.srLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page 1, so the observer replaces the whole list.
                currentPage = 1
                if (type == 3) vm.loadMyAttentionList(currentPage)
                else if (type == 4) vm.loadMyReleaseList(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before the request, so the observer appends the result.
                currentPage++
                if (type == 3) vm.loadMyAttentionList(currentPage)
                else if (type == 4) vm.loadMyReleaseList(currentPage)
            }

        })
        // Starts the first load through onRefresh as soon as the listener is set.
        mViewBinding.srLayout.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_show_activity
    }

    override fun initViewData() {
        arguments?.let {
            type = it.getInt("type", 1)
        }
        initRefreshView()
        initAdapter()
    }

    override fun initViewObservable() {
        // Registers for release and delete events only on the released-activities tab.
        if (type == 4) {
            RoomActivityObserverManager.getInstance()
                .addObserver("ShowActivityFragment", object : RoomActivityObserver() {
                    override fun onReleaseActivitySuccess() {
                        if (type == 3) return
                        mViewBinding.srLayout.autoRefresh()
                    }

                    override fun onRoomActivityDeleted(activityId: String) {
                        val ads: ArrayList<HistoryRoomBean> =
                            mAdapter?.data as? ArrayList<HistoryRoomBean> ?: return
                        // The id comes as a String; a value such as "abc" that is not a Long is
                        // ignored, and "42" matches the item whose id is 42L.
                        val deleteId = activityId.toLongOrNull() ?: return
                        // Removes only the last item with that id from the adapter's own backing
                        // list, then rebinds it on the main thread.
                        val select = ads.lastOrNull { it.id == deleteId } ?: return
                        ads.remove(select)
                        runOnMain {
                            mAdapter?.setNewData(ads)
                        }
                    }

                })
        }
        vm.roomActivityList.observe(viewLifecycleOwner) {
            mViewBinding.srLayout.apply {
                // Ends both indicators, because one observer serves both refresh and load-more.
                finishRefresh(true)
                finishLoadMore(true)
                if (currentPage == 1) {
                    mAdapter?.setNewData(it)
                } else {
                    // Appends the page to the adapter's current list, or to a new empty list if
                    // there is none yet.
                    val list = mAdapter?.data ?: mutableListOf()
                    list.addAll(it)
                    mAdapter?.setNewData(list)
                }
                // A full page means more may follow: 20 items keep load-more on, and 7 items (or
                // an empty page) turn it off.
                setEnableLoadMore(it.size >= vm.pageSize)
            }
        }
    }

    override fun onDestroyView() {
        // Must use the same key as addObserver; the adapter is detached before the view goes away.
        RoomActivityObserverManager.getInstance().removeObserver("ShowActivityFragment")
        mViewBinding.rv.setAdapter(null);
        super.onDestroyView()
    }


}
