/*
 * Binds FansInfo rows of the friend-list layout: level, nickname, gender, avatar, country and an
 * optional action button. The host activity or fragment reacts through two nullable callbacks.
 * itemClickListener fires when the row container is tapped, and dtActionListener fires when the
 * action button is tapped. When isFollowList is true, dealDtAction is skipped, so the adapter
 * never touches the action button and it stays as the layout inflates it.
 */
package com.lannolio.lite.ui.social.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.AppResources
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.view.CustomRoundAngleImageView
import com.lannolio.lite.commom.view.DrawableTextView
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.LevelView
import obrinex.R as CommonRes

class FanListAdapter
constructor(var mContext: Context?, val isFollowList: Boolean = false) :
    BaseQuickAdapter<FansInfo?, BaseViewHolder>(AppResources.layout.list_item_friend) {

    // Called with the bound row's item when its container is tapped; if it is null, taps do
    // nothing.
    var itemClickListener: ((fansInfo: FansInfo) -> Unit)? = null
    // Called from the action button set up in dealDtAction; it is only attached when the list is
    // not a follow list.
    var dtActionListener: ((fansInfo: FansInfo) -> Unit)? = null

    // Styles the action button by follow state and tags it with the item under tag_data. It only
    // does anything when SystemUtils.checkViewIsSafe accepts the view. If isFan is true the button
    // shows the relation_friend text in grey, otherwise it shows the fans_focus text in dark text
    // on the other fill colour.
    fun dealDtAction(holder: BaseViewHolder, fansInfo: FansInfo) {
        val actionView = holder.getView<DrawableTextView>(AppResources.id.dt_action)
        if (SystemUtils.checkViewIsSafe(actionView)) {
            actionView.setTag(ResourceIds.id.tag_data, fansInfo)
            // The button is first made visible here, and the uid check below decides its final
            // visibility.
            holder.setVisible(AppResources.id.dt_action, true)
            if (fansInfo.isFan) {
                actionView.setText(ResUtils.getString(CommonRes.string.relation_friend))
                actionView.setTextColor(ResUtils.getColor(CommonRes.color.color_4C4F59))
                actionView.changeSoildColor(ResUtils.getColor(CommonRes.color.color_DFE1E8))
            } else {
                actionView.setText(ResUtils.getString(CommonRes.string.fans_focus))
                actionView.setBackgroundColor(0)//背景设为透明
                actionView.setTextColor(ResUtils.getColor(CommonRes.color.color_202226))
                actionView.changeSoildColor(ResUtils.getColor(CommonRes.color.color_19FAAF))
            }
            // The user's own row hides the button, so nobody is offered an action on themselves.
            if (UserInfoUtils.getCurrentIdLong() == fansInfo.uid) {
                actionView.visibility = View.GONE
            } else {
                actionView.visibility = View.VISIBLE
            }
            // The click handler is set again on every bind, so a recycled button reports the item
            // of the row it now shows.
            actionView.setOnClick { dtActionListener?.invoke(fansInfo) }
        }
    }

    override fun convert(holder: BaseViewHolder, info: FansInfo?) {
        // Null items return early and leave the holder's views exactly as they were bound before.
        if (info == null) return
        val container = holder.getView<LinearLayout>(AppResources.id.container)
        val nickName = holder.getView<TextView>(AppResources.id.nickname)
        val countryLayout = holder.getView<LinearLayout>(AppResources.id.llCountry)
        val ivCountry = holder.getView<ImageView>(AppResources.id.ivCountry)
        val tvCountry = holder.getView<TextView>(AppResources.id.tvCountry)
        val levelView = holder.getView<LevelView>(AppResources.id.levelView)
        // Missing experience or charm levels are shown as 0.
        levelView.setLevel(info.experLevel ?: 0, info.charmLevel ?: 0)

        // ll_content is shown on every row (setGone's second argument is the visibility) and
        // carries the item under tag_data.
        holder.setGone(AppResources.id.ll_content, true)
        holder.getView<View>(AppResources.id.ll_content).setTag(ResourceIds.id.tag_data, info)

        //用户名
        nickName.setText(info.nick)

        //性别
        UserInfoUtils.initGender(holder.getView(AppResources.id.iv_gender), info.gender)

        //初始化关注按钮
        if (!isFollowList) {
            // Follow lists skip the action button setup entirely, including its click listener.
            dealDtAction(holder, info)
        }

        //头像
        UserInfoUtils.loadUserAvatar(
            2, holder.getView<CustomRoundAngleImageView>(
                AppResources.id.avatar
            ), info.avatar, widthPx = 52, heightPx = 52
        )
        //国家
        if (info.countryCode.isNullOrEmpty()) {
            // Hides the country row for a null or empty code, but initCountry below is still
            // called in both cases with an 18 by 18 size.
            countryLayout.viewGone()
        } else {
            countryLayout.viewVisible()
        }
        UserInfoUtils.initCountry(ivCountry, tvCountry, info.countryCode, 18, 18)

        // The whole container forwards its tap along with this row's info.
        container.setOnClick { itemClickListener?.invoke(info) }
    }
}
