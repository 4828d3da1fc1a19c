package im.zego.zegoexpress.entity;

/**
 * Room additional information
 *
 */
public class ZegoRoomExtraInfo {

    /**
     * Room additional information value
     */
    public String value;

    /**
     * The unique key identifying the room's additional information
     */
    public String key;

    /**
     * Update the time of room additional information (millionseconds)
     */
    public long updateTime;

    /**
     * User ID of the last update of room additional information
     */
    public String updateUser;
}
