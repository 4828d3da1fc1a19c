/*
 * Closed set of one-off UI events: show a toast message, or open the special privilege dialog at
 * an index into its list.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.model

import com.dorlavo.star.vip.model.VipIntroductionBean

sealed class VipUiEvent {
    data class ShowToast(val message: String) : VipUiEvent()
    data class ShowVipSpecialPrivilegeDialog(
        val index: Int,
        val dataList: ArrayList<VipIntroductionBean.SpecialPrivilegeBean>
    ) : VipUiEvent()
}
