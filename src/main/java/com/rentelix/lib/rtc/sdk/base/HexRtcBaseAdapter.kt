package com.rentelix.lib.rtc.sdk.base

/**
 * 功能：rtc 对外接口定义
 */
interface HexRtcBaseAdapter {

    /**
     * Only declared here; what setting it does is left to each implementing adapter.
     */
    fun getMuteAllRemoteAudioWithMute(): Boolean
    fun setMuteAllRemoteAudioWithMute(mute: Boolean)

    // #region 业务方使用

    /**
     * 退出房间
     */
    fun leaveRoom()

    /**
     * 调节本地播放人声音量
     * @param volume 音量大小
     */
    fun adjustPlaybackSignalVolume(volume: Int)

    /**
     * 调节本地录音音量
     * @param volume 音量大小
     */
    fun adjustRecordingSignalVolume(volume: Int)

    /**
     * 重启本地音频采集
     */
    fun restartLocalAudioCapture()

    /**
     * 停止rtc通道内所有音效
     */
    fun muteAllSounds()

    /**
     * 恢复rtc通道内所有音效
     */
    fun resumeAllSounds()

    /**
     * 静音指定用户音频流
     * @param uid 用户uid
     * @param mute 是否静音
     */
    fun muteRemoteAudioStream(uid: Int, mute: Boolean)

    /**
     * 更新token
     * @param token 需要更新的token值
     */
    fun renewToken(token: String?)

    /**
     * 播放指定音频效果文件
     * @param soundId 音乐id
     * @param filePath filePath 音乐文件路径 为空则取soundId 对应资源中音乐文件
     */
    fun playSoundEffect(soundId: Int, filePath: String?)

    /**
     * 停止指定音频效果文件
     * @param soundId 音乐id
     */
    fun stopSoundEffect(soundId: Int)

    /**
     * 开启AI降噪功能
     * @param enableDenoise 是否开启降噪，true为开启，false为关闭
     */
    fun enableAIDenoiseWithIsDenoisingOpen(enableDenoise: Boolean)

    /**
     * 切换本地是否主动屏蔽麦克风
     * @param closeMic  是否屏蔽
     */
    fun setLocalCloseMic(closeMic: Boolean)

    /**
     * 获取本地是否主动屏蔽麦克风
     * @return  是否屏蔽
     */
    fun getCurrentLocalCloseMic(): Boolean

    /**
     * 设置混音伴奏文件播放进度
     */
    fun setAudioMixingPosition(pos: Long)

    /**
     * 获取混音伴奏文件播放进度
     */
    fun getAudioMixingCurrentPosition(): Long

    /**
     * 销毁资源
     */
    fun destroy()

    /**
     * 销毁资源
     */
    fun destroy(force: Boolean)

    /**
     * 获取混音伴奏文件时长
     */
    fun getAudioMixingDuration(): Long

    /**
     * 停止混音
     */
    fun stopAudioMixing()

    /**
     * 开始混音
     * @param filePath 文件路径
     * @param isLoop 是否循环播放
     * @param loopCount 循环次数
     */
    fun startAudioMixing(filePath: String, isLoop: Boolean, loopCount: Int): Int

    /**
     * 暂停混音
     */
    fun pauseAudioMixing()

    /**
     * 恢复混音
     */
    fun resumeAudioMixing()

    /**
     * 修改混音音量
     * @param volume 音量大小[0-100]
     */
    fun changeAudioMixingVolume(volume: Int)

    /**
     * 切换角色
     * true 主播
     * false 观众
     */
    fun getRoleWithAnchorState(): Boolean
    fun setRoleWithAnchorState(isAnchor: Boolean)

    /**
     * 设置变声功能：变声类型
     */
    fun getVoiceChangerType(): Int
    fun setVoiceChangerType(type: Int)

    // #endregion

}
