// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoAudioChannel): the audio channels.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    UNKNOWN(0),
    MONO(1),
    STEREO(2);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
