/*
 * Serializable feedback category with a type code, localized names and its entries.
 */
package com.lannolio.lite.me.feedback.bean

import java.io.Serializable

data class FeedbackCommonBean(
    val feedType: Int = 0,
    val enName: String = "",
    val arName: String = "",
    val list: ArrayList<ListBean> = ArrayList()
):Serializable
