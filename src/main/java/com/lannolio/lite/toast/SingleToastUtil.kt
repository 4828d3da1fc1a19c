package com.lannolio.lite.toast

import android.content.Context
import android.widget.Toast
import com.lannolio.lite.commom.utils.ToastUtil

/**
 * Shows one toast at a time (ToastUtil keeps a single Toast and replaces it).
 */
object SingleToastUtil {
    @JvmStatic
    fun showToast(msg: String?) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String?) = showToast(msg)

    @JvmStatic
    fun showToastOnMain(duration: Int, msg: String?) {
        ToastUtil.showToast(msg, duration)
    }
}
