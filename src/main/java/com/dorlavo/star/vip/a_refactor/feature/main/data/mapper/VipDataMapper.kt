/*
 * Declares a class with no members or behavior.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.data.mapper

class VipDataMapper
