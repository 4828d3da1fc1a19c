/*
 * Loop modes, each with an Int code: None is 0 and the others are 20 to 22.
 */
package com.dorlavo.star.room.music.constant

/**
 * 音乐循环播放的状态
 */
enum class RoomMusicLoopState(val value:Int) {
    None(0),
    /**
     * 单曲循环
     */
    SingleLoop(20),
    /**
     * 列表循环
     */
    ListLoop(21),
    /**
     * 随机播放
     */
    RandomLoop(22)
}
