/*
 * Declares a singleton object with no body or members.
 */
package com.dorlavo.star.gift.core

object RoomInfoDataManager
