/*
 * Holds one C2C merchant record whose fields can be read anywhere but only assigned inside the
 * class, plus two checks derived from its status codes.
 */
package com.lannolio.lite.revenue.charge.c2c

import java.io.Serializable

class C2CMerchantBean : Serializable {
    var uid: Long = 0
        private set
    var nick: String? = null
        private set
    var avatar: String? = null
        private set
    var goldNum: Long = 0
        private set

    /** 1=在线，2=在房间内 */
    var onlineStatus: Int = 0
        private set
    var countryCode: String? = null
        private set
    var stock: Int = 0
        private set
    var id: Long? = null
        private set
    var erbanNo: Long = 0
        private set

    /**
     * Only stock equal to 1 counts; the default 0 and any other value mean no stock.
     */
    fun hasStock(): Boolean = stock == STOCK_ENOUGH

    /**
     * Status 1 and 2 both count as online; the default 0 does not.
     */
    val isOnlineStatus: Boolean
        get() = onlineStatus == ONLINE || onlineStatus == IN_ROOM

    companion object {
        private const val STOCK_ENOUGH = 1
        private const val ONLINE = 1
        private const val IN_ROOM = 2
    }
}
