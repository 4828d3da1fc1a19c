package com.dorlavo.star.vip.a_refactor.feature.main.data.source.remote

class VipRemoteDataSource {
    /**
     * Resolved on first access and then reused; the default lazy synchronizes that first access.
     */
    private val serviceLazy: Lazy<VipRemoteService> = lazy { serviceProvider<VipRemoteService>() }
}
