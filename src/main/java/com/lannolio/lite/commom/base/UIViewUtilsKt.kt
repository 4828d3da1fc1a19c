/*
 * Null-tolerant helpers for reading and clearing text fields, toggling visibility, inflating a
 * ViewStub once and attaching throttled click listeners. The click helpers all route through
 * setOnDoubleClickListener. The view-first setOnClick carries its own JvmName because on the JVM
 * it would otherwise share a signature with the extension form.
 */
package com.lannolio.lite.commom.base

import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.TextView

fun EditText?.clearEdit() {
    if (this == null) return
    this.setText("")
}

fun EditText?.getStrEdit(): String {
    if (this == null) return ""
    // The predicate strips spaces and control characters at both ends, and null text becomes "".
    return this.text?.toString().orEmpty().trim { it <= ' ' }
}

fun TextView?.getStrTextView(): String {
    if (this == null) return ""
    return this.text?.toString().orEmpty().trim { it <= ' ' }
}

/**
 * Returns true only for a non-null view whose visibility is VISIBLE.
 */
fun View?.isViewInVisible(): Boolean {
    return when (this?.visibility) {
        View.VISIBLE -> true
        else -> false
    }
}

fun ViewStub.safeInflate(): View {
    // 已经 inflate 过的 View 缓存在 tag 中
    val cachedView = this.tag as? View
    // Any tag that is not a View is ignored and overwritten.
    if (cachedView != null) {
        return cachedView
    }
    return this.inflate().also {
        this.tag = it
    }
}

fun TextView?.setCommonTextTypeface(typeface: Int) {
}

fun TextView?.setUserInfoTypeface(type: Int) {
    this.setCommonTextTypeface(type)
}

fun TextView?.setLTBold() {
    this.setUserInfoTypeface(0)
}

fun TextView?.setLTRegular() {
    this.setUserInfoTypeface(0)
}

fun View?.setOnClick(callBack: (() -> Unit)? = null) {
    this.setOnClick(1000L, callBack)
}

/**
 * The listener falls back to the 500 ms default of setOnDoubleClickListener.
 */
fun View?.setOnClick(delay: Long? = null, callBack: (() -> Unit)? = null) {
    if (this == null) return
    // delay 未使用，始终采用默认的点击间隔
    this.setOnDoubleClickListener { view ->
        callBack?.invoke()
    }
}

/** The same click guard, called with the view as its first argument. */
@JvmName("setOnClickOn")
fun setOnClick(view: View?, callBack: (() -> Unit)? = null) {
    view.setOnClick(callBack)
}

fun View?.setOnGlobalClick(delay: Long = 300, callBack: (() -> Unit)? = null) {
    if (this == null) return
    // Unlike setOnClick, this passes its interval on, so it defaults to 300 ms.
    this.setOnDoubleClickListener(delay) { view ->
        callBack?.invoke()
    }
}

fun View?.viewShowOrGone(show: Boolean) {
    if (show) {
        this?.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the view gives up its layout space.
        this?.visibility = View.GONE
    }
}
