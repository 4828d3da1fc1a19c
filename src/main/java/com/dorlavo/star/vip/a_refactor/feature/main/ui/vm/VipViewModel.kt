/*
 * Drives the VIP screen. loadVipData fetches VIP data off the main thread, maps it through
 * uiMapper and publishes the loading flag, introduction list and current level as state.
 * loadVipPrivilegeItemList fetches privileges and requests a dialog. One-off results such as
 * toasts and that dialog go through a separate event flow, and failures in either load become
 * toast events rather than propagating.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipPrivilegeItemListUseCase
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipUseCase
import com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper.VipUiMapper
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiEvent
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiState
import designSystem.DesignSystemResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipViewModel(
    private val getVipUseCase: GetVipUseCase,
    private val getVipPrivilegeItemListUseCase: GetVipPrivilegeItemListUseCase,
    val uiMapper: VipUiMapper,
) : ViewModel() {

    /**
     * Private, so this class is the only writer; the UI observes it read-only through uiState.
     */
    private val mutableUiState = MutableStateFlow(VipUiState())
    val uiState: StateFlow<VipUiState> = mutableUiState.asStateFlow()

    /**
     * replay = 0 delivers each event only to collectors active when it is emitted, so a collector
     * that re-subscribes does not receive an earlier toast or dialog again.
     */
    private val eventFlow = MutableSharedFlow<VipUiEvent>(
        replay = 0,
        extraBufferCapacity = 5
    )
    val events: SharedFlow<VipUiEvent> = eventFlow.asSharedFlow()

    /**
     * When tryEmit succeeds, the event is delivered at once without starting a coroutine.
     */
    private fun emitEvent(event: VipUiEvent) {
        // tryEmit fails only when all five buffer slots are held by slow collectors; the suspending
        // emit then waits for room instead of dropping the event.
        if (!eventFlow.tryEmit(event)) {
            viewModelScope.launch {
                eventFlow.emit(event)
            }
        }
    }

    fun loadVipData() {
        viewModelScope.launch {
            // Loading is raised before switching to IO so progress shows while the use case runs;
            // both the success and failure paths below lower it again.
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            try {
                // Both the use case call and the mapping run on the IO dispatcher; the result
                // comes back to viewModelScope's main dispatcher for the state update.
                val uiModel = withContext(Dispatchers.IO) {
                    uiMapper.toUiModel(getVipUseCase())
                }
                // Positional copy arguments follow VipUiState's constructor order, so reordering
                // its properties changes what this assigns.
                mutableUiState.value = mutableUiState.value.copy(false, uiModel.vipIntroductionList, uiModel.currentVipLevel)
            } catch (e: Exception) {
                mutableUiState.value = mutableUiState.value.copy(loading = false)
                // Only an exception with exactly this message gets the check-or-refresh text;
                // every other exception gets ErrorTipUtil's text.
                val message = if (e.message == "vip_introduction_is_null") {
                    ResUtils.getString(DesignSystemResources.string.text_vip_check_or_refresh)
                } else {
                    ErrorTipUtil.getMessage(e)
                }
                emitEvent(VipUiEvent.ShowToast(message!!))
            }
        }
    }

    /**
     * code and name are read only after a non-empty fetch, to choose the dialog's starting item.
     * Unlike loadVipData, this leaves the loading flag untouched.
     */
    fun loadVipPrivilegeItemList(code: String?, name: String?) {
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    getVipPrivilegeItemListUseCase()
                }
                // A null or empty list shows the check-or-refresh toast and opens no dialog.
                if (list.isNullOrEmpty()) {
                    emitEvent(VipUiEvent.ShowToast(ResUtils.getString(DesignSystemResources.string.text_vip_check_or_refresh)))
                    return@launch
                }
                val defaultIndex = uiMapper.findPrivilegeIndex(code, list, name)
                emitEvent(VipUiEvent.ShowVipSpecialPrivilegeDialog(defaultIndex, list))
            } catch (e: Exception) {
                val message = ErrorTipUtil.getMessage(e)
                emitEvent(VipUiEvent.ShowToast(message))
            }
        }
    }
}
