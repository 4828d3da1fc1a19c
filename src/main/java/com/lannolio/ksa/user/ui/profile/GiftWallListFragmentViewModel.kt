/*
 * Holds the queried uid, list type and a lazily built Retrofit user-info service for the
 * fragment's paged requests.
 */
package com.lannolio.ksa.user.ui.profile

import androidx.lifecycle.ViewModel
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.rentelix.lib.api.RetrofitClientManager

class GiftWallListFragmentViewModel : ViewModel() {

    var uid = ""
    var type = 0
    val apiService = lazy { RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java) }

}
