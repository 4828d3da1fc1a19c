/*
 * Attaches a FragmentAdapter built from a fragment list to a ViewPager2. One overload hosts the
 * adapter in a Fragment and the other in a FragmentActivity.
 */
package com.lannolio.lite.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.lite.commom.base.FragmentAdapter

object ViewPager2Utils {
    @JvmStatic
    fun initVP2(mViewPager2: ViewPager2?, fragment: Fragment?, fs: List<Fragment>? , offscreenPageLimit: Int?=null ){
        // A null pager, a null host, or a null or empty list leaves the pager and its current
        // adapter untouched.
        mViewPager2 ?: return
        fragment ?: return
        fs.run {
            if(!fs.isNullOrEmpty()) {
                val adapter = FragmentAdapter(fragment)
                adapter.setFragmentList(fs.toTypedArray())
                mViewPager2.adapter = adapter
                // With no limit given, the limit equals the page count, so four fragments give 4
                // and every page is kept when off screen.
                mViewPager2.offscreenPageLimit = offscreenPageLimit ?: fs.size
            }
        }
    }
    @JvmStatic
    fun initVP2(mViewPager2: ViewPager2?, activity: FragmentActivity?, fs: List<Fragment>?, offscreenPageLimit: Int? =null){
        mViewPager2 ?: return
        activity ?: return
        fs.run {
            if(!fs.isNullOrEmpty()){
                val adapter = FragmentAdapter(activity)
                adapter.setFragmentList(fs.toTypedArray())
                mViewPager2.adapter = adapter
                mViewPager2.offscreenPageLimit = offscreenPageLimit ?: fs.size
            }
        }
    }
}
