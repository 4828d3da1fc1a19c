package com.dorlavo.star.room.audio.widget

import com.dorlavo.star.room.music.player.PlayerNotifyListener

/**
 * The player events of one MusicPlayerRoomView; the tasks it posts reach the view through [view].
 */
abstract class PlayerListener(val view: MusicPlayerRoomView) : PlayerNotifyListener
