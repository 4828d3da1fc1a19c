package com.dorlavo.star.vip.a_refactor.feature.main.domain.repository

interface VipRepository {
    /**
     * Suspending, so call from a coroutine; the result is typed Any? and may be null.
     */
    suspend fun getVip(): Any?
    suspend fun getVipPrivilegeItemList(): Any?
}
