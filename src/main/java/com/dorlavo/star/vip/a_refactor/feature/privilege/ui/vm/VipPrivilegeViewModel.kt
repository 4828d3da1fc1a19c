/*
 * Drives the VIP privilege settings screen: loadVipSetting fetches three privilege statuses for a
 * uid, and updateVipPrivilege submits new ones, each in its own viewModelScope coroutine. Both set
 * loading before calling their use case and clear it whether the call succeeds or throws. Current
 * statuses flow out through uiState, while success and error messages go out once each as toast
 * events on events.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.dorneren.ksa.vip.ui.UiResourceIds
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.GetVipPrivilegeUseCase
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.UpdateVipPrivilegeUseCase
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.mapper.VipPrivilegeUiMapper
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiEvent
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiModel
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VipPrivilegeViewModel(
    private val getVipPrivilegeUseCase: GetVipPrivilegeUseCase,
    private val updateVipPrivilegeUseCase: UpdateVipPrivilegeUseCase,
    private val uiMapper: VipPrivilegeUiMapper
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(VipPrivilegeUiState())
    /**
     * Read-only view for collectors; only loadVipSetting and updateVipPrivilege write the backing
     * flow.
     */
    val uiState: StateFlow<VipPrivilegeUiState> = mutableUiState.asStateFlow()

    /**
     * No replay and five buffered slots, so a collector that re-subscribes does not receive an
     * earlier toast again.
     */
    private val mutableEvents = MutableSharedFlow<VipPrivilegeUiEvent>(
        replay = 0,
        extraBufferCapacity = 5
    )
    val events: SharedFlow<VipPrivilegeUiEvent> = mutableEvents.asSharedFlow()

    fun loadVipSetting(uid: String) {
        viewModelScope.launch {
            // Records the uid before the fetch, so it is kept even if the fetch fails; the
            // previous privilege values stay in state while loading.
            mutableUiState.value = mutableUiState.value.copy(loading = true, uid = uid)
            try {
                val privilege = getVipPrivilegeUseCase(uid)
                // Builds a fresh state instead of copying, so any state fields other than these
                // three go back to their defaults.
                mutableUiState.value = VipPrivilegeUiState(
                    loading = false,
                    vipPrivilege = VipPrivilegeUiModel(
                        privilege.onlineInvisibleStatus,
                        privilege.invisibleVisitStatus,
                        privilege.antiTrackingStatus
                    ),
                    uid = uid
                )
            } catch (throwable: Exception) {
                // On failure only loading changes, so the uid and the last loaded privilege stay
                // as they were.
                mutableUiState.value = mutableUiState.value.copy(loading = false)
                emitToast(ErrorTipUtil.getMessage(throwable))
            }
        }
    }

    /**
     * Unlike loading, this keeps the stored uid. The new state is taken from the values the use
     * case returns, not from the arguments passed in.
     */
    fun updateVipPrivilege(onlineInvisibleStatus: Int, invisibleVisitStatus: Int, antiTrackingStatus: Int) {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            try {
                val privilege = updateVipPrivilegeUseCase(onlineInvisibleStatus, invisibleVisitStatus, antiTrackingStatus)
                // Writes the result into the shared user info when one exists: antiTrackingStatus
                // goes to followPower and onlineInvisibleStatus goes to cloakingPower.
                // invisibleVisitStatus is not stored there. With no user info, this step is
                // skipped.
                KSAUserInfoController.getInstance().userInfoEntity?.let { userInfo ->
                    userInfo.followPower = privilege.antiTrackingStatus
                    userInfo.cloakingPower = privilege.onlineInvisibleStatus
                    KSAUserInfoController.getInstance().setUserInfo(userInfo)
                }

                mutableUiState.value = mutableUiState.value.copy(
                    loading = false,
                    vipPrivilege = VipPrivilegeUiModel(
                        privilege.onlineInvisibleStatus,
                        privilege.invisibleVisitStatus,
                        privilege.antiTrackingStatus
                    )
                )
                // The success toast is sent only after the state update, and only if none of the
                // steps above threw.
                emitToast(ResUtils.getString(UiResourceIds.string.update_success))
            } catch (throwable: Exception) {
                // Keeps the previous statuses on failure, so the screen still shows the last known
                // values.
                mutableUiState.value = mutableUiState.value.copy(loading = false)
                emitToast(ErrorTipUtil.getMessage(throwable))
            }
        }
    }

    private fun emitToast(message: String) {
        val event = VipPrivilegeUiEvent.ShowToast(message)
        // tryEmit fails only when all five slots wait on slow collectors. The emit then suspends in
        // its own coroutine rather than dropping the toast. With no collectors it always succeeds.
        if (!mutableEvents.tryEmit(event)) {
            viewModelScope.launch {
                mutableEvents.emit(event)
            }
        }
    }
}
