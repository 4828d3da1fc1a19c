/*
 * Drives the room background tab dialog. Branch 0 hides the svLoad view. Any other branch builds
 * the two background pages and opens the one named by the RoomBackTabBean's type. The pager gets
 * its fragment list, adapter and tab indicator before its current item is set.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.viewGone
import com.dorlavo.star.room.bean.RoomBackTabBean

class RoomBackTabSetup(
    private val fragment: RoomBackTabDialogFragment,
    private val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        return when (branch) {
            0 -> {
                RoomBackTabDialogFragment.let {
                    viewGone(fragment.mViewBinding.svLoad)
                    Unit
                }
            }
            else -> {
                RoomBackTabDialogFragment.let {
                    // A missing or empty tab type falls back to "Mine"
                    val type = (p1 as RoomBackTabBean?)?.type
                    // The type maps to a page index: "Mine", null or empty gives 0, "Offical"
                    // gives 1, and anything else gives 2. Page 0 holds the tab 1 fragment and page
                    // 1 holds the tab 2 fragment, so "Offical" opens tab 2.
                    val curTabType = (if (!type.isNullOrEmpty()) type else "Mine").let {
                        when(it){
                            "Mine" -> 0
                            "Offical" -> 1
                            else -> 2
                        }
                    }

                    // tabLazy.value creates the adapter on first access, and the same instance is
                    // then set on vpTheme.
                    fragment.tabLazy.value.setFragmentList(
                        mutableListOf<Fragment>().apply {
                            add(RoomBackItemFragment().apply {
                                arguments = Bundle().apply { putInt("tab", 1) }
                            })
                            add(RoomBackItemFragment().apply {
                                arguments = Bundle().apply { putInt("tab", 2) }
                            })
                        }.toTypedArray()
                    )
                    fragment.mViewBinding.vpTheme.adapter = fragment.tabLazy.value
                    fragment.mViewBinding.vpTheme.offscreenPageLimit = 3
                    // The indicator is bound after the adapter so that it sees the pages. The
                    // current item is set last so the pager has pages to move to.
                    ViewPager2Delegate.install(fragment.mViewBinding.vpTheme, fragment.mViewBinding.miTheme)
                    fragment.mViewBinding.vpTheme.currentItem = curTabType
                    Unit
                }
            }
        }
    }

}
