/*
 * Keeps one active RTC adapter behind a lazily built singleton and passes each overridden
 * base-adapter call on to it. create asks the factory for an adapter, and replaces and destroys
 * the old one only when the requested type differs. Both destroy variants clear the adapter and
 * its type, so the next create builds a new adapter. Before create or after destroy, forwarded
 * calls do nothing, and getters return fixed defaults: 0, 0L, false, or -1 from startAudioMixing.
 */
package com.rentelix.lib.rtc.sdk

import android.content.Context
import com.rentelix.lib.rtc.agora.sdk.HexRtcAgoraAdapter
import com.rentelix.lib.rtc.sdk.base.HexRtcBaseAdapter
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.rentelix.lib.rtc.zego.sdk.HexRtcZegoAdapter

class HexRtcSdkManager : HexRtcBaseAdapter {

    /**
     * Set and cleared together with currentRtcAudio, so a null type means no adapter is active and
     * the next create will build one.
     */
    private var currentRtcType: HexRtcTypeEnum? = null
    /**
     * Public and mutable; getRtcAudio returns this same reference.
     */
    var currentRtcAudio: HexRtcBaseAdapter? = null
    var mContext: Context? = null
    private var factory = HexRtcFactory()


    companion object {//单例
        // Kotlin's default lazy is synchronized, so the first getInstance call builds the instance
        // once even across threads.
        private val shared: HexRtcSdkManager by lazy {
            HexRtcSdkManager()
        }

        @JvmStatic
        fun getInstance(): HexRtcSdkManager = shared
    }

    /**
     * 自行初始化RTC
     */
    fun create(hexRtcTypeEnum: HexRtcTypeEnum) {
        // For example, create(agora) twice keeps the first adapter, while create(agora) then
        // create(zego) destroys the Agora adapter and builds a Zego one.
        if (currentRtcType == null) { //当前类型为空直接初始化
            currentRtcType = hexRtcTypeEnum
            currentRtcAudio = factory.createAdapter(hexRtcTypeEnum)
        } else {
            if (currentRtcType != hexRtcTypeEnum) { //当前类型不同，销毁当前类型，创建新的类型
                // The outgoing adapter is released with the no-argument destroy, not
                // destroy(forceRelease).
                currentRtcAudio?.destroy()
                currentRtcType = hexRtcTypeEnum
                currentRtcAudio = factory.createAdapter(hexRtcTypeEnum)
            }
        }
    }

    override fun changeAudioMixingVolume(volume: Int) {
        currentRtcAudio?.changeAudioMixingVolume(volume)
    }

    override fun adjustPlaybackSignalVolume(volume: Int) {
        currentRtcAudio?.adjustPlaybackSignalVolume(volume)
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        currentRtcAudio?.adjustRecordingSignalVolume(volume)
    }

    fun getRtcType(): HexRtcTypeEnum? {
        return currentRtcType
    }

    override fun destroy(forceRelease: Boolean) {
        // The flag goes to the adapter unchanged, and the manager's own state is reset whatever
        // the adapter does with it.
        currentRtcAudio?.destroy(forceRelease)
        currentRtcAudio = null
        currentRtcType = null
    }

    fun getRtcAgoraAdapter(): HexRtcAgoraAdapter? {
        // Returns null both when no adapter exists and when the active adapter is the Zego one.
        return if (currentRtcAudio is HexRtcAgoraAdapter) {
            currentRtcAudio as HexRtcAgoraAdapter
        } else {
            null
        }
    }

    fun getRtcZegoAdapter(): HexRtcZegoAdapter? {
        // Returns null when no adapter exists or when the active one is not the Zego adapter.
        return if (currentRtcAudio is HexRtcZegoAdapter) {
            currentRtcAudio as HexRtcZegoAdapter
        } else {
            null
        }
    }

    fun getRtcAudio(): HexRtcBaseAdapter? {
        return currentRtcAudio
    }

    override fun enableAIDenoiseWithIsDenoisingOpen(isDenoisingOpen: Boolean) {
        currentRtcAudio?.enableAIDenoiseWithIsDenoisingOpen(isDenoisingOpen)
    }

    override fun getAudioMixingCurrentPosition(): Long {
        // With no adapter this returns 0L, which callers cannot tell apart from a real position of
        // zero.
        return currentRtcAudio?.getAudioMixingCurrentPosition() ?: 0L
    }

    override fun getAudioMixingDuration(): Long {
        return currentRtcAudio?.getAudioMixingDuration() ?: 0L
    }

    override fun getCurrentLocalCloseMic(): Boolean {
        // Reports false when no adapter exists, the same as a mic that is open.
        return currentRtcAudio?.getCurrentLocalCloseMic() ?: false
    }

    override fun getMuteAllRemoteAudioWithMute(): Boolean {
        return currentRtcAudio?.getMuteAllRemoteAudioWithMute() ?: false
    }

    override fun getRoleWithAnchorState(): Boolean {
        return currentRtcAudio?.getRoleWithAnchorState() ?: false
    }

    override fun getVoiceChangerType(): Int {
        return currentRtcAudio?.getVoiceChangerType() ?: 0
    }

    override fun leaveRoom() {
        currentRtcAudio?.leaveRoom()
    }

    override fun muteAllSounds() {
        currentRtcAudio?.muteAllSounds()
    }

    override fun muteRemoteAudioStream(userId: Int, mute: Boolean) {
        currentRtcAudio?.muteRemoteAudioStream(userId, mute)
    }

    override fun pauseAudioMixing() {
        currentRtcAudio?.pauseAudioMixing()
    }

    override fun playSoundEffect(soundId: Int, filePath: String?) {
        currentRtcAudio?.playSoundEffect(soundId, filePath)
    }

    override fun renewToken(token: String?) {
        currentRtcAudio?.renewToken(token)
    }

    override fun restartLocalAudioCapture() {
        currentRtcAudio?.restartLocalAudioCapture()
    }

    override fun resumeAllSounds() {
        currentRtcAudio?.resumeAllSounds()
    }

    override fun resumeAudioMixing() {
        currentRtcAudio?.resumeAudioMixing()
    }

    override fun setAudioMixingPosition(pos: Long) {
        currentRtcAudio?.setAudioMixingPosition(pos)
    }

    override fun setLocalCloseMic(isLocalCloseMic: Boolean) {
        currentRtcAudio?.setLocalCloseMic(isLocalCloseMic)
    }

    override fun setMuteAllRemoteAudioWithMute(isMute: Boolean) {
        currentRtcAudio?.setMuteAllRemoteAudioWithMute(isMute)
    }

    override fun setRoleWithAnchorState(isAnchor: Boolean) {
        currentRtcAudio?.setRoleWithAnchorState(isAnchor)
    }

    override fun setVoiceChangerType(voiceChangeType: Int) {
        currentRtcAudio?.setVoiceChangerType(voiceChangeType)
    }

    override fun startAudioMixing(filePath: String, loopback: Boolean, cycle: Int): Int {
        // -1 means no adapter was active; any other value comes from the adapter itself.
        return currentRtcAudio?.startAudioMixing(filePath, loopback, cycle) ?: -1
    }

    override fun stopAudioMixing() {
        currentRtcAudio?.stopAudioMixing()
    }

    override fun stopSoundEffect(soundId: Int) {
        currentRtcAudio?.stopSoundEffect(soundId)
    }

    override fun destroy() {
        // Same reset as destroy(forceRelease), but it calls the adapter's no-argument destroy.
        currentRtcAudio?.destroy()
        currentRtcAudio = null
        currentRtcType = null
    }

}
