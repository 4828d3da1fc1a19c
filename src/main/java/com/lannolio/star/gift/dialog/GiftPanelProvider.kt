/*
 * Acts as one parameterless function whose action depends on `kind`. Kinds 0, 1 and 3 return a new
 * pager adapter or a popup root view. Kinds 2, 4, 5 and 6 perform a side effect and return Unit.
 * Any other kind returns the parent fragment.
 */
package com.lannolio.star.gift.dialog

import android.content.Intent
import com.lannolio.lite.revenue.charge.WalletActivity
import com.lin.router.api.LinRouter

internal class GiftPanelProvider(
    private val fragment: GiftPanelDialogFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.GiftPanelPagerAdapter()
            }

            1 -> {
                // `!!` throws if the secondary popup binding has not been set yet, so this kind
                // must only be invoked after it exists.
                fragment.secondaryPopupBinding!!.root
            }

            2 -> {
                fragment.viewBinding.ivArrow.rotationX = 0.0F
                Unit
            }

            3 -> {
                fragment.popupBinding!!.root
            }

            4 -> {
                // Nothing happens when the fragment has no activity. This path opens the wallet by
                // explicit intent and leaves the dialog open.
                fragment.activity?.let {
                    it.startActivity(
                        Intent(fragment.requireContext(), WalletActivity::class.java)
                    )
                }
                Unit
            }

            5 -> {
                fragment.viewBinding.ivNumberArrow.rotationX = 0.0F
                Unit
            }

            6 -> {
                fragment.activity?.let {
                    // Kind 6 opens the wallet through the router rather than an intent, and also
                    // hides the dialog.
                    val request = LinRouter.createRequest("wallet/WalletActivity")
                    request.context = it
                    request.navigate(null)
                    fragment.hideDialog()
                }
                Unit
            }

            else -> {
                // `requireParentFragment` throws when the fragment has no parent fragment.
                fragment.requireParentFragment()
            }
        }
    }
}
