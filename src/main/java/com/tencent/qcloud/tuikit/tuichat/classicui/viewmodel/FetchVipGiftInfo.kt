/*
 * Suspends until the VIP gift request finishes, then returns its Result unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.dorlavo.star.gift.core.GiftListEventManager

suspend fun fetchVipGiftInfo(): Result<Boolean> {
    return GiftListEventManager.getInstance().requestVipGiftForResult()
}
