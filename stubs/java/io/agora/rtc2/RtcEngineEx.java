// Stand-in for the Agora RTC SDK (io.agora.rtc2.RtcEngineEx): the multi-connection calls; no video is received here.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngineEx extends RtcEngine {

    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }

    public int leaveChannelEx(RtcConnection connection) {
        return connection == null ? -2 : 0;
    }

    public int muteAllRemoteVideoStreamsEx(boolean muted, RtcConnection connection) {
        return connection == null ? -2 : 0;
    }

    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        return canvas == null || connection == null ? -2 : 0;
    }
}
