/*
 * Shows one room's ranking list, built from the "type" and "dataType" arguments read in initParam.
 * initViewData sets up the RecyclerView, a header view, item clicks and pull-to-refresh. fetchData
 * sends a Retrofit query whose result goes into viewModel.getRoomRank. Four view-model events each
 * go to a RoomRankListHandler, and finishEvent triggers another fetch. The adapter's countdown
 * view stops in onPause and restarts in onResume from viewModel.endTime.
 */
package com.dorlavo.star.room.rank.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.bean.RoomConsumeInfo
import com.dorlavo.star.room.rank.RoomRankApiService
import com.dorlavo.star.room.rank.adapter.RoomRankListAdapter
import com.dorlavo.star.room.rank.viewmodel.RoomRankListViewModel
import roomUI.R as RoomUiResources
import roomUI.databinding.FragmentRoomRankListBinding

class RoomRankListFragment : BaseVBFragment<FragmentRoomRankListBinding>() {

    companion object {
        /**
         * The keys "type" and "dataType" must match the ones initParam reads back.
         */
        fun newInstance(type: Int, dataType: Int): RoomRankListFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("dataType", dataType)
            val fragment = RoomRankListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: RoomRankListViewModel by viewModels()
    private val adapter by lazy {
        RoomRankListAdapter()
    }

    /**
     * Gives access to the lazily built adapter; if this is the first access, the call creates it.
     */
    internal fun getAdapter(): RoomRankListAdapter = adapter
    var headerView: View? = null
    var rankType: Int = 0
    var dataType: Int = 1
    private val roomInfo by lazy {
        AvRoomDataManager.get().roomInfo
    }

    /**
     * Set on the first onResume so later resumes do not fetch again; other calls to fetchData
     * ignore it.
     */
    private var hasFetchedData = false

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.fragment_room_rank_list
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // With no arguments the defaults stay in place, and rankType 0 makes fetchData do nothing.
        arguments?.let {
            rankType = it.getInt("type", 0)
            dataType = it.getInt("dataType", 1)
        }
        // displayMode is set here, before initViewData attaches the adapter to the list.
        adapter.displayMode = dataType
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.lvList.layoutManager = LinearLayoutManager(requireContext())
        adapter.rankType = rankType
        mViewBinding.lvList.adapter = adapter
        headerView = View.inflate(
            activity,
            RoomUiResources.layout.layout_room_ranking_list_header,
            null
        )
        // headerView was assigned on the line above, so the !! does not throw here.
        adapter.setHeaderView(headerView!!)
        // When the adapter's countdown ends, finishEvent fires, and its observer fetches the list
        // again.
        adapter.countDownFinishCallback = {
            viewModel.finishEvent.call()
        }
        adapter.setOnItemClickListener(object : QuickOnItemClickListener() {
            override fun onDoubleClickItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // An empty list does nothing; otherwise the tapped item is cast to RoomConsumeInfo
                // to open that user's page.
                this@RoomRankListFragment.adapter.data.takeIf { it.isNotEmpty() }?.get(position)?.let {
                    UserInfoUtils.jumpUserInfoActivity(
                        activity,
                        it as RoomConsumeInfo
                    )
                }
            }
        })
        mViewBinding.srLayout.setOnRefreshListener {
            fetchData()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event gets its own handler instance, told apart by the index 0 to 3.
        viewModel.countdownGoldEvent.observe(viewLifecycleOwner, RoomRankListHandler(this, 0))
        viewModel.rankListEvent.observe(viewLifecycleOwner, RoomRankListHandler(this, 1))
        viewModel.myRankEvent.observe(viewLifecycleOwner, RoomRankListHandler(this, 2))
        viewModel.loadFailedEvent.observe(viewLifecycleOwner, RoomRankListHandler(this, 3))
        viewModel.finishEvent.observe(viewLifecycleOwner, {
            fetchData()
        })

        // The first fetch runs after the observers are registered, so its results reach them.
        fetchData()
    }

    override fun onPause() {
        super.onPause()
        adapter.refreshTimeView?.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        if (!hasFetchedData) {
            hasFetchedData = true
            fetchData()
        }
        // endTime is in seconds. For example, endTime 1000100 with the clock at 1000000 s starts a
        // 100 s timer; zero or a past time starts none.
        viewModel.endTime.get().apply {
            val timer = (this - System.currentTimeMillis() / 1000)
            if (timer > 0) {
                adapter.refreshTimeView?.startTimerSecond(
                    timer
                )
            }
        }

    }

    fun fetchData() {
        // Fetches only with a positive rankType, room info present and the binding initialised;
        // otherwise it returns silently.
        if (this.rankType > 0 && roomInfo != null && isViewBindingInit) {
            mViewBinding.srLayout.autoRefresh()
            val uid = roomInfo?.uid
            if (uid != null) {
                val params = LinkedHashMap<String, String>()
                params["uid"] = uid.toString()
                params["dataType"] = this.dataType.toString()
                params["type"] = this.rankType.toString()
                params["visitorUid"] = UserInfoUtils.getCurrentId()
                // If buildService returns null the query is skipped; otherwise executeApi hands
                // the result to viewModel.getRoomRank.
                RetrofitClientManager.instance.buildService(RoomRankApiService::class.java)
                    ?.queryRoomRank(
                        params
                    )?.executeApi(viewModel.getRoomRank)
            }
        }
    }
}
