// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoScenario): the room scenario.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL(0);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
