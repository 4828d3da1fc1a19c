/*
 * Mic menu entry with an optional title and a required type; menuType is a plain Java field.
 */
package com.dorlavo.star.room.core.bean

class MicMenuBean(val menuTitle: String?,@JvmField val menuType: String)
