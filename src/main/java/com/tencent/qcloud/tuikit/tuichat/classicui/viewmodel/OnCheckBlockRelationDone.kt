/*
 * A suspending hook that takes no arguments and has an empty body.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

suspend fun onCheckBlockRelationDone() {
}
