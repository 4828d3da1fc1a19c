/*
 * Shows two GiftWallListFragment pages in a ViewPager2 linked to a tab layout. Each page receives
 * the same target uid from the activity-scoped UserInfoViewModel and a different type, 1 or 2. The
 * view model is read while the views are built in initViewData, so targetUid must already be set
 * at that point. onDestroyView detaches the pager adapter.
 */
package com.lannolio.ksa.user.ui.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.FragmentUserProfileGiftBinding
import com.mivenix.lib.core.dpToPx

class UserProfileGiftFragment : BaseVBFragment<FragmentUserProfileGiftBinding>() {

    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()

    override fun getLayoutId() = R.layout.fragment_user_profile_gift

    override fun initViewData() {
        super.initViewData()
        mViewBinding.root.applyInsets(null, mViewBinding.root)
        // The 60dp bottom padding is added only when friendshipChecked is false.
        if (!userInfoViewModel.friendshipChecked) {
            mViewBinding.baseView.setPadding(0, 0, 0, 60.dpToPx())
        }

        // Using childFragmentManager and the view lifecycle ties the page fragments to this
        // fragment's view rather than to the activity.
        val adapter = FragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        adapter.setFragmentList(
            arrayOf<Fragment>(
                GiftWallListFragment().apply {
                    arguments = Bundle().apply {
                        // The uid is stored as a String, so a page must read it with getString
                        // rather than as a number.
                        putString("uid", userInfoViewModel.targetUid.toString())
                        putInt("type", 1)
                    }
                },
                GiftWallListFragment().apply {
                    arguments = Bundle().apply {
                        putString("uid", userInfoViewModel.targetUid.toString())
                        putInt("type", 2)
                    }
                }
            )
        )
        mViewBinding.vpGift.adapter = adapter
        // This is called after the adapter is set so each tab maps to the page at the same index:
        // the first tab gets type 1 and the second type 2.
        ViewPager2Delegate.install(mViewBinding.vpGift, mViewBinding.tlGift)
    }

    override fun onDestroyView() {
        // The pager's reference to the adapter is dropped before super runs, because the adapter
        // was built on the view lifecycle that ends here.
        mViewBinding.vpGift.adapter = null
        super.onDestroyView()
    }

    companion object
}
