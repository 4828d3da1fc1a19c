/*
 * Builds the store's Retrofit API service from the shared RetrofitClientManager each time it is
 * called.
 */
package com.dorlavo.star.store.ui

import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.store.api.APIStoreService

/** Hands out the store's API service. */
internal object CSShopUtils {
    fun getMainShopApiService(): APIStoreService =
        RetrofitClientManager.getInstance().buildService(APIStoreService::class.java)
}
