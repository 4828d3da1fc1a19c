/*
 * Serializable title a user holds: id, level, content and description, gain time, default and Ar
 * picture URLs, and rank title data.
 */
package com.lannolio.star.user.model

import java.io.Serializable

class UserTitleBean : Serializable {

    var id: Long = 0

    var level: Int? = null

    var inContent: String? = null

    var description: String? = null

    var gainTime: Long = 0

    var picUrl: String? = null

    var picUrlAr: String? = null

    var rankTitleName: String? = null

    var rankTitleConfigId: Long? = 0
}
