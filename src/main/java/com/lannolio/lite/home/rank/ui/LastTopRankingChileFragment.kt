/*
 * Shows the previous period's top rankings as a list with exactly three rows, one list of
 * MonthRankBean per row, in the order exper, charm, room. On creation the adapter gets three empty
 * rows and a footer, so the layout has its final shape before any data arrives. On the first
 * onResume, queryType is sent to the view model through onRefresh. The lastRankEvent observer then
 * rebuilds the three rows and replaces the adapter data. Taps on the three avatar views pick the
 * first, second or third bean of the tapped row and pass it to onClickTop1Avatar.
 */
package com.lannolio.lite.home.rank.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.home.R
import com.lannolio.lite.home.databinding.FragmentTopRankingDateBinding
import com.lannolio.lite.home.databinding.LayoutLastTopRankingFootBinding
import com.lannolio.lite.home.rank.adapter.LastTopRankAdapter
import com.lannolio.lite.home.rank.bean.MonthRankBean
import com.lannolio.lite.home.rank.viewmodel.TopRangingDateViewModel

class LastTopRankingChileFragment : BaseVBFragment<FragmentTopRankingDateBinding>() {
    companion object {
        /**
         * A null dataType is stored as 0, so initParam always finds a value under this key.
         */
        fun newInstance(dataType: Int?): LastTopRankingChileFragment {
            val fragment = LastTopRankingChileFragment()
            val bundle = Bundle()
            bundle.putInt("dataType", dataType ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel by viewModels<TopRangingDateViewModel>()

    private var mInitLazyLoad = false

    /**
     * Stays 2 only if the fragment has no arguments; with arguments but no "dataType" key it
     * becomes 0.
     */
    private var queryType = 2

    override fun getLayoutId(): Int {
        return R.layout.fragment_top_ranking_date
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        arguments?.let {
            queryType = it.getInt("dataType", 0)
        }
    }

    override fun initViewData() {

        mViewBinding.rvLastTopRank.let {
            val layoutManager = LinearLayoutManager(requireContext())
            it.layoutManager = layoutManager
            val adapter = LastTopRankAdapter()
            it.adapter = adapter

            // These three empty rows match the three rows the lastRankEvent observer always
            // builds, so row positions do not change when real data replaces them.
            adapter.setNewData(listOf(emptyList<MonthRankBean>(), emptyList<MonthRankBean>(), emptyList<MonthRankBean>()))
            val footerBinding =
                LayoutLastTopRankingFootBinding.inflate(LayoutInflater.from(requireContext()))
            adapter.setFooterView(footerBinding.root)

            // Each adapter item is one row, a list of beans; an avatar id selects index 0, 1 or 2
            // of that row. If the row is shorter, the lookup yields null and the tap is ignored.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter?.getItem(position)
                if (data is List<*>) {
                    when (view.id) {
                        R.id.ivAvatar -> {
                            val bean = data.firstOrNull() as MonthRankBean?
                            bean?.let { onClickTop1Avatar(position, bean) }
                        }

                        R.id.ivTop2Avatar -> {
                            val bean = data.getOrNull(1) as MonthRankBean?
                            bean?.let { onClickTop1Avatar(position, bean) }
                        }

                        R.id.ivTop3Avatar -> {
                            val bean = data.getOrNull(2) as MonthRankBean?
                            bean?.let { onClickTop1Avatar(position, bean) }
                        }
                    }
                }

            }
        }

    }

    private fun onClickTop1Avatar(position: Int, data: MonthRankBean) {

    }

    override fun initViewObservable() {
        mViewModel.lastRankEvent.observe(viewLifecycleOwner) { lastMonthRankBean ->
            val rankList = mutableListOf<List<MonthRankBean>>()
            // Each of the three fields adds exactly one row, with an empty list for null or empty
            // data, so a null event still produces three empty rows in the fixed order.
            if (lastMonthRankBean?.exper.isNullOrEmpty()) {
                rankList.add(emptyList())
            } else {
                rankList.add(lastMonthRankBean?.exper!!)
            }
            if (lastMonthRankBean?.charm.isNullOrEmpty()) {
                rankList.add(emptyList())
            } else {
                rankList.add(lastMonthRankBean?.charm!!)
            }
            if (lastMonthRankBean?.room.isNullOrEmpty()) {
                rankList.add(emptyList())
            } else {
                rankList.add(lastMonthRankBean?.room!!)
            }
            (mViewBinding.rvLastTopRank.adapter as? LastTopRankAdapter)?.setNewData(rankList)
        }
    }

    fun onRefresh() {
        mViewModel.getTopRank(queryType)
    }

    override fun onResume() {
        super.onResume()
        // The flag makes only the first resume of this instance fetch data; later resumes do not
        // reload unless onRefresh is called directly.
        if (!mInitLazyLoad) {
            mInitLazyLoad = true
            onRefresh()
        }
    }
}
