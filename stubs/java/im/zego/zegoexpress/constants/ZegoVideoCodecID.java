// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoVideoCodecID): the video codec.
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
    DEFAULT(0),
    UNKNOWN(100);

    private final int value;

    ZegoVideoCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
