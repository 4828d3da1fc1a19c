package com.tencent.qcloud.tuikit.tuicontact.classicui.widget

import io.reactivex.functions.Consumer

/** Hands a permission request's answer to [handler]; kinds 8 and 9 are the room music's two requests. */
class PermissionResultConsumer(private val handler: (Boolean) -> Any?, private val kind: Int) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        when (kind) {
            8, 9 -> handler(granted)
        }
    }
}
