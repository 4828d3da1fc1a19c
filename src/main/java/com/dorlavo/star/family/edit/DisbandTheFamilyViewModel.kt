/*
 * Sends a disband-family request and, on success, broadcasts a removal event for this family,
 * signals the screen through disbandResult and reloads the logged-in user's info; on failure it
 * shows a toast.
 */
package com.dorlavo.star.family.edit

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.core.DisbandFamilyEvent
import com.dorlavo.star.family.event.FamilyEventManager

/**
 * <pre>
 *     desc   : 解散家族
 * </pre>
 */
class DisbandTheFamilyViewModel : BaseViewModel() {

    /**
     * Must be set before disbandTheFamily runs, because the success event carries this id;
     * otherwise the default 0 is sent.
     */
    var familyId : Long = 0;

    private val apiService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java)
    }

    /**
     * 是否解散成功
     */
    val disbandResult = UnPeekLiveData<Int>()

    suspend fun disbandTheFamily(params: Map<String, Any?>) {
        when (val state = apiService.disbandFamily(params).executeResp()) {
            is ResponseState.Success -> {
                FamilyEventManager.familyRemoveEvent.postValue(DisbandFamilyEvent(familyId))
                // Only the success branch posts here, so observers get no value when the request
                // fails.
                disbandResult.postValue(1)
                // Refreshes the current user's info after disbanding, using the current id
                // converted to Long.
                KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(UserInfoUtils.getCurrentId().toLong())
            }
            is ResponseState.Error -> {
                showToast(state.exception.message ?: "")
            }
        }
    }

    suspend fun onError(e: Exception) {

    }

    suspend fun onFinally() {

    }
}
