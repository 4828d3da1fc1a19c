package im.zego.zegoexpress.entity;

/**
 * Receive in-room transparent message
 */
public class ZegoRoomRecvTransparentMessage {

    /**
     * 消息内容
     *
     * [取值范围] 1024个字节
     */
    public String message;

    /**
     * 消息类型
     * [取值范围] 1: 普通类型
     */
    public int messageType;
}
