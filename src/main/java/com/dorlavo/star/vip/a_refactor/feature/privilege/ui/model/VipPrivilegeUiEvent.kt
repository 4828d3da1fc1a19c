/*
 * Defines privilege screen UI events, such as a toast carrying its message text.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model

sealed class VipPrivilegeUiEvent {
    data class ShowToast(val message: String) : VipPrivilegeUiEvent()
}
