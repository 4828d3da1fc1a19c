/*
 * Shows one blacklist whose type is read from the fragment arguments. getInstance stores the type.
 * initViewData passes it to the view model, builds the adapter, routes each row's remove action to
 * DispatchFunction and starts a refresh. initViewObservable connects each view-model stream to a
 * BcRoomBlackListCallback with its own kind, which updates the swipe layout or the adapter.
 */
package com.dorlavo.star.room.roommanager.blacklist.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.me.account.DispatchFunction
import com.dorlavo.star.room.roommanager.blacklist.bean.RoomBlackListBean
import com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackAdapter
import com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackListViewModel
import roomUI.R
import roomUI.databinding.FragmentBcRoomBlackListBinding

class BcRoomBlackListFragment : BaseVBFragment<FragmentBcRoomBlackListBinding>() {

    var listType = 0
    val viewModel by viewModels<BcRoomBlackListViewModel>()
    var adapter: BcRoomBlackAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_bc_room_black_list
    }

    override fun initViewData() {
        // requireArguments throws when no bundle was set, so create this fragment through
        // getInstance; a bundle without the key gives 0.
        listType = requireArguments().getInt(KEY_TYPE, 0)
        // Set before onRefreshCommand runs at the end of this method.
        viewModel.listType.value = listType
        mViewBinding.vm = viewModel
        adapter = BcRoomBlackAdapter(listType)
        mViewBinding.lvList.adapter = adapter
        adapter?.apply {
            setEmptyView(DefaultEmptyReloadView(requireContext()))
            fragmentListener = object : BcRoomBlackListFragmentListener {
                override fun removeOrKick(item: RoomBlackListBean, position: Int) {
                    // Passes the row position, this fragment, action code 6 and the row's uid.
                    DispatchFunction(position, this@BcRoomBlackListFragment, 6, item.uid).invoke()
                }
            }
        }
        RecyclerViewUtil.fixItemFlash(mViewBinding.lvList)
        // Starts the first load as soon as the list and adapter are set up.
        viewModel.onRefreshCommand.execute()
    }

    override fun initViewObservable() {
        viewModel.uc.startRefreshing.observe(viewLifecycleOwner, BcRoomBlackListCallback(this,0))
        viewModel.uc.finishRefreshing.observe(viewLifecycleOwner, BcRoomBlackListCallback(this,1))
        viewModel.uc.finishLoadmore.observe(viewLifecycleOwner, BcRoomBlackListCallback(this,2))
        viewModel.blackListData.observe(viewLifecycleOwner, BcRoomBlackListCallback(this,3))
        // Kind 4 reaches the callback's else branch, which reads each removeResult value as the
        // row position to delete.
        viewModel.removeResult.observe(viewLifecycleOwner, BcRoomBlackListCallback(this,4))
    }

    override fun onDestroyView() {
        // The adapter field lives longer than the view, so clearing it here stops the RecyclerView
        // from still pointing at the adapter.
        mViewBinding.lvList.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TYPE = "listType"
        /**
         * Puts the type in the arguments so initViewData can read it later with requireArguments.
         */
        fun getInstance(type: Int): BcRoomBlackListFragment {
            val fragment = BcRoomBlackListFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
