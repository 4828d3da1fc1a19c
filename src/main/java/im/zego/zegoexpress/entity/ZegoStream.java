package im.zego.zegoexpress.entity;

/**
 * Stream information.
 *
 */
public class ZegoStream {

    /**
     * The user information of the stream owner
     */
    public ZegoUser user;

    /**
     * The stream ID.
     * <p>
     * [Constraint] 1. Max length: 255 bytes. 2. Supported character set: a-z A-Z 0-9 ~ ! @# $% ^&* () _ + = - `;' , . / .
     */
    public String streamID;

    /**
     * The extra information of the stream published by itself. And the viewers can receive this extra information notification from  {@link IZegoEventHandler onRoomStreamUpdate} when they play this stream.
     * <p>
     * [Constraint] 1. Max length: 1024 bytes. 2. Can be edited again when updating the stream, and the viewer will receive the updated callback.
     */
    public String extraInfo;

}
