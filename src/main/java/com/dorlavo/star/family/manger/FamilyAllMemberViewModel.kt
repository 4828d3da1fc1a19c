/*
 * Holds the family id and identity that the member list activity sets, and sends member-removal
 * requests on behalf of the current user.
 */
package com.dorlavo.star.family.manger

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily

class FamilyAllMemberViewModel : BaseViewModel() {

    /**
     * The ApiForFamily client is built on first access and is shared by the activity's page loads
     * and removeMember.
     */
    val api by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }
    val removeResult = UnPeekLiveData<Boolean>()
    var familyId = 0L
    var identity = 0

    fun removeMember(removeUid: Long) {
        launch({
            val state = api.removeFamilyMember(mapOf("uid" to UserInfoUtils.getCurrentId(), "removeUid" to removeUid))
                .executeResp(false)
            // Only a successful response sets removeResult; an error is ignored, so the list keeps
            // its rows and no refresh happens.
            when (state) {
                is ResponseState.Success -> removeResult.value = true
                is ResponseState.Error -> {}
            }
        }, {}, {})
    }
}
