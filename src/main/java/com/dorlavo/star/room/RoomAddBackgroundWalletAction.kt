/*
 * Opens the wallet screen from the background activity through LinRouter, using that activity as
 * the navigation context.
 */
package com.dorlavo.star.room

import com.lin.router.api.LinRouter

class RoomAddBackgroundWalletAction(
        val activity: RoomAddBackgroundActivity,
        val actionType: Int
) : Function0<Unit> {

    override operator fun invoke() {
        // Every actionType value navigates to the same wallet route, passing null to navigate.
        when (actionType) {
            0 -> {
                LinRouter.createRequest("wallet/WalletActivity").apply {
                    context = activity
                }.navigate(null)
            }
            else -> {
                LinRouter.createRequest("wallet/WalletActivity").apply {
                    context = activity
                }.navigate(null)
            }
        }
    }
}
