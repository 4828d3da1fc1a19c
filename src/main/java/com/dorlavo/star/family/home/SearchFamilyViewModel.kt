/*
 * Holds the search keyword and the family API service for SearchFamilyActivity, which reads and
 * writes both across its loads.
 */
package com.dorlavo.star.family.home

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.family.ApiForFamily

class SearchFamilyViewModel : BaseViewModel() {
    /**
     * Typed Any, so callers cast value to ApiForFamily; it is created on the first access of
     * value.
     */
    val apiService: Lazy<Any> = lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }
    var keyword = ""
}
