/*
 * coroutineScope supplies the scope that loadGiftInfo needs, and it returns only after both child
 * requests complete.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import kotlinx.coroutines.coroutineScope

suspend fun initGiftInfo() {
    coroutineScope {
        loadGiftInfo()
    }
}
