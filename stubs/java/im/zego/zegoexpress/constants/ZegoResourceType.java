// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoResourceType): the stream resource type.
package im.zego.zegoexpress.constants;

public enum ZegoResourceType {
    CDN(0),
    RTC(1);

    private final int value;

    ZegoResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
