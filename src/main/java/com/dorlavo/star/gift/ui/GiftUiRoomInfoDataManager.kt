/*
 * Reads the current room title through the app bridge, or null when no bridge is set.
 */
package com.dorlavo.star.gift.ui

import com.dorlavo.star.bridge.DataBridgeManager

object GiftUiRoomInfoDataManager {
    fun getRoomTitle():String? {
        return DataBridgeManager.instance.appBridge?.queryRoomTitle()

    }
}
