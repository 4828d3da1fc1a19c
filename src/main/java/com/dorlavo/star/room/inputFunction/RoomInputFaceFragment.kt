/*
 * A fragment that shows a horizontal strip of face tabs above a ViewPager2 of child pages, with
 * tab and page kept one-to-one by index. initViewData sets up the tab list and makes a tab click
 * switch the pager to the same index. initViewObservable collects the shared face view model's
 * flows: it builds the tabs and pages once from the first non-null official list, then appends or
 * removes a tab and its page as add and remove results arrive. It ends by asking the view model to
 * load the list.
 */
package com.dorlavo.star.room.inputFunction

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.inputFunction.adapter.RoomInputFaceClassicAdapter
import com.dorlavo.star.room.inputFunction.bean.FaceBean
import kotlinx.coroutines.launch
import roomUI.R as R_2
import roomUI.databinding.FragmentRoomInputFaceBinding

class RoomInputFaceFragment : BaseVBFragment<FragmentRoomInputFaceBinding>() {

    companion object {
        /**
         * Throws if FaceController's viewModel is null, so one must be set before this fragment's
         * observers run.
         */
        fun getFaceViewModel() = FaceController.getInstance().viewModel!!
    }

    lateinit var mClassicAdapter: RoomInputFaceClassicAdapter
    lateinit var fragmentAdapter: FragmentAdapter

    override fun getLayoutId() = R_2.layout.fragment_room_input_face

    override fun initViewData() {
        super.initViewData()
        mClassicAdapter = RoomInputFaceClassicAdapter()
        mViewBinding.rvClassic.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(RecycleViewItemDecoration(16.dpToPx(), 0))
            adapter = mClassicAdapter
        }
        // A tab's position can be used directly as a page index because tabs and pages are both
        // built from the same list, in the same order.
        mClassicAdapter.setOnItemClickListener { _, _, position ->
            mViewBinding.vpPages.currentItem = position
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getFaceViewModel().officialFaceList.collect {
                    if (it == null) return@collect
                    // Empty adapter data acts as a once-only guard: only the first non-null
                    // emission builds tabs and pages, later emissions are skipped, and changes
                    // arrive through the add and remove flows instead.
                    if (mClassicAdapter.data.isEmpty()) {
                        // Collected faces, preceded by the store tab and the custom tab
                        val mList = ArrayList(it.filter { item -> item.collectStatus == 1 })
                        mList.add(0, FaceBean().apply { resId = R_2.drawable.ic_tab_face_store })
                        mList.add(1, FaceBean().apply { resId = R_2.drawable.ic_tab_face_custom })
                        mClassicAdapter.setNewData(mList)
                        val fragments = ArrayList<Fragment>()
                        // Index 0 gets a page made with (1, 0L), index 1 with (2, 0L), and each
                        // collected face gets (0, its id). For example, two collected faces give
                        // four tabs and four pages.
                        mList.forEachIndexed { index, item ->
                            when (index) {
                                0 -> fragments.add(RoomInputFaceChildFragment.newInstance(1, 0L))
                                1 -> fragments.add(RoomInputFaceChildFragment.newInstance(2, 0L))
                                else -> fragments.add(RoomInputFaceChildFragment.newInstance(0, item.id))
                            }
                        }
                        fragmentAdapter = FragmentAdapter(childFragmentManager, lifecycle)
                        fragmentAdapter.setFragmentList(fragments.toTypedArray())
                        mViewBinding.vpPages.adapter = fragmentAdapter
                        // When a page is selected, only the tab at that same index is flagged as
                        // selected, and the whole tab list is redrawn.
                        mViewBinding.vpPages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                mClassicAdapter.data.forEachIndexed { index, item ->
                                    item?.isSelected = position == index
                                }
                                mClassicAdapter.notifyDataSetChanged()
                            }
                        })
                        // Selecting page 0 is posted to the pager's queue so that it runs after
                        // the adapter is attached, with no animation.
                        mViewBinding.vpPages.post {
                            mViewBinding.vpPages.setCurrentItem(0, false)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only results whose second value is true are acted on. The face whose id equals the
            // first value is appended as the last tab with a matching last page, which keeps tab
            // and page indices aligned.
            getFaceViewModel().addOfficialFaceResult.collect {
                if (!it.second) return@collect
                getFaceViewModel().officialFaceList.value?.first { item -> item.id == it.first }?.let { item ->
                    mClassicAdapter.data.add(item)
                    mClassicAdapter.notifyItemInserted(mClassicAdapter.data.size - 1)
                    fragmentAdapter.addFragment(RoomInputFaceChildFragment.newInstance(0, item.id))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getFaceViewModel().removeOfficialFaceResult.collect {
                if (!it.second) return@collect
                // The index is looked up in the adapter's data, which includes the two leading
                // tabs, so the same index also removes the matching page. A face that is not shown
                // as a tab gives -1 and is ignored.
                getFaceViewModel().officialFaceList.value?.first { item -> item.id == it.first }?.let { item ->
                    mClassicAdapter.data.indexOfFirst { i -> i.id == item.id }.takeIf { index -> index >= 0 }?.let { index ->
                        mClassicAdapter.data.removeAt(index)
                        mClassicAdapter.notifyItemRemoved(index)
                        fragmentAdapter.removeFragment(index)
                    }
                }
            }
        }

        // officialFaceList is read through value, so it keeps its latest list. The first collector
        // builds the tabs once this load publishes a non-null list.
        getFaceViewModel().loadOfficialFaceList()
    }
}
