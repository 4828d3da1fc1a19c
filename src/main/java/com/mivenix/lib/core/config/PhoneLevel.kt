package com.mivenix.lib.core.config

/** Device tier from memory and CPU (App.setPhoneLevel); heavy effects are kept for Height. */
enum class PhoneLevel {
    Low, Mid, Height, None;

    fun isHeight(): Boolean = this == Height

    @get:JvmName("isHeightValue")
    val isHeight: Boolean
        get() = isHeight()
}
