/*
 * Builds the picker's list in one coroutine. The list starts with a header using the hot-tab
 * label, followed by the hot countries, then all countries sorted by name under one-letter
 * headers. Each source list comes from CountryManager's cache when that is non-empty; otherwise it
 * is fetched through a suspend call. The finished list is published once through mutableLiveData.
 */
package com.lannolio.lite.login.country

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryItem
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.data.SectionHeader
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import obrinex.R
import java.util.Locale

class CountrySelectNewViewModel : BaseViewModel() {

    /**
     * Holds the combined header-and-country list that the fragment submits to its adapter.
     */
    val mutableLiveData = UnPeekLiveData<List<CountryItem>>()

    fun getCountryAdapterBean() {
        launchOnMainDispatch({
            // An empty cache is treated as not loaded yet, which triggers the fetch.
            val hotData = if (CountryManager.countryHotList.isNotEmpty()) {
                CountryManager.countryHotList
            } else {
                CountryManager.getHotCountListForSuspend()
            }



            val normalData = if (CountryManager.countryList.isNotEmpty()) {
                CountryManager.countryList
            } else {
                CountryManager.getCountListForSuspend()
            }

            val result = mutableListOf<CountryItem>()


            result.add(SectionHeader(ResUtils.getString(R.string.fun_tab_hot)))

            hotData.forEach {
                result.add(it)
            }

            val transformedList = transformData(normalData, result)

            mutableLiveData.value = transformedList
        })
    }

    /**
     * Appends to the given result and returns that same list. For example, Brazil, angola and
     * Benin sort by upper-cased name to angola, Benin, Brazil and come out as "A", angola, "B",
     * Benin, Brazil.
     */
    fun transformData(
        rawList: List<Country>,
        result: MutableList<CountryItem>
    ): List<CountryItem> {

        val sortedList = rawList.sortedBy { it.name.uppercase(Locale.ROOT) }
        var currentSection = "" // 用于跟踪当前处理的分组

        sortedList.forEach { item ->


            xlog.d("Country: ${item.name} == type: ${item.itemType}", false)

            // A header is added only when the first letter changes. A country with an empty name
            // gives "", which equals the starting section, so if it sorts first it gets no header.
            val firstChar = item.name.take(1).uppercase(Locale.ROOT)
            if (firstChar != currentSection) {
                currentSection = firstChar
                result.add(SectionHeader(currentSection))
            }
            result.add(item)
        }
        return result
    }
}
