package com.appsflyer.internal

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import roomUI.R

/**
 * A task the chat room posts on its handler, chosen by kind: 11 tells that the network is bad
 * (room event 38), 12 that the voice connection was lost (room event 39), as the game and family
 * rooms tell them.
 */
class RoomNetworkToastTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            11 -> MyToastUtils.show(ResUtils.getString(R.string.network_bad))
            12 -> MyToastUtils.show(ResUtils.getString(R.string.network_close))
        }
    }
}
