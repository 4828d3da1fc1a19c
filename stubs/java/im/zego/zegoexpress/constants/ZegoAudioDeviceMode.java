// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoAudioDeviceMode): the audio device mode.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    GENERAL(0);

    private final int value;

    ZegoAudioDeviceMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
