/*
 * Binds friend-request rows: avatar, nickname, and either a result label or a check button,
 * depending on requestStatus. Taps are registered as child clicks through addOnClickListener, so
 * the host handles them in the adapter's child-click callback, not here.
 */
package com.lannolio.lite.ui.social.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.AppResources
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.ui.social.bean.FriendRequestBean

class FriendRequestAdapter: BaseQuickAdapter<FriendRequestBean, BaseViewHolder>(AppResources.layout.item_friend_request) {
    override fun convert(helper: BaseViewHolder, bean: FriendRequestBean?) {
        if(bean == null) return
        // The avatar is registered as clickable on every row, whatever the request status.
        helper.addOnClickListener(AppResources.id.avatar)
        val avatarView = helper.getView<ShapeableImageView>(AppResources.id.avatar)
        ResourceLoaderUtils.loadUserAvatar(mContext,avatarView,bean.avatar,36,36)

        helper.setText(AppResources.id.name, bean.nick)

        val checkTextView = helper.getView<TextView>(AppResources.id.tvCheck)
        val statusTextView = helper.getView<TextView>(AppResources.id.status)
        // Both views are reset to GONE on each bind because holders are recycled; otherwise a row
        // could keep an earlier row's label or button.
        checkTextView.visibility = View.GONE
        statusTextView.visibility = View.GONE
        // For example, status 2 shows the refused label and leaves tvCheck hidden and
        // unregistered. Any value other than 1, 2 or 3, such as 0, shows tvCheck and registers it
        // for child clicks.
        when(bean.requestStatus){
            1->{
                statusTextView.viewVisible()
                statusTextView.setText(AppResources.string.friend_request_agreed)
            }
            2->{
                statusTextView.viewVisible()
                statusTextView.setText(AppResources.string.friend_request_refused)
            }
            3->{
                statusTextView.viewVisible()
                statusTextView.setText(AppResources.string.friend_request_timeout)
            }
            else->{
                checkTextView.viewVisible()
                helper.addOnClickListener(AppResources.id.tvCheck)
            }
        }
    }
}
