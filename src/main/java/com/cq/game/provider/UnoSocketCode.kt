/*
 * Empty object that declares no members and only reserves the UnoSocketCode name in this package.
 */
package com.cq.game.provider

object UnoSocketCode
