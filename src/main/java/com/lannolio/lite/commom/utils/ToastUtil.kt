/*
 * Shows toast messages on the main thread, dropping empty text and any message that contains the
 * filtered domain or SSL exception text. Every public entry point, whether it gets a string or a
 * string resource id, ends in doShowToast. doShowToast posts to a main-looper Handler, so callers
 * on any thread can use it, and the shared fields are only touched on the main thread. Those
 * fields hold the current toast, the last distinct message and two uptime stamps. They are used to
 * cancel the previous toast and to skip the same text when it is repeated within 500 ms.
 */
package com.lannolio.lite.commom.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.getStringByApp

object ToastUtil {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var toast: Toast? = null
    private var oldMsg: String? = null
    private var oneTime: Long = 0
    private var twoTime: Long = 0

    private fun doShowToast(s: String, duration: Int) {
        // 过滤包含接口域名或 SSL 异常信息的提示
        if (s.contains("api.chat.example") || s.contains("javax.net.ssl")) {
            return
        }
        mainHandler.post {
            // Only this first toast gets centre gravity; toasts built in the else branch keep the
            // default position.
            if (toast == null) {
                toast =
                    Toast.makeText(BasicConfig.appContext, s, duration)
                toast?.apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }
                try {
                    oneTime = SystemClock.uptimeMillis()
                    toast?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Each later request cancels whatever toast is on screen before deciding whether
                // to show a new one.
                toast?.cancel()
                toast = Toast.makeText(
                    BasicConfig.appContext,
                    s,
                    duration
                )
                twoTime = SystemClock.uptimeMillis()

                // oldMsg is only set in the else branch below, so the call right after the first
                // toast always counts as a new message. Example: the same text at uptime 1000 and
                // 1300 gives a gap of 300 ms, which is not over 500, so nothing is shown. Because
                // oneTime then moves to 1300, a steady repeat every 300 ms stays hidden.
                if (s == oldMsg) {
                    if (twoTime - oneTime > 500) {
                        try {
                            toast?.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    toast?.cancel()
                    toast = Toast.makeText(
                        BasicConfig.appContext,
                        s,
                        duration
                    )
                    oldMsg = s
                    toast?.setText(s)
                    try {
                        toast?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The stamp moves on every call, shown or not, so the 500 ms gap is measured from
                // the last request rather than from the last visible toast.
                oneTime = twoTime
            }
        }
    }


    fun isEmpty(sequence: CharSequence?): Boolean {
        return sequence == null || sequence.length == 0
    }


    /**
     * 展示 短吐司
     * 短吐司
     */
    fun showShortToast(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        try {
            if (msg.contains("api.chat.example") || msg.contains("javax.net.ssl")) {
                return
            }
            showToast(
                msg,
                Toast.LENGTH_SHORT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示 长吐司
     * 长吐司
     */
    fun showToast(message: String?) {
        showToast(
            message,
            Toast.LENGTH_LONG
        )
    }

    /**
     * 展示 吐司
     *
     * @param msg      内容
     * @param duration 持续时间
     */
    fun showToast(msg: String?, duration: Int) {
        // Null or empty text returns before anything is posted; the filter is checked here as well
        // as again inside doShowToast.
        if (msg.isNullOrEmpty()) {
            return
        }
        try {
            if (msg.contains("api.chat.example") || msg.contains("javax.net.ssl")) {
                return
            }

            BasicConfig.appContext
            doShowToast(msg, duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示 吐司
     *
     * @param redId    strings.xml 中 string 的 id
     * @param duration 显示时间标识位，Toast.LENGTH_SHORT,Toast.LENGTH_LONG
     */
    fun showToast(@StringRes redId: Int, duration: Int) {
        try {
            // Resolves the resource id to text first; a failing lookup is caught and printed, and
            // no toast is shown.
            showToast(getStringByApp(redId), duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as showToast(msg, duration) with the arguments reversed; it needs no thread switch
     * because doShowToast already posts to the main looper.
     */
    @JvmStatic
    fun showToastOnMain(duration: Int, msg: String?) = showToast(msg, duration)

    fun showToast(@StringRes redId: Int) {
        try {
            // Defaults to Toast.LENGTH_LONG, matching showToast(message).
            showToast(redId, Toast.LENGTH_LONG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
