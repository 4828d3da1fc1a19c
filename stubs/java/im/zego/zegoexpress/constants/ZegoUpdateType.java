// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoUpdateType): the stream list change.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0),
    DELETE(1);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
