/*
 * Loads a ranking for a given type, date type and country code and fans the response out to four
 * observable fields (own entry, list, first-ranked item, countdown) plus a refresh-finished flag.
 * The first fetchHomeRankingInfo call on an instance first replays any RankingResultInfo cached
 * under a key built from the three arguments, then requests fresh data. A successful response
 * overwrites that cache entry. A failed result or an error clears every field to null or 0 so that
 * no stale rows remain shown.
 */
package com.lannolio.lite.home.rank.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.home.rank.BcRankApiService
import com.lannolio.lite.home.rank.bean.MeRankingInfo
import com.lannolio.lite.home.rank.bean.RankingInfo
import com.lannolio.lite.home.rank.bean.RankingResultInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RangingItemViewModel : BaseViewModel() {
    private val _finishRefresh = MutableLiveData<Boolean>()
    val finishRefresh: MutableLiveData<Boolean> get() = _finishRefresh
    private val _enableLoadMore = MutableLiveData<Boolean>()
    val enableLoadMore: MutableLiveData<Boolean> get() = _enableLoadMore

    // 榜单分类
    private val _dataTypes = ObservableInt(0)
    val dataTypes: ObservableInt get() = _dataTypes
    /**
     * Reads the int held in dataTypes; nothing in this class sets it, so it stays 0 unless changed
     * from outside.
     */
    fun getDataType():Int{
        return _dataTypes.get()
    }

    //个人信息
    var meInfo: UnPeekLiveData<MeRankingInfo> = UnPeekLiveData.Builder<MeRankingInfo>().setAllowNullValue(true).create()

    //排行榜列表
    var rankVoList: UnPeekLiveData<List<RankingInfo>> = UnPeekLiveData.Builder<List<RankingInfo>>().setAllowNullValue(true).create()

    //第一名
    var top1Info: UnPeekLiveData<RankingInfo> = UnPeekLiveData.Builder<RankingInfo>().setAllowNullValue(true).create()

    //更新下次刷新时间
    private val _countDownTime = UnPeekLiveData.Builder<Long>().setAllowNullValue(true).create()
    val countDownTime: UnPeekLiveData<Long> get() = _countDownTime

    //是否第一次请求且需要缓存
    var isFirstNeedCache: Boolean = true

    /**
     * 首页排行榜
     * countryCode 地区筛选
     */
    fun fetchHomeRankingInfo(type: Int, dateType: Int, countryCode: String?) {
        //数据缓存处理：只针对第一次加载
        if(isFirstNeedCache){
            // Cleared before the lookup, so the replay is not retried even when no cache exists
            // for this key.
            isFirstNeedCache = false
            //如果有缓存则回显一次数据
            CacheManager.getCacheBean(
                "cache_rank_list_${type}_${dateType}_${countryCode}",
                RankingResultInfo::class.java
            )?.also { cacheBean ->
                meInfo.setValue(cacheBean.me)
                // Only the first four cached rows are replayed, whereas a fresh response posts the
                // full list; the top entry still comes from the full cached list.
                rankVoList.setValue(cacheBean.rankVoList?.take(4))
                // A missing cached countdown is posted as 0.
                _countDownTime.setValue(cacheBean.countdown?:0)
                top1Info.setValue(cacheBean.rankVoList?.firstOrNull())
            }
        }
        val params: MutableMap<String, String> = mutableMapOf()
        params["type"] = type.toString()
        params["datetype"] = dateType.toString()
        // A null country code is sent as an empty string.
        params["countryCode"] = countryCode ?: ""

        val apiService =
            RetrofitClientManager.getInstance().buildService(BcRankApiService::class.java)
        val observable: ApiObservable<ApiServiceResult<RankingResultInfo>>? =
            apiService?.getHomeRank(params)
        observable?.executeApi(object :
            ApiCallback<ApiServiceResult<RankingResultInfo>>() {
            override fun onSuccess(result: ApiServiceResult<RankingResultInfo>?) {
                if (result != null) {
                    // Only a successful result is written to the cache, so a failed one leaves the
                    // earlier cache in place.
                    viewModelScope.launch(Dispatchers.Main) {
                        //缓存数据
                        if (result.isSuccess()) CacheManager.saveCache(
                            "cache_rank_list_${type}_${dateType}_${countryCode}",
                            result.data
                        )
                        // A success with null data clears every field just like a failure, but
                        // shows no toast.
                        if (result.isSuccess()) {
                            if (result.data == null) {
                                meInfo.setValue(null)
                                rankVoList.setValue(null)
                                _countDownTime.setValue(0)
                                top1Info.setValue(null)
                            } else {
                                meInfo.setValue(result.data?.me)
                                rankVoList.setValue(result.data?.rankVoList)
                                _countDownTime.setValue(result.data?.countdown?:0)
                                // Takes the first list entry as the top item, or null when the
                                // list is null or empty.
                                top1Info.setValue(if (result.data?.rankVoList.isNullOrEmpty()) null else result.data?.rankVoList!![0])
                            }
                            _finishRefresh.value = true
                        } else {
                            meInfo.setValue(null)
                            rankVoList.setValue(null)
                            _countDownTime.setValue(0)
                            top1Info.setValue(null)
                            _finishRefresh.value = true
                            ToastUtil.showToast(result.message)
                        }
                    }
                }
            }

            // A transport error clears all four fields, ends the refresh and toasts the
            // throwable's message.
            override fun onError(code: Int, e: Throwable?) {
                meInfo.setValue(null)
                rankVoList.setValue(null)
                _countDownTime.setValue(0)
                top1Info.setValue(null)
                _finishRefresh.value = true
                ToastUtil.showToast(e?.message)
            }
        })
    }
}
