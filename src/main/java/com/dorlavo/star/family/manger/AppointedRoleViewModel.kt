/*
 * Loads and changes the roles (positions) of one family for the current user, and publishes the
 * role list through roleList. Each method builds a parameter map, calls the family API inside
 * launchOnMainDispatch and branches on executeResp. A failed call shows the exception message as a
 * toast, or an empty string if there is none. After any successful create, edit or delete, the
 * code posts familyId on FamilyEventManager.familyMemberEvent and then calls getRoleList again, so
 * the list refreshes after each change.
 */
package com.dorlavo.star.family.manger

import com.lannolio.lite.data.FamilyRoleBean
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider
import com.dorlavo.star.family.event.FamilyEventManager

class AppointedRoleViewModel: BaseViewModel() {
    /**
     * Must be set before any call: it is sent with the list and create requests and posted as the
     * event payload. It defaults to 0 when unset.
     */
    var familyId: Long = 0
    /**
     * Created on first use; if the provider returns another type, the cast throws
     * ClassCastException.
     */
    private val apiService: ApiForFamily by lazy { FamilyServiceProvider(23).invoke() as ApiForFamily }
    /**
     * Only a successful load writes this, so after an error it keeps the previous list; Success
     * data may be null.
     */
    @JvmField
    val roleList = UnPeekLiveData<List<FamilyRoleBean>?>()

    fun getRoleList() {
        launchOnMainDispatch(
            {
                // The uid is read on every call, so a user switch is picked up without a new
                // ViewModel.
                val currentParams = linkedMapOf<String, Any?>().apply {
                    put("uid", UserInfoUtils.getCurrentId())
                    put("familyId", familyId)
                }
                val response = apiService.getFamilyPositionList(currentParams)
                when (val state = response.executeResp()) {
                    is ResponseState.Success -> {
                        roleList.value = state.data
                    }

                    is ResponseState.Error -> showToast(state.exception.message ?: "")
                }
            },
            {},
            {}
        )
    }

    fun familyRoleSave(roleName: String, adminPrivilege: Int) {
        launchOnMainDispatch(
            {
                val currentParams = linkedMapOf<String, Any?>().apply {
                    put("uid", UserInfoUtils.getCurrentId())
                    put("positionName", roleName)
                    put("adminPrivilege", adminPrivilege)
                    put("familyId", familyId)
                }
                val response = apiService.saveFamilyPosition(currentParams)
                when (val state = response.executeResp()) {
                    is ResponseState.Success -> {
                        // Other screens are told first, then the list reloads to show the new
                        // role.
                        FamilyEventManager.familyMemberEvent.postValue(familyId)
                        getRoleList()
                    }

                    is ResponseState.Error -> showToast(state.exception.message ?: "")
                }
            },
            {},
            {}
        )
    }

    fun familyRoleEdit(positionId: Long, roleName: String, adminPrivilege: Int) {
        launchOnMainDispatch(
            {
                // The request has no familyId, only positionId, yet the event and reload use
                // this.familyId, so it must be the position's family.
                val currentParams = linkedMapOf<String, Any?>().apply {
                    put("uid", UserInfoUtils.getCurrentId())
                    put("positionId", positionId)
                    put("positionName", roleName)
                    put("adminPrivilege", adminPrivilege)
                }
                val response = apiService.saveFamilyPositionV3(currentParams)
                when (val state = response.executeResp()) {
                    is ResponseState.Success -> {
                        FamilyEventManager.familyMemberEvent.postValue(familyId)
                        getRoleList()
                    }

                    is ResponseState.Error -> showToast(state.exception.message ?: "")
                }
            },
            {},
            {}
        )
    }

    fun familyRoleDelete(positionId: Long) {
        launchOnMainDispatch(
            {
                val currentParams = linkedMapOf<String, Any?>().apply {
                    put("uid", UserInfoUtils.getCurrentId())
                    put("positionId", positionId)
                    // Delete goes through the V2 save endpoint with delete=true rather than a
                    // separate delete call.
                    put("delete", true)
                }
                val response = apiService.saveFamilyPositionV2(currentParams)
                when (val state = response.executeResp()) {
                    is ResponseState.Success -> {
                        FamilyEventManager.familyMemberEvent.postValue(familyId)
                        getRoleList()
                    }

                    is ResponseState.Error -> showToast(state.exception.message ?: "")
                }
            },
            {},
            {}
        )
    }
}
