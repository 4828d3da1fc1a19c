// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode): the stream resource switch mode.
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceSwitchMode {
    DEFAULT(0);

    private final int value;

    ZegoStreamResourceSwitchMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
