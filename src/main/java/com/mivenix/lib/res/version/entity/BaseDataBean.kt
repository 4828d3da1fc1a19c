/*
 * Cached item that adds a code, name, URL, SVGA URL and EN/AR variants to the inherited file, MD5
 * and id.
 */
package com.mivenix.lib.res.version.entity

import java.io.Serializable

class BaseDataBean : BaseCacheCommonEntity(), Serializable {
    var code: String? = null
    var name: String? = null
    var url: String? = null
    var svgaUrl: String? = null
    var urlAR: String? = null
    var nameEN: String? = null
    var nameAR: String? = null
}
