/*
 * Drives the VIP purchase dialog: the integer `action` passed in picks one step, and `invoke` runs
 * that step against the fragment's shared state (`purchased`, `sendEnabled`, `quantity`,
 * `recipientUserInfo` views). The purchase button is two-phase: the first action-0 call only
 * checks the balance and switches the dialog into a confirmation view, and a second action-0 call
 * launches `purchaseVip`. Quantity actions keep `quantity` within 1..99 and refresh the price
 * after each change, and action 2 returns the dialog's `VipIntroductionBean` argument instead of
 * acting.
 */
package com.dorlavo.star.vip.ui.dialog

import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.toast.MyToastUtils
import com.tencent.qcloud.tuicore.dialog.SelectedFriendDialogFragment
import com.dorlavo.star.vip.model.VipIntroductionBean
import designSystem.DesignSystemResources
import kotlinx.coroutines.launch

class VipPurchaseActions(
    private val fragment: VipPurchaseDialogFragment,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                if (fragment.purchased) {
                    fragment.dismissAllowingStateLoss()
                } else if (!fragment.sendEnabled) {
                    val goldNum = WalletController.getInstance().goldNum
                    // A missing price counts as 0, so the whole balance passes the check below.
                    val originGold = fragment.getIntroduction().buyVipInfoBean?.originGold ?: 0L
                    // This is the balance left after paying the original price. For example, 500
                    // gold with a price of 300 gives 200, which is shown as the confirmation
                    // amount; a price of 600 gives -100 and only the toast appears.
                    val spent = goldNum - originGold
                    if (spent < 0) {
                        MyToastUtils.show(ResUtils.getString(DesignSystemResources.string.text_vip_insufficient_balance))
                    } else {
                        // Setting this flag is what makes the next action-0 call take the purchase
                        // branch instead of repeating the check.
                        fragment.sendEnabled = true
                        fragment.hideQuantityViews()
                        fragment.binding.tvDoubleCheckGolds?.text =
                            fragment.numberFormat.format(spent)
                        fragment.binding.tvGoodsPurchase?.text =
                            ResUtils.getString(DesignSystemResources.string.text_vip_purchase)
                        fragment.binding.tvDoubleCheckGolds?.visibility = View.VISIBLE
                        fragment.binding.tvDoubleCheckTips?.visibility = View.VISIBLE
                        fragment.binding.ivCoin?.visibility = View.GONE
                    }
                } else {
                    // The purchase runs in the view lifecycle scope, so it is cancelled if the
                    // dialog's view is destroyed mid-call.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.purchaseVip()
                    }
                    // This gives the branch a value, because the `when` result is returned from
                    // `invoke`.
                    Unit
                }
            }

            1 -> fragment.openWallet(fragment)
            2 -> {
                // The `!!` throws if the arguments lack a serializable `VipIntroductionBean` under
                // "key_DATA".
                BundleCompat.getSerializable(
                    fragment.requireArguments(),
                    "key_DATA",
                    VipIntroductionBean::class.java
                )!!
            }

            3 -> {
                //增加数量
                if (fragment.quantity >= 99) {
                    fragment.quantity = 99
                } else {
                    fragment.quantity++
                }
                fragment.updatePriceView()
            }
            4 -> {

                //减少数量
                if (fragment.quantity <= 1) {
                    fragment.quantity = 1
                } else {
                    fragment.quantity--
                }
                fragment.updatePriceView()
            }
            5 -> {
                fragment.quantity = 99
                fragment.updatePriceView()
            }
            // Actions 6 and every unlisted value show the same friend picker under the same tag.
            6 -> {
                //送给好友
                val selectedFriendDialog = SelectedFriendDialogFragment.newInstance(
                    null,
                    fragment.getString(DesignSystemResources.string.text_vip_send)
                )
                selectedFriendDialog.show(
                    fragment.childFragmentManager,
                    "SelectedFriendDialogFragment"
                )
            }
            else -> {
                //选取收件人 发送
                val selectedFriendDialog = SelectedFriendDialogFragment.newInstance(
                    null,
                    fragment.getString(DesignSystemResources.string.text_vip_send)
                )
                selectedFriendDialog.show(
                    fragment.childFragmentManager,
                    "SelectedFriendDialogFragment"
                )
            }
        }
    }
}
