/*
 * Starts the base and VIP gift requests concurrently and waits for both, then discards their
 * Result values.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadGiftInfo() {
    val baseGift = async { fetchBaseGiftInfo() }
    val vipGift = async { fetchVipGiftInfo() }
    baseGift.await()
    vipGift.await()
}
