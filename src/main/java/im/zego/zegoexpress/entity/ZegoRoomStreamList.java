package im.zego.zegoexpress.entity;

/**
 * Room video stream information.
 *
 */
public class ZegoRoomStreamList {

    /**
     * The stream ID
     * <p>
     * [Constraint] 1. Max length: 255 bytes 2. Supported character set: a-z A-Z 0-9 ~ ! @# $% ^&* () _ + = - `;' , . /
     */
    public String streamID;

    /**
     * The extra information of the stream
     * <p>
     * [Constraint] 1. Max length: 255 bytes 2. Supported character set: a-z A-Z 0-9 ~ ! @# $% ^&* () _ + = - `;' , . /
     */
    public String extraInfo;

}
