package com.dorlavo.star.room.bottom

/** Why the bottom bar's mic button asks for the user's attention: the queue icon flashing, or the mic turned off. */
enum class CheckType {
    SHANSHUO,
    MIC_OFF
}
