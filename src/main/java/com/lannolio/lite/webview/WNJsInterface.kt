/*
 * Connects a WebView page and the native app in both directions. Methods marked
 * @JavascriptInterface are called by page script on a WebView background thread. The other public
 * methods call back into the page through evaluateJsCallback, which posts a guarded
 * window.<name>(...) call to the view's thread. Page requests to open screens go through
 * startAppCompatMainRun, which picks the top activity from ActivityStackManager and runs the
 * routing block on that activity's main-thread lifecycle scope. httpRequest answers through
 * onHttpResponse, and httpRequest2 through a page-named callback. Some state, such as the signup
 * media paths, the position and the close flag, is written by one call and read by a later one.
 */
package com.lannolio.lite.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.WebviewActivity
import com.lannolio.lite.api.APIWebViewService
import com.lannolio.lite.commom.theme.setStatusBarIconDark
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.CommonParamUtil
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.pictureselector.PictureSelectorUtil
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.lin.router.api.LinRouter
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * Built with either a hosting activity or a bare view. Which constructor was used decides what
 * closeWin does and where lifecycle scopes come from.
 */
class WNJsInterface {


    companion object {


      /**
       * State codes passed to notifyGameLoadState, which only writes them to the log.
       */
      private const val GAME_LOAD_FAILED = -1
      private const val GAME_LOAD_FORBIDDEN = 403
      private const val GAME_LOAD_SUCCESS = 0
    }


    private val TAG = "WNJsInterface"

    /**
     * Invoked by setBannerUniqueID with whatever id the page sends, including null.
     */
    var uniqueIdUpdateListener : ((String?)->Unit)? = null
    /*
    关闭游戏
     */
    var onCloseGameWebListener :(() ->Unit) ?=null
    /**
     * Receives the float that j2a_resizeWebView parses from its argument. It is not invoked when
     * parsing fails.
     */
    var onReleaseGameWhListener :((Float) ->Unit) ?=null

    /**
     * Target of every app-to-page call and the first source of a lifecycle scope. While it is
     * null, those calls do nothing.
     */
    var mWebView : WebView? = null

    /**
     * Set only by the view constructor. closeWin hides it when no activity was given.
     */
    private var view : View? = null

    /**
     * Set only by the activity constructor. closeWin finishes it, and it is the fallback lifecycle
     * scope when the WebView has no view-tree owner.
     */
    private var  mActivity: AppCompatActivity? =null

    /**
     * Filled by the preset that requestImage hands to the image chooser, then sent by signup. It
     * stays empty until an image is chosen.
     */
    private var localSignupImagePath = ""

    /**
     * Set by returnType and read through needClose.
     */
    private var isNeedClose: Boolean = false
    /**
     * Only read in notifyGameLoadState, where it is captured before the post so the logged value
     * is the one current at call time.
     */
    var pageGameStartedTime : Long = 0

    /**
     * Written by setPosition and returned to the page as text by getPosition.
     */
    private var mPosition: Int = 0

    /**
     * Sent as the second argument by signup. Internal visibility lets code in the same module
     * assign it.
     */
    internal var localSignupVideoPath = ""

    /**
     * One client per bridge instance, used only by httpRequest.
     */
    private val httpClient = OkHttpClient()


    constructor(mWebView: WebView?, activity: AppCompatActivity) {
        this.mWebView = mWebView
        this.mActivity = activity
    }

    /**
     * With this constructor mActivity stays null, so closeWin hides the view, and scope lookups
     * depend on the WebView's view-tree owner alone.
     */
    constructor(mWebView: WebView?, view: View) {
        this.mWebView = mWebView
        this.view = view
    }


    /**
     * Each load-state callback exists with and without a URL so page script can call either form.
     * The no-argument forms log null as the extra value.
     */
    @JavascriptInterface
    fun loadingWebGameFailed(url: String?) {
        notifyGameLoadState(GAME_LOAD_FAILED, url)


    }

    @JavascriptInterface
    fun loadingWebGameFailed() {
        notifyGameLoadState(GAME_LOAD_FAILED, null)
    }

    @JavascriptInterface
    fun loadingWebGameErr403(url: String?) {

        notifyGameLoadState(GAME_LOAD_FORBIDDEN, url)
    }

    @JavascriptInterface
    fun loadingWebGameErr403() {
        notifyGameLoadState(GAME_LOAD_FORBIDDEN, null)
    }

    @JavascriptInterface
    fun loadingWebGameSuccessfully(url: String?) {

        notifyGameLoadState(GAME_LOAD_SUCCESS, url)


    }

    @JavascriptInterface
    fun loadingWebGameSuccessfully() {
        notifyGameLoadState(GAME_LOAD_SUCCESS, null)
    }

    /**
     * WebView.url is read inside post because WebView methods must run on the UI thread, and this
     * is reached from the bridge thread. The URL sent by script is only logged as extra.
     */
    private fun notifyGameLoadState(state: Int, url: String?) {
        val startTime = pageGameStartedTime
        mWebView?.post {
            val currentUrl = mWebView?.url.orEmpty()

            logBridge("gameLoadState state=$state url=$currentUrl startTime=$startTime extra=$url")
        }
    }


    /**
     * A registered close listener takes over completely. closeWin(true) runs only when no listener
     * is set. j2a_RoomSwitch also ends up here.
     */
    @JavascriptInterface
    fun HWGameClose() {
        // 处理来自 js 的回调
        mWebView?.post {
            if (onCloseGameWebListener != null) {
                onCloseGameWebListener?.invoke()
                return@post
            }

            closeWin(true)
        }

    }


    //========================================= app2Js ======================================


    fun refreshWealth() {
        evaluateJsCallback("refreshWealth", emptyArray())
    }


    fun updatePage() {
        evaluateJsCallback("updatePage", emptyArray())
    }

    fun refreshBag() {
        evaluateJsCallback("refreshBag", emptyArray())
    }

    fun notifyFruitTurntable(payload: String?) {
        // With rawJoin the payload is inserted as script text, so it must already be a JS
        // expression such as JSON. A null payload becomes an empty argument list, so the call is
        // window.onSocketMessage().
        evaluateJsCallback("onSocketMessage", arrayOf(payload.orEmpty()), rawJoin = true)
    }

    fun a2j_share_complete(uid: String?, ticket: String?, target: String?, status: Int) {
        // JSONObject.put with a null value removes the key, so a null uid, ticket or target is
        // simply absent from the object the page receives.
        val payload = JSONObject().apply {
            put("uid", uid)
            put("ticket", ticket)
            put("target", target)
            put("status", status)
        }
        evaluateJsCallback("a2j_share_complete", arrayOf(payload.toString()), rawJoin = true)
    }

    fun a2j_HWUpdateToken(token: String?) {
        // Unlike the other app-to-page calls, this one is not posted and has no window check, so
        // it has to be called on the WebView's thread. A null token is written as the text null
        // inside the quotes.
        mWebView?.evaluateJavascript(
            "a2j_HWUpdateToken('$token')",
            ValueCallback {}
        )
    }

    fun a2j_SkyUpdateToken(skytoken: String?) {
        // The token is quoted through evaluateJsCallback. Null becomes an empty JS string.
        evaluateJsCallback("a2j_SkyUpdateToken", arrayOf(skytoken.orEmpty()))
    }

    fun a2j_h5_pver_result(body: String?) {
        evaluateJsCallback("a2j_h5_pver_result", arrayOf(body.orEmpty()))
    }

    fun a2j_ludo_kick_out(a: String?, b: String?) {
        // Null or blank values become 0, and the values are inserted unquoted as JS literals. For
        // example, a = "12" and b = null give window.a2j_ludokickout(12,0). The page function name
        // has no underscore between ludo and kickout.
        val a0 = a?.ifBlank { null } ?: "0"
        val b0 = b?.ifBlank { null } ?: "0"
        mWebView?.post {
            mWebView?.evaluateJavascript(
                "if(window.a2j_ludokickout){window.a2j_ludokickout($a0,$b0)}",
                ValueCallback {}
            )
        }
    }

    fun HWUpdateCoin() {
        evaluateJsCallback("HWUpdateCoin", emptyArray())
    }

    // rawJoin 为 true 时参数原样拼接，否则逐个转成 JS 字符串
    internal fun evaluateJsCallback(name: String, args: Array<String>, rawJoin: Boolean = false) {
        // When quoting, ("x", "y") becomes "x","y", with any quote or backslash inside escaped by
        // JSONObject.quote. No args gives an empty list.
        val joinedArgs = if (rawJoin) args.joinToString(",") else args.joinToString(",") { JSONObject.quote(it) }
        // The window.<name> guard turns the call into a no-op when the page has not defined the
        // function. Posting makes this usable from bridge, OkHttp or coroutine threads.
        mWebView?.post {
            mWebView?.evaluateJavascript(
                "if(window.$name){window.$name($joinedArgs)}",
                ValueCallback {}
            )
        }
    }

    /**
     * Used as the only action of bridge entries that have no native behaviour yet.
     */
    internal fun logBridge(message: String?) {
        HxhlLog.i(TAG, message)
    }

    @JavascriptInterface
    fun girlsDayShareAction(p0: String?) {
        logBridge("girlsDayShareAction 暂未接入：$p0")
    }

    @JavascriptInterface
    fun j2a_h5_pver(type: Int) {
        HxhlLog.e("j2a_h5_pver type-------> $type")

        // actType carries the page's type as text, and uid comes from the current user.
        val params = HashMap<String, String>(2).apply {
            put("actType", type.toString())
            put("uid", UserInfoUtils.getCurrentId())
        }
        // The lifecycle scope comes from the WebView's view-tree owner first, then from the
        // constructor activity. With neither, the request is dropped silently. The token-expiry
        // handlers and httpRequest2 use the same lookup.
        val scope = mWebView?.let { it.findViewTreeLifecycleOwner() }?.lifecycleScope
            ?: mActivity?.lifecycleScope
            ?: return
        // Launching in a lifecycleScope cancels the work when that owner is destroyed.
        scope.launch {
            j2aH5Pver(this@WNJsInterface, params)
        }

    }

    @JavascriptInterface
    fun  j2a_RoomSwitch(a: Int, roomid: Long) {

        // Only a == 0 has an effect here. Other values are just logged.
        logBridge("j2a_RoomSwitch a=$a roomId=$roomid")
        // 0退房
        if (a == 0) {
            // 退房关闭游戏
            HWGameClose()
        }
    }

    @JavascriptInterface
    fun j2a_SkyTokenWasExpire(reason: Int) {
        val scope = mWebView?.let { it.findViewTreeLifecycleOwner() }?.lifecycleScope
            ?: mActivity?.lifecycleScope
            ?: return
        // The reason code is forwarded unchanged.
        scope.launch {
            refreshSkyToken(this@WNJsInterface, reason)
        }

    }

    @JavascriptInterface
    fun j2a_HWTokenWasExpire(reason: Int) {
        val scope = mWebView?.let { it.findViewTreeLifecycleOwner() }?.lifecycleScope
            ?: mActivity?.lifecycleScope
            ?: return
        scope.launch {
            refreshLingXianToken(this@WNJsInterface, reason)
        }

    }

    @JavascriptInterface
    fun getVersion(): String {
        // The value reaches page script as a string return.
        return KSAAppBasicConfig.appVersion

    }

    @JavascriptInterface
    fun toFamilyHall() {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("family/FamilyHallListActivity")
            intent.context = activity
            intent.navigate()
        }

    }

    /**
     * callback names the page function that ImageChooserResultListener is given, and preset is
     * passed along with it. requestImage uses preset to remember the chosen path for signup.
     * Failures while opening the picker are swallowed inside the coroutine.
     */
    private fun showImageChooser(
        isCrop: Boolean,
        callback: String,
        preset: ((String) -> Unit)? = null
    ) {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            try {
                PictureSelectorUtil.selectWebViewImage(activity, true, 1, isCrop, ImageChooserResultListener(this, preset, callback))
            } catch (e: Throwable) {
                // 选择器打开失败时忽略
            }

        }


    }

    @JavascriptInterface
    fun requestImagePicker(isCrop: Boolean) {
        // isFastDoubleClick drops rapid repeat calls, so a double tap in the page opens one
        // picker.
        if (!SystemUtils.isFastDoubleClick())
            showImageChooser(isCrop, "onImageChooserResult")
    }

    @JavascriptInterface
    fun requestVideo(maxLength: String?) {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            try {
                // The picked video is handled by RequestVideoResultListener, which receives this
                // bridge.
                PictureSelectorUtil.selectWebViewCropVideo(activity, RequestVideoResultListener(this))
            } catch (e: Throwable) {
                // 选择器打开失败时忽略
            }

        }



    }

    /**
     * Only the first item is used. availablePath is preferred, then realPath, and blank values are
     * skipped. path is returned as-is even when blank. A null or empty list gives "".
     */
    internal fun firstAvailablePath(source: ArrayList<LocalMedia>?): String {
       val localMedia = source?.firstOrNull() ?: return ""
        return localMedia.availablePath?.ifBlank { null }
            ?: localMedia.realPath?.ifBlank { null }
            ?: localMedia.path
            ?: ""
    }


    /**
     * Navigation and closing both target whatever activity is on top of ActivityStackManager's
     * stack, not necessarily the one hosting this WebView.
     */
    fun fetchActivityLast() : Activity?{
        return ActivityStackManager.fetchLastFragmentActivity()
    }

    @JavascriptInterface
    fun updateVersion(updateUrl: String?) {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${activity.packageName}")
                    setPackage("com.android.vending")
                }
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                    return@startAppCompatMainRun
                }
                val fallback = updateUrl?.ifBlank { null }
                    ?: "https://play.google.com/store/apps/details?id=${activity.packageName}"
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallback)))
            } catch (e: ActivityNotFoundException) {
                logBridge("updateVersion 跳转失败：${e.message}")
            }
        }

    }

    @JavascriptInterface
    fun openMyPack() {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("store/StoreActivity")
            intent.context = activity
            intent.putBoolean("isPack")
            intent.navigate()
        }
    }

    /**
     * HWPay and toPurse delegate here as well.
     */
    @JavascriptInterface
    fun openChargePage() {
        openChargePage("")
    }

    @JavascriptInterface
    fun openChargePage(prodId: String?) {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("wallet/WalletActivity")
            intent.context = activity
            intent.navigate()
        }

    }

    @JavascriptInterface
    fun HWPay() {

        openChargePage()
    }

    @JavascriptInterface
    fun openLevelPage() {
        logBridge("openLevelPage 暂未接入")
    }

    @JavascriptInterface
    fun openSharePage() {
        logBridge("openSharePage 暂未接入")
    }

    /**
     * A blank, non-numeric or non-positive value gives 0 or less and is only logged. Otherwise the
     * number becomes roomUid with roomId 0. For example, " 42 " opens roomUid 42.
     */
    @JavascriptInterface
    fun openRoom(buz: String?) {

        val roomId = safeToLong(buz)
        if (roomId <= 0) {
            logBridge("openRoom 参数无效：$buz")
        } else {
            openRoomByIds(roomId, 0)
        }
    }

    @JavascriptInterface
    fun toPurse() {
        openChargePage()
    }

    @JavascriptInterface
    fun j2a_openWebView(url: String?) {
        openWebView(url)
    }

    @JavascriptInterface
    fun openNewWindow(json: String?) {
        // Invalid or blank JSON ends the call. A missing url key gives "", which openWebView
        // rejects.
        val jsonObject = parseJson(json)?:
        return
        openWebView(jsonObject.optString("url"))
    }

    @JavascriptInterface
    fun openAgencyHall() {
        openAgencyHall(null)
    }

    @JavascriptInterface
    fun openAgencyHall(familyId: String?) {
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("family/FamilyDetailActivity")
            intent.context = activity
            // familyId is only added when it has text, so the one-argument call without an id
            // opens the page with no extra.
            if (!familyId.isNullOrBlank()) {
                intent.putString("familyId", familyId)
            }
            intent.navigate()
        }
    }

    @JavascriptInterface
    fun openInvitePage() {
        logBridge("openInvitePage 暂未接入")
    }

    @JavascriptInterface
    fun jumpFeedBack() {
        logBridge("jumpFeedBack 暂未接入")
    }

    @JavascriptInterface
    fun requestImage(isCrop: String?) {
        // isCrop must be JSON such as {"isCrop":false}. Null, blank text, invalid JSON (including
        // a bare false) or a missing key all give true.
        showImageChooser(parseBoolean(isCrop, "isCrop", true), "onCoverChooserResult") { path ->
            localSignupImagePath = path
        }
    }

    @JavascriptInterface
    fun requestImageChooser() {
        if (!SystemUtils.isFastDoubleClick())
        showImageChooser(false, "onImageChooserResult", null)
    }

    @JavascriptInterface
    fun getOs(): String = "android"


    @JavascriptInterface
    fun launchOriginalPayment(prodId: String?, paySource: String?) {
        // Without a product id no page is opened.
        if(prodId.isNullOrBlank()) {
            logBridge("launchOriginalPayment prodId为空")
            return
        }
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun

            val intent = LinRouter.createRequest("wallet/WalletActivity")
            intent.context = activity
            intent.putString("prodId", prodId)
            // A non-numeric paySource falls back to 0. For example, "3" becomes 3 and "abc"
            // becomes 0.
            intent.putInt(paySource?.toIntOrNull() ?: 0, "paySource")
            intent.navigate()
        }
    }

    /**
     * Drops the block when the top activity is missing or is not an AppCompatActivity, so the
     * activity passed to block is never null. The block runs on Dispatchers.Main in that
     * activity's lifecycleScope with exceptionHandler, which gives bridge-thread callers UI access
     * and cancels the work if that activity is destroyed.
     */
    fun startAppCompatMainRun(block: (AppCompatActivity?) -> Unit){
        val lastActivity = fetchActivityLast()
        val appCompatActivity = lastActivity as? AppCompatActivity ?: return
        appCompatActivity.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            block.invoke(appCompatActivity)
        }
    }

    @JavascriptInterface
    fun openIm(uidBuz: String?) {
        // Accepts a plain id or JSON. For example, {"account":"","uid":"77"} resolves to 77, and
        // anything that is not a positive number is logged and ignored.
        val uid = safeToLong(parseOpenImTarget(uidBuz))
        if (uid <= 0) {
            logBridge("openIm 参数无效：$uidBuz")
            return
        }
        startAppCompatMainRun {  activity ->
            activity ?: return@startAppCompatMainRun
            P2pUtils.goP2pActivity(activity, uid)
        }

    }


    @JavascriptInterface
    fun openAppPage(params: String?) {

        val jsonObject = parseJson(params)

        if (jsonObject == null) {

            logBridge("openAppPage JSON无效：$params")
            return

        }
        // optString turns a numeric type into text, so {"type":1} matches "1". A missing data
        // object is replaced by an empty one, so the lookups below give "".
        val type = jsonObject.optString("type")
        val data = jsonObject.optJSONObject("data") ?: JSONObject()
        when (type) {
            "1", "2", "13" -> {
                // The id is handed to openIm as text, and openIm parses and validates it again.
                val uid =  data.optString("uid").ifBlank { data.optString("userId") }
                openIm(uid)
            }
            "12" -> {
                // 自定义样式的url 走webviewActivity
                val url =  data.optString("h5Url").ifBlank { data.optString("url") }

                openWebView(url)
            }
            else -> {
                logBridge("openAppPage 暂未接入 type=$type data=$data")
            }
        }


    }

    @JavascriptInterface
    fun j_2_a_openMall() {

        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun

            val intent = LinRouter.createRequest("store/StoreActivity")
            intent.context = activity
            intent.navigate()
        }

    }

    @JavascriptInterface
    fun openPersonPage(uid: String?) {
        val userId = safeToLong(uid)
        // The same parsing as openRoom. Zero, negative and non-numeric ids are logged only.
        if (userId<= 0 ) {
            logBridge("openPersonPage 参数无效：$uid")
            return
        }
        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("user/UserInfoActivity")
            intent.context = activity
            intent.putLong(userId, "user_id")
            intent.navigate()
        }

    }

    @JavascriptInterface
    fun openRoomActivityPageByType(type: Int, aid: Int) {

        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            when (type) {
                1 -> {

                    val intent = LinRouter.createRequest("room/ReleaseActivityActivity")
                    intent.context = activity
                    intent.navigate()

                }
                3 -> {
                    val intent = LinRouter.createRequest("room/RoomActivityDetailsActivity")
                    intent.context = activity
                    // aid is widened to Long for the route extra.
                    intent.putLong(aid.toLong(), "aid")
                    intent.navigate()
                }
                else -> logBridge("openRoomActivityPageByType 暂未接入 type=$type aid=$aid")
            }
        }



    }

    @JavascriptInterface
    fun hideNavigation() {
        logBridge("hideNavigation 暂未接入")
    }

    @JavascriptInterface
    fun showGoodsPreviewDialog(goods: String?) {
        logBridge("showGoodsPreviewDialog 暂未接入：$goods")
    }

    @JavascriptInterface
    fun navigationConfig(navigationConfig: String?) {
        val navigationJson = parseJson(navigationConfig) ?: return
        // optInt gives 0 when show is missing or not a number.
        val show = navigationJson.optInt("show")
        val style = navigationJson.optString("navigationStyle")
        logBridge("navigationConfig 暂未完全接入 show=$show style=$style")
    }

    @JavascriptInterface
    fun j2a_showLightStatusBar(showLight: Int) {
        startAppCompatMainRun { activity ->
            val appCompatActivity = activity
            if (appCompatActivity != null) {
                // Any nonzero showLight gives setStatusBarIconDark(true). 0 gives false.
                appCompatActivity.setStatusBarIconDark(showLight != 0)
            }
        }

    }

    @JavascriptInterface
    fun j2a_showLightStatusBar(lightStatusBar: Boolean) {

        startAppCompatMainRun { activity ->
            val appCompatActivity = activity
            if (appCompatActivity != null) {
                appCompatActivity.setStatusBarIconDark(lightStatusBar)
            }
        }
    }

    @JavascriptInterface
    fun j2a_showLightStatusBar() {
        // 暂不接入
        logBridge("j2a_showLightStatusBar 暂未接入")
    }

    @JavascriptInterface
    fun j2a_resizeWebView(gameUrl: String?) {
        // The text is parsed as a float, not as a URL. For example, "0.75" passes 0.75 to the
        // listener.
        val gameId = gameUrl?.toFloatOrNull()
        if (gameId == null) {
            logBridge("j2a_resizeWebView 参数无效：$gameUrl")
            return
        }

        onReleaseGameWhListener?.invoke(gameId)
    }

    fun onHttpResponse(
        urlController: String?,
        isRequestError: Boolean,
        bodyString: String?,
        errorMsg: String?
    ) {
        // JSONObject.put drops keys whose value is null, so a failure with a null exception
        // message reaches the page without errorMsg.
        val response = JSONObject().apply {
            put("urlController", urlController)
            put("isRequestError", isRequestError)
            put("bodyString", bodyString)
            put("errorMsg", errorMsg)
        }
      evaluateJsCallback("onHttpResponse", arrayOf(response.toString()), rawJoin = true)
    }


    @JavascriptInterface
    fun httpRequest(
        get_or_post: Int,
        urlController: String,
        headersJson: String?,
        body: String?
    ) {
        val headerMap: MutableMap<String, String>
        val bodyMap: MutableMap<String, String>
        try {
            // Invalid JSON does not reach this catch. parseJson logs it and returns null, which
            // becomes an empty map. Null input also becomes an empty map.
            headerMap = stringJson2MapStringString(headersJson) ?: linkedMapOf()
            bodyMap = stringJson2MapStringString(body) ?: linkedMapOf()
        } catch (e: Throwable) {
            onHttpResponse(urlController, true, "", e.message)
            return
        }

        // The trims ensure exactly one slash at the join. For example, base "B/" with controller
        // "/a/b" gives "B/a/b".
        val urlHost = KSAAppBasicConfig.getInstance().endpoints.getUrl().trimEnd('/')
        val controller = urlController.trimStart('/')
        // A prefix test, so both http and https URLs count as absolute and are used unchanged.
        val isAbsolute = urlController.startsWith("http")
        val finalUrl = if (isAbsolute) urlController
        else "$urlHost/$controller"

        // uid and ticket go only to relative controllers or to absolute URLs with the base's
        // scheme, host and port. They overwrite any uid or ticket keys sent by the page.
        if (!isAbsolute || isSameOrigin(finalUrl, urlHost)) {
            bodyMap["uid"] = CommonParamUtil.getUserId()?.toString() ?: ""
            bodyMap["ticket"] = CommonParamUtil.getTicket() ?: ""
        }

        val requestBuilder = Request.Builder()
        headerMap.forEach { requestBuilder.addHeader(it.key, it.value) }

        // 1 sends bodyMap as a form-encoded POST. Any other value sends a GET with bodyMap as
        // query parameters.
        val request = when (get_or_post) {
            1 -> requestBuilder
                .url(finalUrl)
                .post(FormBody.Builder().also { builder ->
                    bodyMap.forEach { builder.add(it.key, it.value) }
                }.build())
                .build()
            else -> {
                val urlBuilder = finalUrl.toHttpUrlOrNull()?.newBuilder()
                    ?: run {
                        onHttpResponse(urlController, true, "", "invalid url")
                        return
                    }
                bodyMap.forEach { urlBuilder.addQueryParameter(it.key, it.value) }
                requestBuilder
                    .url(urlBuilder.build())
                    .get()
                    .build()
            }
        }

        // enqueue runs these callbacks on OkHttp threads. onHttpResponse posts to the WebView, so
        // no thread switch is needed here.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onHttpResponse(urlController, true, "", e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response in both branches. A non-2xx status is reported with its
                // code, for example "server error: 500".
                response.use {
                    if (!it.isSuccessful) {
                        onHttpResponse(urlController, true, "", "server error: ${it.code}")
                        return
                    }
                    onHttpResponse(urlController, false, it.body?.string() ?: "", "")
                }
            }
        })
    }
    @JavascriptInterface
    fun httpRequest2(
        jsonParams : String?
    ) {
        // The callback name defaults to httpRequest2Callback. requestType 0 means GET, and any
        // other value means POST.
        val obj = parseJson(jsonParams) ?: return

        val scope = (mWebView?.let { it.findViewTreeLifecycleOwner() }?.lifecycleScope
            ?:mActivity?.lifecycleScope)?:return
        val urlController = obj.optString("urlController")
        val get_or_post = obj.optInt("requestType") // 0 -> get , 1 -> post
        val callBackName = obj.optString("callbackName").ifBlank { "httpRequest2Callback" }
        val dataJson = obj.optJSONObject("data")
        scope.launch(Dispatchers.IO) {

            val bodyMap = toStringMap(dataJson)
            val responseBody = try {

                // A null service or a null body ends up as a 504 "empty response" object, so the
                // page still receives a callback.
                val service = RetrofitClientManager.getInstance()
                    .buildService(APIWebViewService::class.java)

                if (get_or_post == 0) {

                    // The controller is appended to a fixed prefix before it is given to the
                    // service.
                    service?.h5Get("dorlavo${urlController}", bodyMap)
                } else {

                    service?.h5Post("dorlavo${urlController}", bodyMap)
                }?.string() ?: createHttp2Response(504, "empty response")


            } catch (e: HttpException) {
                // HTTP errors keep their status code. Any other failure is reported as 504 with
                // ErrorTipUtil's message.
                createHttp2Response(e.code(), e.message())
            } catch (e: Throwable) {
                createHttp2Response(504, ErrorTipUtil.getMessage(e))
            }

            // The result is delivered on the main dispatcher, after the IO work.
            withContext(Dispatchers.Main) {

                evaluateCallback(this@WNJsInterface, callBackName, responseBody)
            }
        }



    }

    /**
     * Returns false if either URL cannot be parsed. HttpUrl fills in default ports, so an https
     * base and the same host with :443 compare equal.
     */
    private fun isSameOrigin(url: String, base: String): Boolean {
        val target = url.toHttpUrlOrNull() ?: return false
        val origin = base.toHttpUrlOrNull() ?: return false
        return target.scheme == origin.scheme &&
            target.host.equals(origin.host, ignoreCase = true) &&
            target.port == origin.port
    }

    /**
     * For example, (504, "empty response") gives {"code":504,"message":"empty response"}. A null
     * message omits the key.
     */
    private fun createHttp2Response(code: Int, message: String? = null): String {


        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("message", message)
        return jsonObject.toString()

    }

    @JavascriptInterface
    fun j2a_share(title: String?,url: String?,type: String?,imgUrl: String?,content: String?) {
        logBridge(
            "j2a_share 暂未接入 title=$title url=$url type=$type imgUrl=$imgUrl content=$content"
        )
    }


    @JavascriptInterface
    fun closeWin(b: Boolean) {
        // 处理来自 js 的回调
        mWebView?.post {
            // The order is: finish the constructor activity, else hide the view-only host with
            // GONE (it stays in its parent), else finish the top activity of the stack.
            val activity: Activity? = mActivity
            if (activity != null){
                activity.finish()
            } else {
                val currentView = view
                if (currentView != null) {
                    //移除view
                    currentView.visibility = View.GONE
                } else {
                    fetchActivityLast()?.finish()
                }

            }

        }

    }

    @JavascriptInterface
    fun executeCloseView () {

        // Acts only when the top activity is a WebviewActivity. Otherwise the call does nothing.
        val activity = fetchActivityLast()
        if (activity != null && activity is WebviewActivity) {
            activity.lifecycleScope.launch(Dispatchers.Main + exceptionHandler){
               finishWebviewQuietly(activity)
            }

        }
    }

    @JavascriptInterface
    fun openRoom(uid: String?, s: String?) {
        val roomUid = safeToLong(uid)
        val roomId =safeToLong(s)
        // Proceeds when at least one id is positive. Both values are forwarded as parsed.
        if (roomUid <= 0 && roomId <= 0) {
            logBridge("openRoom 参数无效：uid=$uid roomId=$s")
            return
        }
        openRoomByIds(roomUid, roomId)

    }

    @JavascriptInterface
    fun getUid(): String {
        return UserInfoUtils.getCurrentId()
    }

    @JavascriptInterface
    fun getPosition(): String {
        return mPosition.toString()
    }

    fun setPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    @JavascriptInterface
    fun getAppid(): String {
        return RetrofitClientManager.getInstance().appId ?: ""
    }

    @JavascriptInterface
    fun returnType (type:String?){
        // The flag is true only for exactly "close". Any other value, including null, resets it to
        // false.
        this.isNeedClose = type == "close"
    }

    fun needClose(): Boolean {
        return isNeedClose
    }

    @JavascriptInterface
    fun getLanguage(): String {
        return MultiLanguageUtils.fetchLanguageType()
    }

    @JavascriptInterface
    fun setBannerUniqueID(uniqueId: String?) {

        this.uniqueIdUpdateListener?.invoke(uniqueId)


    }

    @JavascriptInterface
    fun signup() {
        // Both paths are quoted as strings, so with nothing chosen the page receives
        // onSignupChooserResult("","").
        evaluateJsCallback("onSignupChooserResult", arrayOf(localSignupImagePath, localSignupVideoPath))
    }


    @JavascriptInterface
    fun openGameAtRoom(gameUrl:String?) {
        // A null or empty URL is ignored without logging.
        if (gameUrl == null || gameUrl.isEmpty()) {

            return
        }
        HxhlLog.d("openGameAtRoom gameUrl : $gameUrl")
        // The dialog opens on the top activity, and only when that is an AppCompatActivity.
        fetchActivityLast()?.also {
            if (it is AppCompatActivity) {
                it.lifecycleScope.launch (Dispatchers.Main + exceptionHandler){
                    showGameWebDialog(gameUrl, it)

                }
            }
        }
    }


    /**
     * Trims before parsing. Null, non-numeric text or overflow gives 0. For example,
     * "9223372036854775808" becomes 0.
     */
    private fun safeToLong(value: String?): Long = try {
        value?.trim()?.toLongOrNull() ?: 0L
    } catch (e: Throwable) {
        0L
    }

    private fun parseBoolean(json: String?, key: String, default: Boolean): Boolean {
        return parseJson(json)?.optBoolean(key, default) ?: default
    }

    /**
     * Blank input returns null without logging. Invalid text, including a JSON array such as [1],
     * is logged and also gives null.
     */
    private fun parseJson(raw: String?): JSONObject? {
        if (raw.isNullOrBlank()) return null
        return try {
            JSONObject(raw)
        } catch (e: Throwable) {
            logBridge("JSON解析失败：${e.message}")
            null
        }
    }

    /**
     * Text that does not start with "{" is returned untrimmed, because safeToLong trims later. For
     * JSON, the keys are tried in the order account, uid, userId, skipping blank values.
     */
    private fun parseOpenImTarget(raw: String?): String? {
        val rawValue = raw?.takeIf { it.isNotBlank() } ?: return null
        if (!rawValue.trim().startsWith("{")) return rawValue
        val dataJson = parseJson(rawValue) ?: return null
        return dataJson.optString("account").ifBlank {
            dataJson.optString("uid")
        }.ifBlank {
            dataJson.optString("userId")
        }
    }

    private fun openWebView(url: String?) {
        if (url.isNullOrBlank()) {
            logBridge("openWebView url为空")
            return
        }

        startAppCompatMainRun {activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("webView/WebViewActivity")
            intent.context = activity
            intent.putString("url", url)
            intent.navigate()
        }

    }

    /**
     * Both ids are passed even when one is 0. enter_new_room is set on every call.
     */
    private fun openRoomByIds(roomUid: Long, roomId: Long) {

        startAppCompatMainRun { activity ->
            activity ?: return@startAppCompatMainRun
            val intent = LinRouter.createRequest("room/RoomActivity")
            intent.context = activity
            intent.putLong(roomUid, "roomUid")
            intent.putLong(roomId, "roomId")
            intent.putBoolean("enter_new_room")
            intent.navigate()
        }


    }

    /**
     * Null input gives null. Any other input, valid or not, gives a map, possibly empty.
     */
    private fun stringJson2MapStringString(jsonString: String?): MutableMap<String, String>? {
        jsonString ?: return null
        val dataJson = parseJson(jsonString)
        return toStringMap(dataJson)
    }

    /**
     * Every value is stored as its toString. An explicit JSON null comes back as JSONObject.NULL
     * and becomes "null", and nested objects become their JSON text.
     */
    private fun toStringMap(dataJson: JSONObject?): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        dataJson?.also {
            it.keys().forEach { key ->
                val value = it.opt(key)
                if (value != null) {
                    map[key] = value.toString()
                }
            }
        }
        return map
    }
}
