/*
 * Holds one banner text entry: a key, its value and optional font size and colour, each nullable.
 */
package com.lannolio.lite.me.data

import java.io.Serializable

data class OfficialEventBannerTextBean(
    val key: String? = null,
    val value: String? = null,
    val fontSize: Float? = null,
    val fontColor: String? = null
) : Serializable
