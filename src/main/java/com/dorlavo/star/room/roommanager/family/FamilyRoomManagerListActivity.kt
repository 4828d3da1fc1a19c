/*
 * Hosts two FamilyRoomManagerListFragment pages in a ViewPager2 tied to a tab layout, with type 1
 * and type 2 passed as the "type" argument, plus one search bar shared by both. Search and clear
 * taps go to whichever page is visible through currentListFragment, which then gets searchList
 * with the typed text or null. A text watcher enables the search button and shows the clear icon
 * only while the box has text, and tapping the root hides the keyboard. The fragments array must
 * be filled in initViewData before the adapter is set.
 */
package com.dorlavo.star.room.roommanager.family

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import roomUI.RoomUiResources
import roomUI.databinding.ActivityFamilyRoomManagerListBinding

class FamilyRoomManagerListActivity : BaseVBActivity<ActivityFamilyRoomManagerListBinding>() {

    companion object {
    }

    /**
     * Two slots, one per page; index i holds the fragment whose type is i + 1.
     */
    val fragments = arrayOfNulls<Fragment>(2)
    private val fragmentAdapter: FragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    override fun getLayoutId(): Int = RoomUiResources.layout.activity_family_room_manager_list

    // Prefers the fragment the pager actually attached for the visible page (type = position + 1).
    private fun currentListFragment(): Fragment? {
        // Example: pager on index 1 gives type 2, matching the second fragment's argument; the
        // array entry is used only when no attached fragment carries that type.
        val type = mViewBinding.vpManager.currentItem + 1
        return supportFragmentManager.fragments.firstOrNull {
            it is FamilyRoomManagerListFragment && it.arguments?.getInt("type") == type
        } ?: fragments[mViewBinding.vpManager.currentItem]
    }

    override fun initViewData() {
        super.initViewData()

        setupImmersiveDefault()

        // 全面屏适配
        mViewBinding.root.applyInsets(mViewBinding.flTitle, mViewBinding.root)

        // Type must equal page index + 1, since currentListFragment looks fragments up that way.
        fragments[0] = FamilyRoomManagerListFragment().apply {
            arguments = Bundle().apply { putInt("type", 1) }
        }
        fragments[1] = FamilyRoomManagerListFragment().apply {
            arguments = Bundle().apply { putInt("type", 2) }
        }

        // requireNoNulls throws if either slot were still empty, so both fragments must be created
        // first.
        fragmentAdapter.setFragmentList(fragments.requireNoNulls())
        mViewBinding.vpManager.adapter = fragmentAdapter
        // Links the pager to tlManager so tab taps and page swipes stay in step.
        ViewPager2Delegate.install(mViewBinding.vpManager, mViewBinding.tlManager)

        // 返回
        mViewBinding.ivBack.setOnDoubleClickListener {
            finish()
        }
        // 搜索框
        mViewBinding.etSearch.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvSearch.isEnabled = !s.isNullOrEmpty()
                mViewBinding.ivSearchClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // 清空搜索
        mViewBinding.ivSearchClear.setOnDoubleClickListener {
            // Clearing the box fires the watcher above, hiding the clear icon, then null is passed
            // to reset the visible page's list.
            mViewBinding.etSearch.text?.clear()
            currentListFragment().let {
                if (it is FamilyRoomManagerListFragment) {
                    it.searchList(null)
                }
            }
        }
        // 搜索
        mViewBinding.tvSearch.setOnDoubleClickListener {
            // The Editable is passed on through toString to the visible page only.
            mViewBinding.etSearch.text.let {
                currentListFragment().let { fragment ->
                    if (fragment is FamilyRoomManagerListFragment) {
                        fragment.searchList(it.toString())
                    }
                }
            }
        }

        // 隐藏软件盘
        mViewBinding.root.setOnDoubleClickListener {
            // Hides the soft keyboard for the window holding root; flag 0 adds no conditions.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mViewBinding.root.windowToken, 0)
        }
    }
}
