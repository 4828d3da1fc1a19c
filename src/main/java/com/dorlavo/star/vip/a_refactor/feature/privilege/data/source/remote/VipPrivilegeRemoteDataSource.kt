/*
 * Supplies the VIP API service to the repository.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.data.source.remote

import app.provider2.provider
import com.dorlavo.star.vip.api.APIVipService

/**
 * VIP 特权远程数据源
 */
class VipPrivilegeRemoteDataSource {

    /**
     * Resolved through the provider on first access, then reused by this instance.
     */
    val apiService: APIVipService by lazy {
        APIVipService::class.provider()
    }
}
