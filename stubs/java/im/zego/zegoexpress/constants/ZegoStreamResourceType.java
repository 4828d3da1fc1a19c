// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoStreamResourceType): the stream resource type.
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceType {
    DEFAULT(0);

    private final int value;

    ZegoStreamResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
