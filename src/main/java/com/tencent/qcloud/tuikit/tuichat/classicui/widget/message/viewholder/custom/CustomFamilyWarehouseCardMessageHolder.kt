/*
 * Draws a chat message card for a family warehouse gift and lets a receiver claim it.
 * layoutVariableViews stores the bound bean and draws the title, description, icon and an action
 * button, whose look comes from the bean's status and remaining seconds. Tapping a pending button
 * fetches fresh card detail on the IO dispatcher and redraws. It then opens a dialog when the
 * detail has a pretty pattern, or else claims the gift directly and reloads the detail. Both
 * network paths share the requestingCard flag, which blocks a second request and greys the button
 * while one runs; coroutines live in the view tree's lifecycle scope.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.toast.MyToastUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.FamilyWarehouseCardBean
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyPrettyNoClaimDialogFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseCardRepository
import obrinex.R as CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomFamilyWarehouseCardMessageHolder(itemView: View) :
    MessageContentHolder<FamilyWarehouseCardBean?>(itemView) {
    private val ivWarehouseIcon: ImageView?
    private val tvWarehouseTitle: TextView?
    private val tvWarehouseDesc: TextView?
    private val tvWarehouseAction: TextView?
    private var requestingCard = false
    /**
     * Latest bean passed to layoutVariableViews, compared by identity so late network callbacks
     * for an older bean redraw the bean now shown.
     */
    private var boundBean: FamilyWarehouseCardBean? = null

    init {
        ivWarehouseIcon = this.itemView.findViewById<ImageView>(R.id.ivWarehouseIcon)
        tvWarehouseTitle = this.itemView.findViewById<TextView>(R.id.tvWarehouseTitle)
        tvWarehouseDesc = this.itemView.findViewById<TextView>(R.id.tvWarehouseDesc)
        tvWarehouseAction = this.itemView.findViewById<TextView>(R.id.tvWarehouseAction)
    }

    override fun getVariableLayout(): Int {
        return R.layout.custom_family_warehouse_card
    }

    override fun layoutVariableViews(bean: FamilyWarehouseCardBean?, position: Int) {
        if (bean == null) {
            return
        }
        setMessageBubbleZeroPadding()
        msgArea.clearMaxWidth()
        msgContentFrame.clearMaxWidth()
        boundBean = bean
        renderFamilyWarehouseCard(bean)
    }

    private fun renderFamilyWarehouseCard(bean: FamilyWarehouseCardBean) {
        // A recycled holder only draws the bean it is currently bound to.
        if (bean !== boundBean) {
            // Example: a detail request started for bean A that finishes after the holder was
            // rebound to bean B redraws B and leaves A's view untouched.
            boundBean?.let { renderFamilyWarehouseCard(it) }
            return
        }
        renderWarehouseText(bean)
        val iconView = ivWarehouseIcon
        if (iconView != null) {
            renderWarehouseIcon(iconView, bean)
        }

        // Example: status "PENDING" with 0 remaining seconds gives the expired state, while
        // "PENDING" with null seconds stays pending.
        val actionState = getActionState(bean.getEffectiveStatus(), bean.getEffectiveRemainingSeconds())
        val isSelf = bean.isSelf
        // The sender's own card still shows its status label, but the button is never enabled for
        // them.
        renderActionButton(actionState, enabledByStatus = !isSelf)
        // The listener is cleared on every draw, so a recycled holder keeps no click handler from
        // a bean that was claimable.
        tvWarehouseAction?.setOnClickListener(null)
        if (!isSelf && actionState == ACTION_STATE_PENDING) {
            tvWarehouseAction?.setOnClickListener { view ->
                requestCardDetailBeforeClaim(bean)
            }
        }
    }

    private fun renderWarehouseIcon(iconView: ImageView, bean: FamilyWarehouseCardBean) {
        Glide.with(iconView)
            .load(bean.getEffectiveWarehouseIconUrl())
            .placeholder(CommonRes.drawable.ic_default_placeholder)
            .error(CommonRes.drawable.ic_default_placeholder)
            .into(iconView)
    }

    private fun renderWarehouseText(bean: FamilyWarehouseCardBean) {
        val warehouseName = bean.getEffectiveWarehouseGiftName()
        val title = bean.getEffectiveCardTitle().ifBlank { warehouseName }
        // Example: a blank card title falls back to the gift name, which then equals the title and
        // is dropped, so only the card description remains; title "A", name "B", description "C"
        // gives "B · C".
        val desc = listOf(
            warehouseName.takeIf { it != title },
            bean.getEffectiveCardDesc()
        ).filterNotNull()
            .filter { it.isNotBlank() }
            .joinToString(" · ")

        tvWarehouseTitle?.text = title
        tvWarehouseDesc?.text = desc
        tvWarehouseDesc?.let { descView ->
            if (desc.isBlank()) {
                descView.viewGone()
            } else {
                descView.viewVisible()
            }
        }
    }

    private fun renderActionButton(actionState: Int, enabledByStatus: Boolean) {
        if (actionState == ACTION_STATE_UNAVAILABLE) {
            tvWarehouseAction?.viewGone()
            return
        }

        tvWarehouseAction?.viewVisible()
        // Only a pending card for a non-sender with no request in flight is tappable; claimed and
        // expired cards show a disabled label.
        val isEnabled = enabledByStatus && actionState == ACTION_STATE_PENDING && !requestingCard
        tvWarehouseAction?.isEnabled = isEnabled
        tvWarehouseAction?.setBackgroundResource(
            if (isEnabled) R.drawable.family_warehouse_send_bg else R.drawable.family_pretty_card_button_disabled_bg
        )
        tvWarehouseAction?.setTextColor(if (isEnabled) 0xFF1D1D1F.toInt() else 0xFFC7C7CC.toInt())
        tvWarehouseAction?.text = when (actionState) {
            ACTION_STATE_PENDING -> ResUtils.getString(R.string.family_warehouse_card_claim)
            ACTION_STATE_CLAIMED -> ResUtils.getString(R.string.family_warehouse_card_claimed)
            ACTION_STATE_EXPIRED -> ResUtils.getString(R.string.expired)
            else -> ResUtils.getString(R.string.family_warehouse_card_claim)
        }
    }

    private fun requestCardDetailBeforeClaim(bean: FamilyWarehouseCardBean) {
        val sendRecordId = bean.getEffectiveSendRecordId()
        val owner = this.itemView.findViewTreeLifecycleOwner() ?: return
        // An id of zero or less, or a request already running, leaves the tap with no effect.
        if (bean.isSelf || sendRecordId <= 0L || requestingCard) {
            return
        }
        requestingCard = true
        // Because requestingCard is now true, this draws the claim label disabled while the detail
        // loads.
        renderActionButton(ACTION_STATE_PENDING, enabledByStatus = true)
        owner.lifecycleScope.launch {
            val detailResult = withContext(Dispatchers.IO) {
                FamilyWarehouseCardRepository.loadCardDetail(sendRecordId)
            }
            // Cleared before redrawing and before claimNormalFamilyGift runs, whose own guard
            // would otherwise reject the claim.
            requestingCard = false
            if (!detailResult.isSuccess()) {
                renderFamilyWarehouseCard(bean)
                if (!detailResult.message.isNullOrBlank()) {
                    MyToastUtils.show(detailResult.message)
                }
                return@launch
            }

            val cardDetail = detailResult.data
            if (cardDetail == null) {
                renderFamilyWarehouseCard(bean)
                return@launch
            }
            // The bean is updated in place, so the fresh detail persists if the holder later
            // redraws the same object.
            bean.updateWarehouseCard(cardDetail)
            renderFamilyWarehouseCard(bean)
            // The server detail is checked again, since the card may have been claimed or expired
            // after it was first drawn.
            if (!canClaim(cardDetail)) {
                return@launch
            }

            // Cards with a pretty pattern are claimed through the dialog instead of the direct
            // claim call.
            if (!cardDetail.prettyPattern.isNullOrBlank()) {
                showPrettyNoClaimDialog(bean, cardDetail)
                return@launch
            }

            claimNormalFamilyGift(bean, cardDetail)
        }
    }

    private fun claimNormalFamilyGift(bean: FamilyWarehouseCardBean, cardDetail: FamilyWarehouseCardDetailBean) {
        val owner = this.itemView.findViewTreeLifecycleOwner() ?: return
        // The id from the fresh detail wins, and the bean's own id is the fallback.
        val sendRecordId = cardDetail.sendRecordId ?: bean.getEffectiveSendRecordId()
        if (bean.isSelf || sendRecordId <= 0L || requestingCard) {
            return
        }
        requestingCard = true
        // Skips the redraw when the holder now shows another bean, though the claim still
        // proceeds.
        if (bean === boundBean) renderActionButton(ACTION_STATE_PENDING, enabledByStatus = true)
        owner.lifecycleScope.launch {
            // Claim first, then reload the card detail so the card shows the server state.
            val claimResult = withContext(Dispatchers.IO) {
                FamilyWarehouseCardRepository.claimGift(sendRecordId)
            }
            // The detail is reloaded after the claim whether it succeeded or not, one call after
            // the other.
            val refreshedDetailResult = withContext(Dispatchers.IO) {
                FamilyWarehouseCardRepository.loadCardDetail(sendRecordId)
            }
            requestingCard = false
            // The refreshed detail is applied first, so on success the status forced to "CLAIMED"
            // below overrides whatever the refresh returned.
            refreshedDetailResult.data?.let { bean.updateWarehouseCard(it) }
            if (claimResult.isSuccess()) {
                bean.status = "CLAIMED"
                bean.claimedPrettyNo = claimResult.data?.claimedPrettyNo
                    ?: bean.claimedPrettyNo
                MyToastUtils.show(R.string.family_pretty_no_claim_success)
            } else {
                // The server's stored failure reason is shown in preference to the claim call's
                // own message.
                val message = refreshedDetailResult.data?.lastFailReason?.takeIf { it.isNotBlank() }
                    ?: claimResult.message
                if (!message.isNullOrBlank()) {
                    MyToastUtils.show(message)
                }
            }
            renderFamilyWarehouseCard(bean)
        }
    }

    private fun canClaim(cardDetail: FamilyWarehouseCardDetailBean): Boolean {
        // A missing remaining time counts as time left: null is read as 1, so "PENDING" with null
        // is claimable and "PENDING" with 0 is not.
        return cardDetail.status == "PENDING" && (cardDetail.remainingSeconds ?: 1L) > 0L
    }

    private fun getActionState(status: String?, remainingSeconds: Long?): Int {
        return when {
            // Checked in this order: "CLAIMED" wins, then the expired statuses or a pending card
            // that has run out of time, and any other status, including null, hides the button.
            status == "CLAIMED" -> ACTION_STATE_CLAIMED
            status == "EXPIRED_WAIT_RETURN" || status == "RETURNED" ||
                    (status == "PENDING" && remainingSeconds != null && remainingSeconds <= 0L) ->
                ACTION_STATE_EXPIRED
            status == "PENDING" -> ACTION_STATE_PENDING
            else -> ACTION_STATE_UNAVAILABLE
        }
    }

    private fun showPrettyNoClaimDialog(bean: FamilyWarehouseCardBean, cardDetail: FamilyWarehouseCardDetailBean) {
        val activity = findFragmentActivity(this.itemView.context) ?: return
        val dialog = FamilyPrettyNoClaimDialogFragment.newInstance(cardDetail)
        // When the dialog reports a change, it goes back into the same bean and the card redraws,
        // with the bound-bean check still applying.
        dialog.onCardUpdated = { updatedCardDetail ->
            bean.updateWarehouseCard(updatedCardDetail)
            renderFamilyWarehouseCard(bean)
        }
        dialog.show(activity.supportFragmentManager, "FamilyPrettyNoClaimDialogFragment")
    }

    private fun findFragmentActivity(context: Context?): FragmentActivity? {
        var current = context
        // Walks down the ContextWrapper chain through base contexts and stops at the first
        // FragmentActivity, or returns null when a context is not a wrapper.
        while (current != null) {
            if (current is FragmentActivity) {
                return current
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    companion object {
        private const val ACTION_STATE_PENDING = 0
        private const val ACTION_STATE_CLAIMED = 1
        private const val ACTION_STATE_EXPIRED = 2
        private const val ACTION_STATE_UNAVAILABLE = 3
    }
}
