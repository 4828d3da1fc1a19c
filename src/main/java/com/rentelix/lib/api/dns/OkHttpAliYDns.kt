package com.rentelix.lib.api.dns

import java.net.InetAddress
import okhttp3.Dns

/**
 * OkHttp resolver that looks host names up with the system resolver.
 */
class OkHttpAliYDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
