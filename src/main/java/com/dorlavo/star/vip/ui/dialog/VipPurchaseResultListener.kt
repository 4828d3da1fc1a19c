/*
 * Listens for a fragment result and, only when its bundle holds a `CommonUserInfo` under "data",
 * stores it as the dialog's recipient and redraws the recipient view. A bundle without that entry
 * is ignored.
 */
package com.dorlavo.star.vip.ui.dialog

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
import com.lannolio.star.user.model.CommonUserInfo

class VipPurchaseResultListener(
    private val fragment: VipPurchaseDialogFragment
) : FragmentResultListener {
    override fun onFragmentResult(key: String, bundle: Bundle) {
        BundleCompat.getSerializable(bundle, "data", CommonUserInfo::class.java)?.let {
            fragment.recipientUserInfo = it
            fragment.showRecipient()
        }
    }
}
