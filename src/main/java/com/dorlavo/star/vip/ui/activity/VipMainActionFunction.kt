/*
 * Handles one-argument callbacks from the VIP main screen by caseType: 0 opens the wallet route,
 * and any other value loads one privilege's items through the activity's view model.
 */
package com.dorlavo.star.vip.ui.activity

import android.view.View
import com.lin.router.api.LinRouter
import com.dorlavo.star.vip.model.VipIntroductionBean

class VipMainActionFunction(
    private val caseType: Int,
    private val activity: VipMainActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseType) {
            0 -> {
                p1 as View
                val context = activity
                val wallet = LinRouter.createRequest("wallet/WalletActivity")
                wallet.context = context
                wallet.navigate(null)
            }
            else -> {
                // Any caseType other than 0 lands here, so the argument must be a privilege bean.
                p1 as VipIntroductionBean.SpecialPrivilegeBean
                val viewModel = activity.viewModel
                viewModel.loadVipPrivilegeItemList(p1.code, p1.name)
            }
        }
    }
}
