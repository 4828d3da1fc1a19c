package com.dorlavo.star.room.music.constant

/**
 * 音乐播放来源
 */
enum class RoomMusicSource(val value:Int) {

    /**
     * 在播放线上音乐
     */
    PlayingOnline(0),

    /**
     * 在播放本地音乐
     */
    PlayingLocal(1),
    /**
     * 没有播放音乐
     */
    NoPlay(2),

    /**
     * 进入了音乐页面
     */
    GuessEnterPage(3),

    /**
     * 房管进入页面没有抱麦
     */
    ManagerEnterPageAndNotTakeMic(4)
}
