/*
 * Builds the VIP screen data by combining the user's own VIP record with one introduction bean per
 * level, and keeps the privilege list and level beans in static fields of VipLocalDataSource so
 * later calls skip the network. getVipData loads the user's record first, then fetches levels 1 to
 * 5 concurrently, each from presetBeans or the remote service. It assigns missing levels, sorts by
 * level and copies the user's shared and per-level values onto each bean. A failed single-level
 * fetch yields null, which getVipData turns into an exception.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.data.repository

import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.dorlavo.star.vip.a_refactor.feature.main.data.dto.VipDto
import com.dorlavo.star.vip.a_refactor.feature.main.data.mapper.VipDataMapper
import com.dorlavo.star.vip.a_refactor.feature.main.data.source.local.VipLocalDataSource
import com.dorlavo.star.vip.a_refactor.feature.main.data.source.remote.VipRemoteDataSource
import com.dorlavo.star.vip.a_refactor.feature.main.domain.model.Vip
import com.dorlavo.star.vip.a_refactor.feature.main.domain.repository.VipRepository
import com.dorlavo.star.vip.api.APIVipService
import com.dorlavo.star.vip.model.MyVipBean
import com.dorlavo.star.vip.model.VipIntroductionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class VipRepositoryImpl(
    private val remoteDataSource: VipRemoteDataSource,
    private val localDataSource: VipLocalDataSource,
    private val dataMapper: VipDataMapper
) : VipRepository{
    override suspend fun getVipPrivilegeItemList(): ArrayList<VipIntroductionBean.SpecialPrivilegeBean>? {
        // Any non-null cached list, even an empty one, is returned without a request; a null
        // apiData leaves the cache null, so the next call requests again.
        return VipLocalDataSource.cachedList ?: run {
            val apiResponse =
                executeApiOnResultMsgSuspend(remoteDataSource.service.getVipPrivilegeItemList())
            if (!apiResponse.apiState) {
                throw apiResponse.apiThrowable ?: IllegalStateException("getVipPrivilegeItemList error")
            }
            val response = apiResponse.apiData
            VipLocalDataSource.cachedList = response
            response
        }
    }

    override suspend fun getVipData(): Vip {
        // This call completes before the level requests start, so a failure here throws before any
        // level is fetched.
        val myVipDeferred = loadMyVip()

        val list = coroutineScope {
            val vipDeferred = listOf(
                async(Dispatchers.IO) { getVipIntroductionByLevel(level = 1) },
                async(Dispatchers.IO) { getVipIntroductionByLevel(level = 2) },
                async(Dispatchers.IO) { getVipIntroductionByLevel(level = 3) },
                async(Dispatchers.IO) { getVipIntroductionByLevel(level = 4) },
                async(Dispatchers.IO) { getVipIntroductionByLevel(level = 5) },
            )
            val myVip = myVipDeferred
            val vipIntroductionBeans = mutableListOf<VipIntroductionBean>()
            val allVip = vipDeferred.awaitAll()
            // A single missing level fails the whole result instead of returning a partial list.
            when(allVip.any { it == null }){
                true -> throw IllegalStateException("vip_introduction_is_null")
                false -> vipIntroductionBeans.addAll(allVip.filterNotNull())
            }

            // Beans without a positive level take their position (1-based) as level
            vipIntroductionBeans.forEachIndexed { index, vipIntroductionBean ->
                vipIntroductionBean.level =
                    if (vipIntroductionBean.level > defaultValue) vipIntroductionBean.level else index + 1
            }

            // If the user record holds two entries for one level, associateBy keeps the last one.
            val userVipMap = myVip.userVipInfoList.orEmpty().associateBy { it.level }
            val vipData = vipIntroductionBeans
                .sortedBy { it.level }
                .map { vip ->
                    val userVip = userVipMap[vip.level]
                    vip.apply {
                        currentMonthExperience = myVip.currentMonthExperience
                        totalChargeGold = myVip.currentMonthExperience ?: 0L
                        cycleMonth = myVip.cycleMonth
                        nextVipLevel = myVip.nextVipLevel
                        nextUpgradeGold = myVip.nextUpgradeGold
                        nextUpgradeGap = myVip.nextUpgradeGap
                        remainingSettlementDays = myVip.remainingSettlementDays
                        pendingSettlement = myVip.pendingSettlement
                        status = userVip?.status
                        privilegeNum = userVip?.privilegeNum
                        userVip?.let {
                            // Upgrade and keep gold from the user entry replace the bean's values
                            // only when they are non-null.
                            chargeGold = it.upgradeGold ?: chargeGold
                            keepGold = it.keepGold ?: keepGold
                            // The bean's own total wins unless it is zero, in which case the
                            // user's privilege count is used.
                            if (privilegeTotalNum == 0) {
                                privilegeTotalNum = it.privilegeNum
                            }
                        }
                    }
                }
            vipData
        }

        val dto = VipDto(list,myVipDeferred.level)
        return Vip(dto.vipIntroductionList, dto.currentVipLevel)
    }

    private suspend fun getVipIntroductionByLevel(level: Int): VipIntroductionBean? {
        // getOrNull returns null for an index outside the list, so a level such as 0 or 6 goes to
        // the network.
        val cache = VipLocalDataSource.presetBeans.getOrNull(level - 1)
        if (cache != null) return cache

        val result = executeApiOnResultMsgSuspend(remoteDataSource.service.getVipIntroduction(level))
        // A failed request returns null rather than throwing; getVipData is what turns it into an
        // error.
        if (!result.apiState) return null
        val data = result.apiData?.apply {
            // For example, a bean returned with level 0 for a request of level 3 is stored with
            // level 3.
            this.level =
                if (this.level > defaultValue) this.level else level
        }
        // Only slots 1 to 5 are written; a null result is stored too, so that slot is requested
        // again next time.
        if(level in 1..5) {
            VipLocalDataSource.presetBeans[level - 1] = data
        }
        return data
    }

    private suspend fun loadMyVip(): MyVipBean {
        val result = executeApiOnResultMsgSuspend(remoteDataSource.service.getMyVip())
        if (!result.apiState) {
            throw result.apiThrowable ?: IllegalStateException("getMyVip error")
        }
        // A successful call without data also throws.
        return result.apiData ?: throw IllegalStateException("vip_introduction_is_null")
    }

    companion object{
        /**
         * A level at or below this value counts as unset and is replaced by the position or the
         * requested level.
         */
        const val defaultValue = 0
    }
}
