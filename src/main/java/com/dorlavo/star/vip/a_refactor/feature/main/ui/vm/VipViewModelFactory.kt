/*
 * Supplies ViewModelProvider with a VipViewModel built from the use cases and mapper passed to
 * this factory, so the ViewModel receives them through its constructor.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipPrivilegeItemListUseCase
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipUseCase
import com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper.VipUiMapper

class VipViewModelFactory(
    private val getVipUseCase: GetVipUseCase,
    private val getVipPrivilegeItemListUseCase: GetVipPrivilegeItemListUseCase,
    private val uiMapper: VipUiMapper,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. Each call builds a new VipViewModel, and erasure means the cast to
     * T is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VipViewModel(getVipUseCase, getVipPrivilegeItemListUseCase, uiMapper) as T
    }
}
