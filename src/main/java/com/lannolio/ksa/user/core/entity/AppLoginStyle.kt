/*
 * Serializable description of which login methods to offer, held in three lists, plus a version
 * and several flags.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

class AppLoginStyle : Serializable {
    val mainMethods: MutableList<LoginMethod>? = null
    val otherMethods: MutableList<LoginMethod>? = null
    val popupMethods: MutableList<LoginMethod>? = null
    val version:String? = null
    val newDevice:Int? = 1
    val expandOtherMethods:Boolean? = true
    val quickRegistered:Int? = 0

    /**
     * One login option; unlike the outer fields these are mutable, and enabled defaults to false,
     * order to 0 and recommend to 0.
     */
    class LoginMethod : Serializable {
        var type: String? = null
        var enName: String? = null
        var arName: String? = null
        var enabled: Boolean? = false
        var order: Int? = 0
        var recommend:Int? = 0
    }
}
