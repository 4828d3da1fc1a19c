// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2): keeps a DslTabLayout and a ViewPager2 on the same page.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

/**
 * Links tabs and pager both ways; each side moves only when the other's position differs, so
 * updates stop after one round.
 */
class ViewPager2Delegate(val viewPager: ViewPager2, val tabLayout: DslTabLayout?) {

    init {
        tabLayout?.let { tab ->
            tab.selectTab(viewPager.currentItem, notify = false)
            tab.addSelectListener { index, fromUser ->
                if (viewPager.currentItem != index) viewPager.setCurrentItem(index, fromUser)
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLayout?.selectTab(position, notify = true)
            }
        })
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, tabLayout)

        @JvmStatic
        fun a(viewPager: ViewPager2, tabLayout: DslTabLayout?): ViewPager2Delegate =
            install(viewPager, tabLayout)
    }
}
