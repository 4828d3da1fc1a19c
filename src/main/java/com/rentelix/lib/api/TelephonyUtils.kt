/*
 * Gathers device, locale, network and identifier values as strings for callers to read. Build
 * fields are copied when the object initializes. Time zone and locale are computed once, lazily.
 * The country code is cached after its first read, and the Android ID is cached once a non-empty
 * value is read. Network type, mobile network type and IPv4 address are only stored through
 * setters. The context-free getAndroidId and getNetWorkType take their context from
 * RetrofitClientManager's appContext and fall back to defaults when it is null.
 */
package com.rentelix.lib.api

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Calendar
import java.util.Locale

object TelephonyUtils {
    private val TAG = TelephonyUtils::class.java.toString()
    @get:JvmName("timeZoneValue")
    private val timeZone: String by lazy {
        // ZONE_OFFSET is the raw offset in milliseconds without daylight saving; UTC+8 gives
        // 28800000, stored as "28800". Being computed once, later zone changes are not seen.
        val timeZone = Calendar.getInstance(Locale.getDefault())
        //时区偏移量
        val zoneOffset = timeZone[Calendar.ZONE_OFFSET]
        (zoneOffset / 1000).toString()
    }
    @get:JvmName("lanValue")
    private val lan: String by lazy {
        try {
            // Gives the language and country joined by an underscore, such as "en_US"; any
            // exception yields an empty string.
            Locale.getDefault().toString()
        } catch (e: Exception) {
            ""
        }
    }

    private var BOARD: String? = Build.BOARD
    private var BRAND: String? = Build.BRAND
    /**
     * 设备名
     */
    private var DEVICE: String? = Build.DEVICE
    /**
     * 设备名
     */
    private var MODEL: String? = Build.MODEL
    private var MANUFACTURER: String? = Build.MANUFACTURER
    var PRODUCT: String? = Build.PRODUCT // 整个产品的名称
    /**
     * 设备的硬件方面信息
     */
    var CPU_ABI: String? = Build.CPU_ABI
    var CPU_ABI2: String? = Build.CPU_ABI2
    private var DEVICE_USER = Build.USER
    var DEVICE_HOST = Build.HOST
    //    手机UI标识
    val DISPLAY = Build.DISPLAY
    private val DEVICE_BUILD_ID = Build.ID
    //    手机安卓版本
    private val DEVICE_RELEASE = Build.VERSION.RELEASE

    // Java-style accessors: callers read these fields as getX()/setX().
    fun getTimeZone() = timeZone
    fun getLan() = lan
    fun getBRAND() = BRAND
    fun getDEVICE() = DEVICE
    fun getMODEL(): String = MODEL ?: ""
    fun getMANUFACTURER() = MANUFACTURER
    fun getDEVICE_USER(): String = DEVICE_USER
    fun getDEVICE_BUILD_ID(): String = DEVICE_BUILD_ID
    fun getDEVICE_RELEASE(): String = DEVICE_RELEASE
    /**
     * Returns null until getCountryCode has run once.
     */
    fun getCountryFromXM() = countryFromXM
    fun setNetworkType(type: Int) { networkType = type }
    fun getMobileNetWorkType() = mobileNetWorkType
    fun setMobileNetWorkType(type: String) { mobileNetWorkType = type }
    fun setIpv4Address(address: String) { ipv4Address = address }

    private var countryFromXM: String? = null
    fun getCountryCode(context: Context): String {
        // After the first call the cached value is returned, so a SIM or network change later in
        // the process is not picked up.
        countryFromXM?.let { return it }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = telephonyManager.simCountryIso?.lowercase(Locale.ROOT) ?: ""
        val netCountry = telephonyManager.networkCountryIso?.lowercase(Locale.ROOT) ?: ""
        // Both parts are lower-cased ISO codes and a missing one leaves its side empty; for
        // example, a SIM reporting "US" with no network country gives "us;".
        return (simCountry + ";" + netCountry).also { countryFromXM = it }
    }

    /**
     * StringBuilder appends a null field as the text "null", so every field still takes its place
     * in the underscore-joined result.
     */
    fun getDeviceInfos(): String {
        val sb = StringBuilder()
        sb.append(BRAND)
        sb.append("_").append(MANUFACTURER)
        sb.append("_").append(MODEL)
        sb.append("_").append(BOARD)
        sb.append("_").append(DEVICE)
        sb.append("_").append(PRODUCT)
        sb.append("_").append(CPU_ABI)
        sb.append("_").append(CPU_ABI2)
        return sb.toString()
    }

    fun getIPAddress(context: Context?): String? {
        // Every failure path returns the text "null" rather than a Kotlin null.
        if (context == null) return "null"
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (info == null||!info.isConnected()) return "null"
        try {
            //当前使用2G/3G/4G网络
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Takes the first non-loopback IPv4 address found across all interfaces, in the
                // order they are enumerated.
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val networkInterface = en.nextElement()
                    val enumIpAddress = networkInterface.getInetAddresses()
                    while (enumIpAddress.hasMoreElements()) {
                        val inetAddress = enumIpAddress.nextElement()
                        if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
                //当前使用无线网络
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                val wifiManager =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // WifiInfo gives the address as an int with the first octet in the low byte.
                val ipAddress = wifiInfo.ipAddress
                return intIP2StringIP(ipAddress)
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // Network types other than mobile and Wi-Fi, and a SocketException, also end here.
        return "null"
    }

    private fun intIP2StringIP(ip: Int): String {
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    private var networkType: Int = -1
    private var currencyMobileNetWorkType: String = ""
    @get:JvmName("mobileNetWorkTypeValue")
    @set:JvmName("mobileNetWorkTypeValue")
    private var mobileNetWorkType: String
        get() {
            // An empty stored value reads back as "unknown", so setting an empty string restores
            // that default.
            return if (currencyMobileNetWorkType.isEmpty()) {
                "unknown"
            } else currencyMobileNetWorkType
        }
        set(value) {
            currencyMobileNetWorkType = value
        }
    private var ipv4Address: String = "unknown"
    private var androidId: String? = ""
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        // Retries on every call until a non-empty ID is obtained; runCatching swallows any
        // failure, so the call then returns an empty string.
        if (androidId.isNullOrEmpty()) {
            runCatching {
                RetrofitClientManager.getInstance().appContext?.contentResolver?.let {
                    // getString may return null, which the return below turns into an empty
                    // string.
                    androidId = Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
                }
            }
        }
        return androidId ?: ""
    }

    /**
     * 获取网络类型
     */
    fun getNetWorkType(): Int {
        // A missing context, service, network or capabilities all give 1, the same value as a
        // plain mobile network.
        val context = RetrofitClientManager.getInstance().appContext ?: return 1
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        val connectivityManager = manager as? ConnectivityManager ?: return 1
        val network = connectivityManager.activeNetwork ?: return 1
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return 1
        return when {
            // VPN is tested before Wi-Fi, so Wi-Fi running under a VPN reports 3.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 3
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            else -> 1
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context?): String {
        // Unlike the no-argument overload, this reads the setting on every call and never touches
        // the cache; a null context or any exception gives an empty string.
        return try {
            context?.contentResolver?.let {
                return Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
            }
            ""
        } catch (e: Exception) {
            // 无法获取 androidId
            ""
        }
    }
}
