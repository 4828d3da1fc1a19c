/*
 * Wraps the repository's privilege fetch as one callable step for a given user.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase

import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.repository.VipPrivilegeRepository

/**
 * 获取隐私特权用例
 */
class GetVipPrivilegeUseCase(
    private val repository: VipPrivilegeRepository
) {
    suspend operator fun invoke(uid: String) = repository.fetchVipPrivilege(uid)
}
