// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoANSMode): the noise suppression mode.
package im.zego.zegoexpress.constants;

/**
 * Noise suppression modes keyed by integer code; an unmatched code looks up as null.
 */
public enum ZegoANSMode {
    SOFT(0),
    MEDIUM(1),
    AGGRESSIVE(2),
    AI(3),
    AI_BALANCED(4);

    private final int value;

    ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoANSMode getZegoANSMode(int value) {
        for (ZegoANSMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
