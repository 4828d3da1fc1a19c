/*
 * Pairs an Int update type with an untyped, nullable payload.
 */
package com.dorlavo.star.room.core.bean

class UpdateItemBean(
    val type: Int,
    val payload: Any?
) {

}
