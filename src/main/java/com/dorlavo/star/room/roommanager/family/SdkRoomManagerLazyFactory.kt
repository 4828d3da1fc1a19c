package com.dorlavo.star.room.roommanager.family

import com.tencent.qgame.animplayer.mix.MixAnimPlugin

/**
 * The VAP SDK's internal factory that R8 merged into [RoomManagerLazyFactory] (its kind 7), set
 * apart from the app's kinds: it calls into the SDK's obfuscated mix plug-in.
 */
class SdkRoomManagerLazyFactory(val delegate: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                return MixAnimPlugin.a((this.delegate as MixAnimPlugin))
            }
        }
        return Unit
    }
}
