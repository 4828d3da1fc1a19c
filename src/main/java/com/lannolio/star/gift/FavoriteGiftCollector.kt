/*
 * Sends the add or remove favorite request for one gift and then updates favoriteFlow to match.
 * The request is wrapped by toResult into a flow, and each result is handled as it arrives. A
 * failure shows an error tip and writes a log line, but leaves both toastEvents and favoriteFlow
 * untouched. Adding a favorite reloads the whole favorite panel in a separate coroutine. Removing
 * a favorite edits the cached list locally with no second request.
 */
package com.lannolio.star.gift

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.star.gift.bean.FavoriteGiftBean
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 收藏或取消收藏礼物。
 *
 * 请求成功后通过 [com.lannolio.star.gift.GiftPanelViewModel.toastEvents] 发射 true；
 * 收藏成功后会重新请求收藏数据，并把结果写入 [com.lannolio.star.gift.GiftPanelViewModel.favoriteFlow]；
 * 取消收藏则直接从当前收藏列表移除对应项后重新赋值。
 */
internal suspend fun GiftPanelViewModel.collectFavoriteGift(giftId: Long, favorite: Boolean) {
    val flow =
        toResult {
            val params =
                OutlinedAppHelpers.q(Unit).apply {
                    OutlinedAppHelpers.v(OutlinedAppHelpers.c(KSAUserInfoController), this, "uid")
                    OutlinedAppHelpers.v(giftId, this, "giftId")
                }
            // Both calls take the same params, so the same uid and giftId values serve adding and
            // removing.
            if (favorite) {
                getGiftApi().addFavoriteGift(params)
            } else {
                getGiftApi().removeFavoriteGift(params)
            }
        }
    // collectLatest cancels the handling of an earlier result if a newer one is emitted before it
    // finishes.
    flow.collectLatest { result ->
        when (result) {
            is ApiResult.Error -> {
                ErrorTipUtil.show(result.exception)
                OutlinedAppHelpers.D("favoriteGift: ", result.exception.message, logTag)
            }

            is ApiResult.Success -> {
                toastEvents.emit(true)
                // The reload is launched in viewModelScope, so this function returns without
                // waiting for the panel data.
                if (favorite) {
                    //添加收藏更新收藏 面板
                    viewModelScope.launch {
                        val loadVipGiftData =
                            toResult {
                                val params =
                                    OutlinedAppHelpers.q(Unit).apply {
                                        OutlinedAppHelpers.v(OutlinedAppHelpers.c(KSAUserInfoController), this, "uid")
                                    }
                                getGiftApi().getFavoriteGiftPanel(params)
                            }
                        loadVipGiftData.collectLatest { favoriteResult ->
                            when (favoriteResult) {
                                is ApiResult.Error -> {
                                    ErrorTipUtil.show(favoriteResult.exception)
                                    OutlinedAppHelpers.D("loadVipGiftData: ", favoriteResult.exception.message, logTag)
                                }
                                is ApiResult.Success -> {
                                    val data = favoriteResult.data
                                    // Null data or null lists fall back to empty lists, so a
                                    // successful reload always writes a bean to favoriteFlow.
                                    val userList = data?.userSetting ?: arrayListOf()
                                    val frequentList = data?.frequentSend ?: arrayListOf()
                                    favoriteFlow.value =
                                        FavoriteGiftBean(userList, frequentList)
                                }

                                else -> {}
                            }
                        }
                    }
                } else {
                    // 取消收藏，更新收藏面板
                    val oldData = favoriteFlow.value
                    val userList = oldData.userSetting

                    // This changes the list held by the current bean in place, and null entries
                    // never match. Example: gift ids [5, 7, 7] with giftId 7 leave [5].
                    userList.removeIf { it?.giftId == giftId }
                    // frequentSend is carried over unchanged, because removing a favorite only
                    // affects the user's own list.
                    favoriteFlow.value = FavoriteGiftBean(userList, oldData.frequentSend)
                }
            }

            else -> {}
        }
    }
}
