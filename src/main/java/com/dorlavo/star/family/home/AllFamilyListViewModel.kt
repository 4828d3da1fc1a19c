/*
 * Loads the top-three family ranking for the list screen into top3RankData, first from a local
 * cache and then from the network. The work is launched in viewModelScope, so it stops when the
 * view model is cleared. Observers may see the cached value first and then the fresh one.
 */
package com.dorlavo.star.family.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.FamilyTop3RankBean
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AllFamilyListViewModel : BaseViewModel(){

    /**
     * Created on first use by invoking FamilyServiceProvider with 1 and casting the result to
     * ApiForFamily.
     */
    val familyApi by lazy { FamilyServiceProvider(1).invoke() as ApiForFamily }
    /**顶部家族数据*/
    val top3RankData = UnPeekLiveData.Builder<FamilyTop3RankBean>().setAllowNullValue(true).create()


    fun loadFamilyTop3RankData(){
        viewModelScope.launch {
            val cacheRank = CacheManager.getCacheBean("cache_family_top3_rank", FamilyTop3RankBean::class.java);
            if(null != cacheRank){
                top3RankData.value = cacheRank;
            }
            val params = mutableMapOf<String, Any>(
                "uid" to OutlinedAppHelpers.c(KSAUserInfoController.userInfo)
            )
            toResult {
                familyApi.getFamilyRankData(params);
            }.collectLatest {
                when(it){
                    is ApiResult.Success->{
                        // A successful response overwrites the cache under the same key that was
                        // read above, and only then is it published. An error is shown through
                        // ErrorTipUtil and leaves any cached value in place.
                        CacheManager.saveCache("cache_family_top3_rank",it.data);
                        top3RankData.value = it.data;
                    }
                    is ApiResult.Error->{
                        ErrorTipUtil.show(it.exception);
                    }
                    else -> {}
                }
            }
        }
    }

}
