/*
 * Empty object that declares no members and only reserves the SudConstraint name in this package.
 */
package com.cq.game.provider

object SudConstraint
