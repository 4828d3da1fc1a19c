/*
 * Binds each join application to a row showing its avatar, nick and "ID:" line, then picks the
 * status area from applyStatus. Pending rows (0) show pass and reject buttons. Statuses 1, 2 and 5
 * show a text label, and any other value shows an empty label. Clicks registered here on the
 * avatar and, for pending rows, on the buttons reach whatever child-click listener the activity
 * sets on this adapter.
 */
package com.dorlavo.star.family.review

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyReviewFreeBean
import com.dorneren.ksa.family.R

class FamilyReviewUserAdapter : BaseQuickAdapter<FamilyReviewFreeBean,
        BaseViewHolder>(R.layout.item_invitation_or_join_user_apply) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: FamilyReviewFreeBean?) {
        item ?: return
        holder ?: return
        // The avatar click is registered on every bound row, whatever its status.
        holder.addOnClickListener(R.id.ivAvatar)
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        ResourceLoaderUtils.loadUserAvatar(mContext, ivAvatar, item.avatar ?: "", 52, 52)
        holder.getView<TextView>(R.id.userName)?.apply {
            text = item.nick ?: ""
        }
        // A null uniqueId still shows the "ID:" prefix with nothing after it.
        holder.getView<TextView>(R.id.tvId).text = "ID:${item.uniqueId ?: ""}"
        // The invite-status icon belongs to the shared row layout and is hidden in every row here.
        holder.getView<View>(R.id.icInviteStatus).apply {
            visibility = View.GONE
        }
        val isExpired = holder.getView<TextView>(R.id.isExpired)
        val icPassStatus = holder.getView<ShapeableImageView>(R.id.icPassStatus)
        val icCloseStatus = holder.getView<ShapeableImageView>(R.id.icCloseStatus)
        // Each branch sets the label and both buttons explicitly, so a recycled holder never keeps
        // the previous row's state. For example, a status-0 row reused for status 2 hides the
        // buttons and shows the refused text.
        when(item.applyStatus) {
            1 -> {
                isExpired.visibility = View.VISIBLE
                isExpired.text = ResUtils.getString(com.tencent.qcloud.tuikit.tuichat.R.string.agreed)
                icPassStatus.visibility = View.GONE
                icCloseStatus.visibility = View.GONE
            }
            2 -> {
                isExpired.visibility = View.VISIBLE
                isExpired.text = ResUtils.getString(R.string.family_revice_refused)
                icPassStatus.visibility = View.GONE
                icCloseStatus.visibility = View.GONE
            }
            0 -> {
                isExpired.visibility = View.GONE
                icPassStatus.visibility = View.VISIBLE
                icCloseStatus.visibility = View.VISIBLE
                // The buttons only become clickable in the pending state, which is also the only
                // state where they are visible.
                holder.addOnClickListener(R.id.icPassStatus)
                holder.addOnClickListener(R.id.icCloseStatus)
            }
            5 -> {
                isExpired.visibility = View.VISIBLE
                isExpired.text = ResUtils.getString(R.string.has_expired)
                icPassStatus.visibility = View.GONE
                icCloseStatus.visibility = View.GONE
            }
            else -> {
                isExpired.visibility = View.VISIBLE
                isExpired.text = ""
                icPassStatus.visibility = View.GONE
                icCloseStatus.visibility = View.GONE
            }
        }
    }
}
