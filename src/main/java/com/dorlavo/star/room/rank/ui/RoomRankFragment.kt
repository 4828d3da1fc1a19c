/*
 * Hosts a rank screen as a tab layout over a ViewPager2 of three rank lists. The "type" argument
 * read in initParam picks the tab background and is passed to every page. Each page gets a second
 * argument of 1, 2 or 3.
 */
package com.dorlavo.star.room.rank.ui

import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import roomUI.R
import roomUI.databinding.FragmentRoomRankBinding

// Room rank fragment holding a pager of rank lists
class RoomRankFragment : BaseVBFragment<FragmentRoomRankBinding>(){

    private var pagerAdapter: FragmentAdapter? = null

    private var listType = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_rank
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing bundle or key gives 0, which takes the non-1 background branch.
        listType = arguments?.getInt("type",0) ?: 0
    }

    override fun initViewData() {
        super.initViewData()

        if(listType == 1){
            mViewBinding.table.setBackgroundResource(R.drawable.shape_bg_r100_4dddb02a)
        }else{
            mViewBinding.table.setBackgroundResource(R.drawable.shape_bg_r100_4df28cff)
        }

        pagerAdapter = FragmentAdapter(this).apply {
            setFragmentList(arrayOf(
                RoomRankListFragment.newInstance(listType, 1),
                RoomRankListFragment.newInstance(listType, 2),
                RoomRankListFragment.newInstance(listType, 3),
            ))
        }

        mViewBinding.vpRank.adapter = pagerAdapter

        // This links the tabs and pager, and it runs after the adapter is attached.
        ViewPager2Delegate.install(mViewBinding.vpRank, mViewBinding.table)
    }

    companion object
}
