/*
 * Value-equal game entry with icon, banner, link, sort order and enabled flag.
 */
package com.lannolio.lite.home.data

data class HomeGameItem (
    val gameId: Long = 0,
    val gameName: String? = null,
    val gameIcon: String? = null,
    val bannerUrl: String? = null,
    val url: String? = null,
    val sort: Int = 0,
    val enabled: Boolean = false
)
