package im.zego.zegoexpress.entity;

/**
 * Room information of output target.
 *
 */
public class ZegoMixerOutputRoomInfo {

    public ZegoMixerOutputRoomInfo(String roomID, String userID) {
    }
}
