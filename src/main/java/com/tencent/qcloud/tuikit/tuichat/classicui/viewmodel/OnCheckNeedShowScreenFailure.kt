/*
 * Accepts the exception and ignores it, because the body is empty.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

fun onCheckNeedShowScreenFailure(e: Exception) {
}
