/*
 * Builds and applies request signing for OkHttp interceptors: device, app and user values are
 * gathered into key-sorted maps, merged with the request's query or body parameters, then handed
 * to HttpSignUtils for signing and encryption. The v1 handlers add "t" and "sn" headers and, when
 * getSignFlag is on, replace the parameters with one encrypted "ed" value. The v2 handlers send
 * the sorted values as headers and replace the parameters with an encrypted "ed" value signed into
 * "X-SN". Each handler reads the original request and writes only to the builder passed with it.
 * androidGsfId is the one piece of shared mutable state: it is computed lazily and cached.
 */
package com.rentelix.lib.api

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rentelix.lib.api.sign.HttpSignUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.xlog.XLog

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

/**
 *   描述： 处理请求链接的拦截器中，关于拦截的方法
 */
object RetrofitController {

    /**
     * Cached encrypted device id. It starts empty, so the first getAndroidGsfId call computes it.
     * Passing null or "" to setAndroidGsfId makes the next read compute it again.
     */
    private var androidGsfId: String? = ""
    var appSecretKey1 = "APP_SECRET_KEY_1"
    var appSecretKey2 = "APP_SECRET_KEY_2"
    var appSecretKeyKP = ""

    var localDevId: String? = null

    //gson 处理时不处理字符 如果符号'  会变成一些其他的编码
    val apiRequestGson: Gson = GsonBuilder().disableHtmlEscaping().create()


    // sign v2 的处理
    @JvmStatic
    fun buildSignV2Header(): MutableMap<String, String> {
        // 用于存放签名 要增加http头的参数，做了排序
        val signHeaders =
            TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                val k1 = key1 ?: ""
                // Null keys compare as "", so ordering is plain String.compareTo. Uppercase sorts
                // before lowercase, and "X-APP" comes before "X-AV" because 'P' (80) < 'V' (86).
                // Handlers iterate this order when they add headers and build signatures.
                val k2 = key2 ?: ""
                return@Comparator k1.compareTo(k2)
            })

        // X-OS - android
        signHeaders["X-OS"] = "android"

        // X-DevId - gsfid设备编号devId
        val strDevId: String = if (localDevId.isNullOrEmpty()) {
            // X-DevId comes from the cached encrypted id, or "" when none could be produced.
            getAndroidGsfId() ?: ""
        } else {
            getAndroidGsfId() ?: ""
        }
        signHeaders["X-DevId"] = strDevId

        // X-TT
        signHeaders["X-TT"] = RetrofitClientManager.getInstance().getXTT() ?: ""

        // X-AI - 机器id
        signHeaders["X-AI"] = TelephonyUtils.getAndroidId()

        // X-DN - 手机上报的名称 华为 AAS-AL00
        signHeaders["X-DN"] = TelephonyUtils.getBRAND() + " " + TelephonyUtils.getMODEL()
        // X-DV carries the same Android ID value as X-AI.
        signHeaders["X-DV"] = TelephonyUtils.getAndroidId()

        // X-ML - 手机型号（设备型号）AAS-AL00
        signHeaders["X-ML"] = TelephonyUtils.getMODEL()

        // X-AV - app端版本
        signHeaders["X-AV"] = RetrofitClientManager.getInstance().getAppVersionName()

        // X-OV - android的系统版本号
        signHeaders["X-OV"] = TelephonyUtils.getDEVICE_RELEASE()

        // X-LA - 系统语言 zh_CN
        signHeaders["X-LA"] = lan

        // X-MC - 地区码
        signHeaders["X-MC"] = TelephonyUtils.getCountryFromXM() ?: ""

        // X-APP - appId
        signHeaders["X-APP"] = RetrofitClientManager.getInstance().getAppId() ?: ""

        // X-T - 时间戳
        signHeaders["X-T"] = System.currentTimeMillis().toString()

        // X-N - 长度为 32 的随机字符串
        signHeaders["X-N"] = generateString(32)

        // X-NT - 手机联网方式

        signHeaders["X-NT"] = TelephonyUtils.getNetWorkType().toString() + ""

        // X-TI is added whenever the token is non-null, including an empty string. The v2 handlers
        // may remove it again when NO_TOKEN_CHECK is present.
        val ticketToken: String? = RetrofitClientManager.getInstance().getTicketToken()
        // X-TI - 用户token
        if (ticketToken != null) {
            signHeaders["X-TI"] = ticketToken
        }
        // X-DID-TD - 设备指纹 xtd
        signHeaders["X-DID-TD"] = RetrofitClientManager.getInstance().getXTD() ?: ""
        //X-TE-ID
        signHeaders["X-TE-ID"] = RetrofitClientManager.getInstance().getXTEId()
        //X-AF-ID   携带af
        signHeaders["X-AF-ID"] = RetrofitClientManager.getInstance().getXAfId()

        // Returned as a mutable map so the v2 handlers can remove X-TI or overwrite X-T before
        // sending.
        return signHeaders
    }

    // sign v2 的处理
    @JvmStatic
    fun buildSignV2HeaderNew(): Map<String, String> {
        // 用于存放签名 要增加http头的参数，做了排序
        val signHeaders =
            TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                val k1 = key1 ?: ""
                // Same comparator as buildSignV2Header, so this map produces the same key order.
                val k2 = key2 ?: ""
                return@Comparator k1.compareTo(k2)
            })

        // X-OS - android
        signHeaders["X-OS"] = "android"

        // X-DevId - gsfid设备编号devId
        val strDevId: String = if (localDevId.isNullOrEmpty()) {
            getAndroidGsfId() ?: ""
        } else {
            getAndroidGsfId() ?: ""
        }
        signHeaders["X-DevId"] = strDevId

        // X-TT
        signHeaders["X-TT"] = RetrofitClientManager.getInstance().getXTT() ?: ""

        // X-AI - 机器id
        signHeaders["X-AI"] = TelephonyUtils.getAndroidId()

        // X-DN - 手机上报的名称 华为 AAS-AL00
        signHeaders["X-DN"] = TelephonyUtils.getBRAND() + " " + TelephonyUtils.getMODEL()
        signHeaders["X-DV"] = TelephonyUtils.getAndroidId()

        // X-ML - 手机型号（设备型号）AAS-AL00
        signHeaders["X-ML"] = TelephonyUtils.getMODEL() ?: ""

        // X-AV - app端版本
        signHeaders["X-AV"] = RetrofitClientManager.getInstance().getAppVersionName()

        // X-OV - android的系统版本号
        signHeaders["X-OV"] = TelephonyUtils.getDEVICE_RELEASE()

        // X-LA - 系统语言 zh_CN
        signHeaders["X-LA"] = lan

        // X-MC - 地区码
        signHeaders["X-MC"] = TelephonyUtils.getCountryFromXM() ?: ""

        // X-APP - appId
        signHeaders["X-APP"] = RetrofitClientManager.getInstance().getAppId() ?: ""

        // X-T - 时间戳
        signHeaders["X-T"] =
            System.currentTimeMillis()
                .toString()

        // X-N - 长度为 32 的随机字符串
        signHeaders["X-N"] = generateString(32)

        // X-NT - 手机联网方式

        signHeaders["X-NT"] = TelephonyUtils.getNetWorkType().toString() + ""

        val ticketToken: String? = RetrofitClientManager.getInstance().getTicketToken()
        // X-TI - 用户token
        if (ticketToken != null) {
            signHeaders["X-TI"] = ticketToken
        }
        // X-DID-TD - 设备指纹 xtd
        signHeaders["X-DID-TD"] = RetrofitClientManager.getInstance().getXTD() ?: ""
        //X-TE-ID
        signHeaders["X-TE-ID"] = RetrofitClientManager.getInstance().getXTEId()
        //X-AF-ID   携带af
        signHeaders["X-AF-ID"] = RetrofitClientManager.getInstance().getXAfId()

        // Unlike buildSignV2Header, the result is typed as a read-only Map, and X-ML falls back to
        // "" when the model is null.
        return signHeaders
    }

    // sign v1 的处理
    fun buildSignV1Header(): MutableMap<String, String> {
        // 用于存放签名 要增加http头的参数，做了排序
        val signHeaders =
            TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                val k1 = key1 ?: ""
                val k2 = key2 ?: ""
                return@Comparator k1.compareTo(k2)
            })

        // The v1 map mixes lowercase keys with the same X- keys as v2. Because 'X' (88) < 'a'
        // (97), every X- key iterates before the lowercase ones.
        signHeaders["os"] = "android"
        signHeaders["osVersion"] =
            TelephonyUtils.getDEVICE_RELEASE() // android的系统版本号
        signHeaders["appid"] = RetrofitClientManager.getInstance().getAppId() ?: ""
        signHeaders["ispType"] = "0"

        signHeaders["model"] = TelephonyUtils.getMODEL() ?: "" // 华为 AAS-AL00
        signHeaders["appVersion"] = RetrofitClientManager.getInstance().getAppVersionName()
        signHeaders["appCode"] = RetrofitClientManager.getInstance().getAppVersionCode().toString()
        // 设备编号devId
        signHeaders["deviceId"] =
            TelephonyUtils.getAndroidId(RetrofitClientManager.getInstance().getAppContext())
        signHeaders["channel"] = RetrofitClientManager.getInstance().getChannel() ?: ""
        signHeaders["language"] = TelephonyUtils.getLan()
        signHeaders["device"] = TelephonyUtils.getDEVICE() ?: ""
        signHeaders["manufacturer"] = TelephonyUtils.getMANUFACTURER() ?: ""
        signHeaders["androidId"] =
            TelephonyUtils.getAndroidId(RetrofitClientManager.getInstance().getAppContext())

        signHeaders["user"] = TelephonyUtils.getDEVICE_USER()
        signHeaders["osId"] = TelephonyUtils.getDEVICE_BUILD_ID()
        signHeaders["timezone"] = TelephonyUtils.getTimeZone()
        signHeaders["lan"] = TelephonyUtils.getLan()
        signHeaders["deviceName"] = TelephonyUtils.getBRAND() + " " + TelephonyUtils.getMODEL()
        // "ticket" is added only for a non-empty token. X-TI further down is added for any
        // non-null token, so an empty token yields X-TI="" but no "ticket".
        if (!RetrofitClientManager.getInstance().getTicketToken().isNullOrEmpty()) {
            signHeaders["ticket"] =
                RetrofitClientManager.getInstance().getTicketToken() ?: ""
        }
        val currentUserId = RetrofitClientManager.getInstance().getCurrentUserId()
        if (currentUserId != null) {
            val userId = currentUserId.toLong()
            // Example: id 42 gives commonUserId "42" and uid "42". Id 0 gives commonUserId "" and
            // no uid. Id -1 gives commonUserId "-1" and no uid.
            signHeaders["commonUserId"] = if (userId != 0L) userId.toString() else ""
            if (userId > 0) {
                signHeaders["uid"] = userId.toString()
            }
        }
        // X-DID-TD - 设备指纹 xtd
        signHeaders["X-DID-TD"] = RetrofitClientManager.getInstance().getXTD() ?: ""
        //X-TE-ID
        signHeaders["X-TE-ID"] = RetrofitClientManager.getInstance().getXTEId()
        //X-AF-ID   携带af
        signHeaders["X-AF-ID"] = RetrofitClientManager.getInstance().getXAfId()

        // X-OS - android
        signHeaders["X-OS"] = "android"

        // X-DevId - gsfid设备编号devId
        val strDevId: String = if (localDevId.isNullOrEmpty()) {
            getAndroidGsfId() ?: ""
        } else {
            getAndroidGsfId() ?: ""
        }
        signHeaders["X-DevId"] = strDevId

        // X-TT
        signHeaders["X-TT"] = RetrofitClientManager.getInstance().getXTT() ?: ""

        // X-AI - 机器id
        signHeaders["X-AI"] = TelephonyUtils.getAndroidId()

        // X-DN - 手机上报的名称 华为 AAS-AL00
        signHeaders["X-DN"] = TelephonyUtils.getBRAND() + " " + TelephonyUtils.getMODEL()
        signHeaders["X-DV"] = TelephonyUtils.getAndroidId()

        // X-ML - 手机型号（设备型号）AAS-AL00
        signHeaders["X-ML"] = TelephonyUtils.getMODEL() ?: ""

        // X-AV - app端版本
        signHeaders["X-AV"] = RetrofitClientManager.getInstance().getAppVersionName()

        // X-OV - android的系统版本号
        signHeaders["X-OV"] = TelephonyUtils.getDEVICE_RELEASE()

        // X-LA - 系统语言 zh_CN
        signHeaders["X-LA"] = lan

        // X-MC - 地区码
        signHeaders["X-MC"] = TelephonyUtils.getCountryFromXM() ?: ""

        // X-APP - appId
        signHeaders["X-APP"] = RetrofitClientManager.getInstance().getAppId() ?: ""

        // X-T - 时间戳
        signHeaders["X-T"] = System.currentTimeMillis().toString()

        // X-N - 长度为 32 的随机字符串
        signHeaders["X-N"] = generateString(32)

        // X-NT - 手机联网方式

        signHeaders["X-NT"] = TelephonyUtils.getNetWorkType().toString() + ""

        val ticketToken: String? = RetrofitClientManager.getInstance().getTicketToken()
        // X-TI - 用户token
        if (ticketToken != null) {
            signHeaders["X-TI"] = ticketToken
        }

        return signHeaders
    }

    /**
     * 将字符串转换为int，失败则使用默认值
     *
     * @param value        字符串
     * @param defaultValue 默认值
     * @return 结果值
     */
    private fun convertStrToInt(value: String?, defaultValue: Int): Int {
        // Example: "15" gives 15. null, "" or "abc" give defaultValue, because the parse exception
        // is swallowed.
        var intValue = defaultValue
        if (value.isNullOrEmpty()) {
            return intValue
        }
        try {
            intValue = value.toInt()
        } catch (e: Exception) {
        }
        return intValue
    }

    /**
     * 将特殊携带参数转换通信时间
     *
     * @param chain
     * @return the chain with the timeouts, and the request without the timeout headers
     */
    @JvmStatic
    fun convertApiRequestTime(chain: Interceptor.Chain): Pair<Interceptor.Chain, Request> {
        // The chain timeouts are reduced to whole seconds by integer division: 10500 ms becomes
        // 10, and 500 ms becomes 0.
        val connectTimeOut = chain.connectTimeoutMillis() / 1000
        val readTimeOut = chain.readTimeoutMillis() / 1000
        val writeTimeOut = chain.writeTimeoutMillis() / 1000
        var newConnectTimeOut = connectTimeOut
        var newReadTimeOut = readTimeOut
        var newWriteTimeOut = writeTimeOut
        val builder: Request.Builder = chain.request().newBuilder()
        // The request is built once only so its headers can be read. Later header removals go to
        // the builder, so the control headers are not sent.
        val request = builder.build()
        val heads = request.headers
        // The overrides are read only when the API_TIME_CONFIG_KEY marker header is present.
        // Values are seconds: "API_READ_TIMEOUT: 30" gives 30 s, while an unparsable value keeps
        // the current timeout. The marker itself is not removed here.
        if (heads.size > 0 && heads["API_TIME_CONFIG_KEY"] != null) {
            val headerConnectTimeOut = heads["API_CONNECT_TIMEOUT"]
            if (headerConnectTimeOut != null) {
                newConnectTimeOut = convertStrToInt(headerConnectTimeOut, connectTimeOut)
                builder.removeHeader("API_CONNECT_TIMEOUT")
            }
            val headerWriteTimeOut = heads["API_WRITE_TIMEOUT"]
            if (headerWriteTimeOut != null) {
                newWriteTimeOut = convertStrToInt(headerWriteTimeOut, writeTimeOut)
                builder.removeHeader("API_WRITE_TIMEOUT")
            }
            val headerReadTimeOut = heads["API_READ_TIMEOUT"]
            if (headerReadTimeOut != null) {
                newReadTimeOut = convertStrToInt(headerReadTimeOut, readTimeOut)
                builder.removeHeader("API_READ_TIMEOUT")
            }
        }
        // withXxxTimeout returns a new chain rather than changing this one. Callers must proceed
        // with the returned chain and the returned request.
        return chain.withConnectTimeout(newConnectTimeOut, TimeUnit.SECONDS)
            .withReadTimeout(newReadTimeOut, TimeUnit.SECONDS)
            .withWriteTimeout(newWriteTimeOut, TimeUnit.SECONDS) to builder.build()
    }

    /**
     * 生成随机字符串
     *
     * @param length 字符串长度
     * @return 字符串
     */
    const val allChar =
        "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

    /**
     * Each character is picked from allChar's 62 characters (10 digits plus 26 lowercase plus 26
     * uppercase). nextInt(62) yields an index from 0 to 61, which covers exactly that range.
     */
    private fun generateString(length: Int): String {
        val sb = StringBuffer()
        val random = Random()
        for (i in 0 until length) {
            sb.append(allChar[random.nextInt(62)])
        }
        return sb.toString()
    }

    /**
     * gsf 的方式获取ID
     */
    private fun getGSFId(): String? {
        // Hashes the first signing certificate of the com.google.android.gsf package with MD5 and
        // returns it as 32 lowercase hex characters. The result is "" when there is no context or
        // no signatures, and null when any exception occurs, such as the package being missing.
        return try {
            val appContext: Context? = RetrofitClientManager.getInstance().getAppContext()
            val info: PackageInfo? = appContext?.packageManager?.getPackageInfo(
                "com.google.android.gsf",
                PackageManager.GET_SIGNATURES
            )

            val signatures: Array<Signature>? = info?.signatures
            if (signatures != null && signatures.size != 0) {
                val hexDigits = MessageDigest.getInstance("MD5")
                    .digest(signatures[0].toByteArray())
                val sb = StringBuilder()
                for (aidHex in hexDigits) {
                    // Masking with 0xff turns the signed byte into 0..255, so byte -1 prints as
                    // "ff" instead of a negative value.
                    val aidHexStr = String.format("%02x", aidHex.toInt() and 0xff)
                    sb.append(aidHexStr)
                }
                sb.toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getDevId(): String {
        // A null GSF id is rendered by the string template as the text "null", giving
        // "<deviceInfos>_null".
        return "${TelephonyUtils.getDeviceInfos()}_${getGSFId()}"
    }

    fun getAndroidGsfId(): String? {
        // The id is computed only while the cache is null or empty. getDevId always returns a
        // string containing "_", so the inner check passes, and the encrypted form is cached. If
        // encryption returns "", the next call recomputes it.
        if (androidGsfId.isNullOrEmpty()) {
            val srcDevId: String? = getDevId()
            if (!srcDevId.isNullOrEmpty()) {
                androidGsfId = HttpSignUtils.encryptAes(srcDevId)
            }
        }
        return androidGsfId
    }

    fun setAndroidGsfId(androidGsfId: String?) {
        RetrofitController.androidGsfId = androidGsfId
    }

    /**
     * 获取语言
     */
    val lan: String
        get() {
            // Evaluated on every read, so a changed default locale shows up immediately.
            // Locale.toString gives values like "zh_CN"; any failure yields "".
            var apiLanguage = ""
            try {
                val sysLocale = Locale.getDefault()
                apiLanguage = sysLocale.toString()
            } catch (e: Throwable) {
            }
            return apiLanguage
        }

    @Throws(UnsupportedEncodingException::class, URISyntaxException::class)
    fun handlerV1ApiGet(builder: Request.Builder, request: Request): Request.Builder {
        // "sn" is still added at the end, with value "", when the base URL is missing or the
        // joined URL cannot be parsed.
        var signHeaderToken = ""
        var signHeaders = buildSignV1Header()
        // This "t" timestamp is generated separately from X-T inside signHeaders, so the two
        // values can differ by a few milliseconds.
        val t = System.currentTimeMillis().toString()
        builder.addHeader("t", t)

        val urlBuilder: HttpUrl.Builder
        val apiRequestUrl = RetrofitClientManager.getInstance().getApiRequestUrl()
        if (apiRequestUrl != null) {
            // Only the encoded path is kept from the original URL. The original query string is
            // recovered later by getRequestUrlToMap, which parses request.url.
            val joinUrl: String = apiRequestUrl + request.url.encodedPath
            // URI throws URISyntaxException for illegal characters, and toHttpUrlOrNull returns
            // null for non-http(s) URIs. In that case the URL and parameters are left unchanged.
            val tempRequestUrl: HttpUrl? = URI(joinUrl).toHttpUrlOrNull()

            if (tempRequestUrl != null) {
                urlBuilder = tempRequestUrl.newBuilder()
                if (RetrofitClientManager.getInstance().getSignFlag()) {
                    // getRequestUrlToMap writes the query parameters into signHeaders itself, so
                    // tempSign and signHeaders are the same map. A query value replaces a header
                    // value with the same key.
                    val tempSign = getRequestUrlToMap(request, signHeaders)
                    signHeaderToken = HttpSignUtils.buildRequestHeaderSignGetV1(
                        tempSign,
                        t
                    )

                    // All merged values are joined and encrypted into one "ed" query parameter.
                    // None of them appear in plain form in the URL in this branch.
                    val needEncodeSign = executeV1GetRequestEncryptToStr(tempSign)
                    urlBuilder.addQueryParameter("ed", needEncodeSign)
                } else {
                    val tempSign = getRequestUrlToMap(request, signHeaders)
                    // Without signing, every header value and original query parameter is appended
                    // as a plain query parameter to the path-only URL.
                    signHeaders.forEach { (key, value) ->
                        val tmpValue = value ?: ""
                        urlBuilder.addQueryParameter(key, tmpValue)
                    }
                    signHeaderToken = HttpSignUtils.buildRequestHeaderSignGetV1(
                        tempSign,
                        t
                    )
                }
                builder.url(urlBuilder.build())
            }
        }

        // 关键 添加请求头里面的签名参数
        builder.addHeader("sn", signHeaderToken)

        return builder
    }

    @Throws(UnsupportedEncodingException::class, URISyntaxException::class)
    fun handlerV1ApiPost(builder: Request.Builder, request: Request): Request.Builder {
        XLog.tag("RetrofitController")
            .d("handlerV1ApiPost start url=${request.url} contentType=${request.body?.contentType()}", false)
        // A copy of the original headers without VERIFY_SIGN_V2. builder.headers() later replaces
        // all of the builder's headers with it.
        val requestHeaders = request.headers.newBuilder().removeAll("VERIFY_SIGN_V2").build()
        // signHeaders is kept apart from signMap. signHeaders is later sent as headers, while
        // signMap also absorbs body fields for the signature.
        val signHeaders = buildSignV1Header()
        // 用于存放签名 要增加http头的参数，做了排序
        val signMap =
            TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                val k1 = key1 ?: ""
                val k2 = key2 ?: ""
                return@Comparator k1.compareTo(k2)
            })

        // 添加headers中的参数
        for ((k, v) in signHeaders) {
            signMap[k] = v
        }

        val currentTime = System.currentTimeMillis().toString()
        val urlBuilder: HttpUrl.Builder
        val apiRequestUrl = RetrofitClientManager.getInstance().getApiRequestUrl()
        // Without a base URL, the builder is returned untouched: no URL, header or body change is
        // made.
        if (apiRequestUrl == null) {
            return builder
        }
        val joinUrl: String = apiRequestUrl + request.url.encodedPath
        val tempRequestUrl: HttpUrl? = URI(joinUrl).toHttpUrlOrNull()

        if (tempRequestUrl != null) {
            urlBuilder = tempRequestUrl.newBuilder()
            // 添加参数
            if (request.body == null || request.body.toString().isEmpty()) {
                return builder
            }

            // Form bodies become a sorted map, multipart bodies keep their named text fields, and
            // other bodies are parsed as JSON. A body field replaces a header entry with the same
            // key.
            val tempMap = convertRequestBodyToMap(request.body)
            if (tempMap != null && tempMap.isNotEmpty()) {
                for ((k, v) in tempMap) {
                    signMap[k] = v
                }
            }
            if (RetrofitClientManager.getInstance().getSignFlag()) {
                // The signature covers the header values plus the body fields, together with
                // currentTime, which is also sent as header "t".
                val signatureV1 = HttpSignUtils.buildRequestHeaderSignV1(
                    signMap,
                    currentTime
                )
                // 用于存放签名 要增加http头的参数，做了排序
                val signMapEncoder =
                    TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                        val k1 = key1 ?: ""
                        val k2 = key2 ?: ""
                        return@Comparator k1.compareTo(k2)
                    })
                // Each value is URL-encoded as UTF-8 before being serialized and encrypted, so "a
                // b" becomes "a+b".
                for ((k, v) in signMap) {
                    signMapEncoder[k] = URLEncoder.encode(v, "UTF-8")
                }
                // The !! throws NullPointerException if gsonToString returns null.
                val json = GsonBuilderUtils.gsonToString(signMapEncoder)!!
                val needEncodeSign = HttpSignUtils.encryptAes(json)
                val jsonBody =
                    Hashtable<String, String>(1)
                // If encryption yields "", none of the URL, header or body changes below are
                // applied, and the builder is returned as it came in.
                if (needEncodeSign.isNotEmpty()) {
                    XLog.tag("RetrofitController").d("handlerV1ApiPost encrypted signHeaders=${signHeaders.size}", false)
                    builder.url(urlBuilder.build())
                        .headers(requestHeaders)
                    addSafeHeaders(builder, signHeaders)
                    builder.addHeader("t", currentTime)
                        .addHeader("sn", signatureV1)

                    // Form requests get the body "ed=<URL-encoded ciphertext>" and keep the
                    // original content type.
                    if (isForm(request.body?.contentType())) {
                        // 表单提交处理
                        val encodeBody = URLEncoder.encode(needEncodeSign, "UTF-8")
                        val contentType: MediaType? = request.body?.contentType()
                        builder.method(
                            request.method,
                            "ed=$encodeBody".toRequestBody(contentType)
                        )
                        return builder
                    } else {
                        // json 方式提交处理
                        val contentType: MediaType? = request.body?.contentType()
                        // JSON requests get {"ed": ciphertext}. Any other content type keeps its
                        // original body, even though the URL and headers were replaced.
                        if (isJson(contentType)) {
                            jsonBody["ed"] = needEncodeSign
                            val json = Gson().toJson(jsonBody)
                            builder.method(
                                request.method,
                                json.toRequestBody(contentType)
                            )
                        }
                    }
                }
            } else {
                val signV1 = HttpSignUtils.buildRequestHeaderSignV1(signMap, currentTime)
                builder.url(urlBuilder.build())
                    .headers(requestHeaders)
                addSafeHeaders(builder, signHeaders)
                builder.addHeader("t", currentTime)
                    .addHeader("sn", signV1)

                XLog.tag("RetrofitController").d("handlerV1ApiPost plain signHeaders=${signHeaders.size}", false)
                val body = request.body
                // The form body is rebuilt from signMap, so the header values are sent as form
                // fields alongside the original ones.
                if (isForm(body?.contentType())) {
                    // 表单提交处理
                    builder.method(request.method, signMap.toFormRequestBody())
                    return builder
                } else {
                    // json 方式提交处理
                    if (isJson(body?.contentType())) {
                        // The original body is reused when no fields were parsed. Otherwise it is
                        // re-serialized from the parsed map with its original content type.
                        if (tempMap == null || tempMap.isEmpty()) {
                            builder.method(request.method, body)
                        } else {
                            builder.method(
                                request.method,
                                Gson().toJson(tempMap).toRequestBody(body?.contentType())
                            )
                        }
                        return builder
                    }
                }
            }
        }
        return builder
    }

    fun handlerV2ApiGet(builder: Request.Builder, request: Request): Request.Builder {
        val signHeaders = buildSignV2Header()
        // 检测是否需要删除ticket值校验
        val checkTokenValue: String? = request.headers.get("NO_TOKEN_CHECK")
        if (checkTokenValue != null) {
            signHeaders.remove("X-TI") // 去掉ticket进行签名的逻辑
            // 然后在搜集request 请求参数的时候也需要删除掉这个键值
            builder.removeHeader("NO_TOKEN_CHECK")
        }

        // addHeader appends, so a header name the request already carries ends up with two values.
        for ((k, v) in signHeaders) {
            val tmpValue = v ?: ""
            builder.addHeader(k, tmpValue)
        }

        // 关键 添加请求头里面的签名参数
        val t = signHeaders["X-T"]
        // Reuses X-T so the signature timestamp matches the header. The fallback applies only if
        // X-T is absent.
        val timestamp = t ?: System.currentTimeMillis().toString()

        // 组装请求参数
        val tempRequestUrl: HttpUrl = convertRequestUrl(request)
        val urlBuilder: HttpUrl.Builder = tempRequestUrl.newBuilder()

        val requestUrlToMap = with(HttpSignUtils) { request.url.toOptimizedQueryMap() }

        // Example: {a=1, b=2} is joined as "a=1&b=2" and then encrypted. With no query parameters
        // the result is "", and "ed=" is sent empty.
        val needEncodeSign: String = executeGetRequestEncryptToStr(requestUrlToMap)
        urlBuilder.addQueryParameter("ed", needEncodeSign)

        val urlParameters = HashMap<String, String>(1)
        urlParameters["ed"] = needEncodeSign
        // The signing call receives only the "ed" value and the timestamp, not the other headers.
        val signatureV16 =
            HttpSignUtils.buildRequestMapSign(urlParameters, timestamp)
        val xUid = RetrofitClientManager.getInstance().getCurrentXUid()
        val xUidValue = xUid ?: ""

        builder.url(urlBuilder.build())
        builder.addHeader("X-SN", signatureV16)
        builder.addHeader("X-Uid", xUidValue)
        return builder
    }

    fun handlerV2ApiPost(builder: Request.Builder, request: Request): Request.Builder {
        val tempRequestUrl: HttpUrl = convertRequestUrl(request)
        // When a base URL is configured, the query string is dropped, because convertRequestUrl
        // keeps only the path.
        builder.url(tempRequestUrl.newBuilder().build())

        val convertBodyMap = Hashtable<String, String>(1)
        // The whole body is replaced by {"ed": ciphertext} typed as application/json, whatever the
        // original content type was.
        val encodeV2BodyJson: String = convertPostNewSignV2BodyToJson(request)
        val encryptBodyData: String = HttpSignUtils.encryptAes(encodeV2BodyJson)
        convertBodyMap["ed"] = encryptBodyData
        builder.method(request.method, apiRequestGson.toJson(convertBodyMap)
            ?.toRequestBody("application/json; charset=UTF-8".toMediaType()))
        builder.removeHeader("VERIFY_SIGN_V2")


        val signHeaders = buildSignV2Header()
        // 检测是否需要删除ticket值校验
        val checkTokenValue: String? = request.headers.get("NO_TOKEN_CHECK")
        if (checkTokenValue != null) {
            signHeaders.remove("X-TI") // 去掉ticket进行签名的逻辑
            // 然后在搜集request 请求参数的时候也需要删除掉这个键值
            builder.removeHeader("NO_TOKEN_CHECK")
        }

        // 关键 添加请求头里面的签名参数
        val timestamp = System.currentTimeMillis().toString()
        signHeaders["X-T"] = timestamp
        for ((k, v) in signHeaders) {
            val tmpValue = v ?: ""
            builder.addHeader(k, tmpValue)
        }

        // The signature covers the same "ed" value as the body, and is sent under both "X-SN" and
        // "sn".
        val signToken: String = HttpSignUtils.buildRequestMapSign(convertBodyMap, timestamp)
        builder.addHeader("X-SN", signToken)
        builder.addHeader("sn", signToken)
        // X-Uid
        val xUid = RetrofitClientManager.getInstance().getCurrentXUid()
        val xUidValue = xUid ?: ""
        builder.addHeader("X-Uid", xUidValue)

        return builder
    }


    // 工具方法
    /**
     * v2 post 的 body 转为 json 字符串
     */
    private fun convertPostNewSignV2BodyToJson(request: Request): String {
        // Form bodies are serialized from their sorted field map, and JSON bodies are passed
        // through as raw text. Other bodies go through convertRequestBodyToMap; when that returns
        // null, the result is "{}".
        val body = request.body ?: return "{}"
        if (isForm(body.contentType())) {
            val bodyMap: Map<String, String> = convertRequestBodyToMap(body) ?: LinkedHashMap()
            return apiRequestGson.toJson(bodyMap) ?: "{}"
        }
        if (isJson(body.contentType())) {
            val json = parseParams(request)
            // The body is written out again for this check, so the JSON body is read twice.
            if (parseParams(request).isEmpty()) {
                return "{}"
            }
            return json
        }
        val bodyMap: Map<String, String> = convertRequestBodyToMap(body) ?: LinkedHashMap()
        return apiRequestGson.toJson(bodyMap) ?: "{}"
    }

    /**
     * get 的签名使用的 key
     */
    fun executeV1GetRequestEncryptToStr(headerMap: Map<String, String>): String {
        // 生成hash
        val requestDataStr = StringBuilder()
        // Example: {a=1, b=2} gives "a=1&b=2" before encryption, and an empty map returns "".
        // Values are not URL-encoded, so "&" or "=" inside a value is passed through as is.
        if (headerMap.isNotEmpty()) {
            for ((key, value) in headerMap) {
                requestDataStr.append("$key=$value&")
            }
            // 去掉最后一位的 &
            requestDataStr.deleteCharAt(requestDataStr.length - 1)
        }
        if (requestDataStr.isNotEmpty()) {
            // 加密
            val safeStr = requestDataStr.toString()
            val encryptData: String = HttpSignUtils.encryptAes(safeStr)
            return encryptData
        } else {
            return requestDataStr.toString()
        }
    }

    /**
     * get请求使用的key
     */
    fun executeGetRequestEncryptToStr(
        data: Map<String, String>
    ): String {
        val urlParameters = StringBuffer()
        var safeStr = ""
        // 生成hash
        if (data.isNotEmpty()) {
            data.forEach {
                val tmpValue = it.value ?: ""
                urlParameters.append(it.key + "=" + tmpValue + "&")
            }
        }
        if (urlParameters.isNotEmpty()) {
            safeStr = urlParameters.toString()
            // The substring drops the trailing "&" appended after the last pair.
            safeStr = safeStr.substring(0, urlParameters.length - 1)
            // 加密
            val encryptData: String = HttpSignUtils.encryptAes(safeStr)
            return encryptData
        } else {
            return urlParameters.toString()
        }
    }

    /**
     * 统一设置url
     *
     * @param request
     */
    fun convertRequestUrl(request: Request): HttpUrl {
        var tempRequestUrl: HttpUrl = request.url
        val encodePath = request.url.encodedPath
        val apiRequestUrl = RetrofitClientManager.getInstance().getRequestUrl()
        // This uses getRequestUrl, not the getApiRequestUrl that the v1 handlers use. When it is
        // empty, or the join cannot be parsed, the original URL is returned with its query intact.
        if (!apiRequestUrl.isNullOrEmpty()) {
            val joinUrl = apiRequestUrl + encodePath
            tempRequestUrl = URI(joinUrl).toHttpUrlOrNull() ?: request.url
        }

        return tempRequestUrl
    }

    /**
     * http 请求打印 curl 命令
     */
    fun outPutPrintCurlLogging(request: Request) {
        // 开关控制是否打印
        val switch = RetrofitClientManager.getInstance().getOutPutCurlFlag()
        if (!switch) {
            return
        }
        val curlCmd = StringBuilder()
        curlCmd.append("curl -X ").append(request.method).append(" ")
        // Each header name is listed once. request.header returns the last value for a name that
        // repeats.
        for (header in request.headers.names()) {
            curlCmd.append("-H \"").append(header).append(": ")
                .append(request.header(header)).append("\" ")
        }
        // A body is printed only for POST and PUT requests.
        if (request.method == "POST" || request.method == "PUT") {
            curlCmd.append("-d '").append(bodyToString(request)).append("' ")
        }
        curlCmd.append("\"").append(request.url).append("\"")
        printLongLog("CurlLoggingInterceptor", "cURL command: $curlCmd")
    }

    private fun printLongLog(tag: String, message: String) {
        // Logcat cuts long entries, so long messages are split. Example: 7000 characters print as
        // part[1] with 3000, part[2] with 3000 and part[3] with 1000.
        if (message.length > 3000) {
            var partCount = 1
            var startIndex = 0
            while (startIndex < message.length) {
                val endIndex: Int = (startIndex + 3000).coerceAtMost(message.length)
                val part: String = message.substring(startIndex, endIndex)
                Log.i(tag, "part[$partCount] $part")
                partCount++
                startIndex = endIndex
            }
        } else {
            Log.i(tag, message)
        }
    }

    private fun bodyToString(request: Request): String {
        try {
            // The copied request shares the same body object. writeTo serializes that body into
            // the buffer. The result is "" when there is no body or an IOException occurs.
            val copy: Request = request.newBuilder().build()
            val requestBody: RequestBody? = copy.body
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                return buffer.readUtf8()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 将请求 url 中的参数合并到 headerMap
     */
    @Throws(UnsupportedEncodingException::class)
    fun getRequestUrlToMap(request: Request, headerMap: Map<String, String>): Map<String, String> {
        // Parses the full URL string. The method then writes into the passed map in place, so that
        // map must be mutable, and returns that same map. A query value replaces an entry with the
        // same key.
        val allUrlToMap: Map<String, String?> =
            HttpSignUtils.urlQueryToMap(request.url.toString())

        for ((key, value) in allUrlToMap) {
            val tmpValue = value ?: ""
            (headerMap as MutableMap<String, String>)[key] = tmpValue
        }
        return headerMap
    }

    /**
     * body（表单）转换
     *
     * @param body
     * @return
     */
    fun convertRequestBodyToMap(body: RequestBody?): Map<String, String>? {

        // Form names and values come from FormBody.name and FormBody.value. If a name repeats, the
        // last value wins.
        if (body is FormBody) {
            // 表单
            // 用于存放签名 要增加http头的参数，做了排序
            val tempMap =
                TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                    val k1 = key1 ?: ""
                    val k2 = key2 ?: ""
                    return@Comparator k1.compareTo(k2)
                })
            for (i in 0 until body.size) {
                tempMap[body.name(i)] = body.value(i)
            }
            return tempMap
        } else if (body is MultipartBody) {
            // 本来是表单，还是需要按照表单来处理
            val tempMap =
                TreeMap<String, String>(java.util.Comparator { key1, key2 ->
                    val k1 = key1 ?: ""
                    val k2 = key2 ?: ""
                    return@Comparator k1.compareTo(k2)
                })
            val parts: List<MultipartBody.Part> = body.parts
            for (part in parts) {
                // 访问每个 Part 的内容
                val headers: Headers? = part.headers
                val contentDisposition = headers?.get("Content-Disposition")
                // 检查是否是表单字段
                val formFieldName = contentDisposition?.let {
                    // Example: `form-data; name="title"` yields "title". Parts whose header lacks
                    // a name are skipped below.
                    Regex("name=\"([^\"]*)\"").find(it)
                }?.groupValues?.get(1)
                val rawValue: String
                val valueContentType = part.body.contentType()?.toString()

                if (valueContentType != null && valueContentType.startsWith("text", false)) {
                    // 字段是文本内容（比如普通的字符串）
                    rawValue = Buffer().also { part.body.writeTo(it) }.readUtf8()
                } else {
                    // 字段是二进制数据，例如文件或非文本内容
                    rawValue = "Binary Data (Not Converted)"
                }

                if (formFieldName != null) {
                    tempMap[formFieldName] = rawValue
                }
            }
            return tempMap
        }

        // Any other body is read as UTF-8 and parsed as a JSON map. Any exception during this
        // makes the method return null.
        try {
            val bodyCopy = body
            val buffer = Buffer()
            bodyCopy?.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            val jsonBody = buffer.readString(charset)
            return GsonBuilderUtils.gsonToMaps(jsonBody)
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    /**
     * 是否是表单参数
     *
     * @param type
     * @return
     */
    fun isForm(type: MediaType?): Boolean {
        // Only the subtype is checked, so "application/x-www-form-urlencoded; charset=UTF-8"
        // matches. A null type returns false.
        if (type?.subtype == null) return false
        return type.subtype.startsWith("x-www-form-urlencoded", true)
    }

    /**
     * 是否是json参数
     *
     * @param type
     * @return
     */
    @JvmStatic
    fun isJson(type: MediaType?): Boolean {
        if (type?.subtype == null) return false
        // The prefix test means "application/json" matches, while "application/vnd.api+json" does
        // not.
        return type.subtype.startsWith("json", true)
    }

    fun parseParams(request: Request): String {
        try {
            val copy: Request = request.newBuilder().build()
            val requestBody: RequestBody = copy.body ?: return ""
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            // Uses the content type's charset when one is declared, and UTF-8 otherwise. Returns
            // "" on a missing body or any error.
            var charset: Charset? = Charset.forName("UTF-8")
            val contentType: MediaType? = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            return buffer.readString(charset!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 转FormRequestBody
     *
     * @return
     */
    fun Map<String, String>.toFormRequestBody(): RequestBody {
        // Fields are added in the map's iteration order, so a TreeMap produces a key-sorted form.
        // FormBody.Builder.add encodes the names and values.
        val body = FormBody.Builder()
        this.forEach { (key, value) ->
            body.add(key, value)
        }
        return body.build()
    }

    /**
     * 添加请求头时，不安全的 unicode 字符会抛出 IllegalArgumentException，此时跳过该请求头
     */
    private fun addSafeHeaders(builder: Request.Builder, headers: Map<String, String>) {
        headers.forEach { (key, value) ->
            try {
                // header() replaces any existing value for the name. A value with characters
                // OkHttp rejects, such as non-ASCII text, throws IllegalArgumentException and that
                // header is left out.
                builder.header(key, value)
            } catch (e: IllegalArgumentException) {
                XLog.tag("RetrofitController").e("skip unsafe header key=$key", e, false)
            }
        }
    }
}
