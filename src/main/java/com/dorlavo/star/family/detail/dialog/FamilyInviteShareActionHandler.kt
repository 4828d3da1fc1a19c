/*
 * Runs one share-dialog action chosen by an integer. 0 closes the dialog; 1 copies the share text
 * and shows a toast; 2 copies it and opens a WhatsApp share; any other value copies it and opens a
 * Facebook share. It is a no-argument function object, so it can be passed wherever a click
 * callback is expected.
 */
package com.dorlavo.star.family.detail.dialog

import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.utils.ShareUtils
import com.lannolio.lite.utils.ToastUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.tencent.qcloud.tuikit.tuichat.R

class FamilyInviteShareActionHandler(
    private val fragment: FamilyInviteShareDialogFragment,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> fragment.dismiss()
            1 -> {
                val shareText = fragment.viewModel.buildShareText()
                // buildShareText returns null when there is no official H5 address; then nothing
                // is copied and the dialog stays open.
                if (shareText != null) {
                    CommonUtils.copy(KSAAppBasicConfig.app!!, shareText)
                    ToastUtils.showLengthLongToast(R.string.copy_success_tip)
                    fragment.dismiss()
                }
            }
            2 -> {
                val shareText = fragment.viewModel.buildShareText()
                if (shareText != null) {
                    // The text is copied before the share starts, so it is on the clipboard
                    // whichever way the share call goes.
                    CommonUtils.copy(KSAAppBasicConfig.app!!, shareText)
                    ShareUtils.shareToWhatsApp(fragment.requireContext(), shareText)
                    fragment.dismiss()
                }
            }
            else -> {
                val shareText = fragment.viewModel.buildShareText()
                if (shareText != null) {
                    CommonUtils.copy(KSAAppBasicConfig.app!!, shareText)
                    ShareUtils.shareToFacebook(fragment.requireContext(), shareText)
                    fragment.dismiss()
                }
            }
        }
    }
}
