// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoPublishChannel): the publish channel.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN(0);

    private final int value;

    ZegoPublishChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
