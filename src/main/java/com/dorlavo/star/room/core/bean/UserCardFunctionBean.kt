/*
 * User card entry: fixed cardType and position, mutable flag, badgeCount and enabled (false by
 * default).
 */
package com.dorlavo.star.room.core.bean

class UserCardFunctionBean(
    val cardType: Int,
    val position:Int,
    var flag:Boolean? = null,
    var badgeCount:Int? = null,
    var enabled: Boolean = false,
    title:String? = null,
    ) {

}
