/*
 * Sends family position changes for one member and reports success to the screen. Both request
 * methods build a map with the current user's id and the target member's uid, post it through
 * changeFamilyPosition inside launchOnMainDispatch, and on a Success response show a toast and
 * push true into resultLiveData. The two requests differ only in whether changePositionId is sent,
 * taken from positionId, which the caller must set before appointUser.
 */
package com.dorlavo.star.family.manger

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider

class AppointRoleMemberViewModel : BaseViewModel() {

    /**
     * Built on first access and then reused for every request from this view model.
     */
    val familyApi: ApiForFamily by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    var familyId: Long = 0L
    var positionId: Long = 0L
    @JvmField
    var isLoading = false
    var beRoleUid = ""
    val resultLiveData = UnPeekLiveData<Boolean>()

    fun appointUser(beRoleUid: String) {
        launchOnMainDispatch({
            val data = LinkedHashMap<String, Any>()
            data["uid"] = UserInfoUtils.getCurrentId()
            data["changeUid"] = beRoleUid
            data["changePositionId"] = positionId
            val response =
                familyApi.changeFamilyPosition(data).executeResp()
            when (response) {
                is ResponseState.Success -> {
                    showToast(ResUtils.getString(R.string.successfully_appointed))
                    resultLiveData.value = true
                }

                is ResponseState.Error -> {
                }
            }
        }, {
        }, {
        })
    }

    fun outgoingRole(beRoleUid: String) {
        launchOnMainDispatch({
            val data = LinkedHashMap<String, Any>()
            // Same map as appointUser minus changePositionId; leaving it out is the only thing
            // that separates this request from an appointment.
            data["uid"] = UserInfoUtils.getCurrentId()
            data["changeUid"] = beRoleUid
            val response =
                familyApi.changeFamilyPosition(data).executeResp()
            when (response) {
                is ResponseState.Success -> {
                    showToast(ResUtils.getString(R.string.deleted_successfully))
                    // Observers get the same true as after an appointment, so this value alone
                    // does not tell the two outcomes apart.
                    resultLiveData.value = true
                }

                is ResponseState.Error -> {
                }
            }
        }, {
        }, {
        })
    }

}
