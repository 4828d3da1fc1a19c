// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants.ZegoRoomState): the room connection state.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2);

    private final int value;

    ZegoRoomState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
