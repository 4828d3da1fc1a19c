/*
 * Serializable holder of entry settings and URLs for the Me page.
 */
package com.lannolio.lite.data

import java.io.Serializable

class HomeMeEnterConfig : Serializable {
    /**
     * Declared val, unlike the others, so Kotlin code cannot reassign it after construction.
     */
    val c2cOpen: Int? = 0
    var dealerH5Url: String? = null
        /**
         * Private setters keep these URLs readable everywhere but assignable only inside this
         * class, which assigns none.
         */
        private set
    var revenueH5Url: String? = null
        private set
    var rechargeUrl: String? = null
        private set
    var coinTransferH5Url: String? = null
        private set
    var coinTransferH5UrlTemplate: String? = null
        private set
    var revenueAnalysisH5Url: String? = null
        private set
}
