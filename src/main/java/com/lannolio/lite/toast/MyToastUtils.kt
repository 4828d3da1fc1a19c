package com.lannolio.lite.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.lannolio.lite.commom.utils.ToastUtil

/**
 * The app's toast entry point; shows through ToastUtil, so one toast replaces the last and empty
 * texts are skipped.
 */
object MyToastUtils {
    fun show(msg: CharSequence?) {
        ToastUtil.showToast(msg?.toString(), Toast.LENGTH_SHORT)
    }

    fun show(@StringRes resId: Int) {
        ToastUtil.showToast(resId, Toast.LENGTH_SHORT)
    }

    fun showShortText(msg: CharSequence?) = show(msg)

    fun showShortText(@StringRes resId: Int) = show(resId)
}
