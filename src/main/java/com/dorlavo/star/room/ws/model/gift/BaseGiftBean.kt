/*
 * Base for gift beans: clone is public and copies through Object.clone, and compareTo always
 * returns 0, so all instances rank equal.
 */
package com.dorlavo.star.room.ws.model.gift

abstract class BaseGiftBean : GiftIdentify, Cloneable {

    @Throws(CloneNotSupportedException::class)
    public final override fun clone(): Any {
        return super.clone()
    }

    final override fun compareTo(other: GiftIdentify): Int {
        return 0
    }
}
