/*
 * Holds the sensitive-word regex used by maskSensitive. On first use, it reads the saved config,
 * takes its version and compiles publicChat into sensitiveRegex. getRemoteSource fetches a newer
 * map, which SensitiveWordRemoteCallback compiles the same way and saves. privateChat is only
 * compiled by validatePattern and never stored, so only the public pattern masks text.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.SensitiveWordEntity
import com.lannolio.star.lib.resources.cache.readJsonConfig

// 敏感词
internal class SensitiveWordLocalManager : ResourcesPreloadInterface {
    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SensitiveWordLocalManager()
        }

        fun getInstance(): SensitiveWordLocalManager {
            return lazyInstance
        }

        internal fun validatePattern(pattern: String?) {
            if (pattern.isNullOrBlank()) return

            // Each ".*" becomes a word boundary, so "bad.*word" compiles as bad\bword; an invalid
            // result throws from the Regex constructor.
            val convertedPattern = pattern.replace(".*", """\b""")
            if (convertedPattern.isNotBlank()) {
                Regex(convertedPattern, RegexOption.IGNORE_CASE)
            }
        }
    }

    // 资源路径
    internal val cacheDir          by lazy { "${ResourceConstants.string}/resource_cache/sensitiveWordResource"  }
    internal val cachePath: String = "${ResourceConstants.string}/resource_cache/sensitiveWordResource/sensitiveWordConfig"


    // 版本信息
    internal var localVersion  : Long? = null
    internal var remoteVersion : Long? = null

    /**
     * This stays null until a nonblank pattern compiles, and until then maskSensitive returns text
     * unchanged.
     */
    private var sensitiveRegex: Regex? = null

    init {
        // 初始化本地配置
        readJsonConfig(cachePath, SensitiveWordEntity::class.java)?.let { config ->
            localVersion = config.localVersion

            updatePattern(config.publicChat)
            validatePattern(config.privateChat)
        }
    }

    /** Fetches the regex map; SensitiveWordRemoteCallback applies and saves it. */
    fun getRemoteSource() {
        RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
            ?.fetchSensitiveWordRegexMap()?.executeApi(SensitiveWordRemoteCallback(this))
    }

    fun maskSensitive(content: String): String {
        val regex = sensitiveRegex ?: return content
        // Every match, ignoring case, becomes four asterisks whatever its length.
        return content.replace(regex, "****")
    }

    internal fun updatePattern(pattern: String?) {
        // A blank pattern keeps the previous regex instead of clearing it.
        if (pattern.isNullOrBlank()) return

        val convertedPattern = pattern.replace(".*", """\b""")
        if (convertedPattern.isNotBlank()) {
            sensitiveRegex = Regex(convertedPattern, RegexOption.IGNORE_CASE)
        }
    }
}
