/*
 * Serializable feedback entry; an empty skipUrl makes its row ignore taps.
 */
package com.lannolio.lite.me.feedback.bean

import java.io.Serializable

data class ListBean(
    val id: Int = 0,
    val titleAr: String = "",
    val titleEn: String = "",
    val skipUrl: String = ""
):Serializable
