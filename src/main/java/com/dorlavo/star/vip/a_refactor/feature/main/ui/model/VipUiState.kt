/*
 * Immutable screen state: a loading flag plus the introduction list and current level, defaulting
 * to empty, not loading, level zero.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.model

import com.dorlavo.star.vip.model.VipIntroductionBean

data class VipUiState(
    val loading: Boolean = false,
    val vipIntroductionList: List<VipIntroductionBean> = emptyList(),
    val currentVipLevel: Int = 0
) {
    companion object {
        /**
         * Returns a new state that keeps the list and level and changes only the loading flag.
         */
        @JvmStatic
        fun withLoading(state: VipUiState, loading: Boolean): VipUiState =
            VipUiState(
                loading = loading,
                vipIntroductionList = state.vipIntroductionList,
                currentVipLevel = state.currentVipLevel
            )
    }
}
