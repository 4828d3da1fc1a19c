/*
 * Empty object that declares no members and only reserves the LudoSocketCode name in this package.
 */
package com.cq.game.provider

object LudoSocketCode
