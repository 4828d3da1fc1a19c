package com.lannolio.lite.commom.base

import android.content.Context
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import org.json.JSONObject

/**
 * App-wide handles: the application context and the signed-in account. Until login sets them, the
 * account falls back to the one the login flow persisted in MMKV ("lastCurrentUserInfo",
 * "currentUserAccessToken").
 */
object BasicConfig {
    @JvmStatic
    val INSTANCE: BasicConfig
        get() = this

    private var context: Context? = null
    private var uid: Long = 0L
    private var token: String? = null

    /** Falls back to the Application that KSAAppBasicConfig holds. */
    @get:JvmName("appContextValue")
    @set:JvmName("appContextSet")
    var appContext: Context
        get() = context ?: KSAAppBasicConfig.app!!
        set(value) {
            context = value.applicationContext ?: value
        }

    @get:JvmName("currentUidValue")
    val currentUid: Long
        get() = getCurrentUid()

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getCurrentUid(): Long {
        if (uid > 0L) return uid
        val json = runCatching { KSAMMKVController.getString2("lastCurrentUserInfo", null) }.getOrNull()
        if (json.isNullOrEmpty()) return 0L
        return runCatching { JSONObject(json).optLong("uid") }.getOrDefault(0L)
    }

    @JvmStatic
    fun setCurrentUid(uid: Long) {
        this.uid = uid
    }

    @JvmStatic
    fun getAccessToken(): String =
        token?.takeIf { it.isNotEmpty() }
            ?: runCatching { KSAMMKVController.getString2("currentUserAccessToken", null) }.getOrNull()
            ?: ""

    @JvmStatic
    fun setAccessToken(token: String?) {
        this.token = token
    }

    /** Signed in when there is an account id and a token. */
    @JvmStatic
    fun isLogin(): Boolean = getCurrentUid() > 0L && getAccessToken().isNotEmpty()
}
