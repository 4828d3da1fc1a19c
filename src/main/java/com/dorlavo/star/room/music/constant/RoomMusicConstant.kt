/*
 * Top-level state codes; the play codes 10 to 13 equal the RoomMusicPlayState values, and the
 * object is empty.
 */
package com.dorlavo.star.room.music.constant

object RoomMusicConstant {

}

const val MUSIC_DOWNLOAD_NOT=-1//下载未开始

const val ROOM_MUSIC_STATE_STOP=10
const val ROOM_MUSIC_STATE_PLAY=11
const val ROOM_MUSIC_STATE_PAUSE=12
const val ROOM_MUSIC_STATE_COMPLETE=13
