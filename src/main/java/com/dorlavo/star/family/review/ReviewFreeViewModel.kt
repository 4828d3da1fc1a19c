/*
 * Loads pages of join applications for the family in familyId, optionally filtered by keyword, and
 * sends approve or remove decisions to the family API. Paging is a suspend call that hands the raw
 * result back to the caller. The two decision calls run in launchOnMainDispatch and report through
 * a toast plus UnPeekLiveData fields. Set familyId and keyword before paging.
 */
package com.dorlavo.star.family.review

import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.data.FamilyReviewFreeBean
import com.tencent.imsdk.v2.V2TIMManager
import com.dorneren.ksa.family.R
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager

class ReviewFreeViewModel : BaseViewModel() {

    // Family API service, created on first use
    private val apiService by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    /**
     * When empty, no keyword parameter is sent, and a successful page may be cached.
     */
    var keyword = ""

    /**
     * This is sent as familyId in list requests and used as the C2C peer id when marking messages
     * read. It stays 0 until the caller sets it.
     */
    var familyId = 0L

    /**
     * After a successful audit this emits (applyId, status), where status is 2 or 1 as derived in
     * agreeUserJoinFamily.
     */
    val joinAuditResult = UnPeekLiveData<Pair<Long, Int>>()

    val deleteResult = UnPeekLiveData<Long>()

    suspend fun getReviewFreeUser(page: Int, pageSize: Int): ApiServiceResult<List<FamilyReviewFreeBean>> {
        val param = mutableMapOf<String, Any>()
        param["uid"] = UserInfoUtils.getCurrentId()
        param["familyId"] = familyId
        param["pageNo"] = page
        param["pageSize"] = pageSize
        if (keyword.isNotEmpty()) {
            param["keyword"] = keyword
        }

        val result = (apiService as ApiForFamily).getFamilyApplyRecordList(param)

        // 缓存审核列表
        if (result.isSuccess && keyword.isEmpty()) {
            // Only unfiltered results are cached, so a keyword search never replaces the stored
            // list. At most the first four entries are kept, and null data caches null.
            val data = result.data as List<*>?
            CacheManager.saveCache("cache_family_review_list", data?.take(4))
        }

        return result
    }

    fun agreeUserJoinFamily(applyId: Long, auditStatus: Int) = launchOnMainDispatch({
        val param = mutableMapOf<String, Any>()
        param["uid"] = UserInfoUtils.getCurrentId()
        param["applyId"] = applyId
        param["auditStatus"] = auditStatus

        val result = (apiService as ApiForFamily).auditFamilyApplyRecord(param).executeResp()

        when (result) {
            is ResponseState.Success -> {
                showToast(ResUtils.getString(R.string.operation_successful))
                // Any status other than 2 is reported as 1; for example, auditStatus 3 posts
                // (applyId, 1).
                val status = if (auditStatus == 2) 2 else 1
                joinAuditResult.postValue(Pair(applyId, status))
            }

            is ResponseState.Error -> {
                showToast(result.exception.message ?: "")
            }
        }
    })

    fun deleteFamilyMember(applyId: Long) = launchOnMainDispatch({
        val params = mutableMapOf<String, Any>()
        params["uid"] = UserInfoUtils.getCurrentId()
        params["applyId"] = applyId
        // Removal reuses the audit endpoint with status 6 and reports through deleteResult instead
        // of joinAuditResult.
        params["auditStatus"] = 6

        val result = (apiService as ApiForFamily).auditFamilyApplyRecord(params).executeResp()

        when (result) {
            is ResponseState.Success -> {
                showToast(ResUtils.getString(R.string.operation_successful))
                deleteResult.postValue(applyId)
            }

            is ResponseState.Error -> {
                showToast(result.exception.message ?: "")
            }
        }
    })

    /** Marks the family's application notices as read (they come in the family id's C2C conversation). */
    fun setConversationIsRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(familyId.toString(), SetConversationIsReadCallback())
    }

}
