/*
 * Reads version-related flags from key-value storage to decide which update prompts to show. The
 * update checks compare the running app version with a stored version string through
 * compareVersion, and then gate the stored show flags on that result. jumpUpdateLatest sends the
 * user to a store page or a given URL. The updateTip methods clear one-shot flags.
 */
package com.lannolio.lite.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.lannolio.lite.VersionEventManager
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.entity.VersionActionBean
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController

object VersionUtil {
    /**
     * Returns true only for stored states 1 and 4; a missing key reads as 0 and gives false.
     */
    @JvmStatic
    fun limitLineVersion(): Boolean {
        val isShowStatus = BCSpUtils.getMMKVInt("version_state", 0)
        if(isShowStatus == 1|| isShowStatus == 4)
            return true
        return false
    }
    /** The installed versionName, "" if it cannot be read. */
    @JvmStatic
    fun getLocalName(context: Context?): String = context?.let {
        runCatching { it.packageManager.getPackageInfo(it.packageName, 0).versionName }.getOrNull()
    }.orEmpty()

    fun checkIsInReviewVersion():Boolean{
        // MainViewModel stores the loaded config's status here; until then the missing key reads as 2.
        var isShowStatus = KSAMMKVController.getInt("version_state", 2)
        if(isShowStatus == 2)
            return true
        return  false
    }
    fun compareVersion(oldVersion: String?, newVersion: String?): Boolean {
        // Equal strings return false before splitting, so identical versions never count as an
        // update.
        if (oldVersion.isNullOrEmpty() || newVersion.isNullOrEmpty() || oldVersion == newVersion) {
            return false
        }

        var listOld = oldVersion.trim().split(".");
        var listNew = newVersion.trim().split(".");
        // Only versions with exactly three dot-separated parts on both sides are compared; "1.2"
        // against "1.3.0" falls through to false.
        if(listOld.size == listNew.size && listOld.size == 3)
        {
            // Parts are compared as numbers from left to right, and the first part that differs
            // decides: for "1.2.9" to "1.3.0", part 0 ties and part 1 gives 3 > 2, so the result
            // is true.
            for(i in listOld.indices) {
                if(listNew[i].toInt() > listOld[i].toInt()) return  true
                // a lower major/minor part means the new version is older
                if(listNew[i].toInt() < listOld[i].toInt()) return false
            }

        }
        return false;
    }
    fun isHaveNewUpdate(): Boolean {
        // An empty stored "new_update" value makes compareVersion return false.
        val currentVersion = KSAAppBasicConfig.appVersion.trim()
        val newVersion = (BCSpUtils.getMMKVString("new_update", "") as String).trim()
        return compareVersion(currentVersion, newVersion);
    }

    fun isShowNewUpdate(): Boolean {
        var b = false
        // The stored show flag only counts while a newer version is recorded.
        if (isHaveNewUpdate()) {
            b = BCSpUtils.getMMKVBoolean("show_new_update", false)
        }
        return b
    }

    fun isShowNewUpdateMe(): Boolean {
        return BCSpUtils.getMMKVBoolean("show_new_update_me", false)
    }

    fun isShowNewUpdateTab(): Boolean {
        return BCSpUtils.getMMKVBoolean("show_new_update_tab", false)
    }

    fun jumpUpdateLatest(context: Context?, url: String) {
        context?.let {
            try {
                // The Play Store app is tried first, and the package is pinned so that only that
                // app can resolve the market link.
                val uri = Uri.parse("market://details?id=" + it.packageName);
                val googleMarket = Intent(Intent.ACTION_VIEW);
                googleMarket.setData(uri);
                googleMarket.setPackage("com.android.vending");
                if (googleMarket.resolveActivity(it.packageManager) != null) {
                    it.startActivity(googleMarket);
                } else {
                    //使用官网
                    var macketUrl =  "https://play.google.com/store/apps/details?id=" + it.packageName;
                    val webIntent = Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(macketUrl));
                    if (webIntent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(webIntent);
                    } else {
                        TextUtils.isEmpty(url)
                        //使用强制升级地址
                        val webIntent2 = Intent(Intent.ACTION_VIEW);
                        // As a last resort the caller's URL is started without a resolve check, so
                        // if nothing can handle it the call ends in the catch below.
                        webIntent2.setData(Uri.parse(url));
                        it.startActivity(webIntent2);
                    }
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace();
            }
        }
    }

    fun updateTipMebStatus(successCall: (() -> Unit)? = null) {
        // The callback runs only when the flag was set, so it fires once each time the flag is
        // raised.
        if (BCSpUtils.getMMKVBoolean("show_new_update_me", false)) {
            BCSpUtils.saveMMKVBoolean("show_new_update_me", false)
            successCall?.run {
                this()
            }
        }
    }

    fun updateTipTabStatus() {
        if (BCSpUtils.getMMKVBoolean("show_new_update_tab", false)) {
            BCSpUtils.saveMMKVBoolean("show_new_update_tab", false)
            // Clearing the tab flag also tells listeners on "version_action" to hide the update
            // tip.
            VersionEventManager.INSTANCE.notifyEventViewPool(
                "version_action", VersionActionBean("hide_update_me_tip")
            )
        }
    }
}
