/*
 * Handles taps on the family hall screen: a tap on a list item opens that family's detail screen,
 * and a tap on a banner page opens the family rank route with a rank type. The item path reads the
 * adapter's own item. The banner path reads the first entry of the activity's familyBanner data at
 * the tapped page.
 */
package com.dorlavo.star.family.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.data.FamilyListItemBean
import com.lin.router.api.LinRouter
import com.dorlavo.star.family.detail.FamilyDetailNewActivity
import com.zhpan.bannerview.BannerViewPager

class FamilyHallBannerClickListener(
    val activity: FamilyHallListActivity,
) : BaseQuickAdapter.OnItemClickListener,
    BannerViewPager.OnPageClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position)
        // Items of any other type are ignored, and a null id is sent as 0L.
        if (item is FamilyListItemBean) {
            FamilyDetailNewActivity.start(activity, item.id ?: 0L)
        }
    }

    override fun onPageClick(
        view: View?,
        position: Int,
    ) {
        // An out-of-range position or an empty inner list both give null here instead of throwing.
        val rankFamily =
            activity.familyBanner.data
                .getOrNull(position)
                ?.firstOrNull()
        // With no banner entry, the rank route still opens with type 1.
        if (rankFamily == null) {
            LinRouter.create("family/FamilyRankActivity").apply {
                context = activity
                putInt(1, "type")
                navigate(null)
            }
        } else {
            // The type is passed through unchanged, so type 2 opens the rank route with type 2; a
            // type outside 1 to 3 matches no branch and nothing opens.
            when (rankFamily.type) {
                1 -> {
                    LinRouter.create("family/FamilyRankActivity").apply {
                        context = activity
                        putInt(1, "type")
                        navigate(null)
                    }
                }

                2 -> {
                    LinRouter.create("family/FamilyRankActivity").apply {
                        context = activity
                        putInt(2, "type")
                        navigate(null)
                    }
                }

                3 -> {
                    LinRouter.create("family/FamilyRankActivity").apply {
                        context = activity
                        putInt(3, "type")
                        navigate(null)
                    }
                }
            }
        }
    }
}
