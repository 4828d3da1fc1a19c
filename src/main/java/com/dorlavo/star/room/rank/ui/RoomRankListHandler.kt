/*
 * Pushes values from the room rank list into its views, with the branch fixed by the function code
 * given at construction. Code 0 takes a pair of nullable longs for the refresh timer and the
 * header total. Code 1 takes the consumer list for the adapter. Code 2 fills the viewer's own rank
 * row. Any other code only ends pull-to-refresh. Each branch reaches its views through the
 * fragment, so the fragment's binding must exist when invoke runs.
 */
package com.dorlavo.star.room.rank.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.bean.RoomConsumeInfo
import com.dorlavo.star.room.rank.bean.MeRoomRankingInfo
import com.dorlavo.star.room.rank.view.RoomRankSumValueView
import obrinex.R as CommonRes
import roomUI.R

/**
 * Acts as a one-argument callback; the type the argument is cast to depends on function.
 */
class RoomRankListHandler(
    private val roomRankListFragment: RoomRankListFragment,
    private val function: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(function) {
            0 -> {
                val it = it as Pair<Long?, Long?>
                // If getAdapter() returns null, the whole header update is skipped.
                roomRankListFragment.getAdapter()?.also { adapter ->
                    val first = it.first
                    // A null, zero or negative first value stops the timer. For example, 90 starts
                    // it with 90 and 0 stops it.
                    if (first != null && first > 0L) {
                        adapter.refreshTimeView?.startTimerSecond(first)
                    } else {
                        adapter.refreshTimeView?.stopTimer()
                    }
                    // The second value may be null; adapter.rankType goes in as the mode that
                    // picks the coin or charm icon.
                    adapter.allSumValueView?.let { sumValueView ->
                        RoomRankSumValueView.updateValue(sumValueView, it.second, adapter.rankType)
                    }
                    adapter.allRankDataLayout?.viewVisible()
                    // displayMode (the list's dataType) 1 is daily and 2 is weekly. Any other
                    // value falls back to the monthly title.
                    val typeStrResId = when(adapter.displayMode) {
                        1 -> R.string.room_rank_daily_total
                        2 -> R.string.room_rank_weekly_total
                        else -> R.string.room_rank_monthly_total
                    }
                    adapter.sumValueTitleView?.text = ResUtils.getString(typeStrResId)
                }
            }
            1 -> {
                // A null list is handled like an empty one.
                val list = it as List<RoomConsumeInfo>?
                roomRankListFragment.mViewBinding.llEmptyView.visibility =
                    if (list != null && list.isNotEmpty()) View.GONE else View.VISIBLE
                val data: MutableList<Any?> = list?.toMutableList() ?: mutableListOf()
                // Visibility was decided from the incoming list, so llEmptyView stays shown while
                // three default RoomConsumeInfo entries still give the adapter rows to bind.
                if (data.isEmpty()) {
                    data.apply {
                        add(RoomConsumeInfo())
                        add(RoomConsumeInfo())
                        add(RoomConsumeInfo())
                    }
                }
                roomRankListFragment.getAdapter().setNewData(data)
            }
            2 -> {
                // A null ranking returns without touching the view.
                val it = it as MeRoomRankingInfo? ?: return
                val view = roomRankListFragment.mViewBinding.myRankView
                val rankType = roomRankListFragment.rankType
                // A seqNo of 21 or more shows a capped label: 35 gives "20+", or "+20" when
                // isArLanguage() is true. A seqNo of -1 gives "-", and 7 or 0 show as their
                // numbers.
                val myRank = when {
                    it.seqNo >= 21 -> {
                        if (isArLanguage()) "+20" else "20+"
                    }
                    it.seqNo == -1 -> "-"
                    else -> {
                        it.seqNo.toString()
                    }
                }
                view.binding.apply {
                    UserInfoUtils.loadUserNickAndAvatar(7, ivAvatar, tvNick, it, null, 40, 40)
                    tvRank.text = myRank
                    UserInfoUtils.initGender(ivGender, it.gender)
                    ivCountry.show(
                        it.countryCode ?: "",
                        CommonRes.drawable.shape_bg_r100_basic_color_neutral_30,
                        ContextCompat.getColor(view.context, CommonRes.color.icon_color_neutral_300)
                    )
                    mySumValueView.binding.apply {
                        // Only rankType 1 uses the gold balance icon; any other value uses the
                        // charm icon.
                        ivLevelType.setImageResource(
                            if (rankType == 1) {
                                CommonRes.drawable.ic_gold_balance
                            } else {
                                CommonRes.mipmap.ic_ranking_charm
                            }
                        )
                        tvSum.text = NumberFormatUtils.formatPoint(it.totalNum, true)
                    }
                }
            }
            else -> {
                roomRankListFragment.mViewBinding.srLayout.finishRefresh(true)
            }
        }
    }

}
