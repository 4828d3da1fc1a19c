/*
 * Declares the static native entry points that ZegoExpressEngineInternalImpl calls. Each is
 * implemented in the library that class loads, and calling one before that load throws
 * UnsatisfiedLinkError. Enum arguments arrive as their int values. Most return an int that the
 * callers shown ignore; the init result, the sequence number and the version string are used.
 */
package im.zego.zegoexpress.internal;

import android.content.Context;

import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

final class ZegoExpressEngineJniAPI {
    public ZegoExpressEngineJniAPI() {}

    public static native int enableANSJni(boolean enable);

    public static native int enableAudioCaptureDeviceJni(boolean enable);

    public static native int enableCameraJni(boolean enable, int mode, int channel);

    public static native int enableHeadphoneAECJni(boolean enable);

    /**
     * Returns 0 on success, which is what y checks; y passes the application as the context.
     */
    public static native int engineInitJni(long appID, String userID, boolean useTestEnv, int scenario, Context context);

    public static native int engineUninitAsyncJni();

    /**
     * Supplies the number that f uses both as the key for its callback in map e and as the seq
     * argument of the login call.
     */
    public static native int getIncreaseSeq();

    /**
     * Compared by y with a fixed version string before init; a mismatch makes y throw.
     */
    public static native String getVersionJni();

    public static native void handleApiCalledResult(String funcName, int errorCode);

    public static native int loginRoomWithCallbackJni(ZegoUser user, String roomID, ZegoRoomConfig config, int seq);

    public static native int logoutAllRoomWithCallbackJni(int seq);

    public static native int muteAllPlayStreamAudioJni(boolean mute);

    public static native int muteMicrophoneJni(boolean mute);

    public static native int mutePlayStreamAudioJni(String streamID, boolean mute);

    public static native int renewTokenJni(String roomID, String token);

    public static native int setANSModeJni(int mode);

    public static native int setAllPlayStreamVolume(int volume);

    /**
     * Receives -1 for all four values when n gets a null config.
     */
    public static native int setAudioConfigJni(int bitrate, int channel, int codecId, int publishChannel);

    public static native int setAudioDeviceModeJni(int mode);

    public static native int setCaptureVolumeJni(int volume);

    /**
     * B passes an empty path, a max size of 5242880, level 3 and the flattened key=value; extra
     * config.
     */
    public static native void setEngineInitConfigToJni(ZegoEngineConfig config, String path, long maxSize, int level, String extraConfig);

    public static native int setPlayStreamBufferIntervalRangeJni(String streamID, int minBufferInterval, int maxBufferInterval);

    public static native int setVoiceChangerPresetJni(int preset);

    /**
     * Twenty positional parameters; s fills them with a null stream ID, canvas and CDN config,
     * enum values, zeros and false, so the order of arguments must match this list exactly.
     */
    public static native int startPlayingStreamJni(String streamID, Object canvas, int viewMode, int delayTime, ZegoCDNConfig config,
                                                   int priority, String url, int protocol, int resourceMode, int netFormat,
                                                   boolean mute, int reorderMode, int mTypeFilter, int roomID, int[] articles, int pInterval, int interval,
                                                   int isp, int pType, boolean ringIndex);

    public static native int startPublishingStreamJni(String streamID, int channel);

    public static native int startSoundLevelMonitorJni(int interval, boolean onAudioBreakListener);

    public static native int stopPlayingStreamJni(String streamID);

    public static native int stopPublishingStreamJni(int channel);

    public static native int stopSoundLevelMonitorJni();
}
