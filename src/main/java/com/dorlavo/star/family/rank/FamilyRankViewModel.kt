/*
 * Loads one page of the family ranking for the current user and the selected rankType. On page 1
 * it also caches the response, publishes the whole bean through rankLiveData and trims the list
 * for the paged adapter. Set rankType before calling, because it is read both for the request and
 * for the cache key.
 */
package com.dorlavo.star.family.rank

import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.FamilyRankBean
import com.lannolio.lite.data.FamilyRankItemBean
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily

class FamilyRankViewModel : BaseViewModel() {

  private val apiService: ApiForFamily by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }
  var rankType = 0
  val rankLiveData = UnPeekLiveData.Builder<FamilyRankBean>().setAllowNullValue(true).create()

  /**
   * Page 1 drops the first entry and pads the rest to at least two items. For example, [A,B,C]
   * becomes [B,C], [A] becomes [null,null], and [A,B] becomes [B,null]. A stays available through
   * rankLiveData.
   */
  suspend fun getFamilyRankList(page: Int, pageSize: Int): ApiServiceResult<Any> {
    val paramsMap = LinkedHashMap<String, Any>()
    paramsMap["uid"] = UserInfoUtils.getCurrentId()
    paramsMap["type"] = rankType
    paramsMap["pageNo"] = page
    paramsMap["pageSize"] = pageSize
    val apiResp: ApiServiceResult<FamilyRankBean> = apiService.getUnionRankInfo(paramsMap)

    // Page 1 is cached only when it succeeds, so a failed first page leaves the earlier cache in
    // place.
    if (page == 1 && apiResp.isSuccess) {
      saveRankCache(apiResp.data)
    }
    // The list is copied into a new ArrayList so that removing and padding items never changes
    // apiResp.data, which was already cached and posted.
    if (apiResp.isSuccess) {
      if (page == 1) {
        //刷新获取家族
        rankLiveData.value = apiResp.data
      }
      val rankItems: MutableList<FamilyRankItemBean?> = ArrayList(
        apiResp.data?.rankList ?: ArrayList()
      )
      if (page == 1) {
        if (!rankItems.isEmpty()) {
          //去掉第一个数据
          rankItems.removeAt(0)
        }
        //不足两条时补空占位
        if (rankItems.size == 0) {
          rankItems.add(null)
          rankItems.add(null)
        } else if (rankItems.size == 1) {
          rankItems.add(null)
        }
      }
      // This rebuilds the result with the server's code and message but with the trimmed item list
      // as its data.
      val fApiData: ApiServiceResult<Any> =
        ApiServiceResult(
          apiResp.code,
          apiResp.message
        )
      fApiData.resetData(rankItems)
      return fApiData
    } else {
      if (page == 1) {
        showToast(apiResp.message)
        // The bean is cleared so that observers of rankLiveData see that there is no data.
        rankLiveData.value = null
        // Code 200 replaces the server's code, and two null items are returned. This has the same
        // shape as an empty successful first page.
        val excResp: ApiServiceResult<Any> = ApiServiceResult(
          200,
          apiResp.message
        )
        excResp.resetData(
          listOf<FamilyRankItemBean?>(
            null,
            null
          )
        )
        return excResp
      } else {
        // Later pages that fail keep the server's code and carry no data.
        val excResp: ApiServiceResult<Any> = ApiServiceResult(
          apiResp.code,
          apiResp.message
        )
        return excResp
      }

    }
  }


  private fun saveRankCache(any: Any?) {
    // The key includes the user id and rankType, so each user and each rank type has its own cache
    // entry.
    val key = "cache_rank_family_" + UserInfoUtils.getCurrentId() + "_" + rankType
    CacheManager.saveCache(key, any)
  }


}
