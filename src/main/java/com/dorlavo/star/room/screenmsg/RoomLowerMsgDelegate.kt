package com.dorlavo.star.room.screenmsg

import com.dorlavo.star.room.music.player.MusicObjectFactory

class RoomLowerMsgDelegate(protected val mAdapter: RoomScreenMessageAdapter) {

    /**
     * Each player is built through MusicObjectFactory with its number only on first access.
     */
    private val musicPlayer13 by lazy(MusicObjectFactory(13))
    private val musicPlayer14 by lazy(MusicObjectFactory(14))
    private val musicPlayer15 by lazy(MusicObjectFactory(15))
    private val musicPlayer16 by lazy(MusicObjectFactory(16))
    private val musicPlayer17 by lazy(MusicObjectFactory(17))

}
