/*
 * Static Android helpers: lifecycle checks that gate work on activities, fragments, views and
 * contexts, plus clipboard, notification, foreground-task, window-security and launch calls.
 * setWindowFlagSecureEnable acts only after checkActivitySafe passes, and startActivityDoubleCheck
 * only after the click throttle. The one mutable field, lastClickTime, is shared by every
 * throttled caller, and two methods need KSAAppBasicConfig.app to be set first.
 */
package com.lannolio.lite.commom.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mivenix.lib.core.KSAAppBasicConfig
import kotlin.jvm.JvmOverloads

object SystemUtils {

    /**
     * Epoch milliseconds of the last accepted click; it is zero at start, so the first call sees a
     * huge gap.
     */
    private var lastClickTime: Long = 0

    /**
     * 检查是否有支持此intent的app
     * 防止崩溃
     */
    private fun isIntentAvailable(intent: Intent): Boolean {
        // True when at least one activity answers the intent with the default category; the !!
        // throws if the app is unset.
        return KSAAppBasicConfig.app!!.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ).size > 0
    }

    /**
     * Fails for null, finishing, destroyed or configuration-changing activities, so callers skip
     * window work during teardown or recreation.
     */
    fun checkActivitySafe(activity: Activity?): Boolean {
        return when {
            activity == null -> false
            activity.isFinishing -> false
            activity.isDestroyed -> false
            activity.isChangingConfigurations -> false
            else -> true
        }
    }

    /**
     * Unlike checkFragmentIsSafe02, a hidden fragment fails here, so use this one when the work
     * must be visible.
     */
    fun checkFragmentIsSafe(fragment: Fragment?): Boolean {
        return when {
            fragment == null -> false
            fragment.isDetached -> false
            fragment.isHidden -> false
            !fragment.isAdded -> false
            fragment.isRemoving && fragment.isDetached -> false
            else -> true
        }
    }

    fun checkFragmentIsSafe02(fragment: Fragment?): Boolean {
        return when {
            fragment == null -> false
            fragment.isDetached -> false
            !fragment.isAdded -> false
            fragment.isRemoving && fragment.isDetached -> false
            else -> true
        }
    }

    /**
     * Requires a created view and fails during removal, so it suits code that touches the
     * fragment's views.
     */
    fun isFragmentSafeAndViewCreated(fragment: Fragment?): Boolean {
        if (fragment == null) {
            return false
        }
        return (fragment.isAdded && fragment.view != null && !fragment.isDetached && !fragment.isRemoving)
    }

    /**
     * Only activities are inspected; any other non-null context returns true, and for each input
     * the result is the negation of isDestroy.
     */
    fun checkIsSafe(context: Context?): Boolean {
        return when {
            context == null -> false
            context is Activity -> context.let {
                when {
                    it.isFinishing -> false
                    it.isDestroyed -> false
                    else -> true
                }
            }

            context is FragmentActivity -> context.let {
                when {
                    it.isFinishing -> false
                    it.isDestroyed -> false
                    else -> true
                }
            }

            else -> true
        }
    }

    fun checkSystemNotificationsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.areNotificationsEnabled()
        } else {
            false
        }
    }

    /**
     * A view whose context is not an activity passes.
     */
    fun checkViewIsSafe(view: View?): Boolean {
        return when {
            view == null -> false
            else -> checkIsSafe(view.context)
        }
    }

    /**
     * Null or empty text is ignored; a SecurityException from the clipboard is printed, not
     * thrown.
     */
    fun copy(context: Context?, s: String?) {
        if (context == null || s == null) return
        if (s.isEmpty()) return
        try {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("lable", s)
            cm.setPrimaryClip(mClipData)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun isDestroy(context: Context?): Boolean {
        return when {
            context == null -> true
            context is Activity -> {
                context.let {
                    when {
                        it.isFinishing -> true
                        it.isDestroyed -> true
                        else -> false
                    }
                }
            }

            context is FragmentActivity -> {
                context.let {
                    when {
                        it.isFinishing -> true
                        it.isDestroyed -> true
                        else -> false
                    }
                }
            }

            else -> false
        }
    }

    /**
     * 是否快速双击
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // Example: with the last accepted click at 1000, a call at 1300 gives 300, so it returns
        // true and lastClickTime stays 1000; at 1600 the gap is 600, so it returns false and
        // lastClickTime becomes 1600. A zero or negative gap also counts as a new click.
        return if (timeD in 1..499) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    /**
     * 适用于当前 Activity 是否在应用最上层
     */
    fun isForeground(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        } else {
            return isForeground(activity, activity.javaClass.name)
        }
    }

    /**
     * 指定类名的 Activity 是否在应用最上层
     */
    fun isForeground(context: Context?, className: String?): Boolean {
        if (context == null || TextUtils.isEmpty(className)) {
            return false
        } else {
            // Only the first running task is read; a null manager, an empty list or a missing top
            // activity gives false.
            val am: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val list = am?.getRunningTasks(1)
            if (list != null ){
                if (!list.isEmpty()){
                    return list.getOrNull(0)?.topActivity?.className == className
                }
            }
        }
        return false
    }

    val isMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()


    /**
     * 跳转应用信息界面 / 应用权限管理
     */
    fun launchAppDetailsSettings() {
        // Any exception, including the one from the !! on an unset app, is caught and dropped, so
        // the settings screen may just not open.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${KSAAppBasicConfig.app!!.packageName}")
            }
            if (isIntentAvailable(intent)) {
                // NEW_TASK is added because the application context, not an activity, starts it.
                KSAAppBasicConfig.app!!.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 设置防截图和录屏（enable 为 false 时加上 FLAG_SECURE，为 true 时清除）
     */
    fun setWindowFlagSecureEnable(activity: Activity?, enable: Boolean) {
        // Finishing, destroyed or recreating activities are left untouched.
        if (checkActivitySafe(activity)) {
            if (!enable) {
                activity?.window?.apply {
                    setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                }
            } else {
                activity?.window?.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    /**
     * Gives Java callers a two-argument overload that sends no extras.
     */
    @JvmOverloads
    fun startActivity(context: Context?, c: Class<*>?, bundle: Bundle? = null) {
        if (null == context) {
            return
        }
        val intent = Intent(context, c).also {
            if (null != bundle) {
                it.putExtras(bundle)
            }
        }
        context.startActivity(intent)
    }

    fun startActivityDoubleCheck(context: Context?, c: Class<*>?) {
        // The throttle shares lastClickTime with all isFastDoubleClick callers, so an accepted
        // click elsewhere 1 to 499 ms earlier also blocks this launch.
        if (isFastDoubleClick()) return
        SystemUtils.startActivity(context, c)
    }

}
