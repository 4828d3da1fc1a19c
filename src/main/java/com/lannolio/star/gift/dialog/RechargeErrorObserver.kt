/*
 * Handles API errors while the fragment is started: code 2103 opens one confirm dialog that
 * touching outside cannot close, and every other error goes to the generic error tip.
 */
package com.lannolio.star.gift.dialog

import androidx.lifecycle.Lifecycle
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.BMCommonDialog1
import com.lannolio.lite.utils.ErrorTipUtil
import obrinex.CommonRes

internal suspend fun GiftPanelDialogFragment.observeRechargeErrors() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.apiErrorFlow.collect { e ->
            if (e.code == 2103) {
                // A dialog that is already showing makes this error a no-op, so repeated errors do
                // not stack dialogs.
                if (confirmDialog?.isShowing == true) return@collect
                confirmDialog?.dismiss()
                val dialog = BMCommonDialog1(requireContext())
                dialog.content = ResUtils.getString(CommonRes.string.text_go_to_recharge)
                dialog.confirmText = ResUtils.getString(CommonRes.string.task_go)
                // Confirm opens the wallet ("wallet/WalletActivity") and closes the panel.
                dialog.listener = { GiftPanelProvider(this@observeRechargeErrors, 6)() }
                dialog.setCanceledOnTouchOutside(false)
                // Any dismissal cancels the pending balance refresh job and clears the reference.
                dialog.setOnDismissListener {
                    balanceRefreshJob?.cancel()
                    balanceRefreshJob = null
                }
                dialog.show()
                confirmDialog = dialog
                return@collect
            }
            ErrorTipUtil.show(e)
        }
    }
}
