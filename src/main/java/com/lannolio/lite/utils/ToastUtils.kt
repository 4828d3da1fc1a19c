/*
 * Shows toasts on the main thread from any caller, using the application context captured once
 * when the object is first used. Each of the four show methods drops null, empty or non-positive
 * input. It then asks the shared throttle whether 500 ms have passed since the last shown toast
 * before posting to the main thread. Exceptions from building or showing the toast are printed and
 * swallowed.
 */
package com.lannolio.lite.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import com.lannolio.lite.commom.base.getStringByApp
import com.rentelix.lib.api.utils.MPThreadManager
import com.mivenix.lib.core.KSAAppBasicConfig

@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private val context: Context = KSAAppBasicConfig.app!!;

    /**
     * Time in ms of the last toast let through, where 0 means none yet; long and short, text and
     * resource toasts all share it.
     */
    private var lastToastTime = 0L

    @JvmStatic
    fun showLengthLongToast(msg: String?) {
        if (msg.isNullOrEmpty()){
            return
        }
        if (!checkDoubleCallFun()) return
        MPThreadManager.runMainThread {
            try {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /** The notice that an exclusive asset (a family badge) is released; shown as a short toast. */
    @JvmStatic
    fun releaseAssetToast(context: Context, msg: String?) = showLengthShortToast(msg)

    @JvmStatic
    fun showLengthShortToast(msg: String?) {
        if (msg.isNullOrEmpty()){
            return
        }
        if (!checkDoubleCallFun()) return
        MPThreadManager.runMainThread {
            try {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun showLengthLongToast(id: Int){
        if (id<=0){
            return
        }
        if (!checkDoubleCallFun()) return
        MPThreadManager.runMainThread {
            try {
                Toast.makeText(context, getStringByApp(id), Toast.LENGTH_LONG).show()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun showLengthShortToast(id: Int){
        if (id<=0){
            return
        }
        if (!checkDoubleCallFun()) return
        MPThreadManager.runMainThread {
            try {
                Toast.makeText(context, getStringByApp(id), Toast.LENGTH_SHORT).show()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 双次调用拦截
     */
    private fun checkDoubleCallFun(): Boolean {
        // Worked case: a toast at 1000 ms passes and stores 1000, a call at 1300 is dropped and
        // leaves 1000 in place, and a call at 1600 passes. Rejected calls do not move the window,
        // so a steady stream still shows one toast per 500 ms.
        val current = System.currentTimeMillis()
        if (lastToastTime <= 0) {
            lastToastTime = current
            return true
        }
        if (current - lastToastTime < 500L) return false
        lastToastTime = current
        return true
    }
}
