/*
 * Pairs an integer type code with an untyped, nullable banner payload.
 */
package com.lannolio.lite.home.data

class BannerInfoEvent(var type: Int, var bannerInfo: Any?){
    override fun toString(): String {
        return "BannerInfoEvent{" +
                "type=" + type +
                ", bannerInfo=" + bannerInfo +
                '}'.toString()
    }
}
