// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoStreamResourceMode): the stream resource mode.
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceMode {
    DEFAULT(0);

    private final int value;

    ZegoStreamResourceMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
