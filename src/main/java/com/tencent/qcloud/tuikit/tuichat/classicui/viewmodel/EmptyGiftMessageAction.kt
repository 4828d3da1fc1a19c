/*
 * A suspending function with an empty body that does nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

private suspend fun emptyGiftMessageAction() {
}
