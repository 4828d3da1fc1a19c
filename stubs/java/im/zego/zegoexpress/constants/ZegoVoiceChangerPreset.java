// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoVoiceChangerPreset): the voice changer preset; unknown values mean none.
package im.zego.zegoexpress.constants;

public enum ZegoVoiceChangerPreset {
    NONE(0);

    private final int value;

    ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVoiceChangerPreset getZegoVoiceChangerPreset(int value) {
        for (ZegoVoiceChangerPreset item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NONE;
    }
}
