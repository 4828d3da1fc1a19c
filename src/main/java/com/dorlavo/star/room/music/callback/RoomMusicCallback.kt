package com.dorlavo.star.room.music.callback

/**
 * 背景音乐接口回调
 */
interface RoomMusicCallback {
    /**
     * @param type 下载类型
     * @param success 是否成功
     * @param musicName 下载的音乐名称
     * @param progress 下载进度
     */
    fun onMusicDownloadListener(type:Int, success:Boolean, musicName: String, progress:Int)
}
