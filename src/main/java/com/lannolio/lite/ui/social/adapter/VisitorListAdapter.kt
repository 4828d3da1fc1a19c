/*
 * Binds VisitorListBean rows into list_item_friend. Each row shows the nickname, gender icon,
 * avatar and a country row, and passes taps on the container to itemClickListener. A null bean
 * returns before any view is touched, so that row keeps whatever it showed before.
 */
package com.lannolio.lite.ui.social.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.view.CustomRoundAngleImageView
import com.lannolio.lite.ui.social.bean.VisitorListBean
import com.lannolio.lite.utils.UserInfoUtils

/**
 * mContext is stored but is not read by the binding below.
 */
class VisitorListAdapter(var mContext: Context?) :
    BaseQuickAdapter<VisitorListBean, BaseViewHolder>(R.layout.list_item_friend) {
    /**
     * The owning screen assigns this listener; while it is null, taps on a row do nothing.
     */
    var itemClickListener: ((VisitorListBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: VisitorListBean?) {
        if(bean == null) {
            return
        }
        val container = holder.getView<LinearLayout>(R.id.container)
        val tvNickname = holder.getView<TextView>(R.id.nickname)
        val llCountry = holder.getView<LinearLayout>(R.id.llCountry)
        val ivCountry = holder.getView<ImageView>(R.id.ivCountry)
        val tvCountry = holder.getView<TextView>(R.id.tvCountry)
        // The content block is shown (setGone's second argument is the visibility) and carries the
        // bean under tag_data, so code holding only the view can recover the item.
        holder.setGone(R.id.ll_content, true)
        holder.getView<View>(R.id.ll_content).setTag(
            com.lannolio.lite.commom.R.id.tag_data,
            bean
        )
        // Gender and avatar are handed to UserInfoUtils, which loads the avatar with 52 by 52
        // arguments.
        tvNickname.text = bean.nick
        holder.getView<ImageView>(R.id.iv_gender).let { view ->
            val gender = bean.gender
            UserInfoUtils.initGender(view, gender)
        }

        holder.getView<CustomRoundAngleImageView>(R.id.avatar).let { view ->
            UserInfoUtils.loadUserAvatar(2, view, bean.avatar, widthPx = 52, heightPx = 52)
        }

        // The country row is visible only for a non-empty code, but initCountry below is still
        // called with a null or empty code.
        if(!bean.countryCode.isNullOrEmpty()) {
            viewVisible(llCountry)
        } else {
            viewGone(llCountry)
        }

        UserInfoUtils.initCountry(ivCountry, tvCountry, bean.countryCode, 18, 18)

        // The click handler is set again on every bind, and the lambda captures this bind's bean,
        // so a recycled row reports its current item. itemClickListener is read at tap time, so it
        // can be assigned after rows are bound.
        container.setOnClick {
            itemClickListener?.invoke(bean)
        }

    }

}
