/*
 * Keeps a process-wide cache of country data loaded from a remote service and turns a country code
 * into display models and views. initCountryList starts three asynchronous requests that fill
 * countryMap and countryList, countryHotList, and the hideCountry and hideGift strings; the
 * suspend functions fill the same fields. Lookups substitute the app locale's country when no code
 * is given, and they return null when the code appears in hideCountry or the map is still empty.
 * Display names come from countryName in Arabic and countryEnName otherwise, so lookup results
 * depend on which fetches have finished.
 */
package com.lannolio.lite.data

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lannolio.lite.api.APICountyService
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.getValue
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.MobileUtils
import com.valtavel.media.glide.GlideUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeApiOnResult
import com.rentelix.lib.api.call.ext.executeResp

import obrinex.R

import kotlin.jvm.JvmOverloads

object CountryManager {
    /**
     * Set before any request is made, so later initCountryList calls return at once whether or not
     * the first requests succeeded.
     */
    private var initFlag: Boolean = false
    /**
     * Keyed by countryCode; entries are only added or overwritten, never removed, so it holds
     * every code seen by any successful fetch.
     */
    var countryMap = mutableMapOf<String, CountryBean>()
    var countryList = mutableListOf<Country>()
    var countryHotList = mutableListOf<Country>()
    /**
     * Matched by substring containment, so with "SA,AE" stored, a lookup for "AE" (or even "A") is
     * treated as hidden.
     */
    var hideCountry: String? = null
    var hideGift: String? = null

    val mAPICountyService: APICountyService by lazy {
        RetrofitClientManager.getInstance().createService(APICountyService::class.java)
    }

    /**
     * Builds a Country with 0 in its fourth argument; the hidden check runs before the map lookup,
     * so a hidden code gives null even when it is cached.
     */
    fun fetchCountry(countryCode: String?): Country? {
        var tempCode = countryCode
        if (TextUtils.isEmpty(tempCode)) {
            tempCode = fetchCountrySimpleName()
        }

        // 当前地域隐藏中
        if (!TextUtils.isEmpty(hideCountry)) {
            // tempCode is not null here because an empty or null input was replaced by the
            // non-null locale fallback.
            if (hideCountry!!.contains(tempCode!!)) {
                return null
            }
        }

        //没会去服务端的区域列表时关闭或者该区域不在显示列表中可能不存在countryMap中
        if (countryMap.isEmpty()) return null
        // Plain map key lookup, so the code's case must match the stored countryCode.
        val data = countryMap[tempCode]
        if (null != data) {
            return Country(
                data.areaCode,
                if (isArLanguage()) data.countryName else data.countryEnName,
                data.countryCode,
                0,
                data.icon
            )
        }
        return null
    }

    /**
     * Same resolution rules as fetchCountry, but keeps both names and sets bgRes to
     * R.drawable.flag_sa for every country.
     */
    fun fetchCountryInfo(countryCode: String?): CountryInfo? {
        var tempCode = countryCode
        if (TextUtils.isEmpty(tempCode)) {
            tempCode = fetchCountrySimpleName()
        }

        // 当前地域隐藏中
        if (!TextUtils.isEmpty(hideCountry)) {
            if (hideCountry!!.contains(tempCode!!)) {
                return null
            }
        }

        //没会去服务端的区域列表时关闭或者该区域不在显示列表中可能不存在countryMap中
        if (countryMap.isEmpty()) return null
        val data = countryMap[tempCode]
        if (null != data) {
            return CountryInfo(
                enName = data.countryEnName,
                zhName = data.countryName,
                bgRes = R.drawable.flag_sa,
                countryCode = data.countryCode,
                iconUrl = data.icon,
                areaCode = data.areaCode
            )
        }
        return null
    }

    /**
     * Skips the hidden list and locale fallback; gives "" when nothing is cached, but null when
     * the map is loaded and the code is absent.
     */
    fun getCountryUrl(countryCode: String?): String? {
        if (countryMap.isNotEmpty().getValue()) {
            val data = countryMap[countryCode]
            data.let {
                return data?.icon
            }
        }
        return ""
    }

    fun fetchCountrySimpleName(): String {
        val countryCode = MobileUtils.getAppLocale().country
        // A locale with no country part falls back to "SA".
        if (TextUtils.isEmpty(countryCode)) return "SA"
        return countryCode
    }

    @JvmOverloads
    fun setCountryIconAndName(countryIv: ImageView?, countryTv: TextView?, countryCode: String?) {
        val curCountry = CountryManager.fetchCountryInfo(countryCode)
        if (curCountry != null && countryIv != null) {
            countryIv.visibility = View.VISIBLE
            GlideUtils.loadImage(
                countryIv,
                curCountry.iconUrl,
                30.getDp(),
                30.getDp()
            )
        } else {
            countryIv?.visibility = View.GONE
        }
        if (curCountry != null && countryTv != null) {
            countryTv.visibility = View.VISIBLE
            countryTv.text = curCountry.country
        } else {
            countryTv?.visibility = View.GONE
        }
    }

    /**
     * Call order matters only through initFlag; the three fetches run asynchronously and finish in
     * any order.
     */
    fun initCountryList() {
        if (initFlag) return
        initFlag = true
        fetchCountList()
        fetchHotCountList()
        fetchHideCountrys()
    }

    /**
     * countryList is cleared only when the response carries data, so a failed request leaves the
     * previous list; runnable runs on every successful response, even one with null data.
     */
    fun fetchCountList(runnable: Runnable? = null) {
        mAPICountyService.getCountryList().executeApiOnResult { apiResult ->
            if (apiResult.apiState) {
                val countList = apiResult.apiData?.data
                if (countList != null) {
                    countryList.clear()
                    for (country in countList) {
                        // Entries with area code 86 stay out of both countryList and countryMap,
                        // so lookups for them return null.
                        if (country.areaCode == 86) {
                            continue
                        }
                        // countryMap is keyed by countryCode, so a repeated code keeps the last
                        // entry. countryList is refilled from each fetched list.
                        countryMap[country.countryCode] = country
                        countryList.add(
                            Country(
                                country.areaCode,
                                if (isArLanguage()) country.countryName else country.countryEnName,
                                country.countryCode,
                                0,
                                country.icon
                            )
                        )
                    }
                }
                runnable?.run()
            }
        }
    }

    /**
     * Splits the response on "|": "SA,AE|g1" gives hideCountry "SA,AE" and hideGift "g1"; with no
     * "|", hideGift becomes null.
     */
    fun fetchHideCountrys() {
        mAPICountyService.getHideCountryList().executeApiOnResult { apiResult ->
            if (apiResult.apiState) {
                val resultStr = apiResult.apiData?.data
                if (resultStr != null) {
                    // first part: hidden countries, second part: hidden gifts
                    val list = apiResult.apiData?.data?.split("|")
                    hideCountry = list?.getOrNull(0)
                    hideGift = list?.getOrNull(1)
                }
            }
        }
    }

    /**
     * Chinese returns zhText even when empty; Arabic and any other language fall back to zhText
     * when their own text is empty.
     */
    fun fetchTextByLanguage(zhText: String?, enText: String?, arText: String?): String? {
        val languageType = MobileUtils.fetchLanguageType()
        when (languageType) {
            "zh" -> return zhText

            "ar" -> {
                if (!TextUtils.isEmpty(arText)) return arText
            }

            else -> {
                if (!TextUtils.isEmpty(enText)) return enText
            }
        }
        return zhText
    }

    /**
     * Same filtering and map updates as fetchCountList, returning the shared list instance rather
     * than a copy.
     */
    suspend fun getCountListForSuspend(): MutableList<Country> {
        when (val state = mAPICountyService.getCountryListForSuspend().executeResp()) {
            is ResponseState.Success -> {
                state.data?.let {
                    countryList.clear()
                    for (country in it) {
                        if (country.areaCode == 86) {
                            continue
                        }
                        countryMap[country.countryCode] = country
                        countryList.add(
                            Country(
                                country.areaCode,
                                if (isArLanguage()) country.countryName else country.countryEnName,
                                country.countryCode,
                                0,
                                country.icon
                            )
                        )
                    }
                }
            }

            is ResponseState.Error -> {}
        }
        // Returns the shared list; on error it still holds entries added by earlier fetches.
        return countryList
    }

    /**
     * An error leaves hideCountry and hideGift at their previous values.
     */
    suspend fun getHideCountryListForSuspend() {
        when (val state = mAPICountyService.getHideCountryListForSuspend().executeResp()) {
            is ResponseState.Success -> {
                val list = state.data?.split("|")
                hideCountry = list?.getOrNull(0)
                hideGift = list?.getOrNull(1)
            }

            is ResponseState.Error -> {}
        }
    }

    /**
     * Replaces countryHotList with a new list instead of clearing it, and a successful response
     * without data empties it; area code 86 is not skipped and countryMap is not touched.
     */
    private fun fetchHotCountList() {
        mAPICountyService.getHotCountryList().executeApiOnResult { apiResult ->
            if (apiResult.apiState) {
                val countList = apiResult.apiData?.data
                countryHotList = countList?.map { country ->
                    Country(
                        country.areaCode,
                        if (isArLanguage()) country.countryName else country.countryEnName,
                        country.countryCode,
                        0,
                        country.icon
                    )
                }?.toMutableList() ?: mutableListOf()
            }
        }
    }

    /**
     * On error, returns whatever hot list an earlier fetch stored, which starts out empty.
     */
    suspend fun getHotCountListForSuspend(): List<Country> {
        when (val state = mAPICountyService.getHotCountryListForSuspend().executeResp()) {
            is ResponseState.Success -> {
                countryHotList = state.data?.map { country ->
                    Country(
                        country.areaCode,
                        if (isArLanguage()) country.countryName else country.countryEnName,
                        country.countryCode,
                        0,
                        country.icon
                    )
                }?.toMutableList() ?: mutableListOf()
            }

            is ResponseState.Error -> {}
        }
        return countryHotList
    }
}
