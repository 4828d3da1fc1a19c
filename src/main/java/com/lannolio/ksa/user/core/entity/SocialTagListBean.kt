/*
 * A serializable social tag with an id plus English and Arabic names.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

data class SocialTagListBean(
    var id: Long?,
    var nameEn: String?,
    var nameAr: String?
) : Serializable
