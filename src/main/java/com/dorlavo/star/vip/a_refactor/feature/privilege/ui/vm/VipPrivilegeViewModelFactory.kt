/*
 * Builds VipPrivilegeViewModel instances for a ViewModelProvider, holding the three dependencies
 * the view model's constructor needs.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.GetVipPrivilegeUseCase
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.UpdateVipPrivilegeUseCase
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.mapper.VipPrivilegeUiMapper

class VipPrivilegeViewModelFactory(
    private val getVipPrivilegeUseCase: GetVipPrivilegeUseCase,
    private val updateVipPrivilegeUseCase: UpdateVipPrivilegeUseCase,
    private val uiMapper: VipPrivilegeUiMapper
) : ViewModelProvider.Factory {
    /**
     * Each call returns a new view model built from the same held dependencies, cast to the
     * requested type T without a type check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VipPrivilegeViewModel(getVipPrivilegeUseCase, updateVipPrivilegeUseCase, uiMapper) as T
    }
}
