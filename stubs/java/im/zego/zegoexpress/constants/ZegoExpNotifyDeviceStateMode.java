// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoExpNotifyDeviceStateMode): the device state notification mode.
package im.zego.zegoexpress.constants;

public enum ZegoExpNotifyDeviceStateMode {
    OPEN(0);

    private final int value;

    ZegoExpNotifyDeviceStateMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
