/*
 * Tracks the device's default network through a ConnectivityManager callback and copies
 * availability, a transport code and a bandwidth-based label into its own fields,
 * KSAAppBasicConfig.enabled and TelephonyUtils. The lazily built singleton registers the callback
 * once when first fetched; after that, state changes only when the system calls onAvailable,
 * onLost or onUnavailable. onAvailable reads the capabilities, picks a code by transport, derives
 * the label from link bandwidth and passes label, code and an IPv4 address to TelephonyUtils. Loss
 * or unavailability clears only the availability flags, so the last code and label stay until the
 * next onAvailable.
 */
package com.lannolio.lite.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.rentelix.lib.api.TelephonyUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.socket.WebSocketController
import java.net.Inet4Address
import java.util.concurrent.atomic.AtomicBoolean

class KSANetworkController {

    // 是否有网
    @JvmField
    var isNetworkAvailable: Boolean = true

    // 网络状态；1:移动网络/蜂窝网络；2:Wifi；3:VPN
    var netWorkState: Int = 0

    // 移动网络类型：2g/3g/4g/5g
    var mobileNetWorkType: String = "2g"

    /**
     * Set through compareAndSet so repeated or concurrent initConfig calls register the callback
     * at most once.
     */
    private var initFlag = AtomicBoolean(false)

    fun initConfig() {
        if (initFlag.compareAndSet(false, true)) {
            // When the manager is null nothing is registered, and since the flag is already set,
            // later calls do not try again.
            KSAAppBasicConfig.getDeviceManager().getConnectivityManager()?.let { connectivityManager ->
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            }
        }
    }

    /**
     * Property initializers run during construction, before the singleton's apply block calls
     * initConfig, so this object already exists when it is registered.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val capabilities = KSAAppBasicConfig.getDeviceManager().getConnectivityManager()
                ?.getNetworkCapabilities(network)

            // Null capabilities are handled as no network.
            if (capabilities != null) {
                isNetworkAvailable = true
                KSAAppBasicConfig.enabled = true
                // The socket reconnect is only attempted for a logged-in user.
                if(KSAUserInfoController.getInstance().isLoggedIn()) WebSocketController.connectIfLoggedIn()

                // VPN is checked first, so a VPN over Wi-Fi gives code 3 with "wif", and a VPN
                // over cellular gives code 3 with a bandwidth label.
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                        netWorkState = 3
                        mobileNetWorkType = if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                            getMobileNetWorkType(capabilities) else "wif"
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        netWorkState = 2
                        mobileNetWorkType = "wif"
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        netWorkState = 1
                        mobileNetWorkType = getMobileNetWorkType(capabilities)
                    }

                    else -> {
                        // Any other transport, such as Ethernet, ends up here with code 0.
                        netWorkState = 0
                        mobileNetWorkType = "unknown"
                    }
                }
                TelephonyUtils.setMobileNetWorkType(mobileNetWorkType)
                TelephonyUtils.setNetworkType(netWorkState)
                TelephonyUtils.setIpv4Address(getIpFromNetwork(network))
            } else {
                // Unlike onLost, this branch also resets the values held by TelephonyUtils and the
                // label field, though netWorkState keeps its old value.
                isNetworkAvailable = false
                KSAAppBasicConfig.enabled = false
                TelephonyUtils.setIpv4Address("unknown")
                TelephonyUtils.setMobileNetWorkType("unknown")
                TelephonyUtils.setNetworkType(0)
                mobileNetWorkType = "unknown"
            }
        }

        // Only the flags change here; netWorkState, the label and the TelephonyUtils values keep
        // their last values.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkAvailable = false
            KSAAppBasicConfig.enabled = false
        }

        override fun onUnavailable() {
            super.onUnavailable()
            isNetworkAvailable = false
            KSAAppBasicConfig.enabled = false
        }
    }

    /**
     * 获取 IP 地址
     */
    private fun getIpFromNetwork(network: Network): String {
        // Any exception in either branch yields "unknown".
        val sdkInt = android.os.Build.VERSION.SDK_INT
        return try {
            // From API 28 the first IPv4 entry in the network's LinkProperties is used; with none,
            // the result is "unknown".
            if (sdkInt >= 28) {
                KSAAppBasicConfig.getDeviceManager().getConnectivityManager()?.getLinkProperties(network)
                    ?.linkAddresses
                    ?.firstOrNull { it.address is Inet4Address }
                    ?.address
                    ?.hostAddress ?: "unknown"
            } else {
                // Below API 28 an unconnected socket from this network's factory is opened only to
                // read its local address, and use closes it.
                network.socketFactory.createSocket().use { socket ->
                    socket.localAddress.hostAddress ?: "unknown"
                }
            }
        } catch (e: Throwable) {
            "unknown"
        }
    }

    /**
     * Both limits must be passed: 60000 down with 20000 up is high speed, but 60000 down with 5000
     * up is not.
     */
    private fun isHighSpeedNetwork(capabilities: NetworkCapabilities): Boolean {
        // 带宽 >50Mbps（下行）和 >10Mbps（上行）视为高速网络
        return capabilities.linkDownstreamBandwidthKbps > 50 * 1000 &&
                capabilities.linkUpstreamBandwidthKbps > 10 * 1000
    }

    // 获取移动网络类型（补充 3G/4G/5G）
    @SuppressLint("MissingPermission")
    fun getMobileNetWorkType(capabilities: NetworkCapabilities): String {
        // Checks run from fastest down and all are strict: 60000/5000 kbps fails the high-speed
        // test and gives "4g", 5000 down gives "3g", exactly 2000 gives "2g".
        return try {
            when {
                isHighSpeedNetwork(capabilities) -> "5g"
                capabilities.linkDownstreamBandwidthKbps > 10_000 -> "4g"
                capabilities.linkDownstreamBandwidthKbps > 2_000 -> "3g"
                else -> "2g"
            }
        } catch (e: Throwable) {
            "2g"
        }
    }

    companion object {
        /**
         * The default lazy is synchronized, so one instance is built, and it registers its
         * callback before being returned.
         */
        private val sInstance by lazy {
            KSANetworkController().apply {
                initConfig()
            }
        }

        @JvmStatic
        fun getInstance(): KSANetworkController = sInstance
    }
}
