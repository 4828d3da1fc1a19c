/*
 * Holds the tag string that identifies the wallet dialog.
 */
package com.dorlavo.star.room.constants

object RoomDialogTagConstants {
    const val WALLET_DIALOG = "WALLET_DIALOG"
}
