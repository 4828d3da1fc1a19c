/*
 * Serializable headwear record; every constructor parameter has a default, so it can be built with
 * no arguments.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

class Headwear(
    var days: Int = 0,//头饰的佩戴天数
    var headwearConfigId: Long = 0,
    var headwearId: Long = 0,
    var headwearName: String = "",
    var picUrl: String = "",
    var vggUrl: String = "",
) : Serializable
