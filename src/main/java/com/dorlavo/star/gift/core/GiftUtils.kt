/*
 * Declares a singleton object that has no members.
 */
package com.dorlavo.star.gift.core

object GiftUtils {

}
