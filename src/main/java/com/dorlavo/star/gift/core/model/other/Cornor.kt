/*
 * Serializable mutable holder of code, labels, skip, flag, day count, colour and icon; strings
 * start null, integers 0.
 */
package com.dorlavo.star.gift.core.model.other

import java.io.Serializable

class Cornor :Serializable {
    var code: String? = null
    var abbr: String? = null
    var name: String? = null
    var skipType = 0
    var residentFlag = 0
    var leftDay = 0
    var skipUrl: String? = null
    var bgColor: String? = null
    var icon: String? = null
}
