/*
 * Feeds a ViewPager2 from an array of fragment instances held in the adapter. addFragment and
 * removeFragment copy that array and notify only the one position that changed. Page ids belong to
 * fragment instances, so after a removal the remaining pages keep their ids and only the removed
 * page stops being contained.
 */
package com.lannolio.lite.commom.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lannolio.lite.commom.utils.HxhlLog
import java.util.WeakHashMap

class FragmentAdapter : FragmentStateAdapter {
    private val tag = "FragmentAdapter"
    private var fragmentList: Array<Fragment>? = null

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    fun addFragment(fragment: Fragment) {
        // Does nothing until setFragmentList has supplied an array. With two fragments held, the
        // new one lands at index 2 and position 2 is notified.
        val arrayList = fragmentList?.asList()?.let { ArrayList(it) }
        arrayList?.add(fragment)
        fragmentList = arrayList?.toTypedArray()
        fragmentList?.let { notifyItemInserted(it.size - 1) }
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance itself. A position past the end, or no list at all,
        // yields an empty placeholder Fragment.
        val fragment = if (fragmentList != null && fragmentList!!.size > position) {
            fragmentList!![position]
        } else {
            Fragment()
        }
        HxhlLog.i(tag, "createFragment position=$position fragment=${fragment::class.java.simpleName}@${System.identityHashCode(fragment)} itemCount=$itemCount")
        return fragment
    }

    override fun getItemCount(): Int {
        return fragmentList?.size ?: 0
    }

    // Ids follow the page instances (the first pages keep their positions), so a removed page's id
    // goes with it.
    private val itemIds = WeakHashMap<Fragment, Long>()
    private var nextItemId = 0L

    override fun getItemId(position: Int): Long {
        val fragment = fragmentList?.getOrNull(position) ?: return super.getItemId(position)
        // Ids are issued lazily in call order. For [A, B] the ids are 0 and 1; after
        // removeFragment(0), B at position 0 still returns 1.
        return itemIds.getOrPut(fragment) { nextItemId++ }
    }

    override fun containsItem(itemId: Long): Boolean {
        // Only fragments still in the list are checked, so the id of a removed fragment reports
        // false.
        return fragmentList?.any { itemIds[it] == itemId } ?: false
    }

    fun removeFragment(position: Int) {
        val arrayList = fragmentList?.asList()?.let { ArrayList(it) }
        if (arrayList != null && position in arrayList.indices) {
            arrayList.removeAt(position)
            fragmentList = arrayList.toTypedArray()
            notifyItemRemoved(position)
        }
    }

    fun setFragmentList(dataList: Array<Fragment>?) {
        this.fragmentList = dataList
    }
}
