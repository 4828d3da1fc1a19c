/*
 * Shows two VIP privilege switches for the current user and keeps them in step with a view model.
 * The view model is built lazily from a repository and two use cases, and its first use loads the
 * user's settings. While the activity is started, state emissions show or hide a loading dialog
 * and set both switches, and event emissions become toasts. A switch toggle never changes the
 * switch directly: it sends a full three-status update based on the latest state.
 */
package com.dorlavo.star.vip.ui.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.TouchDispatchListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.vip.ui.UiResourceIds
import com.dorneren.ksa.vip.ui.databinding.ActivityVipPrivilegeBinding
import com.lin.router.api.LinRoute
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiEvent
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiState
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.mapper.VipPrivilegeDataMapper
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.repository.VipPrivilegeRepositoryImpl
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.source.remote.VipPrivilegeRemoteDataSource
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.GetVipPrivilegeUseCase
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase.UpdateVipPrivilegeUseCase
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.mapper.VipPrivilegeUiMapper
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.vm.VipPrivilegeViewModel
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.vm.VipPrivilegeViewModelFactory
import kotlinx.coroutines.launch

@LinRoute
class VipPrivilegeActivity : BaseVBActivity<ActivityVipPrivilegeBinding>(), IBaseView {

    /**
     * The factory lambda runs only when the activity's viewModelStore holds no
     * VipPrivilegeViewModel yet, so the repository is built only for a new instance.
     */
    private val viewModelLazy = ViewModelLazy(
        viewModelClass = VipPrivilegeViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            // Both privilege use cases share one repository.
            val repository = VipPrivilegeRepositoryImpl(VipPrivilegeRemoteDataSource(), VipPrivilegeDataMapper())
            VipPrivilegeViewModelFactory(GetVipPrivilegeUseCase(repository), UpdateVipPrivilegeUseCase(repository), VipPrivilegeUiMapper())
        },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun getLayoutId(): Int = UiResourceIds.layout.activity_vip_privilege

    /**
     * The base setup runs before the immersive styling is applied.
     */
    override fun initParam(bundle: Bundle?) {
        super<BaseVBActivity>.initParam(bundle)
        setupImmersiveDefault()
    }

    override fun initViewData() {
        // The switches don't toggle themselves; touches are handed to the listener,
        // and the checked state follows the view model.
        val onlineInvisibleSwitch = mViewBinding.onlineInvisibleSwitch
        // Each toggle sends all three statuses and copies the two it does not change from the
        // latest state. For example, turning online invisible on while anti-tracking is 0 sends
        // (1, current invisibleVisitStatus, 0).
        val onOnlineInvisibleToggle: (Boolean) -> Unit = {
            val current = viewModel.uiState.value.vipPrivilege
            viewModel.updateVipPrivilege(onlineInvisibleStatus = if (!it) 0 else 1, invisibleVisitStatus = current.invisibleVisitStatus, antiTrackingStatus = current.antiTrackingStatus)
        }
        onlineInvisibleSwitch.isClickable = false
        onlineInvisibleSwitch.isFocusable = false
        onlineInvisibleSwitch.setOnTouchListener(TouchDispatchListener(1, this, onOnlineInvisibleToggle))
        val antiTrackingSwitch = mViewBinding.antiTrackingSwitch
        // Anti-tracking uses the reverse encoding: switch on sends 0 and switch off sends 1, which
        // matches the isChecked check in renderUiState.
        val onAntiTrackingToggle: (Boolean) -> Unit = {
            val current = viewModel.uiState.value.vipPrivilege
            viewModel.updateVipPrivilege(onlineInvisibleStatus = current.onlineInvisibleStatus, invisibleVisitStatus = current.invisibleVisitStatus, antiTrackingStatus = if (!it) 1 else 0)
        }
        antiTrackingSwitch.isClickable = false
        antiTrackingSwitch.isFocusable = false
        antiTrackingSwitch.setOnTouchListener(TouchDispatchListener(1, this, onAntiTrackingToggle))
        // Loading starts only after both listeners are attached, using the current user's id.
        viewModel.loadVipSetting(UserInfoUtils.getCurrentId())
    }

    override fun initViewObservable() {
        super<BaseVBActivity>.initViewObservable()
        // Each flow gets its own coroutine because collect suspends until cancelled.
        // repeatOnLifecycle stops collection below STARTED and starts it again on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderUiState)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::handleUiEvent)
            }
        }
    }

    /**
     * This runs for every state emission. The loading dialog is shown or dismissed each time,
     * whether or not the loading flag changed.
     */
    private fun renderUiState(state: VipPrivilegeUiState) {
        if (state.loading) {
            showLoadingDialog(supportFragmentManager)
        } else {
            dismissLoadingDialog(supportFragmentManager)
        }
        // The checked state is set only here, so a switch changes on screen only when the view
        // model emits a new privilege value.
        mViewBinding.onlineInvisibleSwitch.isChecked = state.vipPrivilege.onlineInvisibleStatus == 1
        mViewBinding.antiTrackingSwitch.isChecked = state.vipPrivilege.antiTrackingStatus == 0
    }

    private fun handleUiEvent(event: VipPrivilegeUiEvent) {
        when (event) {
            is VipPrivilegeUiEvent.ShowToast -> {
                // Blank messages are dropped, so no empty toast appears.
                if (event.message.isNotBlank()) {
                    MyToastUtils.show(event.message)
                }
            }
        }
    }

    /**
     * This is first read in initViewData, and that read creates the view model through
     * viewModelLazy.
     */
    val viewModel: VipPrivilegeViewModel by viewModelLazy
}
