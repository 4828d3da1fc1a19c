/*
 * Fetches up to 200 members of one family for the current user and publishes them through
 * membersLiveData, leaving out the current user. A family id that is not positive skips the
 * request and posts an empty list. A failed request posts its message to mToast and also posts an
 * empty list, so every path shown here ends with a list for the observer.
 */
package com.dorlavo.star.family.warehouse

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.FamilyMember
import com.lannolio.lite.utils.UserInfoUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager

/**
 * @desc 家族仓库选择成员ViewModel
 */
class FamilyWarehouseMemberViewModel : BaseViewModel() {

    private val apiService by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    /**
     * UnPeekLiveData keeps an observer that re-attaches from receiving a list it has already
     * handled.
     */
    val membersLiveData = UnPeekLiveData<List<FamilyMember>>()

    fun loadFamilyMembers(familyId: Long) {
        // Zero is the value the dialog ends up with when no familyId argument was given.
        if (familyId <= 0) {
            membersLiveData.postValue(emptyList())
            return
        }
        launch({
            val params = HashMap<String, Any?>().apply {
                this["uid"] = UserInfoUtils.getCurrentId()
                this["familyId"] = familyId
                this["pageNo"] = 1
                // Only the first page is requested, so a family with more than 200 members shows
                // just the first 200.
                this["pageSize"] = 200
            }
            val result = apiService.getFamilyMemberImList(params)
            if (result.isSuccess) {
                // Drop entries without a valid uid and the current user
                val members = (result.data ?: emptyList()).filterNotNull().filter {
                    (it.uid ?: 0L) > 0L && it.uid != UserInfoUtils.getCurrentIdLong()
                }
                // For example, the data [null, uid 0, uid 5, own uid 7] results in only uid 5
                // being posted.
                membersLiveData.postValue(members)
            } else {
                mToast.postValue(result.message)
                // Posting an empty list replaces any earlier list instead of leaving old members
                // on screen.
                membersLiveData.postValue(emptyList())
            }
        })
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
