/*
 * Wraps an optional error message, stored as empty when null, and shows it as a toast only when it
 * is non-empty.
 */
package com.lannolio.lite.commom.base.mvvm

import com.lannolio.lite.commom.utils.ToastUtil

class VMError private constructor(val msg: String?) {

    fun isEmpty(): Boolean {
        return msg.isNullOrEmpty()
    }

    fun showErrorMsg() {
        if (isEmpty()) {
            return
        }
        ToastUtil.showToast(msg)
    }

    companion object {
        fun base(msg: String?) = VMError(msg ?: "")
    }
}
