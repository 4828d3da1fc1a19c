package com.dorlavo.star.room.screenmsg

import com.dorlavo.star.room.music.player.MusicObjectFactory

class RoomLowerMsgDelegate(val adapter: RoomScreenMessageAdapter) {

    /**
     * The face message's sizes in pixels, each built through MusicObjectFactory with its number
     * only on first access.
     */
    val faceMargin by lazy { MusicObjectFactory(13)() as Int }
    val faceSize by lazy { MusicObjectFactory(14)() as Int }
    val wideFaceWidth by lazy { MusicObjectFactory(15)() as Int }
    val faceImageSize by lazy { MusicObjectFactory(16)() as Int }
    val wideFaceHeight by lazy { MusicObjectFactory(17)() as Int }

}
