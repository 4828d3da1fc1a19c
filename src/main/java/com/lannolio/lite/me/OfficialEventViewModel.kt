/*
 * Fetches banners for a view type through a Retrofit service and publishes a filtered list on
 * bannerEvent, which the activity observes. Each loadBanners call starts a new request. Success
 * publishes only usable banners, and each failure path here publishes an empty list, so the
 * observer still gets a value that ends its refresh.
 */
package com.lannolio.lite.me

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.me.data.APIMeService
import com.lannolio.lite.me.data.OfficialEventBannerBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 活动公告列表页面 ViewModel。
 */
class OfficialEventViewModel : BaseViewModel() {
    private val mService: APIMeService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIMeService::class.java) as APIMeService
    }

    /**
     * Banner 列表事件。
     */
    val bannerEvent = UnPeekLiveData<List<OfficialEventBannerBean>>()

    /**
     * 加载活动 Banner。
     */
    fun loadBanners(viewType: Int) {
        launchOnMainDispatch({
            // viewType is sent unchanged, so 11 or 12 from the activity.
            val call = mService.getBannersByViewType(viewType)
            when (val respState = call.executeResp(false)) {
                is ResponseState.Success -> {
                    // Null data counts as empty. A banner is kept only with a non-blank picture, a
                    // positive skipType and a non-blank skipUri, even for room banners that open
                    // by roomId.
                    val list = respState.data.orEmpty()
                        .filter { !it.bannerPic.isNullOrBlank() && it.skipType > 0 && !it.skipUri.isNullOrBlank() }
                    bannerEvent.value = list
                }
                is ResponseState.Error -> {
                    bannerEvent.value = emptyList()
                }
            }
        }, {
            // The second block also publishes an empty list.
            bannerEvent.value = emptyList()
        }, loading = false, needShowErrorToast = false)
    }
}
