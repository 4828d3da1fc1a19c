/*
 * Fills a list in one of the family detail's child fragments. The argument is cast to a list, and
 * the action code chooses the target: 0 sends it to the rank fragment's adapter, and any other
 * value sends it to the medal fragment. The fragment passed in must match the type that the action
 * expects.
 */
package com.dorlavo.star.family.detail

import android.view.View
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible

/**
 * 家族详情下子 Fragment 的列表回调，按 [action] 分派到排行榜或勋章列表。
 */
class FamilyListCallback(
    @JvmField val fragment: BaseVBFragment<*>,
    @JvmField val action: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // The unchecked cast to List<Nothing>? lets the same list reach adapters with any element
        // type.
        val list = o as List<Nothing>?
        when (action) {
            /** 排行榜列表。 */
            0 -> {
                // For action 0, the fragment must be a FamilyDetailRankFragment, or this cast
                // throws.
                val rankFragment = fragment as FamilyDetailRankFragment
                // view1 is shown only for a non-empty list, while the adapter receives the list
                // whether it is empty or not.
                if (!list!!.isEmpty()) {
                    rankFragment.mViewBinding.view1.visibility = View.VISIBLE
                } else {
                    rankFragment.mViewBinding.view1.visibility = View.GONE
                }
                rankFragment.bigRichAdapter?.setNewData(list)
            }

            /** 家族勋章列表。 */
            else -> {
                val medalFragment = fragment as FamilyMedalFragment
                // A null or empty list shows the empty view and leaves the adapter's existing data
                // untouched.
                if (list != null && !list.isEmpty()) {
                    medalFragment.medalAdapter.setNewData(list)
                    medalFragment.mViewBinding.medalRecycle.viewVisible()
                    medalFragment.mViewBinding.emptyView.viewGone()
                } else {
                    medalFragment.mViewBinding.medalRecycle.viewGone()
                    medalFragment.mViewBinding.emptyView.viewVisible()
                }
            }
        }
    }
}
