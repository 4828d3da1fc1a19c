/*
 * Invoking this use case suspends and returns the repository's VIP data unchanged.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase

import com.dorlavo.star.vip.a_refactor.feature.main.domain.repository.VipRepository

class GetVipUseCase(
    private val repository: VipRepository
) {
    suspend operator fun invoke() = repository.getVipData()
}
