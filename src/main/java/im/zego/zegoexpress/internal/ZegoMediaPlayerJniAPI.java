/*
 * Static native methods called by ZegoMediaPlayerInternalImpl; apart from createMediaPlayerJni,
 * each takes the native player index as its first argument, and all but the two long getters
 * return an int status.
 */
package im.zego.zegoexpress.internal;

public class ZegoMediaPlayerJniAPI {
    public static native int createMediaPlayerJni();

    public static native int destroyMediaPlayerJni(int i);

    public static native int enableAuxJni(int i, boolean z);

    public static native long getCurrentProgressJni(int i);

    public static native long getTotalDurationJni(int i);

    public static native int loadResourceJni(int i, String str);

    public static native int pauseJni(int i);

    public static native int resumeJni(int i);

    /**
     * The last argument is the sequence number under which the seek callback was stored in
     * seqCallbacks.
     */
    public static native int seekToJni(int i, long j, int i2);

    public static native int setPlayVolumeJni(int i, int i2);

    public static native int setPublishVolumeJni(int i, int i2);

    public static native int startJni(int i);

    public static native int stopJni(int i);
}
