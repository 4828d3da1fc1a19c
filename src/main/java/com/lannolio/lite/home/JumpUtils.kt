/*
 * Routes banner and link taps to screens by an integer jump type. The event overload pulls the
 * skip type, URI and picture out of official banners (event type 2) and forwards them to the main
 * autoJump. The main autoJump then dispatches to a routed web view, a toast, a reflectively built
 * activity, the rank screen or the user-info page. Three small case-insensitive string helpers sit
 * alongside.
 */
package com.lannolio.lite.home

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.lannolio.lite.commom.json.Json
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.home.data.BannerInfoEvent
import com.lannolio.lite.home.data.OfficialBannersBean
import com.lannolio.lite.home.rank.ui.HomeRankActivity
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.utils.HSLog
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteRequest

object JumpUtils {
    @JvmStatic
    fun checkUrlVideo(urlPath: String):Boolean {
       return urlPath.endsWith(".mp4",true)
    }

    @JvmStatic
    fun containsStr(oldText: String, keyStr: String): Boolean {
        return oldText.contains(keyStr,true)
    }

    @JvmStatic
    fun replaceStr(oldText: String, keyStr: String): String {
        return oldText.replace(keyStr, "",true)
    }

    private fun jumpAvRoomActivity(activity: Activity?, activityName: String?, json: Json?) {
        if (!SystemUtils.checkIsSafe(activity)) return
        var activityName = activityName
        if (activity == null || activityName == null || activityName.isEmpty()) return
        try {
            // The class name is built from the host package, e.g. package "a.b" and name "Foo"
            // give "a.b.ui.Foo". Only ClassNotFoundException is caught, so other failures from
            // forName or startActivity propagate.
            activityName = "${activity.packageName}.ui.${activityName}"
            val clazz: Class<*> = Class.forName(activityName)
            val intent = Intent(activity, clazz)
            if (json != null && json.key_names().isNotEmpty()) {
                for (key_name in json.key_names()) {
                    // Every key in the Json becomes a String extra, read through json.str.
                    intent.putExtra(key_name, json.str(key_name))
                }
            }
            activity.startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }


    fun autoJump(activity: Activity?, manager: FragmentManager?, event: BannerInfoEvent) {
        if (!SystemUtils.checkIsSafe(activity)) return
        // Starts at 0, which no branch of the main autoJump handles, so any event other than an
        // official banner of type 2 does nothing.
        var autoJump = 0
        var skipUri = ""
        var activityName = ""
        var bannerPic: String? = ""
        val type = event.type
        val bannerInfo = event.bannerInfo
        if (type == 2 && bannerInfo is OfficialBannersBean) {
            autoJump = bannerInfo.skipType
            skipUri = bannerInfo.skipUri ?: ""
            // The same skipUri doubles as the activity name used by jump type 1.
            activityName = bannerInfo.skipUri ?: ""
            bannerPic = bannerInfo.bannerPic
        }

        // uid is passed as empty, so jump type 23 always returns early from this path.
        autoJump(activity, manager, autoJump, skipUri, "", activityName, bannerPic, null)
    }

    fun autoJump(activity: Activity?,
                 manager: FragmentManager?,
                 autoJump: Int,
                 skipUri: String?,
                 uid: String?,
                 activity1: String?,
                 bannerPic: String?,
                 json_string: Json?)
    {
        if (!SystemUtils.checkIsSafe(activity) || activity == null) return
        HSLog.i(
            "autoJump mActivity" + activity + " autoJump" + autoJump + " skipUri" + skipUri + " activity" + activity1 + " bannerPic" + bannerPic + " json" + json_string
        )
        // Values other than 1, 2, 3, 11 and 23 fall through silently.
        when (autoJump) {
            3 -> {
                if (skipUri == null || skipUri.isEmpty()) return
                val requestWebView: RouteRequest =
                    LinRouter.createRequest("webView/WebViewActivity")
                requestWebView.setContext(activity)
                requestWebView.putString("url",skipUri)
                requestWebView.navigate(null)
            }

            2 -> {
                if (skipUri == null || skipUri.isEmpty()) return
                // Shows a toast containing skipUri and does not navigate anywhere.
                MyToastUtils.show("\u8df3\u8f6c\u623f\u95f4\uff0c roomUid\uff1a" + skipUri + "\uff0c\u7f3a\u5c11 roomId")
            }
            1 -> jumpAvRoomActivity(activity, activity1, json_string)
            11 -> {
                // manager is only checked for null here; it is not passed on to the rank screen.
                if (manager == null) return
                HomeRankActivity.start(activity, "")
            }
            23 -> {
                // Null or empty is skipped, otherwise uid must parse as a decimal Long. Non-numeric
                // text throws.
                if (uid == null || uid.isEmpty()) return
                val requestUserInfo: RouteRequest = LinRouter.createRequest("user/UserInfoActivity")
                requestUserInfo.setContext(activity)
                // Argument order is value first, then key.
                requestUserInfo.putLong(uid.toLong(),"user_id")
                requestUserInfo.navigate(null)
            }
        }
    }
}
