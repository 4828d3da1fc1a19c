package com.dorlavo.star.vip.a_refactor.feature.privilege.di

/**
 * VIP特权功能服务提供者
 */
object VipPrivilegeProvider
