/*
 * Holds ban details as nullable strings; any field that is absent stays null.
 */
package com.rentelix.lib.api.entity

import java.io.Serializable

class BanErrorBean : Serializable {
    var code: String? =null
    var endTime: String? =null
    var erbanNo: String? =null
    var reason: String? =null
    var whatsApp: String? =null
}
