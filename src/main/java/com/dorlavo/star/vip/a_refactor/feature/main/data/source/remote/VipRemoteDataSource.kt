/*
 * Exposes the VIP API service. The shared Retrofit client manager builds it on the first read of
 * service, and later reads reuse that instance.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.data.source.remote

import com.dorlavo.star.vip.api.APIVipService
import com.rentelix.lib.api.RetrofitClientManager

class VipRemoteDataSource {
    private val serviceLazy: Lazy<APIVipService> = lazy { RetrofitClientManager.getInstance().buildService(APIVipService::class.java) }

    val service: APIVipService get() = serviceLazy.value
}
