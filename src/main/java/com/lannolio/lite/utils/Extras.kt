/*
 * Holds shared constant keys and codes: twelve string keys, all with distinct values, and three
 * integer choice codes, where NO_SELECT (0) stays apart from CHOICE_BG (1) and CHOICE_AVATAR (2).
 */
package com.lannolio.lite.utils

object Extras {

    const val EXTRA_FROM_NOTIFICATION = "from_notification"


    const val EXTRA_CUSTOMIZATION = "customization"

    const val EXTRA_DATA = "data"
    const val EXTRA_ANCHOR = "anchor"
    const val EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P"

    const val EXTRA_FROM = "from"

    const val EXTRA_Gift = "jumpGift"

    const val EXTRA_ACCOUNT = "account"
    const val EXTRA_TYPE = "type"

    const val EXTRA_BOOLEAN = "extra_boolean"

    const val EXTRA_UID = "uid"

    const val CHOICE_BG = 1
    const val CHOICE_AVATAR = 2
    const val NO_SELECT = 0

    const val EXTRA_CHANGE_INDEX = "index"


}
