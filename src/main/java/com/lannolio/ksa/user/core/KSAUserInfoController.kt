/*
 * Keeps the signed-in account, its access token and the user profile in memory, backed by
 * key-value storage so they survive restarts, and reached through one lazily built shared
 * instance. setCurrentAccount and setUserInfo write both the in-memory fields and storage, while
 * getCurrentAccountInfo and getAccessToken reload from storage when their field is empty. Profile
 * changes are pushed to the registered UserObserver objects, and network results also go out
 * through KSAUserInfoEventManager events. Token refresh runs a blocking login request under a lock
 * and logs out when the reply fails. Logout saves the account to a recent-accounts list before
 * clearing everything.
 */
package com.lannolio.ksa.user.core

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.thinkingdata.analytics.TDAnalytics

import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.ksa.user.core.api.data.cache.KSALastAccountInfo
import com.lannolio.ksa.user.core.api.data.cache.KSALastAccountInfoItem
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserImpl
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserLoginImpl
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.observer.UserObserver
import com.lannolio.ksa.user.core.observer.UserObserverManager
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.watcher.metrics.WatcherSdk
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.lifecycle.isLifecycleValid
import com.mivenix.lib.core.observer.IObserverManager
import com.lin.router.api.LinRouter

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * App内部的用户管理
 *
 */
class KSAUserInfoController {

    @Volatile
    private var userInfoCache: KSAUserInfoEntity? = null

    /** The current user's profile; assigning it goes through setUserInfo. */
    @get:JvmName("userInfoEntityValue")
    @set:JvmName("userInfoEntityAssign")
    var userInfoEntity: KSAUserInfoEntity?
        get() = userInfoCache
        set(value) = setUserInfo(value)
    /**
     * Loaded lazily from storage by getCurrentAccountInfo and replaced by setCurrentAccount; null
     * means no account is known yet or it was cleared.
     */
    private var accountInfo: KSAAccountInfo? = null
    private val userApiLazy = lazy { KSAAPIUserImpl() }
    /**
     * The login API object is built only when a token refresh first needs it.
     */
    private val loginApiLazy = lazy { KSAAPIUserLoginImpl() }
    /**
     * Starts as (false, ""); logout sets it to null, and mobileBindState exposes this same flow.
     */
    val loadingState = MutableStateFlow<Pair<Boolean, String>?>(Pair(false, ""))

    /**
     * Serializes ensureValidToken, so only one caller at a time checks and refreshes the token.
     */
    private val tokenLock = Any()

    /**
     * Being logged in needs both a positive uid from the stored account and a non-empty ticket
     * token in the network client; a uid of 42 with no ticket gives false.
     */
    fun isLoggedIn(): Boolean {
        val currentUid = getCurrentAccountInfo()?.uid ?: 0L
        return currentUid > 0L && !RetrofitClientManager.getInstance().getTicketToken()
            .isNullOrEmpty()
    }

    /**
     * Order matters: the account and avatar go to the recent-accounts list before
     * setCurrentAccount(null) wipes them, and setUserInfo(null) tells observers the profile is
     * gone before logoutAll runs.
     */
    fun logout() {
        loadingState.value = null
        val userInfo = getCurrentAccountInfo()
        val currentUserInfoEntity = userInfoEntity
        saveLastLoginAccount(userInfo, currentUserInfoEntity?.avatar)
        KSAUserInfoEventManager.userInfoRefreshEvent.postValue(false)
        KSAUserInfoEventManager.logoutEvent.postValue(true)
        setCurrentAccount(null, null)
        setUserInfo(null)
        UserObserverManager.getInstance().logoutAll()
    }

    /**
     * Starts empty so the first getAccessToken reads storage; logout sets it to null and removes
     * the stored token, after which the getter returns an empty string.
     */
    @Volatile
    private var accessTokenCache: String? = ""

    fun getAccessToken(): String {
        if (accessTokenCache.isNullOrEmpty()) {
            accessTokenCache =
                KSAMMKVController.getString2("currentUserAccessToken", null)
        }
        return accessTokenCache ?: ""
    }

    /**
     * A null or non-positive uid never counts as the current user, so an id of 0 never matches a
     * missing account.
     */
    fun isCurrentUser(uid: Long?): Boolean = uid != null && uid > 0 && getCurrentUid() == uid

    fun setCurrentAccount(account: KSAAccountInfo?, currentAccessToken: String?) {
        accountInfo = account
        // A cleared account reports uid 0 to the metrics SDK.
        WatcherSdk.getInstance().setUserId(account?.uid ?: 0L)

        // 当前账号清空
        if (account == null) {
            // Clearing drops the cached token, the network client's user config and both stored
            // keys, so the lazy getters find nothing to reload.
            accessTokenCache = null
            RetrofitClientManager.getInstance().setUserConfig(null, null)
            KSAMMKVController.remove2("currentUserAccessToken")
            KSAMMKVController.remove2("lastCurrentUserInfo")
            return
        }
        accessTokenCache = currentAccessToken
        RetrofitClientManager.getInstance().setUserConfig(account.uid, currentAccessToken)
        // accountInfo was just set, so this serializes the new account rather than reading
        // storage.
        val currentUserInfoJson =
            GsonBuilderUtils.gsonToString(getCurrentAccountInfo())

        KSAMMKVController.putString2(
            "lastCurrentUserInfo",
            currentUserInfoJson
        )
        KSAMMKVController.putString2(
            "currentUserAccessToken",
            currentAccessToken
        )

        // 埋点
        val uidStr = account.uid.toString()
        // Analytics calls sit in runCatching, so an exception from the analytics SDK is swallowed
        // and does not reach the caller after the account is already stored.
        runCatching {
            val tdProperties = org.json.JSONObject().apply {
                put("uid", uidStr)
                put("ins_src", ThinkingAnalyticsManager.channel)
            }
            TDAnalytics.setSuperProperties(tdProperties)
        }

        runCatching {
            TDAnalytics.login(uidStr)
            TDAnalytics.enableThirdPartySharing(1)
        }
    }

    /**
     * Storage is written first, then the cache, then observers are told, so an observer that reads
     * userInfoEntity sees the new value.
     */
    fun setUserInfo(userInfo: KSAUserInfoEntity?) {
        if (userInfo == null) {
            KSAMMKVController.remove2("currentUserInfo")
        } else {
            val userInfoJson = GsonBuilderUtils.gsonToString(userInfo)
            KSAMMKVController.putString2("currentUserInfo", userInfoJson)
        }
        userInfoCache = userInfo

        val manager: IObserverManager<UserObserver> = UserObserverManager.getInstance()
        val currentUserInfo = userInfoEntity
        synchronized(manager) {
            // Observers are copied to a list under the manager's lock, so one that adds or removes
            // observers during its callback does not change this loop.
            for (observer in manager.observers.values.toList()) {
                observer.onUserChange(currentUserInfo)
            }
        }
    }

    fun getCurrentRoomId(): Long {
        // With no room the result is 0; with a room whose roomId is 7 it is 7; a null roomId also
        // gives 0.
        return if (userInfoEntity?.room == null) 0 else userInfoEntity?.room?.roomId ?: 0
    }

    fun getCurrentUid(): Long {
        return getCurrentAccountInfo()?.uid ?: 0
    }

    /**
     * While the field stays null, storage is read again on every call until an account is set.
     */
    fun getCurrentAccountInfo(): KSAAccountInfo? {
        if (accountInfo == null) {
            val accountJson =
                KSAMMKVController.getString2("lastCurrentUserInfo", null)
            accountInfo = GsonBuilderUtils.gsonToBean(accountJson, KSAAccountInfo::class.java)
        }
        return accountInfo
    }

    fun openUserReport(context: Context, uid: Long) {
        val weakContext = WeakReference(context)
        val routeRequest = LinRouter.createRequest("user/UserReportActivity")
        val context = weakContext.get() ?: return
        routeRequest.setContext(context)
        // The id goes in under "uid" here but under "user_id" in openUserInfoPage.
        routeRequest.putLong(uid, "uid")
        routeRequest.navigate(null)
    }

    fun openUserInfoPage(context: Context, uid: Long) {
        val routeRequest = LinRouter.createRequest("user/UserInfoActivity")
        routeRequest.setContext(context)
        routeRequest.putLong(uid, "user_id")
        routeRequest.navigate(null)
    }

    fun getCurrentLoginUserInfo(uid: Long?) {
        // uid must be non-null, since !! throws on null; zero or negative ids send no request.
        if (uid!! > 0L) {
            val userApi = userApiLazy.value
            val loginIM = false

            val userREST = RetrofitClientManager.getInstance()
                .buildService(KSAAPIUserInfoService::class.java)
            // The same uid is sent as both the requested and the requesting user.
            userREST?.getUserInfoByUid(uid.toString(), uid.toString())
                ?.executeApi(object : ApiCallback<ApiServiceResult<KSAUserInfoEntity>>() {
                    override fun onError(code: Int, throwable: Throwable?) {
                        // A failed load logs observers out only when no profile is cached; a user
                        // whose profile is already held stays signed in.
                        if (userInfoEntity == null) {
                            UserObserverManager.getInstance().logoutAll()
                        }
                    }

                    override fun onSuccess(data: ApiServiceResult<KSAUserInfoEntity>?) {
                        val result = data
                        if (result != null && result.isSuccess) {
                            val userInfo = result.data
                            if (userInfo != null) {
                                setUserInfo(userInfo)
                                if (loginIM) {
                                    val manager: IObserverManager<UserObserver> = UserObserverManager.getInstance()
                                    synchronized(manager) {
                                        for (observer in manager.observers.values.toList()) {
                                            observer.loginSocketIM()
                                        }
                                    }
                                }
                            }
                        } else if (userInfoEntity == null) {
                            UserObserverManager.getInstance().logoutAll()
                        }
                    }
                })
        }
    }

    /**
     * 强制刷新
     */
    fun getUserApi(uid: Long?) {
        // A missing or non-positive uid posts false on the refresh event, not the update event,
        // and sends nothing.
        if (uid == null || uid <= 0) { //未登陆
            KSAUserInfoEventManager.userInfoRefreshEvent.postValue(false)
            return
        }
        val userApi = userApiLazy.value
        val requestUid = uid.toString()
        // The requested uid may differ from the signed-in one, say 42 while signed in as 7; a
        // successful reply is still stored through setUserInfo as the current profile.
        val currentUid = getInstance().getCurrentUid().toString()

        val userREST = RetrofitClientManager.getInstance()
            .buildService(KSAAPIUserInfoService::class.java)
        userREST?.getUserInfoByUid(requestUid, currentUid)
            ?.executeApi(object : ApiCallback<ApiServiceResult<KSAUserInfoEntity>>() {
                override fun onSuccess(data: ApiServiceResult<KSAUserInfoEntity>?) {
                    val userInfo = data?.takeIf { it.isSuccess }?.data
                    if (userInfo != null) setUserInfo(userInfo)
                    // Posted on every outcome, false on any failure, so the screens showing the
                    // user always hear the result.
                    KSAUserInfoEventManager.userInfoUpdateEvent.postValue(userInfo != null)
                }

                override fun onError(code: Int, throwable: Throwable?) {
                    KSAUserInfoEventManager.userInfoUpdateEvent.postValue(false)
                }
            })
    }

    fun getUserOnlineStatus(
        fragment: Fragment?,
        queryUids: String,
        onCallback: (Map<String, Int>?) -> Unit
    ) {
        // A fragment whose lifecycle is not valid gets a null result at once.
        if (!fragment.isLifecycleValid()) {
            onCallback(null)
            return
        }
        val viewLifecycleScope = fragment?.viewLifecycleOwner?.lifecycleScope
        if (viewLifecycleScope == null) {
            if (!fragment.isLifecycleValid()) return
            onCallback(null)
            return
        }
        // Running in the view lifecycle scope ties the request to the fragment's view, so it is
        // cancelled when that view is destroyed.
        viewLifecycleScope.launch {
            try {
                val userApi = userApiLazy.value
                val uid = getCurrentAccountInfo()?.uid
                // Signed in as 7 with queryUids "3,5", this sends uid "7" and queryUids "3,5", and
                // a successful reply hands its map straight to the callback.
                val params = hashMapOf<String, Any>(
                    "uid" to uid.toString(),
                    "queryUids" to queryUids
                )
                val api = RetrofitClientManager.getInstance()
                    .buildService(KSAAPIUserInfoService::class.java)
                val response = api?.getUserStatusBatch(params)
                if (response?.isSuccess == true) {
                    onCallback(response.data)
                } else {
                    onCallback(null)
                }
            } catch (e: Exception) {
                // After an exception the callback is skipped when the fragment is no longer valid;
                // the success path calls it without this check.
                if (!fragment.isLifecycleValid()) return@launch
                onCallback(null)
            }
        }
    }

    /**
     * Blocks on a network call while holding tokenLock, so it must run off the main thread and
     * concurrent callers wait for one refresh. Returns false with no stored account, logs out and
     * returns false when the account has no refresh token, and otherwise returns the refresh
     * result.
     */
    fun ensureValidToken(): Boolean {
        val currentToken = getAccessToken()
        synchronized(tokenLock) {
            if (currentToken.isEmpty() || currentToken == getAccessToken() || getAccessToken().isEmpty()) {
                val currentAccount = getCurrentAccountInfo() ?: return false
                val refreshToken = currentAccount.refresh_token
                return if (refreshToken.isNullOrEmpty()) {
                    logout()
                    false
                } else {
                    refreshAccessToken(refreshToken)
                }
            }
        }
        return true
    }

    /**
     * The refresh runs synchronously through execute() and returns whether a new token was stored.
     */
    fun refreshAccessToken(refreshToken: String): Boolean {

        val bodyParams = hashMapOf<String, String>(
            "client_id" to "YOUR_CLIENT_ID",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken,
            "version" to KSAAppBasicConfig.versionName.toString()
        )

        val headers = linkedMapOf<String, String>("NO_TOKEN_CHECK" to 1.toString())

        // A thrown error, such as a network failure, returns false without logging out, while a
        // reply without success or without an access token does log out below.
        val result = try {
            val loginApi = loginApiLazy.value
            loginApi.requestLogin(bodyParams, headers)
                .execute()
                .body()
        } catch (e: Throwable) {
            return false
        }

        val newAccount = result?.data
        if (result != null && result.isSuccess && newAccount != null &&
            !newAccount.access_token.isNullOrEmpty()
        ) {
            // The new account and token are stored, and the network client updated, before the
            // profile reload starts.
            setCurrentAccount(newAccount, newAccount.access_token)
            getUserApi(newAccount.uid)
            return true
        }

        logout() // 刷新失败，退出登录
        return false
    }


    // The forms the callers use, each handing on to the member above it names.
    val userInfo: KSAUserInfoEntity? @JvmName("userInfoValue") get() = userInfoEntity
    val baseUserInfo: KSAUserInfoEntity? get() = userInfoEntity
    fun getUserInfoEntity(): KSAUserInfoEntity? = userInfoEntity
    fun updateUserInfo(userInfo: KSAUserInfoEntity?) = setUserInfo(userInfo)
    fun updateLoginInfo(account: KSAAccountInfo?, token: String?) = setCurrentAccount(account, token)
    fun getAccountInfo(): KSAAccountInfo? = getCurrentAccountInfo()
    val currentAccountInfo: KSAAccountInfo? @JvmName("currentAccountInfoValue") get() = getCurrentAccountInfo()
    val accessToken: String @JvmName("accessTokenValue") get() = getAccessToken()
    val currentUid: Long @JvmName("currentUidValue") get() = getCurrentUid()
    val userId: Long @JvmName("userIdValue") get() = getCurrentUid()
    val currentRoomId: Long @JvmName("currentRoomIdValue") get() = getCurrentRoomId()
    fun currentUid(): Long = getCurrentUid()
    fun getUserId(): Long = getCurrentUid()
    fun getUid(): Long = getCurrentUid()
    /**
     * Long.toInt keeps only the low 32 bits, so a uid of 4294967297 comes back as 1.
     */
    fun cURLoggedInUseridInt(): Int = getCurrentUid().toInt()
    /**
     * This is the same flow object as loadingState, not a copy.
     */
    val mobileBindState get() = loadingState
    fun loadCurrentLoginUserInfo(uid: Long?) = getCurrentLoginUserInfo(uid)
    fun fetchUserInfo(uid: Long?) = getUserApi(uid)
    fun openUserProfile(context: Context, uid: Long) = openUserInfoPage(context, uid)
    fun addUserObserver(key: String, observer: UserObserver) = Companion.addUserObserver(key, observer)
    fun removeUserObserver(key: String) = Companion.removeUserObserver(key)

    /** Clears the stored account and profile. */
    fun clearLoginCache() {
        // Unlike logout, this saves no recent account, posts no events and does not call
        // logoutAll; observers still hear the null profile through setUserInfo.
        setCurrentAccount(null, null)
        setUserInfo(null)
    }

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance share one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KSAUserInfoController()
        }

        fun getInstance(): KSAUserInfoController = instanceLazy.value

        // The forms the callers use for the instance and the current user.
        val instance: KSAUserInfoController @JvmName("instanceValue") get() = getInstance()
        val sharedInstance: KSAUserInfoController get() = getInstance()
        @JvmField
        val companion: Companion = this
        val userInfo: KSAUserInfoEntity? get() = getInstance().userInfoEntity
        val uid: Long @JvmName("uidValue") get() = getInstance().getCurrentUid()
        val userId: Long get() = getInstance().getCurrentUid()
        fun getUid(): Long = getInstance().getCurrentUid()
        fun getMyUserId(): Long = getInstance().getCurrentUid()


        fun addUserObserver(key: String, observer: UserObserver) {
            UserObserverManager.getInstance().addObserver(key, observer)
        }

        fun removeUserObserver(key: String) {
            UserObserverManager.getInstance().removeObserver(key)
        }

        /**
         * 获取最近登录账号/
         */
        fun getLastLoginAccounts(): KSALastAccountInfo? {
            // Returns null when nothing is stored, the string is empty, decoding gives null or the
            // list is empty, so callers only ever get a list with entries.
            val jsonStr = KSAMMKVController.getString2("lastUserLoginList", null)
            if (jsonStr.isNullOrEmpty()) {
                return null
            }
            val accountInfo =
                GsonBuilderUtils.gsonToBean(jsonStr, KSALastAccountInfo::class.java)
            return if (accountInfo?.listUserInfo.isNullOrEmpty()) {
                null
            } else {
                accountInfo
            }
        }

    }

    /**
     * 保存最近一次登录账号
     */
    fun saveLastLoginAccount(account: KSAAccountInfo?, avatar: String?) {
        // runCatching swallows any error so logout still goes on; the return inside leaves the
        // whole function because the lambda is inline.
        runCatching {
            // Without an account or an avatar nothing is saved, so a user with no avatar is never
            // added.
            if (account == null || avatar == null) {
                return
            }
            val lastLoginAccounts = getLastLoginAccounts() ?: KSALastAccountInfo()
            val lastLoginList = lastLoginAccounts.listUserInfo?.toMutableList().let {
                if (it.isNullOrEmpty()) {
                    mutableListOf<KSALastAccountInfoItem>()
                } else {
                    it
                }
            }
            // Trimming comes before removing the duplicate and adding: 3 entries grow to 4, and 4
            // lose the oldest at index 0 and return to 4, so a list saved here holds at most four.
            if (lastLoginList.size > 3) {
                lastLoginList.removeAt(0)
            }
            // The duplicate is matched on the current account's uid, not on account.uid; in logout
            // both are the same account.
            lastLoginList.find { it.uid == (getCurrentAccountInfo()?.uid ?: 0L) }?.let {
                lastLoginList.remove(it)
            }
            val newLastAccountItem = KSALastAccountInfoItem().apply {
                uid = account.uid
                this.avatar = avatar
                addLocalTime = System.currentTimeMillis()
                access_token = account.access_token
                refresh_token = account.refresh_token
                netEaseToken = account.netEaseToken
            }
            // The newest entry goes last, so the entry at index 0 is the oldest.
            lastLoginList.add(newLastAccountItem)
            lastLoginAccounts.listUserInfo = lastLoginList
            val jsonStr = GsonBuilderUtils.gsonToString(lastLoginAccounts)
            KSAMMKVController.putString2("lastUserLoginList", jsonStr)
        }
    }

}
