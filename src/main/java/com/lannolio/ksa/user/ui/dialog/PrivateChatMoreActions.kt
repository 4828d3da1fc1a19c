/*
 * Runs one entry of the private-chat "more" sheet, picked by the action number, and is passed
 * around as a plain no-argument callback. Action 0 only asks for confirmation and hands a new
 * instance with action 5 to the dialog as its confirm callback, so the block or unblock request
 * goes out only after the user agrees. Actions 1 to 4 open the profile, clear history, close the
 * sheet or report, and any other number runs the block toggle.
 */
package com.lannolio.ksa.user.ui.dialog

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.showLoadingDialog
import designSystem.DesignSystemResources

/**
 * 私聊“更多”弹框里的各项操作，由 action 决定执行哪一项
 */
class PrivateChatMoreActions(
    private val fragment: PrivateChatMoreDialogFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // 拉黑或解除拉黑前先弹框确认
                val message = if (fragment.blacklisted) {
                    ResUtils.getString(DesignSystemResources.string.text_user_confirm_remove_blacklist)
                } else {
                    ResUtils.getString(DesignSystemResources.string.text_user_blacklist_warning)
                }
                DialogUtils.showBmCommonDialog1(
                    fragment.requireContext(),
                    message,
                    ResUtils.getString(DesignSystemResources.string.text_confirm),
                    PrivateChatMoreActions(fragment, 5)
                )
            }
            1 -> {
                fragment.dismissAllowingStateLoss()
                val controller = KSAUserInfoController.instance
                val context = fragment.requireContext()
                // sessionId is read as the user id; a non-numeric id skips opening the profile,
                // but the sheet has already been dismissed above.
                fragment.sessionId.toLongOrNull()?.let { userId ->
                    controller.openUserProfile(context, userId)
                }
            }
            2 -> {
                // With no listener set, this only dismisses the sheet.
                fragment.listener?.onClearChatHistory()
                fragment.dismissAllowingStateLoss()
            }
            3 -> {
                fragment.dismissAllowingStateLoss()
            }
            4 -> {
                fragment.listener?.onReportClick()
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                // 确认后执行拉黑或解除拉黑
                fragment.childFragmentManager.showLoadingDialog()
                // Passes the opposite of the current flag: a blacklisted user gets false and an
                // unlisted user gets true.
                fragment.viewModelLazy.addOrRemoveUserToBlack(!fragment.blacklisted)
            }
        }
    }
}
