// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoAudioCodecID): the audio codec.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    DEFAULT(0);

    private final int value;

    ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
