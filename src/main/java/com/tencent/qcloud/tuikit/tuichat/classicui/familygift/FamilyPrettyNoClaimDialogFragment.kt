/*
 * Shows a centred dialog where the user claims a pretty number for one card record, either by
 * picking from a two-column grid or by typing a custom number. The card detail comes either from
 * newInstance, which renders it at once, or from the view model loading it by sendRecordId. Every
 * claim result, success or failure, triggers a reload of the detail. The flags set by the claim
 * observers tell handleCardDetail whether that reload should close the dialog and report the card
 * through onCardUpdated, or re-render it and show a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.dpToPx
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogFamilyPrettyNoClaimBinding

class FamilyPrettyNoClaimDialogFragment :
    BaseVBDialogFragment<DialogFamilyPrettyNoClaimBinding>() {

    private val mViewModel: FamilyPrettyNoClaimViewModel by viewModels()
    /**
     * Created lazily so that initPrettyNoList can attach it. Tapping an item runs
     * onPrettyNoSelected, which clears the custom input.
     */
    internal val prettyNoAdapter: FamilyPrettyNoAdapter by lazy {
        FamilyPrettyNoAdapter { prettyNo ->
            onPrettyNoSelected(
                prettyNo
            )
        }
    }
    /**
     * Comes from arguments and is 0 when absent. renderCardDetail replaces it with the detail's
     * own id when that id is non-null.
     */
    private var sendRecordId: Long = 0L
    /**
     * Set by a claim success and cleared by a claim failure or a refresh. While true, the next
     * detail closes the dialog instead of being rendered.
     */
    private var finishAfterNextDetail: Boolean = false
    /**
     * Set together with pendingClaimErrorMessage, and both are reset once handleCardDetail has
     * shown the failure feedback.
     */
    private var claimFailurePending: Boolean = false
    /**
     * newInstance sets this field but does not put it in arguments. A recreated fragment therefore
     * starts with null here and falls back to loading by id.
     */
    private var currentDetail: FamilyWarehouseCardDetailBean? = null
    private var pendingClaimErrorMessage: String = ""
    /**
     * Fills the card's claimed number when the reloaded detail comes back without one.
     */
    private var claimedPrettyNoAfterSuccess: String? = null

    /**
     * Receives the final card when a claim succeeds or when the loaded card can no longer be
     * claimed, just before the dialog dismisses itself.
     */
    var onCardUpdated: ((FamilyWarehouseCardDetailBean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_family_pretty_no_claim

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        arguments?.let {
            sendRecordId = it.getLong(ARG_SEND_RECORD_ID, 0L)
        }
    }

    override fun initViewData() {
        initPrettyNoList()
        bindClickEvent()
        // A detail handed in by newInstance is rendered without a request. Only when it is missing
        // is the detail loaded.
        currentDetail?.let {
            renderCardDetail(it)
        } ?: mViewModel.loadCardDetail(sendRecordId)
    }

    override fun initViewObservable() {
        mViewModel.mLoading.observe(viewLifecycleOwner, {
            if (it == true) {
                // The loading dialog is attached to childFragmentManager, which ties it to this
                // dialog's lifetime.
                showLoadingDialog(childFragmentManager)
            } else {
                dismissLoadingDialog(childFragmentManager)
            }
        })
        mViewModel.mToast.observe(viewLifecycleOwner, {
            if (!it.isNullOrBlank()) {
                MyToastUtils.show(it)
            }
        })
        mViewModel.cardDetailEvent.observe(viewLifecycleOwner, {
            handleCardDetail(it)
        })
        mViewModel.claimSuccessEvent.observe(viewLifecycleOwner, {
            // The dialog closes once the refreshed detail arrives
            finishAfterNextDetail = true
            claimedPrettyNoAfterSuccess = it?.claimedPrettyNo
            // Patches the cached card in place. If the reload then delivers null, handleCardDetail
            // still reports this patched card.
            currentDetail?.apply {
                status = "CLAIMED"
                claimedPrettyNo = it?.claimedPrettyNo
                targetWealthLevel = it?.targetWealthLevel
                targetVipLevel = it?.targetVipLevel
            }
            mViewModel.loadCardDetail(sendRecordId)
        })
        mViewModel.claimFailedEvent.observe(viewLifecycleOwner, {
            finishAfterNextDetail = false
            pendingClaimErrorMessage = it!!
            claimFailurePending = true
            mViewModel.loadCardDetail(sendRecordId)
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { initDialogWindow(it) }
    }

    private fun initDialogWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        // The width is fixed at 300dp and the height wraps its content. The same values are then
        // written into the window attributes along with centring and the dim amount.
        window.setLayout(300f.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.width = 300f.dpToPx()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.dimAmount = 0.45f
        window.attributes = params
        isCancelable = true
    }

    private fun initPrettyNoList() {
        val refreshDrawable = ResUtils.getDrawable(R.drawable.ic_chat_family_gift_refresh)
        refreshDrawable?.setBounds(0, 0, 14f.dpToPx(), 14f.dpToPx())
        binding.tvRefresh.setCompoundDrawablesRelative(refreshDrawable, null, null, null)
        binding.rvPrettyNo.layoutManager = GridLayoutManager(requireContext(), PRETTY_NO_SPAN_COUNT)
        binding.rvPrettyNo.addItemDecoration(PrettyNoGridDecoration())
        binding.rvPrettyNo.adapter = prettyNoAdapter
    }

    private fun bindClickEvent() {
        binding.tvCancel.setOnDoubleClickListener { dismissAllowingStateLoss() }
        binding.tvRefresh.setOnDoubleClickListener {
            // Clearing the flag makes a manual refresh only re-render, so it cannot close the
            // dialog.
            finishAfterNextDetail = false
            mViewModel.loadCardDetail(sendRecordId)
        }
        binding.tvDetermine.setOnDoubleClickListener {
            // A typed number takes precedence over the selected list item
            val customNo = binding.etCustomPrettyNo.text?.toString()?.trim().orEmpty()
            // For example, a typed " 8888 " is trimmed and claimed as "8888". A blank input falls
            // back to the selected grid item, and if both are blank a tip toast is shown instead.
            val targetPrettyNo = if (customNo.isBlank()) prettyNoAdapter.selectedPrettyNo.orEmpty() else customNo
            if (targetPrettyNo.isBlank()) {
                MyToastUtils.show(R.string.family_pretty_no_empty_tip)
                return@setOnDoubleClickListener
            }
            mViewModel.claimPrettyNo(sendRecordId, targetPrettyNo)
        }
        binding.etCustomPrettyNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing drops the grid selection so that Determine claims the typed text.
                // Emptying the field later does not restore that selection.
                if (!s.isNullOrBlank() && !prettyNoAdapter.selectedPrettyNo.isNullOrBlank()) {
                    prettyNoAdapter.selectedPrettyNo = null
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun handleCardDetail(detail: FamilyWarehouseCardDetailBean?) {
        // A null detail keeps the previously cached card.
        detail?.let { currentDetail = it }
        if (finishAfterNextDetail) {
            currentDetail?.let { card ->
                card.status = "CLAIMED"
                if (card.claimedPrettyNo.isNullOrBlank()) {
                    card.claimedPrettyNo = claimedPrettyNoAfterSuccess
                }
                onCardUpdated?.invoke(card)
            }
            MyToastUtils.show(R.string.family_pretty_no_claim_success)
            dismissAllowingStateLoss()
            return
        }
        // renderCardDetail may dismiss the dialog when the card is no longer claimable. The
        // feedback below is still computed and shown in that case.
        detail?.let { renderCardDetail(it) }
        // After a failed claim, prefer the server's reason over the event message
        val feedbackMessage = if (claimFailurePending) {
            // For example, after a failure where the server's lastFailReason is blank, the message
            // carried by the failure event is shown. A non-blank server reason wins over it.
            detail?.lastFailReason?.takeIf { it.isNotBlank() } ?: pendingClaimErrorMessage
        } else {
            detail?.lastFailReason.orEmpty()
        }
        if (feedbackMessage.isNotBlank()) {
            MyToastUtils.show(feedbackMessage)
        }
        // Reset here so that a later refresh does not repeat the old failure message.
        claimFailurePending = false
        pendingClaimErrorMessage = ""
    }

    private fun renderCardDetail(detail: FamilyWarehouseCardDetailBean) {
        currentDetail = detail
        // Cards that cannot be claimed are reported to the caller and the dialog closes without
        // filling the list.
        if (!canClaimPrettyNo(detail)) {
            onCardUpdated?.invoke(detail)
            dismissAllowingStateLoss()
            return
        }
        sendRecordId = detail.sendRecordId ?: sendRecordId
        val prettyNoList = detail.availablePrettyNoStrings()
        // The first offered number is preselected on every render. With an empty list the
        // selection is null, so Determine then needs a typed number.
        prettyNoAdapter.selectedPrettyNo = prettyNoList.firstOrNull()
        prettyNoAdapter.submitList(prettyNoList)
        binding.etCustomPrettyNo.hint = detail.displayPrettyPlaceholder?.takeIf { it.isNotBlank() }
            ?: ResUtils.getString(R.string.family_pretty_no_customize)
    }

    /**
     * A card is claimable only with a non-blank prettyPattern, status "PENDING" and time
     * remaining. A null remainingSeconds counts as 1, so it is claimable, while 0 makes the card
     * unclaimable.
     */
    private fun canClaimPrettyNo(detail: FamilyWarehouseCardDetailBean): Boolean {
        val prettyPattern = detail.prettyPattern
        if (prettyPattern.isNullOrBlank()) {
            return false
        }
        if (detail.status != "PENDING") {
            return false
        }
        return (detail.remainingSeconds ?: 1L) > 0L
    }

    private fun onPrettyNoSelected(prettyNo: String) {
        // Empties and unfocuses the custom field so that the grid selection becomes what Determine
        // claims.
        binding.etCustomPrettyNo.setText("")
        binding.etCustomPrettyNo.clearFocus()
    }

    class PrettyNoGridDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Column 0 gets a 3dp right inset and column 1 a 3dp left inset, which together make a
            // 6dp gap. For example, position 3 gives 3 % 2 = 1, so it gets a left inset of 3dp.
            when (position % PRETTY_NO_SPAN_COUNT) {
                0 -> {
                    outRect.left = 0
                    outRect.right = 3f.dpToPx()
                }

                else -> {
                    outRect.left = 3f.dpToPx()
                    outRect.right = 0
                }
            }
            // The first row, positions 0 and 1, has no top offset. Every later row is spaced 6dp
            // from the row above.
            if (position >= PRETTY_NO_SPAN_COUNT) {
                outRect.top = 6f.dpToPx()
            }
        }
    }

    companion object {
        const val TAG = "FamilyPrettyNoClaimDialogFragment"
        private const val ARG_SEND_RECORD_ID = "arg_send_record_id"
        private const val PRETTY_NO_SPAN_COUNT = 2

        /**
         * Stores only the record id in arguments, using 0 when the detail has none. The detail
         * itself is kept in memory for the first render.
         */
        fun newInstance(detail: FamilyWarehouseCardDetailBean): FamilyPrettyNoClaimDialogFragment {
            return FamilyPrettyNoClaimDialogFragment().apply {
                currentDetail = detail
                arguments = Bundle().apply {
                    putLong(ARG_SEND_RECORD_ID, detail.sendRecordId ?: 0L)
                }
            }
        }
    }
}
