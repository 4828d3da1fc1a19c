/*
 * Shows a room contribution ranking as a three-user podium in the list header, followed by
 * ordinary rows for everyone else. setHeaderView captures the podium, countdown and total-value
 * views from the header and tints them by rankType. setNewData then binds the first three entries
 * to the podium and hands only the remainder to the list, whose rows convert numbers from 4
 * upward. The order of calls matters. rankType must be set before setHeaderView, since the colour
 * is chosen there. setHeaderView must run before setNewData, because the podium views are
 * dereferenced with !!.
 */
package com.dorlavo.star.room.rank.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.view.countdown.CountDownTextView
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.CountryView
import com.dorlavo.star.room.bean.RoomConsumeInfo
import com.dorlavo.star.room.rank.view.RoomRankSumValueView
import com.dorlavo.star.room.rank.view.RoomRankTopUserView
import obrinex.R as CommonRes
import roomUI.R

// Room rank List
internal class RoomRankListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(
    R.layout.item_room_rank) {
    /**
     * Header and podium views are assigned only in setHeaderView and stay null until it runs.
     */
    private var headerView: View? = null
    private var top1UserView: RoomRankTopUserView? = null
    private var top2UserView: RoomRankTopUserView? = null
    private var top3UserView: RoomRankTopUserView? = null
    /**
     * These header views are public so the owning screen can update the countdown and totals
     * directly.
     */
    var refreshTimeView: CountDownTextView? = null
    var allSumValueView: RoomRankSumValueView? = null
    var allRankDataLayout: RelativeLayout? = null
    var sumValueTitleView: AppCompatTextView? = null

    /**
     * Set by the owner; invoked whenever the header countdown finishes.
     */
    var countDownFinishCallback: (() -> Unit)? = null
    /**
     * Rank type 1 selects the yellow theme colour in setHeaderView; it is also passed to every
     * value view when binding.
     */
    var rankType = 1
    var displayMode = 1

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Any item that is neither null nor a RoomConsumeInfo throws a ClassCastException here; a
        // null item skips all binding.
        val info = item as RoomConsumeInfo?
        val mySumValueView = holder.getView<RoomRankSumValueView>(R.id.mySumValueView)
        if (info != null) {
            RoomRankSumValueView.updateValue(mySumValueView,
                info.sumGold, rankType)
            UserInfoUtils.initGender(holder.getView<ImageView>(R.id.gender),
                info.gender)
            //头像
            UserInfoUtils.loadUserNickAndAvatar(
                3,
                holder.getView<ImageView>(R.id.avatar),
                holder.getView<TextView>(R.id.nick),
                info,
                null,
                40,
                40
            )

            val auctionNumberText = holder.getView<TextView>(R.id.auction_number_text)
            // Subtracting the header count gives the zero-based index into the remainder list.
            val adapterPosition = holder.adapterPosition - headerLayoutCount
            // Adding 3 skips the podium and adding 1 makes the rank one-based. For example, the
            // first row after one header has adapterPosition 1, which gives index 0 and shows "4".
            auctionNumberText.text = (adapterPosition + 3 + 1).toString()

            val countryView = holder.getView<CountryView>(R.id.ivCountry)
            // getView yields null when the row layout has no such view, so the flag is shown only
            // if it exists.
            if (countryView != null) {
                countryView.visibility = View.VISIBLE
                val countryCode = info.countryCode
                // A null country code is passed as an empty string.
                countryView.show(countryCode ?:"",
                    CommonRes.drawable.shape_bg_r100_basic_color_neutral_30,
                    ResUtils.getColor(CommonRes.color.icon_color_neutral_300),
                    15,
                    10)
            }
        }
    }

    override fun setHeaderView(headerView: View): Int {
        this.headerView = headerView
        top1UserView = headerView.findViewById(R.id.top1User)
        top2UserView = headerView.findViewById(R.id.top2User)
        top3UserView = headerView.findViewById(R.id.top3User)
        refreshTimeView = headerView.findViewById(R.id.tvRefreshTime)
        allSumValueView = headerView.findViewById(R.id.allSumValueView)
        allRankDataLayout = headerView.findViewById(R.id.rlAllRankData)
        sumValueTitleView = headerView.findViewById(R.id.tvSumValueTitle)
        // The finish hook reads countDownFinishCallback when the countdown fires, so the callback
        // may be assigned after the header is set.
        refreshTimeView?.setCountDownCallback(object : CountDownTextView.CountDownCallback("rankCountDown") {
            override fun onFinish() {
                countDownFinishCallback?.invoke()
            }

            override fun onClick(isFastClick: Boolean) {
            }
        })
        // Type 1 uses the theme's yellow colour; any other type uses one fixed hex colour for all
        // three views.
        if (rankType == 1) {
            refreshTimeView?.setTextColor(ResUtils.getColor(
                CommonRes.color.basic_color_yellow_700))
            sumValueTitleView?.setTextColor(ResUtils.getColor(
                CommonRes.color.basic_color_yellow_700))
            allSumValueView?.setMTextColor(ResUtils.getColor(
                CommonRes.color.basic_color_yellow_700))
        } else {
            refreshTimeView?.setTextColor(Color.parseColor("#CF7CE3"))
            sumValueTitleView?.setTextColor(Color.parseColor("#CF7CE3"))
            allSumValueView?.setMTextColor(Color.parseColor("#CF7CE3"))
        }
        // The parent call is what actually adds the header to the adapter.
        return super.setHeaderView(headerView)
    }

    /**
     * Splits the ranking so podium and list never overlap. For example, five entries put entries 0
     * to 2 on the podium and entries 3 and 4 in the list. A null or empty list clears all three
     * podium slots and empties the list.
     */
    override fun setNewData(newData: MutableList<Any?>?) {
        val top3List: MutableList<Any?> = ArrayList()
        val leftList: MutableList<Any?> = ArrayList()
        if (newData != null) {
            if (newData.size > 3) {
                top3List.addAll(newData.subList(0, 3))
                leftList.addAll(newData.subList(3, newData.size))
            } else {
                top3List.addAll(newData)
            }
        }
        when{
            // Podium slots that have no entry are bound with null.
            top3List.size <= 0 -> {
                top1UserView!!.bindRankInfo(null, rankType, 1)
                top2UserView!!.bindRankInfo(null, rankType, 2)
                top3UserView!!.bindRankInfo(null, rankType, 3)
            }
            top3List.size == 1 -> {
                top1UserView!!.bindRankInfo(top3List[0] as RoomConsumeInfo?, rankType, 1)
                top2UserView!!.bindRankInfo(null, rankType, 2)
                top3UserView!!.bindRankInfo(null, rankType, 3)
            }
            top3List.size == 2 -> {
                top1UserView!!.bindRankInfo(top3List[0] as RoomConsumeInfo?, rankType, 1)
                top2UserView!!.bindRankInfo(top3List[1] as RoomConsumeInfo?, rankType, 2)
                top3UserView!!.bindRankInfo(null, rankType, 3)
            }
            // This branch is reached only with exactly three entries. If mContext is null, the
            // podium is left unchanged.
            mContext != null && top3List.isNotEmpty() -> {
                for (i in top3List.indices) {
                    when (i) {
                        0 -> top1UserView!!.bindRankInfo(top3List[0] as RoomConsumeInfo?, rankType, 1)
                        1 -> top2UserView!!.bindRankInfo(top3List[1] as RoomConsumeInfo?, rankType, 2)
                        2 -> top3UserView!!.bindRankInfo(top3List[2] as RoomConsumeInfo?, rankType, 3)
                    }
                }
            }
        }
        // Only the remainder reaches the list, which matches the +3 offset in convert.
        super.setNewData(leftList)
    }

    companion object
}
