/*
 * Holds one country dialing-code option: English and Chinese names, area code, country code, icon
 * string and a checked flag. Implements Serializable so instances can go through Java
 * serialization.
 */
package com.lannolio.lite.data

import java.io.Serializable

/**
 * 国际区号备选
 */
class CountryBean(countryEnName: String, countryName: String, areaCode: Int, countryCode: String, icon: String) :
    Serializable {
    /**
     * 国家名称英文
     */
    var countryEnName: String
    /**
     * 国家名称中文
     */
    var countryName: String
    /**
     * 区号
     */
    var areaCode: Int
    /**
     * 国家代码
     */
    var countryCode: String
    /**
     * 图标
     */
    var icon: String

    var isCheck = false

    /**
     * Delegates to the primary constructor first, so the init block fills the fields before
     * isCheck is set.
     */
    constructor(
        countryEnName: String,
        countryName: String,
        areaCode: Int,
        countryCode: String,
        icon: String,
        isCheck: Boolean
    ) : this(countryEnName, countryName, areaCode, countryCode, icon) {
        this.isCheck = isCheck
    }

    /**
     * Assigns every declared property from the primary constructor parameters, which none of them
     * have as initializers.
     */
    init {
        this.countryEnName = countryEnName
        this.countryName = countryName
        this.areaCode = areaCode
        this.countryCode = countryCode
        this.icon = icon
    }
}
