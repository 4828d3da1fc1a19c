/*
 * Playback states whose Int codes equal the ROOM_MUSIC_STATE constants, with None as 0; isPlaying
 * is true only for Playing.
 */
package com.dorlavo.star.room.music.constant

/**
 * 房间音乐当前播放状态
 */
enum class RoomMusicPlayState(val value:Int) {

    None(0),

    /**
     * 停止
     */
    Stop(10),
    /**
     * 播放中
     */
    Playing(11),
    /**
     * 播放暂停
     */
    Pause(12),
    /**
     * 音乐播放完成
     */
    Complete(13);

    companion object {}
    fun isPlaying():Boolean{
        return this== Playing
    }

}
