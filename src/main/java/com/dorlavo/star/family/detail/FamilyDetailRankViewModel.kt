/*
 * Loads one page of a family's rank list through ApiForFamily, sending the current user id,
 * familyId, type and the paging values. On success it wraps the rank list in a new
 * ApiServiceResult carrying the server's code and message. For page 1 only, it also pushes the
 * rich user list into richUserLiveData. On failure the result keeps the code and message but gets
 * no data, and familyId and type should be set before the call.
 */
package com.dorlavo.star.family.detail

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.FamilyDetailRankUserListBean
import com.lannolio.lite.data.RichUserListBean
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily

class FamilyDetailRankViewModel : BaseViewModel() {
    private val api by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    var familyId: Long = 0
    /**
     * Sent as the type parameter on every request; it stays 2 unless a caller changes it.
     */
    var type: Int = 2

    /**
     * Updated only by a successful page-1 load, so loading later pages leaves the last published
     * list in place.
     */
    val richUserLiveData = UnPeekLiveData<List<RichUserListBean>?>()

    suspend fun familyDetailRichRank(pageNo: Int, pageSize: Int): ApiServiceResult<List<FamilyDetailRankUserListBean>> {
        // LinkedHashMap keeps insertion order, so the parameters are held as uid, familyId, type,
        // pageNo, pageSize.
        val map = LinkedHashMap<String, Any>()
        map["uid"] = UserInfoUtils.getCurrentId()
        map["familyId"] = familyId
        map["type"] = type
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        val result = api.getFamilyDetailRank(map)
        return if (result.isSuccess) {
            // A missing data, rankInfo or rankList all become an empty list here.
            val dataList = result.data?.rankInfo?.rankList ?: arrayListOf()
            if (pageNo == 1) {
                // The rich user list is only published with the first page
                val richMonsterList = result.data?.richUserList ?: arrayListOf()
                // A page-1 response without a rich user list publishes an empty list, which clears
                // any earlier value.
                richUserLiveData.value = richMonsterList
            }
            ApiServiceResult<List<FamilyDetailRankUserListBean>>(result.code, result.message).apply {
                resetData(dataList)
            }
        } else {
            ApiServiceResult<List<FamilyDetailRankUserListBean>>(result.code, result.message)
        }
    }
}
