/*
 * Declares a singleton object with no members.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.di

object VipProvider
