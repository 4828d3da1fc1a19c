/*
 * Holds the settings for one web view cache: an on/off flag, name, default TTL, size limit,
 * version, bypass prefixes and root path.
 */
package com.rentelix.lib.webview.cache.data

import com.rentelix.lib.webview.cache.policy.HexWebViewInterceptPolicy
import java.io.Serializable

class HexWebViewCacheConfig : Serializable {
    /**
     * Transient, so Java serialization skips the policy and it is null after the object is read
     * back.
     */
    @Transient
    var interceptPolicy: HexWebViewInterceptPolicy? = null
    var enabled: Boolean = false
    var name: String = ""
    var defaultTtl: Long = 3600L
    var maxSize: Long = 1000L
    var version: String = "v1.0"
    var bypassPrefixes: Set<String> = emptySet()
    var rootPath:String? = null
}
