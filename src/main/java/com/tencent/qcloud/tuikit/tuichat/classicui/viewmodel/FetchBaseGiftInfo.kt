/*
 * Suspends until the base gift list request finishes, then returns its Result unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.dorlavo.star.gift.core.GiftListEventManager

suspend fun fetchBaseGiftInfo(): Result<Boolean> {
    return GiftListEventManager.getInstance().requestGiftInfoForResult()
}
