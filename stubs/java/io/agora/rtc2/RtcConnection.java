// Stand-in for the Agora RTC SDK (io.agora.rtc2.RtcConnection): a channel and local uid pair.
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection() {
    }

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }
}
